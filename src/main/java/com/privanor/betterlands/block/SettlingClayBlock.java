/*
 * Registers settling clay as a plain Block subclass that overrides nothing, with values 0.6f and
 * 0.6f, and its block item in the mod's tab. The item supplier reads the block holder, so it must
 * run after the block registry event has filled it.
 */
package com.privanor.betterlands.block;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsStuffItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@BetterlandsModElements.ModElement.Tag
public class SettlingClayBlock extends BetterlandsModElements.ModElement {
	@ObjectHolder("betterlands:settling_clay")
	public static final Block block = null;
	public SettlingClayBlock(BetterlandsModElements instance) {
		// Sort id 733.
		super(instance, 733);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The block holder must be non-null by the time this supplier is called.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151571_B).func_200948_a(0.6f, 0.6f));
			setRegistryName("settling_clay");
		}
	}
}
