/*
 * Collects the mod's elements by reflection from Forge's annotation scan data and keeps the shared
 * lists that elements fill with block, item and entity-type suppliers. Each tagged class needs a
 * public constructor that takes this object, and if building one fails, loading stops with
 * IllegalStateException. After sorting, initElements runs on each element, so the supplier lists
 * end up in sortid order as well. For example, bighorn meat (13) adds its supplier before red
 * sandstone bricks (37).
 */
package com.privanor.betterlands;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged as a mod element in Forge's scan data, builds each one and lets it add
 * its blocks, items and entity types as suppliers, which run later in the registry events.
 */
public class BetterlandsModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public BetterlandsModElements() {
		// The scan data of every loaded mod is walked, not only this mod's.
		for (ModFileScanData scanData : ModList.get().getAllScanData()) {
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
				// Only annotations of type ModElement.Tag count, and any other annotation is
				// skipped.
				if (!annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName()))
					continue;
				try {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// A tagged class that does not extend ModElement fails this cast with a
					// ClassCastException, which the catch below does not handle.
					elements.add((ModElement) clazz.getConstructor(BetterlandsModElements.class).newInstance(this));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Failed to build mod element " + annotationData.getClassType().getClassName(), e);
				}
			}
		}
		// Elements initialize in the order of their sort ids.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	/**
	 * Base of every element. It holds the shared registry and a sort id, and both of its hooks do
	 * nothing unless a subclass overrides them.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final BetterlandsModElements elements;
		/**
		 * Used only for ordering. Collections.sort is stable, so elements with equal ids keep the
		 * order in which they were scanned.
		 */
		protected final int sortid;

		public ModElement(BetterlandsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare cannot overflow the way subtracting the two ids could.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
