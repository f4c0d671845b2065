/*
 * Builds the combat creative tab when initElements runs and exposes it through the static tab
 * field; the @OnlyIn methods exist only on the client.
 */
package com.privanor.betterlands.itemgroup;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.item.BighornHideArmorItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@BetterlandsModElements.ModElement.Tag
public class BetterlandsCombatItemGroup extends BetterlandsModElements.ModElement {
	public static ItemGroup tab;
	public BetterlandsCombatItemGroup(BetterlandsModElements instance) {
		super(instance, 463);
	}

	@Override
	public void initElements() {
		// The armor suppliers read this field when they run, so it must be set before then.
		tab = new ItemGroup("tabbetterlands_combat") {
			// Shows the BighornHideArmorItem body piece as the tab icon, read when the icon is
			// built.
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(BighornHideArmorItem.body, 1);
			}

			// False keeps this tab without a search field.
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
