/*
 * Registers juniper leaves as a plain Block subclass that overrides nothing, with a block item in
 * the mod's tab. The item supplier reads the block holder, so it must run after the block registry
 * event.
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
public class JuniperLeavesBlock extends BetterlandsModElements.ModElement {
	@ObjectHolder("betterlands:juniper_leaves")
	public static final Block block = null;
	public JuniperLeavesBlock(BetterlandsModElements instance) {
		// Sort id 567 sits between the sapling (566) and the fruiting leaves (568).
		super(instance, 567);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Material and values are the same as the fruiting juniper leaves.
			super(Block.Properties.func_200945_a(Material.field_151584_j).func_200948_a(0.2f, 0.2f));
			setRegistryName("juniper_leaves");
		}
	}
}
