// Stand-in for Minecraft 1.20.1 / Forge 47: entries created and registered when their registry's event is posted on the bus it is attached to.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	/**
	 * A repeated name is kept as a second entry and only fails when the registry event adds it,
	 * whereas Forge rejects it here.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
		entries.put(object, supplier);
		return object;
	}

	public void register(IEventBus bus) {
		bus.register(new Object() {
			@SubscribeEvent
			public void addEntries(RegisterEvent event) {
				if (event.getForgeRegistry() == registry)
					entries.forEach(DeferredRegister.this::add);
			}
		});
	}

	@SuppressWarnings("unchecked")
	private <I extends T> void add(RegistryObject<I> object, Supplier<? extends T> supplier) {
		I value = (I) supplier.get();
		registry.register(object.getId(), value);
		object.bind(value);
	}
}
