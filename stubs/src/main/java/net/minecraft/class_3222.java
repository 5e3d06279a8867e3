// Stand-in for Minecraft's ServerPlayerEntity, with its permission level.
package net.minecraft;

public class class_3222 extends class_1657 {
	private final int permissionLevel;

	public class_3222(class_3218 world, class_238 box, int permissionLevel) {
		super(world, box);
		this.permissionLevel = permissionLevel;
	}

	public boolean method_64475(int level) {
		return permissionLevel >= level;
	}

	// Drops a stack as a server player does.
	public class_1542 method_61277(class_1799 stack) {
		class_1542 item = spawn(world, stack, 1.32);
		item.method_6982(40);
		return item;
	}
}
