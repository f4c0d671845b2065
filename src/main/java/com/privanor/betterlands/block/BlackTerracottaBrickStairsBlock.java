/*
 * Defines black terracotta brick stairs and their item. StairsBlock is given a base state taken
 * from a supplier that builds a separate Block with the brick property chain, plus the same chain
 * for the stairs themselves. initElements queues both suppliers, linked through the injected block
 * field, and drops fall back to one stairs block when the inherited list is empty.
 */
package com.privanor.betterlands.block;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsStuffItemGroup;

import java.util.Collections;
import java.util.List;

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
public class BlackTerracottaBrickStairsBlock extends BetterlandsModElements.ModElement {
	@ObjectHolder("betterlands:black_terracotta_brick_stairs")
	public static final Block block = null;

	public BlackTerracottaBrickStairsBlock(BetterlandsModElements instance) {
		super(instance, 172);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Because block is read only when the supplier runs, calling it before injection gives
		// null and getRegistryName throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {

		public CustomBlock() {
			// The separate Block is created lazily inside the supplier, and func_176223_P on it
			// supplies the base state. The two chains are identical but written twice, so a change
			// must be made in both places to keep them equal.
			super(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)
					.func_200948_a(1.25F, 4.2F).func_200947_a(SoundType.field_185851_d).func_235838_a_(s -> 0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_()
			).func_176223_P(),
			Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.25F, 4.2F)
					.func_200947_a(SoundType.field_185851_d).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_()
			);

			// Matches the @ObjectHolder path, which is how block gets filled.
			setRegistryName("black_terracotta_brick_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited list is returned untouched; an empty one gives way to a single
			// stack of one.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (1)));
		}
	}
}
