/* Stand-in for the host (Minecraft): a player's food level, saturation and exhaustion. */
package net.minecraft.util;

/**
 * Unlike Minecraft, this stub never spends exhaustion or lowers the food level on tick.
 */
public class FoodStats {
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;
	private float exhaustionLevel;

	public void addStats(int hunger, float saturationModifier) {
		foodLevel = Math.min(foodLevel + hunger, 20);
		saturationLevel = Math.min(saturationLevel + hunger * saturationModifier * 2.0F, foodLevel);
	}

	public int func_75116_a() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void addExhaustion(float exhaustion) {
		exhaustionLevel = Math.min(exhaustionLevel + exhaustion, 40.0F);
	}

	public float getExhaustion() {
		return exhaustionLevel;
	}
}
