/* Stand-in for the host (Minecraft): the vanilla sounds the mod names as constants. */
package net.minecraft.util;

public class SoundEvents {
	public static final SoundEvent field_187537_bA = new SoundEvent(new ResourceLocation("entity.generic.eat"));
	public static final SoundEvent field_187664_bz = new SoundEvent(new ResourceLocation("entity.generic.drink"));
}
