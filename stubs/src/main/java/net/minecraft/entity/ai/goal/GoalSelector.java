/* Stand-in for the host (Minecraft): a mob's goals by priority; each tick starts, continues or stops each one. */
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<PrioritizedGoal> goals = new ArrayList<>();

	public static class PrioritizedGoal {
		public final int priority;
		public final Goal goal;
		private boolean running;

		PrioritizedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		public boolean isRunning() {
			return running;
		}
	}

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new PrioritizedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(entry -> entry.priority));
	}

	public List<PrioritizedGoal> getGoals() {
		return goals;
	}

	/**
	 * Goals here claim no control flags, so any number run at once; Minecraft's selector lets
	 * higher-priority goals push others out.
	 */
	public void tick() {
		for (PrioritizedGoal entry : goals) {
			if (entry.running && !entry.goal.func_75253_b()) {
				entry.goal.func_75251_c();
				entry.running = false;
			} else if (!entry.running && entry.goal.func_75250_a()) {
				entry.goal.func_75249_e();
				entry.running = true;
			}
			if (entry.running)
				entry.goal.func_75246_d();
		}
	}
}
