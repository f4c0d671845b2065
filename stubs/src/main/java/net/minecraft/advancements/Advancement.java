/* Stand-in for the host (Minecraft): an advancement and the names of its criteria. */
package net.minecraft.advancements;

import java.util.List;

public class Advancement {
	private final List<String> criteria;

	public Advancement(List<String> criteria) {
		this.criteria = List.copyOf(criteria);
	}

	public List<String> getCriteria() {
		return criteria;
	}
}
