// Stand-in for Minecraft 1.20.1 / Forge 47: a registry entry with its key.
package net.minecraft.core;

public interface Holder<T> {
	T value();

	class Reference<T> implements Holder<T> {
		private final T value;

		public Reference(T value) {
			this.value = value;
		}

		@Override
		public T value() {
			return value;
		}
	}
}
