// Stand-in host for Minecraft 1.20.1 / Forge 47: finds files on the classpath, in folders or jars, and translates text from assets/*/lang/en_us.json.
package standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Resources {
	private static Map<String, String> language;

	private static ClassLoader loader() {
		return Thread.currentThread().getContextClassLoader();
	}

	public static boolean exists(String path) {
		return loader().getResource(path) != null;
	}

	/** Every file whose path starts with prefix (a folder, ending in '/'), in every classpath root. */
	public static Map<String, URL> list(String prefix) {
		Map<String, URL> found = new TreeMap<>();
		try {
			for (URL folder : Collections.list(loader().getResources(prefix)))
				for (String name : names(folder))
					found.putIfAbsent(prefix + name, new URL(folder, name));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return found;
	}

	/** The files below a folder, on disk or in a jar, relative to it. */
	public static List<String> names(URL folder) throws IOException {
		List<String> names = new ArrayList<>();
		if (folder.getProtocol().equals("jar")) {
			JarURLConnection connection = (JarURLConnection) folder.openConnection();
			String prefix = connection.getEntryName() == null ? "" : connection.getEntryName();
			try (JarFile jar = new JarFile(Path.of(connection.getJarFileURL().toURI()).toFile())) {
				for (JarEntry entry : Collections.list(jar.entries()))
					if (!entry.isDirectory() && entry.getName().startsWith(prefix))
						names.add(entry.getName().substring(prefix.length()));
			} catch (URISyntaxException e) {
				throw new IOException(e);
			}
			return names;
		}
		try (Stream<Path> files = Files.walk(Path.of(folder.toURI()))) {
			Path root = Path.of(folder.toURI());
			files.filter(Files::isRegularFile).forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
		return names;
	}

	/**
	 * Always English: every assets/<namespace>/lang/en_us.json on the classpath is merged once,
	 * later paths in sorted order overriding earlier ones, and an unknown key comes back
	 * unchanged, as in Minecraft.
	 */
	public static synchronized String translate(String key) {
		if (language == null) {
			language = new HashMap<>();
			list("assets/").forEach((path, url) -> {
				if (!path.matches("assets/[^/]+/lang/en_us\\.json"))
					return;
				try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					language.putAll(new Gson().<Map<String, String>>fromJson(in, new TypeToken<Map<String, String>>() {
					}.getType()));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			});
		}
		return language.getOrDefault(key, key);
	}
}
