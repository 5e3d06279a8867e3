// Stand-in for Minecraft's FoxEntity.
package net.minecraft;

public class class_4019 extends class_1309 {
	public class_4019(class_3218 world, class_238 box) {
		super(world, box);
	}

	// Spits a stack out of the fox's mouth.
	public void method_18289(class_1799 stack) {
		spawn(world, stack, 0.5).method_6982(40);
	}
}
