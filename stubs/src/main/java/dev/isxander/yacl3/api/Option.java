// Stand-in for YACL's Option: a binding, a controller, and a pending value that saving applies.
package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import net.minecraft.class_2561;

public class Option<T> {
	public class_2561 name;
	public OptionDescription description;
	public T defaultValue;
	public Supplier<T> getter;
	public Consumer<T> setter;
	public ControllerBuilder<T> controller;
	private T pendingValue;

	public static <T> Builder<T> createBuilder() {
		return new Builder<>();
	}

	public void requestSet(T value) {
		pendingValue = controller.clamp(value);
	}

	public void requestSetDefault() {
		pendingValue = defaultValue;
	}

	public void applyValue() {
		if (pendingValue != null) {
			setter.accept(pendingValue);
			pendingValue = null;
		}
	}

	public static class Builder<T> {
		private final Option<T> option = new Option<>();

		public Builder<T> name(class_2561 name) {
			option.name = name;
			return this;
		}

		public Builder<T> description(OptionDescription description) {
			option.description = description;
			return this;
		}

		public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
			option.defaultValue = defaultValue;
			option.getter = getter;
			option.setter = setter;
			return this;
		}

		public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
			option.controller = controller.apply(option);
			return this;
		}

		/**
		 * Returns the option even without a name, binding or controller, all of which YACL's
		 * builder requires.
		 */
		public Option<T> build() {
			return option;
		}
	}
}
