/*
 * Stand-in for the host (Minecraft and Forge): the launcher. It does Forge's part of loading the
 * mod and no more: it reads META-INF/mods.toml, scans the mod's classes for annotations with ASM,
 * builds the @Mod class in its loading context, posts the registry events (blocks, then items,
 * then entity types) and fills the @ObjectHolder fields after each, then posts common setup and,
 * as a client, the model registry event.
 */
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.item.ItemGroup;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import sun.misc.Unsafe;

public class Launcher {
	private static Object mod;

	public static void main(String[] args) {
		load();
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES)) {
			List<String> ids = registry.getKeys().stream().map(Object::toString).collect(Collectors.toList());
			System.out.println(registry.getRegistrySuperType().getSimpleName() + ": " + ids.size() + " registered");
			ids.forEach(id -> System.out.println("  " + id));
		}
		System.out.println("Tabs: " + ItemGroup.GROUPS.size());
		for (ItemGroup group : ItemGroup.GROUPS)
			System.out.println("  " + group.getLabel() + " (icon " + group.func_78016_d().func_77973_b().getRegistryName() + ")");
	}

	/** Loads the mod once; later calls return the same mod object. */
	public static synchronized Object load() {
		if (mod != null)
			return mod;
		URL toml = Launcher.class.getResource("/META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		String modId = readModId(toml);
		ModFileScanData scanData = scan(modRoot(toml));
		ModList.get().getAllScanData().add(scanData);
		ModLoadingContext.get().setActiveNamespace(modId);
		IEventBus modBus = FMLJavaModLoadingContext.open().getModEventBus();
		mod = construct(scanData, modId);
		register(modBus, scanData, ForgeRegistries.BLOCKS);
		register(modBus, scanData, ForgeRegistries.ITEMS);
		register(modBus, scanData, ForgeRegistries.ENTITIES);
		modBus.post(new FMLCommonSetupEvent());
		// ModelRegistryEvent is posted every time here, whereas Forge fires it only on the
		// physical client.
		modBus.post(new ModelRegistryEvent());
		return mod;
	}

	private static String readModId(URL toml) {
		try (InputStream in = toml.openStream()) {
			Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!matcher.find())
				throw new IllegalStateException("mods.toml names no modId");
			return matcher.group(1);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Path modRoot(URL toml) {
		try {
			return Paths.get(toml.toURI()).getParent().getParent();
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Reads the class and field annotations of every class under the mod's root, as Forge's scan does. */
	static ModFileScanData scan(Path root) {
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator)
				new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
					private Type type;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						type = Type.getObjectType(name);
					}

					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return collect(scanData, descriptor, ElementType.TYPE, type, type.getClassName());
					}

					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								return collect(scanData, annotation, ElementType.FIELD, type, name);
							}
						};
					}
				}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return scanData;
	}

	private static AnnotationVisitor collect(ModFileScanData scanData, String descriptor, ElementType target, Type clazz, String member) {
		Map<String, Object> values = new HashMap<>();
		scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, clazz, member, values));
		// Only plain values reach the map here: enum, array and nested annotation values are
		// dropped, while Forge's own scan keeps them.
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}
		};
	}

	private static Object construct(ModFileScanData scanData, String modId) {
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(annotation.getAnnotationData().get("value"))) {
				try {
					return Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Failed to build mod " + modId, e);
				}
			}
		}
		throw new IllegalStateException("No @Mod class for " + modId);
	}

	/** Posts the registry event of one registry, then fills the holder fields of the registry's type. */
	private static <V extends net.minecraftforge.registries.ForgeRegistryEntry<?>> void register(IEventBus modBus, ModFileScanData scanData,
			IForgeRegistry<V> registry) {
		modBus.post(new RegistryEvent.Register<>(registry));
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
			// An @ObjectHolder on a class is skipped here, while Forge uses it to fill that
			// class's public static final fields by their names.
			if (!annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class)) || annotation.getTargetType() != ElementType.FIELD)
				continue;
			try {
				Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
				V value = registry.getValue(new net.minecraft.util.ResourceLocation((String) annotation.getAnnotationData().get("value")));
				if (field.getType().isAssignableFrom(registry.getRegistrySuperType()) && value != null)
					setStatic(field, value);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot fill holder " + annotation.getMemberName(), e);
			}
		}
	}

	/** Holder fields are static final, which only Unsafe can set, as Forge itself does. */
	private static void setStatic(Field field, Object value) throws ReflectiveOperationException {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}
}
