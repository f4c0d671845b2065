/*
 * Registers a stairs block and its BlockItem via supplier lists; the item reads the Forge-injected
 * static holder, so the block must be registered first. The stairs are built from a base-state
 * supplier plus their own properties. With no superclass drops they fall back to dropping one copy
 * of themselves.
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
public class WhiteGlossyTerracottaStairsBlock extends BetterlandsModElements.ModElement {
	/**
	 * Filled by Forge with the registered stairs block; null before that.
	 */
	@ObjectHolder("betterlands:white_glossy_terracotta_stairs")
	public static final Block block = null;
	public WhiteGlossyTerracottaStairsBlock(BetterlandsModElements instance) {
		super(instance, 89);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item shares the block's ID and is usable only once the holder is set.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument lazily builds a separate Block, never added to elements, and
			// supplies its func_176223_P() state; each call of that supplier builds a new Block.
			// The second argument repeats the chain for the stairs themselves. The two chains are
			// independent, so a property change must be made in both to keep them alike.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f).func_235838_a_(s -> 0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200941_a(0.98f)).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f).func_235838_a_(s -> 0).harvestLevel(0)
							.harvestTool(ToolType.PICKAXE).func_235861_h_().func_200941_a(0.98f));
			setRegistryName("white_glossy_terracotta_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Returns the superclass list as is whenever it has entries.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Falls back to a single stair item in an immutable list.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
