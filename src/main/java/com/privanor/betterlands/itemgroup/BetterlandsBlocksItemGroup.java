/*
 * Builds the creative tab for the mod's blocks when initElements runs and exposes it through the
 * static tab field, which other classes read to place their items in it.
 */
package com.privanor.betterlands.itemgroup;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.block.RedSandstoneBricksBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@BetterlandsModElements.ModElement.Tag
public class BetterlandsBlocksItemGroup extends BetterlandsModElements.ModElement {
	public static ItemGroup tab;
	public BetterlandsBlocksItemGroup(BetterlandsModElements instance) {
		super(instance, 185);
	}

	@Override
	public void initElements() {
		// Assigned only here. Anything that reads tab before this runs gets null.
		tab = new ItemGroup("tabbetterlands_blocks") {
			// Builds the tab icon from RedSandstoneBricksBlock.block, which must already be set
			// when this runs.
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(RedSandstoneBricksBlock.block, 1);
			}

			// Returning false leaves this tab without a search field.
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
