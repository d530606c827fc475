/*
 * Declares a plain item with default properties and no overrides.
 */
package net.taltenix.merchpigl.item;

import net.minecraft.world.item.Item;

public class NetherMap3Item extends Item {
	public NetherMap3Item() {
		super(new Item.Properties());
	}
}
