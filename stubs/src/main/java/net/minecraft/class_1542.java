// Stand-in for Minecraft's ItemEntity: a stack that players pick up once its pickup delay is 0.
package net.minecraft;

public class class_1542 extends class_1297 {
	public final class_1799 stack;
	public int field_7202;

	public class_1542(class_3218 world, class_238 box, class_1799 stack) {
		super(world, box);
		this.stack = stack;
	}

	public void method_6982(int pickupDelay) {
		field_7202 = pickupDelay;
	}

	// The default delay, which the game sets on the drops of broken blocks.
	public void method_6988() {
		field_7202 = 10;
	}
}
