/*
 * Registers a stairs block and its inventory item through the mod's element system. initElements
 * queues the block supplier before the item supplier, and the item reads the block that Forge's
 * ObjectHolder injects into the static field. The stairs constructor gets a supplier for a base
 * block state and a separate property set. When the inherited loot lookup returns nothing, the
 * block drops one copy of itself.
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
public class LimeTerracottaPavementStairsBlock extends BetterlandsModElements.ModElement {
	/**
	 * Stays null until Forge registers the block with this id and injects it, so reads must follow
	 * registration.
	 */
	@ObjectHolder("betterlands:lime_terracotta_pavement_stairs")
	public static final Block block = null;
	public LimeTerracottaPavementStairsBlock(BetterlandsModElements instance) {
		super(instance, 230);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Evaluated lazily. Running it before injection makes block.getRegistryName() throw a
		// NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument is a supplier that builds a fresh unregistered Block and returns
			// func_176223_P() from it. The second argument rebuilds the same property chain, so a
			// change to one chain should be made in both to keep the base state and the stairs
			// alike.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					 .func_200948_a(1.25f, 4.2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_()
					.func_226897_b_(1.15f)).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
							 .func_200948_a(1.25f, 4.2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_()
							.func_226897_b_(1.15f));
			setRegistryName("lime_terracotta_pavement_stairs");
		}

		/**
		 * Returns the superclass's list if it has any entries. Otherwise it returns an immutable
		 * list with one stack of this stairs block.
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
