/* Stand-in for the host (Minecraft): a count of one item, with the damage it has taken. */
package net.minecraft.item;

import java.util.Random;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	private final Item item;
	private int count;
	private int damage;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.AIR : item;
	}

	public boolean func_190926_b() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public int getDamage() {
		return damage;
	}

	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	/** Adds damage to a damageable stack; true once its damage passes the item's max damage. */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		if (func_190926_b() || item.getMaxDamage() <= 0)
			return false;
		func_196085_b(damage + amount);
		return damage > item.getMaxDamage();
	}
}
