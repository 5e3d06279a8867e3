/*
 * Mod entry point: onInitialize loads the config, rewrites the file only when that load succeeded,
 * registers the reload command and logs a startup line, while id puts a path under the MOD_ID
 * namespace for other classes such as the config handler.
 */
package elrilio.magnetic_players;

import elrilio.magnetic_players.command.MagneticCommands;
import elrilio.magnetic_players.config.MagneticConfig;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MagneticPlayers implements ModInitializer {
	public static final String MOD_NAME = "Magnetic Players";
	public static final String MOD_ID = "magnetic-players";
	public static final String MOD_VERSION = "1.0.2";
	public static final String MINECRAFT_VERSION = "1.21.5";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);

	@Override
	public void onInitialize() {
		// Load the config, then write it back to update the json5 file, unless it could not be read.
		if (MagneticConfig.load()) {
			// Skipping the save after a failed load keeps the file on disk from being replaced by
			// the handler's in-memory values.
			LOGGER.info("Updating the config file...");
			MagneticConfig.save();
		}

		LOGGER.info("Registering commands...");
		MagneticCommands.register();

		LOGGER.info("{} {} has been initialised on Minecraft {}!", MOD_NAME, MOD_VERSION, MINECRAFT_VERSION);
	}

	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
