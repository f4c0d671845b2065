/*
 * Registers the cooked edible item as a supplier that builds FoodItemCustom on demand. Its food
 * values come from Food.Builder in the constructor, and Forge fills the holder after registration
 * under betterlands:cooked_bighorn_meat.
 */
package com.privanor.betterlands.item;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsStuffItemGroup;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@BetterlandsModElements.ModElement.Tag
public class CookedBighornMeatItem extends BetterlandsModElements.ModElement {
	@ObjectHolder("betterlands:cooked_bighorn_meat")
	public static final Item item = null;

	public CookedBighornMeatItem(BetterlandsModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// This is the same builder chain as the raw meat with larger values: 8 and 1.5f in
			// place of 3 and 0.7f.
			super(new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(8).func_221454_a(1.5f).func_221451_a().func_221453_d()));
			// Must match the path of the @ObjectHolder name above, or the item field stays null.
			setRegistryName("cooked_bighorn_meat");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
