// Stand-in for YACL's double field controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public class DoubleFieldControllerBuilder extends ControllerBuilder<Double> {
	public static DoubleFieldControllerBuilder create(Option<Double> option) {
		// The option is ignored here, while YACL's builder keeps it.
		return new DoubleFieldControllerBuilder();
	}
}
