/*
 * Registers a plain brick block and its BlockItem as suppliers in the shared elements lists. The
 * item supplier reads the static holder that Forge fills after block registration, so the block
 * must come first. When the superclass drop list is empty, the block drops a single copy of
 * itself.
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
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@BetterlandsModElements.ModElement.Tag
public class WhiteTerracottaBricksBlock extends BetterlandsModElements.ModElement {
	/**
	 * Null until Forge injects the registered block with this ID.
	 */
	@ObjectHolder("betterlands:white_terracotta_bricks")
	public static final Block block = null;


	public WhiteTerracottaBricksBlock(BetterlandsModElements instance) {
		super(instance, 140);
	}

	@Override
	public void initElements() {
		// Adds a supplier only; the block is built later, when the elements lists are consumed.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}


	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Same chain as the brick slab and stairs, with no trailing func_200941_a or
			// func_226897_b_ call.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("white_terracotta_bricks");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Superclass drops win whenever any are returned.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Otherwise one block item, in an immutable single-element list.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
