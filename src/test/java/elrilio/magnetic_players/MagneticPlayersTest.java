/*
 * Tests the mod's start-up, its config file and its reload command end to end. start deletes the
 * config file, runs MagneticPlayers.onInitialize and then fires the command registration event
 * into this test's own dispatcher, so each test begins with a freshly written file and a
 * registered command. The tests then rewrite the file by hand and check what
 * MagneticConfig.INSTANCE() holds afterwards, so that file and that object are the state the steps
 * share.
 */
package elrilio.magnetic_players;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import elrilio.magnetic_players.config.MagneticConfig;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MagneticPlayersTest {
	/**
	 * The path is relative to the working directory; start deletes the file so the mod has to
	 * write it afresh for every test.
	 */
	private static final Path FILE = Path.of("config/magnetic_players.json5");
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final List<class_2561> messages = new ArrayList<>();

	@BeforeEach
	void start() throws Exception {
		Files.deleteIfExists(FILE);
		new MagneticPlayers().onInitialize();
		// Null goes in for the last two arguments, so the mod's command has to register without
		// them.
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
	}

	@Test
	void startWritesTheConfigFileThatTheNextLoadReadsButKeepsOneItCannotRead() throws Exception {
		String json5 = Files.readString(FILE);
		// Each field's comment has to be written on tab-indented // lines directly above the
		// field.
		assertTrue(json5.contains("\t// Note for pickup delays: Setting delays to 32767 will disable item pickup, even if the item survives for that long.\n"));
		assertTrue(json5.contains("\t// Allowed Range: >= 0 && <= 32767\n\t\"foxDropPickupDelay\": 40\n"));
		assertTrue(json5.contains("\"pickupRangeY\": 0.5,"));
		// Changing 0.5 to 3.0 on disk and then loading proves that load reads the file instead of
		// keeping the written defaults.
		Files.writeString(FILE, json5.replace("\"pickupRangeY\": 0.5", "\"pickupRangeY\": 3.0"));
		MagneticConfig.load();
		assertEquals(3.0, MagneticConfig.INSTANCE().pickupRangeY);
		Files.writeString(FILE, "{ \"pickupRangeY\": 3.0, \"foxDropPickupDelay\": ");
		new MagneticPlayers().onInitialize();
		// A truncated file has to survive a second start untouched, so start-up does not overwrite
		// a file it cannot parse.
		assertEquals("{ \"pickupRangeY\": 3.0, \"foxDropPickupDelay\": ", Files.readString(FILE));
	}

	@Test
	void reloadCommandReadsTheFileOrReportsTheFailure() throws Exception {
		class_2168 console = new class_2168(messages::add, null);
		Files.writeString(FILE, "{ // edited\n \"blockDropPickupDelay\": 5 }");
		assertEquals(1, dispatcher.execute("magnetic_players reload", console));
		assertEquals(5, MagneticConfig.INSTANCE().blockDropPickupDelay);
		Files.writeString(FILE, "{ \"blockDropPickupDelay\": ");
		// A broken file makes reload return 0 and keeps the earlier value 5.
		assertEquals(0, dispatcher.execute("magnetic_players reload", console));
		assertEquals(5, MagneticConfig.INSTANCE().blockDropPickupDelay);
		// Each reload sends one message before reading and one with the outcome, so two reloads
		// give these four messages in order.
		assertEquals(List.of("Deserialising the Magnetic Players config...", "Successfully reloaded the Magnetic Players config.",
				"Deserialising the Magnetic Players config...", "Reloading the Magnetic Players config failed."), messages.stream().map(class_2561::toString).toList());
		assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("magnetic_players", console));
	}

	@Test
	void reloadIsForTheClientTheConsoleAndOperators() throws Exception {
		class_3218 world = new class_3218();
		class_238 box = new class_238(0, 0, 0, 1, 1, 1);
		// A class_3222 built with 4 may reload, but one built with 3 may not, and neither may a
		// plain class_1297.
		assertEquals(1, dispatcher.execute("magnetic_players reload", new class_2168(messages::add, new class_3222(world, box, 4))));
		class_2168 player = new class_2168(messages::add, new class_3222(world, box, 3));
		assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("magnetic_players reload", player));
		assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("magnetic_players reload", new class_2168(messages::add, new class_1297(world, box))));
		// With fabric.env set to CLIENT, the source built with 3 is accepted; the finally block
		// clears the property for later tests.
		System.setProperty("fabric.env", "CLIENT");
		try {
			assertEquals(1, dispatcher.execute("magnetic_players reload", player));
		} finally {
			System.clearProperty("fabric.env");
		}
	}
}
