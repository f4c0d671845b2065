/* Stand-in for the host (Minecraft): what a block ray trace runs from and to. */
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceContext {
	public enum BlockMode {
		COLLIDER, OUTLINE, VISUAL
	}

	public enum FluidMode {
		NONE, SOURCE_ONLY, ANY
	}

	public final Vec3d start;
	public final Vec3d end;

	public RayTraceContext(Vec3d start, Vec3d end, BlockMode blockMode, FluidMode fluidMode, Entity entity) {
		this.start = start;
		this.end = end;
	}
}
