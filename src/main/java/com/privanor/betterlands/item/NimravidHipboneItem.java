/*
 * Declares a plain item with no custom use. initElements queues a supplier that builds it as
 * nimravid_hipbone, and Forge later sets the static holder from betterlands:nimravid_hipbone.
 */
package com.privanor.betterlands.item;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsStuffItemGroup;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@BetterlandsModElements.ModElement.Tag
public class NimravidHipboneItem extends BetterlandsModElements.ModElement {
	/**
	 * Null until registration assigns it.
	 */
	@ObjectHolder("betterlands:nimravid_hipbone")
	public static final Item item = null;

	public NimravidHipboneItem(BetterlandsModElements instance) {
		super(instance, 858);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, and its registry name must match the holder's path.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON))
				.setRegistryName("nimravid_hipbone"));
	}
}
