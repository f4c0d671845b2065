/*
 * Supplies a stairs block and its block item through two queued suppliers. The item supplier reads
 * the ObjectHolder-injected block field, so it runs only after that field is filled. CustomBlock
 * extends StairsBlock, passing a lambda that builds a separate base block and a property chain
 * that repeats the base block's chain. Its drop method keeps a non-empty superclass list,
 * otherwise one stack of itself.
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
public class CyanTerracottaPavementStairsBlock extends BetterlandsModElements.ModElement {
	/**
	 * Forge's ObjectHolder replaces this null with the registered stairs block of this id.
	 */
	@ObjectHolder("betterlands:cyan_terracotta_pavement_stairs")
	public static final Block block = null;
	public CyanTerracottaPavementStairsBlock(BetterlandsModElements instance) {
		super(instance, 234);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item's registry name is copied from the block, so block must be non-null when this
		// supplier runs.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument is a lambda that builds its own standalone Block and returns
			// func_176223_P of it; the second is a separately built copy of the same chain. Both
			// chains must stay identical for the base and the stairs to agree.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226897_b_(1.15f)).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f)
							.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226897_b_(1.15f));
			setRegistryName("cyan_terracotta_pavement_stairs");
		}
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any entries from the superclass list are returned as they are; only an empty list
			// leads to the one-item fallback.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
