/*
 * Supplies a slab block and its block item, the item supplier relying on the ObjectHolder-injected
 * block field. CustomBlock extends SlabBlock with the same property chain as the tiles block,
 * ending in func_200944_c. When the superclass drop list is empty, it returns one stack sized by
 * the slab state: two for a double slab, one for any other.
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
public class CyanTerracottaTileSlabBlock extends BetterlandsModElements.ModElement {
	/**
	 * Forge's ObjectHolder sets this, null at declaration, to the registered slab with this id.
	 */
	@ObjectHolder("betterlands:cyan_terracotta_tile_slab")
	public static final Block block = null;
	public CyanTerracottaTileSlabBlock(BetterlandsModElements instance) {
		super(instance, 302);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Runs only correctly once block is injected; the item reuses the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// Kept identical to the tiles block and tile stairs chains, so all three match in
			// every value set here.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f)
			.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200944_c());
			setRegistryName("cyan_terracotta_tile_slab");
		}
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Checks field_196505_a against SlabType.DOUBLE: a DOUBLE slab gives a stack of 2,
			// while a slab in any other state gives 1.
			return Collections.singletonList(new ItemStack(this, (int) (state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1)));
		}
	}
}
