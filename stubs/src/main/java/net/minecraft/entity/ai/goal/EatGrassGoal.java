/* Stand-in for the host (Minecraft): the goal that eats grass; kept at its priority, it does nothing more here. */
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class EatGrassGoal extends Goal {
	public EatGrassGoal(MobEntity grassEater) {
	}
}
