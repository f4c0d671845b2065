/* Stand-in for the host (Minecraft): a player's 36 main inventory slots. */
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> mainInventory = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));

	/** Tops up stacks of the same item, then takes an empty slot; false when some of the stack is left over. */
	public boolean func_70441_a(ItemStack stack) {
		for (ItemStack slot : mainInventory) {
			if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && slot.getDamage() == 0 && stack.getDamage() == 0) {
				int moved = Math.min(stack.getCount(), slot.func_77973_b().getMaxStackSize() - slot.getCount());
				slot.setCount(slot.getCount() + moved);
				stack.func_190918_g(moved);
			}
		}
		if (stack.func_190926_b())
			return true;
		for (int i = 0; i < mainInventory.size(); i++)
			if (mainInventory.get(i).func_190926_b()) {
				mainInventory.set(i, stack);
				return true;
			}
		return false;
	}
}
