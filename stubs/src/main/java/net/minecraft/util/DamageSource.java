/* Stand-in for the host (Minecraft): the kind and cause of damage. */
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class DamageSource {
	public final String damageType;
	private final Entity trueSource;

	public DamageSource(String damageType, Entity trueSource) {
		this.damageType = damageType;
		this.trueSource = trueSource;
	}

	public static DamageSource func_76358_a(LivingEntity mob) {
		return new DamageSource("mob", mob);
	}

	public Entity getTrueSource() {
		return trueSource;
	}
}
