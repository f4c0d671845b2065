/*
 * Registers a pavement slab and its BlockItem as suppliers, the item built from the block Forge
 * injects into the static holder after block registration. Its properties match the full pavement
 * block. With no superclass drops, it drops itself, two for a double slab and one otherwise.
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
public class WhiteTerracottaPavementSlabBlock extends BetterlandsModElements.ModElement {
	/**
	 * Null until Forge injects the slab with this ID.
	 */
	@ObjectHolder("betterlands:white_terracotta_pavement_slab")
	public static final Block block = null;
	public WhiteTerracottaPavementSlabBlock(BetterlandsModElements instance) {
		super(instance, 242);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// Same chain as the full pavement block, including func_226897_b_(1.15f).
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_().func_226897_b_(1.15f));
			// Must equal the path of the ObjectHolder key, or block stays null.
			setRegistryName("white_terracotta_pavement_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any non-empty superclass list is returned as is, whatever the slab type.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Example: an empty superclass list and a DOUBLE field_196505_a give one stack of 2; a
			// TOP or BOTTOM slab gives a stack of 1.
			return Collections.singletonList(new ItemStack(this, (int) (state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1)));
		}
	}
}
