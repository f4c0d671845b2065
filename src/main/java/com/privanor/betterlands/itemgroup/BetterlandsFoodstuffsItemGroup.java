/*
 * Builds the foodstuffs creative tab when initElements runs and stores it in the static tab field
 * that other classes read to assign items to it.
 */
package com.privanor.betterlands.itemgroup;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.item.CookedBighornMeatItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@BetterlandsModElements.ModElement.Tag
public class BetterlandsFoodstuffsItemGroup extends BetterlandsModElements.ModElement {
	public static ItemGroup tab;
	public BetterlandsFoodstuffsItemGroup(BetterlandsModElements instance) {
		super(instance, 187);
	}

	@Override
	public void initElements() {
		// Both meat item constructors read this field, so it must be set before their suppliers
		// run.
		tab = new ItemGroup("tabbetterlands_foodstuffs") {
			// One CookedBighornMeatItem.item serves as the icon; that field must hold the item
			// when the icon is built.
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(CookedBighornMeatItem.item, 1);
			}

			// False leaves this tab without a search field.
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
