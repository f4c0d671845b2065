/*
 * Defines a black terracotta brick slab and its item. initElements queues the slab and a BlockItem
 * supplier that reads the injected block field. The property chain matches the brick block and
 * stairs, with no extra modifier after func_235861_h_. Empty inherited drops fall back to one or
 * two of this slab, depending on whether it is single or double.
 */
package com.privanor.betterlands.block;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsStuffItemGroup;

import java.util.Collections;
import java.util.List;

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
public class BlackTerracottaBrickSlabBlock extends BetterlandsModElements.ModElement {
	@ObjectHolder("betterlands:black_terracotta_brick_slab")
	public static final Block block = null;

	public BlackTerracottaBrickSlabBlock(BetterlandsModElements instance) {
		super(instance, 189);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Must run after block is injected, since a null holder makes getRegistryName throw; the
		// item shares the slab's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {

		public CustomBlock() {
			// PICKAXE at harvestLevel(0) sets the tool, and the func_235838_a_ lambda returns 0
			// for every state.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.25F, 4.2F)
					.func_200947_a(SoundType.field_185851_d).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_()
			);

			// The path has to equal the @ObjectHolder one for injection to find this block.
			setRegistryName("black_terracotta_brick_slab");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			// A state whose field_196505_a value is SlabType.DOUBLE drops a stack of 2, and any
			// other value a stack of 1; this is reached only when the inherited list is empty.
			return Collections.singletonList(new ItemStack(this, (state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1)));
		}
	}
}
