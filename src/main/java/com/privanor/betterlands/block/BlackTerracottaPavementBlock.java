/*
 * Defines a black terracotta pavement block and its item. initElements queues the block and a
 * BlockItem supplier reading the injected block field. The property chain matches the brick block
 * with func_226897_b_(1.15F) added, the same chain the pavement slab and stairs use. Empty
 * inherited drops fall back to one of itself.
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
public class BlackTerracottaPavementBlock extends BetterlandsModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as betterlands:black_terracotta_pavement.
	 */
	@ObjectHolder("betterlands:black_terracotta_pavement")
	public static final Block block = null;

	public BlackTerracottaPavementBlock(BetterlandsModElements instance) {
		super(instance, 223);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier needs block already filled; a null holder makes getRegistryName throw. The
		// item carries the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			// func_226897_b_(1.15F) is what sets the pavement chain apart from the brick one; the
			// pavement slab and stairs repeat it, so it has to be edited in all three.
			super(Block.Properties.func_200945_a(Material.field_151576_e)
					.func_200948_a(1.25F, 4.2F).func_200947_a(SoundType.field_185851_d).func_235838_a_(s -> 0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226897_b_(1.15F)
			);

			// Has to match the @ObjectHolder path, or block stays null.
			setRegistryName("black_terracotta_pavement");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Gives back the inherited list when non-empty; otherwise one stack of one pavement
			// block in an immutable list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (1)));
		}
	}
}
