/*
 * Stand-in for the host (Minecraft): a world holding block states (air where none is set),
 * entities, one light level for every position, and the sounds played in it. Its tick ticks each
 * entity.
 */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.Vec3d;

public class World implements IWorld {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> playedSounds = new ArrayList<>();
	private int light = 15;

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.func_176223_P());
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	public void setLight(int light) {
		this.light = light;
	}

	@Override
	public int func_226659_b_(BlockPos pos, int amount) {
		return Math.max(0, light - amount);
	}

	public void addEntity(Entity entity) {
		entity.field_70170_p = this;
		entities.add(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	@Override
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities) {
			if (!clazz.isInstance(entity) || !entity.getBoundingBox().intersects(box))
				continue;
			T candidate = clazz.cast(entity);
			if (filter == null || filter.test(candidate))
				found.add(candidate);
		}
		return found;
	}

	/** The first block along the ray that stops movement, or the block at the ray's end when none does. */
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		Vec3d start = context.start;
		Vec3d end = context.end;
		for (int step = 0; step <= 100; step++) {
			double t = step / 100.0D;
			BlockPos pos = new BlockPos(new Vec3d(start.field_72450_a + (end.field_72450_a - start.field_72450_a) * t,
					start.field_72448_b + (end.field_72448_b - start.field_72448_b) * t, start.field_72449_c + (end.field_72449_c - start.field_72449_c) * t));
			if (func_180495_p(pos).func_185904_a().blocksMovement())
				return new BlockRayTraceResult(pos);
		}
		return new BlockRayTraceResult(new BlockPos(end));
	}

	public void playSound(Entity entity, SoundEvent sound) {
		playedSounds.add(sound);
	}

	/** One game tick: every entity in the world ticks. */
	public void tick() {
		for (Entity entity : new ArrayList<>(entities))
			entity.tick();
	}
}
