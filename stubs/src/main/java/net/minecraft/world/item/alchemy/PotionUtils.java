// Stand-in for Minecraft 1.20.1 / Forge 47: sets a potion stack's kind in its tag.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.ItemStack;

public class PotionUtils {
	public static ItemStack m_43549_(ItemStack stack, Potion potion) {
		stack.m_41784_().m_128359_("Potion", potion.id);
		return stack;
	}
}
