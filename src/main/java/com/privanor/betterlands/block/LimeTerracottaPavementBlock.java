/*
 * Registers a stone-material block and its inventory item through the mod's element system.
 * initElements queues the block supplier before the item supplier, and the item reads the block
 * field that Forge's ObjectHolder injects after registration. The block's property chain ends with
 * an extra func_226897_b_(1.15f) call. When the inherited loot lookup yields nothing, the block
 * drops one copy of itself.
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
public class LimeTerracottaPavementBlock extends BetterlandsModElements.ModElement {
	/**
	 * Starts as null and is set by Forge only after the block with this id is registered, so every
	 * read must come later.
	 */
	@ObjectHolder("betterlands:lime_terracotta_pavement")
	public static final Block block = null;
	public LimeTerracottaPavementBlock(BetterlandsModElements instance) {
		super(instance, 213);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Calling this supplier before the block field is injected fails with a
		// NullPointerException at block.getRegistryName().
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The lambda s -> 0 answers 0 for every state, and the Forge calls require a pickaxe
			// at harvest level 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					 .func_200948_a(1.25f, 4.2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_()
					.func_226897_b_(1.15f));
			setRegistryName("lime_terracotta_pavement");
		}

		/**
		 * Keeps any entries the superclass produced. An empty inherited result is replaced by an
		 * immutable list with one stack of this block.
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
