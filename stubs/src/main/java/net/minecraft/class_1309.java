// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public class_1309(class_3218 world, class_238 box) {
		super(world, box);
	}

	// Drops a stack as a player does.
	public class_1542 method_67517(class_1799 stack) {
		class_1542 item = spawn(world, stack, 1.32);
		item.method_6982(40);
		return item;
	}
}
