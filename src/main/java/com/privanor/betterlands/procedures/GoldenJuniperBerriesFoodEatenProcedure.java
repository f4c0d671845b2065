/*
 * Handles eating golden juniper berries by setting the eater's JuniperBerriesPoisonRisk persistent
 * value to 0. executeProcedure reads the entity from the dependency map and returns early when
 * that entry is null or missing.
 */
package com.privanor.betterlands.procedures;

import com.privanor.betterlands.BetterlandsMod;
import com.privanor.betterlands.BetterlandsModElements;

import java.util.Map;

import net.minecraft.entity.Entity;

@BetterlandsModElements.ModElement.Tag
public class GoldenJuniperBerriesFoodEatenProcedure extends BetterlandsModElements.ModElement {
	public GoldenJuniperBerriesFoodEatenProcedure(BetterlandsModElements instance) {
		super(instance, 571);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// Only a missing key is logged. A key present with a null value returns without a
			// warning.
			if (!dependencies.containsKey("entity"))
				BetterlandsMod.LOGGER.warn("Failed to load dependency entity for procedure GoldenJuniperBerriesFoodEaten!");
			return;
		}
		// A value that is not an Entity throws here.
		Entity entity = (Entity) dependencies.get("entity");
		// A golden berry clears the risk that juniper berries build up.
		entity.getPersistentData().func_74780_a("JuniperBerriesPoisonRisk", 0);
	}
}
