/*
 * Reports whether the entity's persistent WillRam flag is set, and returns false when the entity
 * is absent.
 */
package com.privanor.betterlands.procedures;

import com.privanor.betterlands.BetterlandsMod;
import com.privanor.betterlands.BetterlandsModElements;

import java.util.Map;

import net.minecraft.entity.Entity;

@BetterlandsModElements.ModElement.Tag
public class BighornSheepPlayerStareConditionProcedure extends BetterlandsModElements.ModElement {
	public BighornSheepPlayerStareConditionProcedure(BetterlandsModElements instance) {
		super(instance, 797);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BetterlandsMod.LOGGER.warn("Failed to load dependency entity for procedure BighornSheepPlayerStareCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A missing WillRam key reads false. The bighorn sheep tick procedure clears this flag
		// each time its ram cycle resets.
		if ((entity.getPersistentData().func_74767_n("WillRam"))) {
			return true;
		}
		return false;
	}
}
