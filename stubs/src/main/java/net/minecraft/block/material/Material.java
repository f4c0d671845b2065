/* Stand-in for the host (Minecraft): what a block is made of, and whether it stops movement. */
package net.minecraft.block.material;

public final class Material {
	public static final Material AIR = new Material(false);
	public static final Material field_151586_h = new Material(false);
	public static final Material field_151585_k = new Material(false);
	public static final Material field_151584_j = new Material(true);
	public static final Material field_151576_e = new Material(true);
	public static final Material EARTH = new Material(true);
	public static final Material field_151577_b = new Material(true);
	public static final Material field_151571_B = new Material(true);

	private final boolean blocksMovement;

	private Material(boolean blocksMovement) {
		this.blocksMovement = blocksMovement;
	}

	public boolean blocksMovement() {
		return blocksMovement;
	}
}
