// Stand-in host for Minecraft 1.20.1 / Forge 47: loads the mods as Forge does: finds each by META-INF/mods.toml, registers its event subscribers, constructs it and posts the registry and setup events.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Loader {
	private static final String MODS_TOML = "META-INF/mods.toml";
	/**
	 * A regex stands in for Forge's TOML parsing: it takes the modId after each [[mods]] header
	 * when no '[' comes between them.
	 */
	private static final Pattern MOD_ID = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"");
	public static final List<String> MODS = new ArrayList<>();
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
	private static boolean loaded;

	/** Loads every mod on the classpath, once. */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		// The vanilla items and blocks register when their classes load.
		Objects.requireNonNull(Blocks.f_50074_);
		IEventBus modBus = new EventBus();
		new FMLJavaModLoadingContext(modBus);
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		try {
			for (URL toml : Collections.list(classLoader.getResources(MODS_TOML))) {
				String text;
				try (InputStream in = toml.openStream()) {
					text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
				String root = toml.toString().substring(0, toml.toString().length() - MODS_TOML.length());
				List<Class<?>> classes = new ArrayList<>();
				for (String name : Resources.names(new URL(root)).stream().filter(n -> n.endsWith(".class")).sorted().toList())
					classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, classLoader));
				Matcher m = MOD_ID.matcher(text);
				while (m.find())
					construct(m.group(1), classes, modBus);
			}
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Loading mods failed", e);
		}
		modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
		modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
		modBus.post(new RegisterEvent(ForgeRegistries.MENU_TYPES));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		// Client setup and the renderer events are posted right after common setup in the same
		// run, where Forge posts them only on a physical client.
		modBus.post(new FMLClientSetupEvent());
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layers);
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers.layers);
		renderers.renderers.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
	}

	private static void construct(String modId, List<Class<?>> classes, IEventBus modBus) throws ReflectiveOperationException {
		Class<?> main = null;
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			// The annotation's Dist list is ignored, so client-only subscribers register too,
			// where Forge registers only those naming the running side.
			if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
				main = c;
		}
		if (main == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
		main.getDeclaredConstructor().newInstance();
		MODS.add(modId);
	}
}
