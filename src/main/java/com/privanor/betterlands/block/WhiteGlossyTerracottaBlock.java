/*
 * Declares a plain block and its BlockItem as suppliers in the shared elements lists. Forge later
 * fills the static block holder from the registry, and the item supplier reads that holder, so the
 * block supplier must run and be registered before the item one. Breaking the block always yields
 * at least one stack, because an empty drop list from the superclass is replaced with one copy of
 * the block.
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
public class WhiteGlossyTerracottaBlock extends BetterlandsModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered block whose ID matches this key.
	 */
	@ObjectHolder("betterlands:white_glossy_terracotta")
	public static final Block block = null;

	public WhiteGlossyTerracottaBlock(BetterlandsModElements instance) {
		super(instance, 72);
	}

	@Override
	public void initElements() {
		// Only adds suppliers; neither lambda runs here, so the still-null holder is not read yet.
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block, so it throws NullPointerException if run before the holder is
		// filled; the item reuses the block's registry name so both share one ID.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_().func_200941_a(0.98f));
			// Must equal the path in the ObjectHolder key, or the holder is never filled.
			setRegistryName("white_glossy_terracotta");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A superclass list with any entries is returned unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
