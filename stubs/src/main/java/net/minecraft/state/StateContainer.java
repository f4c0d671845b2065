/*
 * Stand-in for the host (Minecraft): every state of a block, one for each combination of its
 * properties' values, made once so that states compare by identity.
 */
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StateContainer<O, S> {
	public interface Factory<O, S> {
		S create(O owner, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, S> states);
	}

	/**
	 * Kept in the order added, while Minecraft sorts a block's properties by name.
	 */
	private final Map<String, Property<?>> properties;
	private final List<S> validStates = new ArrayList<>();

	private StateContainer(O owner, Map<String, Property<?>> properties, Factory<O, S> factory) {
		this.properties = properties;
		List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (Property<?> property : properties.values()) {
			List<Map<Property<?>, Comparable<?>>> extended = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combination : combinations)
				for (Comparable<?> value : property.getAllowedValues()) {
					Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(combination);
					next.put(property, value);
					extended.add(next);
				}
			combinations = extended;
		}
		Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
		for (Map<Property<?>, Comparable<?>> combination : combinations) {
			S state = factory.create(owner, Collections.unmodifiableMap(combination), states);
			states.put(combination, state);
			validStates.add(state);
		}
	}

	public S func_177621_b() {
		return validStates.get(0);
	}

	public Property<?> func_185920_a(String name) {
		return properties.get(name);
	}

	public List<S> getValidStates() {
		return validStates;
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Only duplicate names are rejected here; Minecraft also rejects a property whose name has
		 * characters other than lower-case letters, digits and underscores, or which has fewer
		 * than two values.
		 */
		public Builder<O, S> func_206894_a(Property<?>... added) {
			for (Property<?> property : added)
				if (properties.putIfAbsent(property.func_177701_a(), property) != null)
					throw new IllegalArgumentException("Duplicate property " + property.func_177701_a());
			return this;
		}

		public StateContainer<O, S> build(Factory<O, S> factory) {
			return new StateContainer<>(owner, properties, factory);
		}
	}
}
