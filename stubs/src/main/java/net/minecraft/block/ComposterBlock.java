/* Stand-in for the host (Minecraft): the composter's chance that each item raises its level. */
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.IItemProvider;

public class ComposterBlock {
	public static final Map<IItemProvider, Float> field_220299_b = new HashMap<>();
}
