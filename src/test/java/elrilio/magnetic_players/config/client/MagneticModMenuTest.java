/*
 * Drives the mod's config screen, reached through its Mod Menu entrypoint, as a user would. One
 * out-of-range value and one in-range value are requested and saved, and the test checks the live
 * config, the written file and the screen text. It then resets one option and saves again.
 */
package elrilio.magnetic_players.config.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.gui.YACLScreen;

import elrilio.magnetic_players.config.MagneticConfig;

import org.junit.jupiter.api.Test;

class MagneticModMenuTest {
	@Test
	@SuppressWarnings("unchecked")
	void screenClampsSavesAndResets() throws Exception {
		YACLScreen screen = (YACLScreen) new MagneticModMenu().getModConfigScreenFactory().create(null);
		List<OptionGroup> groups = screen.config.categories().get(0).groups();
		// Options are found by position (the third of the first group and the fourth of the
		// second), so reordering the screen breaks these casts.
		Option<Double> rangeZ = (Option<Double>) groups.get(0).options().get(2);
		Option<Integer> dolphinDelay = (Option<Integer>) groups.get(1).options().get(3);
		// 300.0 is over the option's maximum, so it is clamped to 250.0 when requested.
		rangeZ.requestSet(300.0);
		dolphinDelay.requestSet(7);
		screen.finishOrSave();
		assertEquals(250.0, MagneticConfig.INSTANCE().pickupRangeZ);
		assertEquals(7, MagneticConfig.INSTANCE().dolphinDropPickupDelay);
		String json5 = Files.readString(Path.of("config/magnetic_players.json5"));
		assertTrue(json5.contains("\"pickupRangeZ\": 250.0,") && json5.contains("\"dolphinDropPickupDelay\": 7,"));
		assertTrue(screen.toString().contains("- Dolphin Drop Pickup Delay: 7 [0, 32767]\n  The time in ticks that has to pass before a player can pick up an item a dolphin tossed"));
		rangeZ.requestSetDefault();
		screen.finishOrSave();
		assertEquals(1.0, MagneticConfig.INSTANCE().pickupRangeZ);
	}
}
