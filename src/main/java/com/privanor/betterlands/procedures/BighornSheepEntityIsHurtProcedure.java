/*
 * When the entity's persistent data has WillRam true and BeforeRamming at least 10, BeforeRamming
 * is set to 9, so 15 becomes 9 while 9 or less stays unchanged.
 */
package com.privanor.betterlands.procedures;

import com.privanor.betterlands.BetterlandsMod;
import com.privanor.betterlands.BetterlandsModElements;

import java.util.Map;

import net.minecraft.entity.Entity;

@BetterlandsModElements.ModElement.Tag
public class BighornSheepEntityIsHurtProcedure extends BetterlandsModElements.ModElement {
	public BighornSheepEntityIsHurtProcedure(BetterlandsModElements instance) {
		super(instance, 735);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key holding null just returns.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BetterlandsMod.LOGGER.warn("Failed to load dependency entity for procedure BighornSheepEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.getPersistentData().func_74767_n("WillRam")
				&& entity.getPersistentData().func_74769_h("BeforeRamming") >= 10) {
			entity.getPersistentData().func_74780_a("BeforeRamming", 9);
		}
	}
}
