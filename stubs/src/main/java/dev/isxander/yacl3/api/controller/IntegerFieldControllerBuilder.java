// Stand-in for YACL's integer field controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public class IntegerFieldControllerBuilder extends ControllerBuilder<Integer> {
	public static IntegerFieldControllerBuilder create(Option<Integer> option) {
		// The option is ignored here, while YACL's builder keeps it.
		return new IntegerFieldControllerBuilder();
	}
}
