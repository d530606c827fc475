// Stand-in for Minecraft 1.20.1 / Forge 47: an interaction's result with its object.
package net.minecraft.world;

public class InteractionResultHolder<T> {
	private final InteractionResult result;
	private final T object;

	public InteractionResultHolder(InteractionResult result, T object) {
		this.result = result;
		this.object = object;
	}
}
