/* Stand-in for the host (Minecraft): a world that can be read, blocks and light. */
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IWorldReader extends IBlockReader {
	int func_226659_b_(BlockPos pos, int amount);
}
