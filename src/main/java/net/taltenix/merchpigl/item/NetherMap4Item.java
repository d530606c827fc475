/*
 * Declares a plain item with default properties and no overrides.
 */
package net.taltenix.merchpigl.item;

import net.minecraft.world.item.Item;

public class NetherMap4Item extends Item {
	public NetherMap4Item() {
		super(new Item.Properties());
	}
}
