/*
 * A condition procedure that always passes: executeProcedure never reads its map, so an empty or
 * even null map still yields true.
 */
package com.privanor.betterlands.procedures;

import com.privanor.betterlands.BetterlandsModElements;

import java.util.Map;

@BetterlandsModElements.ModElement.Tag
public class BetterlandsBushesAdditionalPlacinggrowthConditionProcedure extends BetterlandsModElements.ModElement {
	public BetterlandsBushesAdditionalPlacinggrowthConditionProcedure(BetterlandsModElements instance) {
		super(instance, 796);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		return true;
	}
}
