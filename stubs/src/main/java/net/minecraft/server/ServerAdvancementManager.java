// Stand-in for Minecraft 1.20.1 / Forge 47: the advancements of data/*/advancements/*.json on the classpath.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import standin.Resources;

public class ServerAdvancementManager {
	private static final Pattern PATH = Pattern.compile("data/([^/]+)/advancements/(.+)\\.json");
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public ServerAdvancementManager() {
		Resources.list("data/").forEach((path, url) -> {
			Matcher m = PATH.matcher(path);
			if (!m.matches())
				return;
			try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				ResourceLocation id = new ResourceLocation(m.group(1), m.group(2));
				JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
				List<String> criteria = List.copyOf(json.getAsJsonObject("criteria").keySet());
				// Keeps only the criteria names and a title here, while Minecraft's loader also
				// reads parents, requirements and rewards.
				advancements.put(id, new Advancement(criteria, title(json, id)));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	private static Component title(JsonObject json, ResourceLocation id) {
		JsonElement title = json.has("display") ? json.getAsJsonObject("display").get("title") : null;
		if (title == null)
			return Component.m_237113_(id.toString());
		if (title.isJsonPrimitive())
			return Component.m_237113_(title.getAsString());
		JsonObject o = title.getAsJsonObject();
		// Only plain, translate and text titles are read here, while Minecraft parses any
		// chat-component JSON.
		return o.has("translate") ? Component.m_237115_(o.get("translate").getAsString()) : Component.m_237113_(o.get("text").getAsString());
	}

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}
}
