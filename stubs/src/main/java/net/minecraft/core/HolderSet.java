// Stand-in for Minecraft 1.20.1 / Forge 47: a set of registry entries.
package net.minecraft.core;

import java.util.List;

public interface HolderSet<T> {
	boolean contains(Holder<T> holder);

	@SafeVarargs
	static <T> Direct<T> m_205809_(Holder<T>... holders) {
		return new Direct<>(List.of(holders));
	}

	class Direct<T> implements HolderSet<T> {
		private final List<Holder<T>> contents;

		Direct(List<Holder<T>> contents) {
			this.contents = contents;
		}

		@Override
		public boolean contains(Holder<T> holder) {
			return contents.contains(holder);
		}
	}
}
