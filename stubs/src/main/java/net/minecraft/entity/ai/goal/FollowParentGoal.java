/* Stand-in for the host (Minecraft): the goal that follows a parent; kept at its priority, it does nothing more here. */
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.AnimalEntity;

public class FollowParentGoal extends Goal {
	public FollowParentGoal(AnimalEntity animal, double speed) {
	}
}
