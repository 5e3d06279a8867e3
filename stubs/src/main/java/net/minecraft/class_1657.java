// Stand-in for Minecraft's PlayerEntity: its movement tick picks up the items around it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	public final List<class_1799> inventory = new ArrayList<>();

	public class_1657(class_3218 world, class_238 box) {
		super(world, box);
	}

	public void method_6007() {
		class_238 pickupBox = vehicle != null ? box.method_991(vehicle.box).method_1009(1.0, 0.0, 1.0) : box.method_1009(1.0, 0.5, 1.0);
		for (class_1297 entity : List.copyOf(world.entities)) {
			if (entity instanceof class_1542 item && item.field_7202 == 0 && pickupBox.method_994(item.box)) {
				world.entities.remove(item);
				// Unlike the game, stacks are added with no inventory-space check.
				inventory.add(item.stack);
			}
		}
	}
}
