/*
 * Registers a slab block and its inventory item through the mod's element system. The block
 * supplier is queued first, and the item supplier reads the static field that Forge's ObjectHolder
 * fills after block registration. The property chain ends with func_200944_c(). When the inherited
 * loot lookup returns nothing, the drop count follows the slab type, giving two for a doubled
 * slab.
 */
package com.privanor.betterlands.block;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsStuffItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@BetterlandsModElements.ModElement.Tag
public class LimeTerracottaTileSlabBlock extends BetterlandsModElements.ModElement {
	/**
	 * Forge sets this after the block with this id is registered; earlier reads see null.
	 */
	@ObjectHolder("betterlands:lime_terracotta_tile_slab")
	public static final Block block = null;
	public LimeTerracottaTileSlabBlock(BetterlandsModElements instance) {
		super(instance, 298);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Must be invoked after injection, or block.getRegistryName() throws a
		// NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// SlabBlock receives these properties and supplies the slab type property that the
			// drop fallback reads.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					 .func_200948_a(1.25f, 4.2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_()
					.func_200944_c());
			setRegistryName("lime_terracotta_tile_slab");
		}

		/**
		 * Non-empty inherited drops pass through unchanged. Otherwise a DOUBLE slab state yields a
		 * stack of 2, and a TOP or BOTTOM slab yields a stack of 1.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int)(state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1)));
		}
	}
}
