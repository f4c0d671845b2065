/*
 * Registers a stone-material block and its inventory item with the mod's element system. The block
 * supplier is queued before the item supplier, which reads the block field that Forge's
 * ObjectHolder injects after registration. The property chain ends with func_200941_a(0.8f). The
 * drop override guarantees one copy of the block when the inherited lookup comes back empty.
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
public class LimeTerracottaRooftileRidgeBlock extends BetterlandsModElements.ModElement {
	/**
	 * Null until Forge registers and injects the block with this id, so any code reading it must
	 * run afterwards.
	 */
	@ObjectHolder("betterlands:lime_terracotta_rooftile_ridge")
	public static final Block block = null;
	public LimeTerracottaRooftileRidgeBlock(BetterlandsModElements instance) {
		super(instance, 321);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// A lazy supplier that must run after injection; otherwise block.getRegistryName() throws
		// a NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The lambda s -> 0 yields 0 for any state, and the Forge calls ask for a pickaxe at
			// harvest level 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					 .func_200948_a(1.25f, 4.2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_()
					.func_200941_a(0.8f));
			setRegistryName("lime_terracotta_rooftile_ridge");
		}

		/**
		 * Returns the inherited list if it is non-empty. If it is empty, it returns an immutable
		 * list with a single stack of this block.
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
