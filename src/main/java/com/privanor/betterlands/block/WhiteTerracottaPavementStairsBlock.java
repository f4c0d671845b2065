/*
 * Registers pavement stairs and their BlockItem as suppliers; the item reads the Forge-injected
 * holder, so the block must be registered first. The stairs get a base-state supplier and their
 * own properties, both using the pavement chain with func_226897_b_(1.15f). Without superclass
 * drops they drop one copy of themselves.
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
public class WhiteTerracottaPavementStairsBlock extends BetterlandsModElements.ModElement {
	/**
	 * Null until Forge injects the stairs registered under this ID.
	 */
	@ObjectHolder("betterlands:white_terracotta_pavement_stairs")
	public static final Block block = null;

	public WhiteTerracottaPavementStairsBlock(BetterlandsModElements instance) {
		super(instance, 225);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Builds the item from the injected block and reuses its registry name, so both share one
		// ID.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument builds a separate Block on each call, never added to elements,
			// and returns its func_176223_P() state; the second argument is an independent copy of
			// the same chain for the stairs. A change to one chain does not reach the other, so
			// both must be edited together.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f).func_235838_a_(s -> 0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226897_b_(1.15f)).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f).func_235838_a_(s -> 0).harvestLevel(0)
							.harvestTool(ToolType.PICKAXE).func_235861_h_().func_226897_b_(1.15f));
			setRegistryName("white_terracotta_pavement_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A superclass list with entries is returned untouched.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Otherwise a single stair item, in an immutable list.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
