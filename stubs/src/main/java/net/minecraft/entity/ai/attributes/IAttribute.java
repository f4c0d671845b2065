/* Stand-in for the host (Minecraft): an attribute and its default value. */
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String getName();

	double getDefaultValue();
}
