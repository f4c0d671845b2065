/*
 * Builds the general items creative tab when initElements runs and shares it through the static
 * tab field; until then the field is null.
 */
package com.privanor.betterlands.itemgroup;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.item.BighornHideItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@BetterlandsModElements.ModElement.Tag
public class BetterlandsItemsItemGroup extends BetterlandsModElements.ModElement {
	public static ItemGroup tab;
	public BetterlandsItemsItemGroup(BetterlandsModElements instance) {
		super(instance, 186);
	}

	@Override
	public void initElements() {
		// The label forms the itemGroup.<label> translation key, so renaming it needs matching
		// lang entries.
		tab = new ItemGroup("tabbetterlands_items") {
			// The icon stack is a single BighornHideItem.item, built on the client side only.
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(BighornHideItem.item, 1);
			}

			// False means no search field appears on this tab.
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
