/*
 * Registers an edible item, added as a supplier that builds FoodItemCustom on demand. Its stack
 * limit, rarity and food values are set through Item.Properties and Food.Builder in the
 * constructor, and Forge fills the holder once the item is registered under
 * betterlands:bighorn_meat.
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
public class BighornMeatItem extends BetterlandsModElements.ModElement {
	@ObjectHolder("betterlands:bighorn_meat")
	public static final Item item = null;

	public BighornMeatItem(BetterlandsModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The builder takes 3 and 0.7f and sets func_221451_a before func_221453_d builds the
			// Food that the properties carry.
			super(new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.7f).func_221451_a().func_221453_d()));
			// Must match the path of the @ObjectHolder name above, or the item field stays null.
			setRegistryName("bighorn_meat");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
