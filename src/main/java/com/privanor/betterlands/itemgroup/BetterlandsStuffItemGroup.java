package com.privanor.betterlands.itemgroup;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.item.LargeHornItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@BetterlandsModElements.ModElement.Tag
public class BetterlandsStuffItemGroup extends BetterlandsModElements.ModElement {
	/**
	 * Assigned only in initElements, so it stays null until that has run.
	 */
	public static ItemGroup tab;

	public BetterlandsStuffItemGroup(BetterlandsModElements instance) {
		super(instance, 793);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabbetterlands_stuff") {
			// Client-only; the tab shows a new one-item stack of LargeHornItem.item, which must
			// exist by the time the tab is drawn.
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(LargeHornItem.item, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				// No search field is shown on this tab.
				return false;
			}
		};
	}
}
