/* Stand-in for the host (Minecraft): the goal that runs from harm; kept at its priority, it does nothing more here. */
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class PanicGoal extends Goal {
	public PanicGoal(MobEntity creature, double speed) {
	}
}
