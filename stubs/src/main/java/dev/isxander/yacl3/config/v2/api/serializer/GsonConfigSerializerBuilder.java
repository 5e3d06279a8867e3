// Stand-in for YACL's Gson serializer: writes each @SerialEntry field under its comment, and reads the file back through Gson.
package dev.isxander.yacl3.config.v2.api.serializer;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.ConfigSerializer;
import dev.isxander.yacl3.config.v2.api.SerialEntry;

public class GsonConfigSerializerBuilder<T> implements ConfigSerializer<T> {
	private static final Gson GSON = new Gson();
	private final ConfigClassHandler<T> handler;
	private Path path;
	private boolean json5;

	private GsonConfigSerializerBuilder(ConfigClassHandler<T> handler) {
		this.handler = handler;
	}

	public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> handler) {
		return new GsonConfigSerializerBuilder<>(handler);
	}

	public GsonConfigSerializerBuilder<T> setPath(Path path) {
		this.path = path;
		return this;
	}

	public GsonConfigSerializerBuilder<T> setJson5(boolean json5) {
		this.json5 = json5;
		return this;
	}

	/**
	 * Returns this builder as the serializer, while YACL builds a separate serializer object.
	 */
	public ConfigSerializer<T> build() {
		return this;
	}

	@Override
	public void save() {
		List<String> entries = new ArrayList<>();
		try {
			for (Field field : handler.configClass.getFields()) {
				SerialEntry entry = field.getAnnotation(SerialEntry.class);
				if (entry != null) {
					String comment = json5 && !entry.comment().isEmpty() ? "\t// " + entry.comment().replace("\n", "\n\t// ") + "\n" : "";
					entries.add(comment + "\t\"" + field.getName() + "\": " + GSON.toJson(field.get(handler.instance)));
				}
			}
			Files.createDirectories(path.toAbsolutePath().getParent());
			Files.writeString(path, "{\n" + String.join(",\n", entries) + "\n}\n");
		} catch (IOException | IllegalAccessException e) {
			throw new IllegalStateException("Could not save " + path, e);
		}
	}

	// A missing file leaves the defaults; a file that can't be read or parsed leaves the instance as it was.
	@Override
	public boolean load() {
		if (Files.notExists(path)) {
			return true;
		}
		try (Reader reader = Files.newBufferedReader(path)) {
			T loaded = GSON.fromJson(reader, handler.configClass);
			if (loaded != null) {
				handler.instance = loaded;
			}
			return loaded != null;
		} catch (IOException | JsonParseException e) {
			return false;
		}
	}
}
