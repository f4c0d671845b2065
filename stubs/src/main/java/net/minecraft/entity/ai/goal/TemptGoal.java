/* Stand-in for the host (Minecraft): the goal of following a player who holds a tempting item; it keeps the items and does nothing more here. */
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	public final Ingredient temptItem;

	public TemptGoal(MobEntity creature, double speed, Ingredient temptItem, boolean scaredByPlayerMovement) {
		this.temptItem = temptItem;
	}
}
