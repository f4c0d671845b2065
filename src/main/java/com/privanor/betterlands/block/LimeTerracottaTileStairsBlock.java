/*
 * Registers a stairs block and its inventory item with the mod's element system. The item supplier
 * runs on the block that Forge's ObjectHolder injects into the static field, so it depends on the
 * block being registered first. The constructor passes a base-state supplier and a separate
 * property set to StairsBlock, and both end with func_200944_c(). An empty inherited loot result
 * is replaced by one copy of the block.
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
public class LimeTerracottaTileStairsBlock extends BetterlandsModElements.ModElement {
	/**
	 * Holds null until Forge registers and injects the block with this id.
	 */
	@ObjectHolder("betterlands:lime_terracotta_tile_stairs")
	public static final Block block = null;
	public LimeTerracottaTileStairsBlock(BetterlandsModElements instance) {
		super(instance, 281);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Running this supplier before injection makes block.getRegistryName() throw a
		// NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The supplier builds a new unregistered Block from one property chain and returns its
			// func_176223_P() state. The stairs get a second, separately built chain, so both must
			// be edited together to stay the same.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					 .func_200948_a(1.25f, 4.2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_()
					.func_200944_c()).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
							 .func_200948_a(1.25f, 4.2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_()
							.func_200944_c());
			setRegistryName("lime_terracotta_tile_stairs");
		}

		/**
		 * Uses the superclass's list when it has entries. Otherwise it returns an immutable list
		 * with one stack of this stairs block.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
