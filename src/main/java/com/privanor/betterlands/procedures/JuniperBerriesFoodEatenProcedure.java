/*
 * Raises an entity's stored juniper-berry poison risk by one, capped at 12, and resets its
 * countdown to 900 whenever an entity dependency is supplied.
 */
package com.privanor.betterlands.procedures;

import com.privanor.betterlands.BetterlandsMod;
import com.privanor.betterlands.BetterlandsModElements;

import java.util.Map;

import net.minecraft.entity.Entity;

@BetterlandsModElements.ModElement.Tag
public class JuniperBerriesFoodEatenProcedure extends BetterlandsModElements.ModElement {
	public JuniperBerriesFoodEatenProcedure(BetterlandsModElements instance) {
		super(instance, 570);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, but a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BetterlandsMod.LOGGER.warn("Failed to load dependency entity for procedure JuniperBerriesFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Stops at 12: a risk of 11 becomes 12, while 12 stays 12.
		if (entity.getPersistentData().func_74769_h("JuniperBerriesPoisonRisk") < 12) {
			entity.getPersistentData().func_74780_a("JuniperBerriesPoisonRisk", (entity.getPersistentData().func_74769_h("JuniperBerriesPoisonRisk") + 1));
		}
		// The countdown resets even when the risk is already capped.
		entity.getPersistentData().func_74780_a("JuniperBerriesPoisonRiskCountdown", 900);
	}
}
