/* Stand-in for the host (Minecraft): the six directions; horizontal ones in yaw order. */
package net.minecraft.util;

public enum Direction {
	DOWN(-1), UP(-1), NORTH(2), SOUTH(0), WEST(1), EAST(3);

	private static final Direction[] BY_YAW = {SOUTH, WEST, NORTH, EAST};
	private final int horizontalIndex;

	Direction(int horizontalIndex) {
		this.horizontalIndex = horizontalIndex;
	}

	/** The horizontal direction an entity with this yaw faces: 0 south, 90 west, 180 north, 270 east. */
	public static Direction fromAngle(double yaw) {
		return BY_YAW[(int) Math.floor(yaw / 90.0D + 0.5D) & 3];
	}

	public Direction rotateY() {
		return horizontalIndex < 0 ? this : BY_YAW[(horizontalIndex + 1) & 3];
	}

	public Direction func_176734_d() {
		switch (this) {
			case DOWN: return UP;
			case UP: return DOWN;
			default: return BY_YAW[(horizontalIndex + 2) & 3];
		}
	}
}
