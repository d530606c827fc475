/*
 * Declares a plain item with default properties and no overrides.
 */
package net.taltenix.merchpigl.item;

import net.minecraft.world.item.Item;

public class NetherMapItem extends Item {
	public NetherMapItem() {
		super(new Item.Properties());
	}
}
