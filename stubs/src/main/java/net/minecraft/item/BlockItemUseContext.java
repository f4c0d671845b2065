/* Stand-in for the host (Minecraft): a player placing a block at a position. */
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext {
	private final PlayerEntity player;

	public BlockItemUseContext(World world, PlayerEntity player, BlockPos pos) {
		this.player = player;
	}

	/** The placer's horizontal facing. */
	public Direction func_195992_f() {
		return Direction.fromAngle(player.field_70177_z);
	}
}
