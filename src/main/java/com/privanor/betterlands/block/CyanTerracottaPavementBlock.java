/*
 * Supplies one block and its block item through two queued suppliers. The item supplier reads the
 * ObjectHolder-injected block field, so it must run after the block is registered and that field
 * is filled. CustomBlock's drop method passes through a non-empty superclass list and otherwise
 * yields a single stack of itself.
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
public class CyanTerracottaPavementBlock extends BetterlandsModElements.ModElement {
	/**
	 * Starts as null and is filled by Forge's ObjectHolder with the block registered under this
	 * id.
	 */
	@ObjectHolder("betterlands:cyan_terracotta_pavement")
	public static final Block block = null;
	public CyanTerracottaPavementBlock(BetterlandsModElements instance) {
		super(instance, 217);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reusing block.getRegistryName() keeps the item id equal to the block id; a null block
		// here means injection has not happened yet.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The chain ends with func_226897_b_(1.15f); the pavement slab and stairs repeat this
			// exact chain, so edits here need matching edits there.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f)
			.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226897_b_(1.15f));
			setRegistryName("cyan_terracotta_pavement");
		}
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty superclass result wins; the fallback below applies only to an empty
			// list.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
