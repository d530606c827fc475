// Stand-in for Minecraft 1.20.1 / Forge 47: an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A class registers its static @SubscribeEvent methods, an object its instance ones. */
	void register(Object target);

	boolean post(Event event);
}
