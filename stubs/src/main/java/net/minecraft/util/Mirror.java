/* Stand-in for the host (Minecraft): a mirror; LEFT_RIGHT flips north and south, FRONT_BACK east and west. */
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** The rotation that mirrors a block with this facing. */
	public Rotation func_185800_a(Direction facing) {
		boolean alongZ = facing == Direction.NORTH || facing == Direction.SOUTH;
		boolean alongX = facing == Direction.EAST || facing == Direction.WEST;
		if ((this == LEFT_RIGHT && alongZ) || (this == FRONT_BACK && alongX))
			return Rotation.CLOCKWISE_180;
		return Rotation.NONE;
	}
}
