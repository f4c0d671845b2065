/*
 * Stand-in for the host (Forge): registers capabilities and fills the @CapabilityInject fields
 * that Forge's scan data names for the type.
 */
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

import org.objectweb.asm.Type;

/**
 * Unlike Forge, this stub accepts a null storage or factory, and it throws when a field cannot be
 * set, where Forge only logs a warning.
 */
public enum CapabilityManager {
	INSTANCE;

	private final Map<String, Capability<?>> providers = new HashMap<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		String name = type.getName().intern();
		if (providers.containsKey(name))
			throw new IllegalArgumentException("Capability registered twice: " + name);
		Capability<T> capability = new Capability<>(name, storage, factory);
		providers.put(name, capability);
		String injectType = Type.getDescriptor(CapabilityInject.class);
		for (ModFileScanData scanData : ModList.get().getAllScanData()) {
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
				Object value = annotation.getAnnotationData().get("value");
				if (!annotation.getAnnotationType().getDescriptor().equals(injectType) || !(value instanceof Type) || !((Type) value).getClassName().equals(name))
					continue;
				try {
					Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
					field.setAccessible(true);
					field.set(null, capability);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot inject capability " + name, e);
				}
			}
		}
	}
}
