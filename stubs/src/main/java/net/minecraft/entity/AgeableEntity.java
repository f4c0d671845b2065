/* Stand-in for the host (Minecraft): a mob that has young. */
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class AgeableEntity extends MobEntity {
	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}

	public abstract AgeableEntity func_90011_a(AgeableEntity ageable);
}
