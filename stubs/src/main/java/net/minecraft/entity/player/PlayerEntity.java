/* Stand-in for the host (Minecraft): a player; its tick is wrapped in PlayerTickEvent START and END. */
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public final PlayerInventory field_71071_by = new PlayerInventory();
	private final FoodStats foodStats = new FoodStats();
	private final CooldownTracker cooldownTracker = new CooldownTracker();

	protected PlayerEntity(World world, UUID id) {
		super(EntityType.PLAYER, world);
		setUniqueID(id);
	}

	@Override
	public float getEyeHeight() {
		// Fixed even when sneaking; Minecraft lowers a crouching player's eyes to 1.27.
		return 1.62F;
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public void func_71020_j(float exhaustion) {
		foodStats.addExhaustion(exhaustion);
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	/** Throws the stack out in front of the player. */
	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
		// Spawned at rest with no pickup delay, where Minecraft throws it along the look.
		ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + getEyeHeight() - 0.3D, func_226281_cx_(), stack);
		field_70170_p.addEntity(item);
		return item;
	}

	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.tick();
		cooldownTracker.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
