/* Stand-in for the host (Minecraft): which criteria of an advancement a player has been granted. */
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final List<String> criteria;
	private final Set<String> granted = new HashSet<>();

	AdvancementProgress(Advancement advancement) {
		this.criteria = advancement.getCriteria();
	}

	boolean grant(String criterion) {
		return criteria.contains(criterion) && granted.add(criterion);
	}

	public boolean func_192105_a() {
		return !criteria.isEmpty() && granted.containsAll(criteria);
	}

	public Iterable<String> func_192107_d() {
		List<String> remaining = new ArrayList<>(criteria);
		remaining.removeAll(granted);
		return remaining;
	}
}
