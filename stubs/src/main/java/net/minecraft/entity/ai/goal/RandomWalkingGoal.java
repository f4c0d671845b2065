/* Stand-in for the host (Minecraft): the goal that wanders; kept at its priority, it does nothing more here. */
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class RandomWalkingGoal extends Goal {
	public RandomWalkingGoal(MobEntity creature, double speed) {
	}
}
