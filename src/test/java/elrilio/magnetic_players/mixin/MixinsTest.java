/*
 * Checks the mod's mixins on the net.minecraft classes: how far the test's player reaches for a
 * drop under given ranges, on foot and with a vehicle, and which configured delay each kind of
 * drop gets. Fields are set straight on the object MagneticConfig.INSTANCE() returns.
 */
package elrilio.magnetic_players.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import elrilio.magnetic_players.config.MagneticConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1433;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4019;

import org.junit.jupiter.api.Test;

class MixinsTest {
	private final MagneticConfig config = MagneticConfig.INSTANCE();
	private final class_3218 world = new class_3218();
	private final class_1799 stack = new class_1799();
	private final class_3222 player = new class_3222(world, new class_238(0, 0, 0, 0.6, 1.8, 0.6), 0);

	/**
	 * Adds a drop whose box is 0.25 on each side, with its lower corner at (x, y, z), to the
	 * world's entity list.
	 */
	private void dropAt(double x, double y, double z) {
		world.entities.add(new class_1542(world, new class_238(x, y, z, x + 0.25, y + 0.25, z + 0.25), stack));
	}

	@Test
	void pickupBoxFollowsTheRanges() {
		dropAt(2, 0, 2);
		player.method_6007();
		config.pickupRangeX = 1.5;
		player.method_6007();
		// Raising X to 1.5 alone does not reach a drop that is 2 out on both X and Z, because each
		// axis limits the reach on its own.
		assertEquals(List.of(), player.inventory);
		config.pickupRangeZ = 1.5;
		player.method_6007();
		assertEquals(List.of(stack), player.inventory);
	}

	@Test
	void pickupBoxOnAVehicleFollowsTheRanges() {
		player.vehicle = new class_1297(world, new class_238(0, -1, 0, 0.6, 0, 0.6));
		// The vehicle spans y -1 to 0 under the player, whose box tops out at 1.8; the drop at 2.2
		// is reached only once the Y range is set to 1.0.
		dropAt(0, 2.2, 0);
		player.method_6007();
		assertEquals(List.of(), player.inventory);
		config.pickupRangeY = 1.0;
		player.method_6007();
		assertEquals(List.of(stack), player.inventory);
	}

	@Test
	void dropsGetTheirConfiguredDelays() {
		// Distinct delays from 1 to 5 show which setting each drop used.
		config.playerDropPickupDelay = 1;
		config.blockDropPickupDelay = 2;
		config.entityLootDropPickupDelay = 3;
		config.dolphinDropPickupDelay = 4;
		config.foxDropPickupDelay = 5;
		assertEquals(1, player.method_67517(stack).field_7202);
		assertEquals(1, player.method_61277(stack).field_7202);
		class_1542 blockDrop = new class_1542(world, player.box, stack);
		blockDrop.method_6988();
		assertEquals(2, blockDrop.field_7202);
		assertEquals(3, player.method_5699(world, stack, 0).field_7202);
		new class_1433(world, player.box).new class_1437().method_18056(stack);
		new class_4019(world, player.box).method_18289(stack);
		// The class_1433 and class_4019 calls add their drops to the world, and the test expects
		// them as the fourth and fifth entities, with delays 4 and 5.
		assertEquals(List.of(4, 5), world.entities.subList(3, 5).stream().map(item -> ((class_1542) item).field_7202).toList());
	}
}
