/* Stand-in for the host (Minecraft): a quarter-turn rotation about the vertical axis. */
package net.minecraft.util;

public enum Rotation {
	NONE(0), CLOCKWISE_90(1), CLOCKWISE_180(2), COUNTERCLOCKWISE_90(3);

	private final int quarterTurns;

	Rotation(int quarterTurns) {
		this.quarterTurns = quarterTurns;
	}

	public Direction func_185831_a(Direction facing) {
		Direction rotated = facing;
		for (int i = 0; i < quarterTurns; i++)
			rotated = rotated.rotateY();
		return rotated;
	}
}
