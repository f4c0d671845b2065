/*
 * Defines a glossy black terracotta block and its item for the mod element system. The constructor
 * hands the element to ModElement, initElements queues suppliers for the block and for a
 * BlockItem, and the injected block field links the two. CustomBlock drops itself whenever its
 * inherited drop list comes back empty.
 */
package com.privanor.betterlands.block;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsStuffItemGroup;

import java.util.Collections;
import java.util.List;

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
public class BlackGlossyTerracottaBlock extends BetterlandsModElements.ModElement {
	/**
	 * Forge fills this null final field with the registered block whose id matches the string;
	 * until then it reads null.
	 */
	@ObjectHolder("betterlands:black_glossy_terracotta")
	public static final Block block = null;

	public BlackGlossyTerracottaBlock(BetterlandsModElements instance) {
		super(instance, 87);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block only when invoked, so it must run after the holder is filled;
		// earlier, block is null and getRegistryName throws. The item reuses the block's registry
		// name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			// Its chain matches the glossy slab and stairs, including func_200941_a(0.98F);
			// harvestLevel(0) with PICKAXE sets the tool, and the lambda given to func_235838_a_
			// returns 0 for every state.
			super(Block.Properties.func_200945_a(Material.field_151576_e)
					.func_200948_a(1.25F, 4.2F).func_200947_a(SoundType.field_185851_d).func_235838_a_(s -> 0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200941_a(0.98F)
			);

			// This path must match the @ObjectHolder string, or block is never filled.
			setRegistryName("black_glossy_terracotta");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any non-empty inherited list is returned as is; otherwise the result is an immutable
			// list holding one stack of one of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (1)));
		}
	}
}
