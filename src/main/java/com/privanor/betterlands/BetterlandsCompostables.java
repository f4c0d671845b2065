/*
 * Adds four juniper items to the composter's chance table during common setup, then logs one line.
 * Each block entry passes the value of func_199767_j() on that block's holder field, read at call
 * time, so init relies on those holders already being filled.
 */
package com.privanor.betterlands;

import com.privanor.betterlands.block.FruitingJuniperLeavesBlock;
import com.privanor.betterlands.block.JuniperLeavesBlock;
import com.privanor.betterlands.block.JuniperSaplingBlock;
import com.privanor.betterlands.item.JuniperBerriesItem;

import net.minecraft.block.ComposterBlock;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class BetterlandsCompostables {

	public static void init(FMLCommonSetupEvent event) {

		registerCompostables(JuniperBerriesItem.item, 0.5F);

		registerCompostables(JuniperSaplingBlock.block.func_199767_j(), 0.7F);
		registerCompostables(JuniperLeavesBlock.block.func_199767_j(), 0.4F);
		registerCompostables(FruitingJuniperLeavesBlock.block.func_199767_j(), 0.8F);

		BetterlandsMod.LOGGER.info("[Betterlands/COMMON] Setting up modded compostables");
	}

	public static void registerCompostables(IItemProvider item, float chance) {
		// Keys the item to its float chance; a second call with the same item replaces the earlier
		// chance, as a map put does.
		ComposterBlock.field_220299_b.put(item, chance);
	}
}
