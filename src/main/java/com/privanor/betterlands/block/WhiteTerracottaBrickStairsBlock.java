/*
 * Registers brick stairs and their BlockItem as suppliers; the item reads the holder Forge fills
 * after block registration, so the order is block first. The stairs take a base-state supplier and
 * their own property chain, and drop one copy of themselves when the superclass returns nothing.
 */
package com.privanor.betterlands.block;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsStuffItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@BetterlandsModElements.ModElement.Tag
public class WhiteTerracottaBrickStairsBlock extends BetterlandsModElements.ModElement {
	/**
	 * Null until Forge injects the stairs registered with this ID.
	 */
	@ObjectHolder("betterlands:white_terracotta_brick_stairs")
	public static final Block block = null;

	public WhiteTerracottaBrickStairsBlock(BetterlandsModElements instance) {
		// Each element in this document passes a different number here.
		super(instance, 157);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The supplier builds a fresh Block, not added to elements, each time it runs and
			// hands back its func_176223_P() state. The stairs' own properties are a second,
			// independent copy of the same chain; edit both together to keep them matching.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f).func_235838_a_(s -> 0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f).func_235838_a_(s -> 0)
							.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("white_terracotta_brick_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty superclass list is passed through untouched.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback: one stair item in an immutable list.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
