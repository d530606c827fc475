// Stand-in for Minecraft 1.20.1 / Forge 47: a block; only its item is used.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
	private final Item item;

	Block(Item item) {
		this.item = item;
	}

	@Override
	public Item m_5456_() {
		return item;
	}
}
