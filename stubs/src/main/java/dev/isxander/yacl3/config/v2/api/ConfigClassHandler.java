// Stand-in for YACL's ConfigClassHandler: it holds the config instance and saves and loads it through its serializer.
package dev.isxander.yacl3.config.v2.api;

import java.util.function.Function;

import net.minecraft.class_2960;

public class ConfigClassHandler<T> {
	public final Class<T> configClass;
	public T instance;
	private ConfigSerializer<T> serializer;

	private ConfigClassHandler(Class<T> configClass) throws ReflectiveOperationException {
		this.configClass = configClass;
		this.instance = configClass.getDeclaredConstructor().newInstance();
	}

	public static <T> Builder<T> createBuilder(Class<T> configClass) {
		return new Builder<>(configClass);
	}

	public T instance() {
		return instance;
	}

	public void save() {
		serializer.save();
	}

	public boolean load() {
		return serializer.load();
	}

	public static class Builder<T> {
		private final Class<T> configClass;
		private Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer;

		private Builder(Class<T> configClass) {
			this.configClass = configClass;
		}

		/**
		 * The id is ignored here, while YACL's handler keeps it to identify the config.
		 */
		public Builder<T> id(class_2960 id) {
			return this;
		}

		public Builder<T> serializer(Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer) {
			this.serializer = serializer;
			return this;
		}

		public ConfigClassHandler<T> build() {
			try {
				ConfigClassHandler<T> handler = new ConfigClassHandler<>(configClass);
				handler.serializer = serializer.apply(handler);
				return handler;
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
