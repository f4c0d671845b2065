/* Stand-in for the host (Minecraft): the goal of turning the head to the nearest entity of a class within range. */
package net.minecraft.entity.ai.goal;

import java.util.Comparator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class LookAtGoal extends Goal {
	protected final MobEntity entity;
	protected final Class<? extends LivingEntity> watchedClass;
	protected final float maxDistance;
	protected Entity closestEntity;

	public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
		this.entity = entity;
		this.watchedClass = watchTargetClass;
		this.maxDistance = maxDistance;
	}

	@Override
	public boolean func_75250_a() {
		// Searches on every call; Minecraft's goal starts only on a small random chance.
		double x = entity.func_226277_ct_(), y = entity.func_226278_cu_(), z = entity.func_226281_cx_();
		AxisAlignedBB range = new AxisAlignedBB(x - maxDistance, y - maxDistance, z - maxDistance, x + maxDistance, y + maxDistance, z + maxDistance);
		closestEntity = entity.field_70170_p.func_175647_a(watchedClass, range, candidate -> candidate != entity
				&& candidate.func_70092_e(x, y, z) <= maxDistance * maxDistance).stream().min(Comparator.comparingDouble(candidate -> candidate.func_70092_e(x, y, z)))
				.orElse(null);
		return closestEntity != null;
	}

	@Override
	public void func_75251_c() {
		closestEntity = null;
	}

	@Override
	public void func_75246_d() {
		double dx = closestEntity.func_226277_ct_() - entity.func_226277_ct_();
		double dy = closestEntity.func_174824_e(1).field_72448_b - entity.func_174824_e(1).field_72448_b;
		double dz = closestEntity.func_226281_cx_() - entity.func_226281_cx_();
		// Sets yaw and pitch at once; Minecraft turns the head gradually through the look
		// controller.
		entity.field_70759_as = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
		entity.field_70125_A = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
	}
}
