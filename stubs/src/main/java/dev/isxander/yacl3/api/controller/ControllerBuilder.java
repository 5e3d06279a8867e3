// Stand-in for YACL's ControllerBuilder: a field controller's limits, into which a value entered is clamped.
package dev.isxander.yacl3.api.controller;

public class ControllerBuilder<T> {
	public T min;
	public T max;

	public ControllerBuilder<T> min(T min) {
		this.min = min;
		return this;
	}

	public ControllerBuilder<T> max(T max) {
		this.max = max;
		return this;
	}

	@SuppressWarnings("unchecked")
	public T clamp(T value) {
		Comparable<T> comparable = (Comparable<T>) value;
		return comparable.compareTo(min) < 0 ? min : comparable.compareTo(max) > 0 ? max : value;
	}
}
