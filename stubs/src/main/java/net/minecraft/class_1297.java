// Stand-in for Minecraft's Entity: a box in a world, which may ride a vehicle.
package net.minecraft;

public class class_1297 {
	public final class_3218 world;
	public class_238 box;
	public class_1297 vehicle;

	public class_1297(class_3218 world, class_238 box) {
		this.world = world;
		this.box = box;
	}

	// Entity loot.
	public class_1542 method_5699(class_3218 world, class_1799 stack, float yOffset) {
		class_1542 item = spawn(world, stack, yOffset);
		item.method_6988();
		return item;
	}

	// Adds an item entity to the world, at the middle of this entity's feet raised by yOffset.
	protected class_1542 spawn(class_3218 world, class_1799 stack, double yOffset) {
		double x = (box.minX() + box.maxX()) / 2, y = box.minY() + yOffset, z = (box.minZ() + box.maxZ()) / 2;
		class_1542 item = new class_1542(world, new class_238(x - 0.125, y, z - 0.125, x + 0.125, y + 0.25, z + 0.125), stack);
		world.entities.add(item);
		return item;
	}
}
