/* Stand-in for the host (Minecraft): the goal that breeds with a partner; kept at its priority, it does nothing more here. */
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.AnimalEntity;

public class BreedGoal extends Goal {
	public BreedGoal(AnimalEntity animal, double speed) {
	}
}
