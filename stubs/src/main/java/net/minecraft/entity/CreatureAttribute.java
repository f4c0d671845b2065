/* Stand-in for the host (Minecraft): the creature kind that some enchantments care about. */
package net.minecraft.entity;

public enum CreatureAttribute {
	field_223222_a_
}
