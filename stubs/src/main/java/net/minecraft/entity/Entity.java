/*
 * Stand-in for the host (Minecraft): an entity with a position, rotation, motion, persistent data
 * and capabilities. Its capabilities are gathered through AttachCapabilitiesEvent when it is built.
 * The stand-in does not move entities by their motion.
 */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class Entity implements ICapabilityProvider {
	private final EntityType<?> type;
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	private UUID uniqueID = UUID.randomUUID();
	private double posX, posY, posZ;
	private Vec3d motion = new Vec3d(0, 0, 0);
	private boolean onGround;
	private boolean sneaking;
	private Entity ridingEntity;
	private final CompoundNBT persistentData = new CompoundNBT();
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	public EntityType<?> getType() {
		return type;
	}

	public UUID getUniqueID() {
		return uniqueID;
	}

	protected void setUniqueID(UUID uniqueID) {
		this.uniqueID = uniqueID;
	}

	public void setPosition(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public float getEyeHeight() {
		return type.getHeight() * 0.85F;
	}

	/**
	 * Always at the current position; Minecraft interpolates from the previous tick's position
	 * when partialTicks is below 1.
	 */
	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(posX, posY + getEyeHeight(), posZ);
	}

	/** The unit vector the entity looks along: yaw 0 looks south (+z), yaw 90 west (-x). */
	public Vec3d func_70676_i(float partialTicks) {
		double yaw = Math.toRadians(field_70177_z);
		double pitch = Math.toRadians(field_70125_A);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public AxisAlignedBB getBoundingBox() {
		double halfWidth = type.getWidth() / 2.0D;
		return new AxisAlignedBB(posX - halfWidth, posY, posZ - halfWidth, posX + halfWidth, posY + type.getHeight(), posZ + halfWidth);
	}

	public void func_213293_j(double x, double y, double z) {
		this.motion = new Vec3d(x, y, z);
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_181013_g(float offset) {
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = posX - x, dy = posY - y, dz = posZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Only records the ridden entity; Minecraft's version checks the mount, adds this entity as
	 * its passenger and returns whether that worked.
	 */
	public void startRiding(Entity entity) {
		this.ridingEntity = entity;
	}

	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public boolean func_233570_aj_() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_203005_aq() {
		BlockState state = field_70170_p.func_180495_p(new BlockPos(new Vec3d(posX, posY, posZ)));
		return state.func_185904_a() == Material.field_151586_h;
	}

	public double func_70042_X() {
		return type.getHeight() * 0.75D;
	}

	/**
	 * Volume and pitch are dropped here; Minecraft passes both, with a sound category, to the
	 * world.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		field_70170_p.playSound(this, sound);
	}

	/** The sound of a step on a block; the stand-in's blocks have no sounds of their own. */
	protected void func_180429_a(BlockPos pos, BlockState state) {
	}

	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> capability = provider.getCapability(cap, side);
			if (capability.isPresent())
				return capability;
		}
		return LazyOptional.empty();
	}

	/** One game tick of this entity. */
	public void tick() {
		func_70030_z();
	}

	/**
	 * Empty here; Minecraft's base tick updates previous position and rotation, fire, air and
	 * water state.
	 */
	public void func_70030_z() {
	}
}
