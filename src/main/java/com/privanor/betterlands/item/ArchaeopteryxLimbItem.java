/*
 * Registers the archaeopteryx limb as a plain item that stacks to 64, has common rarity and sits
 * in the mod's tab. It has no behaviour of its own.
 */
package com.privanor.betterlands.item;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsStuffItemGroup;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@BetterlandsModElements.ModElement.Tag
public class ArchaeopteryxLimbItem extends BetterlandsModElements.ModElement {
	@ObjectHolder("betterlands:archaeopteryx_limb")
	public static final Item item = null;

	public ArchaeopteryxLimbItem(BetterlandsModElements instance) {
		// Sort id 859 comes after the brontothere bone's 857.
		super(instance, 859);
	}

	@Override
	public void initElements() {
		// This registry name must match the path of the holder above, or the item field stays
		// null.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON))
				.setRegistryName("archaeopteryx_limb"));
	}
}
