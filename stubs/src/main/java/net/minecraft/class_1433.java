// Stand-in for Minecraft's DolphinEntity.
package net.minecraft;

public class class_1433 extends class_1309 {
	public class_1433(class_3218 world, class_238 box) {
		super(world, box);
	}

	// The goal in which a dolphin plays with items.
	public class class_1437 {
		public void method_18056(class_1799 stack) {
			spawn(world, stack, 0.5).method_6982(40);
		}
	}
}
