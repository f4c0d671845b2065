/*
 * Supplies a stairs block and its block item through two queued suppliers. The item supplier
 * depends on the ObjectHolder-injected block field. CustomBlock extends StairsBlock, passing a
 * lambda that constructs a separate base block and returns func_176223_P of it. The properties
 * passed alongside repeat the base block's chain, which ends in func_200944_c. An empty superclass
 * drop list falls back to one stack of itself.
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
public class CyanTerracottaTileStairsBlock extends BetterlandsModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder fills it with the registered stairs block of this id.
	 */
	@ObjectHolder("betterlands:cyan_terracotta_tile_stairs")
	public static final Block block = null;
	public CyanTerracottaTileStairsBlock(BetterlandsModElements instance) {
		super(instance, 285);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item copies the block's registry name, so this supplier needs block to be injected
		// first.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The base block is built inside the lambda from its own chain, and a second identical
			// chain follows as this block's properties. Editing one chain without the other makes
			// the stairs and their base differ.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200944_c()).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f)
							.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200944_c());
			setRegistryName("cyan_terracotta_tile_stairs");
		}
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Entries from the superclass list pass through unchanged; only an empty list uses the
			// single-stack fallback.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
