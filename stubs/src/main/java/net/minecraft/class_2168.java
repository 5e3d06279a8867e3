// Stand-in for Minecraft's ServerCommandSource: sends feedback and errors to its output, and knows the entity it was made for.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class class_2168 {
	private final Consumer<class_2561> output;
	private final class_1297 entity;

	public class_2168(Consumer<class_2561> output, class_1297 entity) {
		this.output = output;
		this.entity = entity;
	}

	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		output.accept(feedback.get());
	}

	public void method_9213(class_2561 error) {
		output.accept(error);
	}

	public class_3222 method_44023() {
		return entity instanceof class_3222 player ? player : null;
	}

	public class_1297 method_9228() {
		return entity;
	}
}
