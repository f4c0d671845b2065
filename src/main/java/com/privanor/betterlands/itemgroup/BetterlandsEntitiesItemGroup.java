/*
 * Builds the entities creative tab when initElements runs and stores it in the static tab field
 * for other classes to read.
 */
package com.privanor.betterlands.itemgroup;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.item.LargeHornItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@BetterlandsModElements.ModElement.Tag
public class BetterlandsEntitiesItemGroup extends BetterlandsModElements.ModElement {
	public static ItemGroup tab;
	public BetterlandsEntitiesItemGroup(BetterlandsModElements instance) {
		super(instance, 325);
	}

	@Override
	public void initElements() {
		// The label forms the itemGroup.<label> translation key, so renaming it needs matching
		// lang entries.
		tab = new ItemGroup("tabbetterlands_entities") {
			// The tab icon is one LargeHornItem.item, read from that static field when the icon is
			// built.
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(LargeHornItem.item, 1);
			}

			// Returning false gives this tab no search field.
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
