/* Stand-in for the host (Minecraft): what using an item looks like. */
package net.minecraft.item;

public enum UseAction {
	NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW
}
