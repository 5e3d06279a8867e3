package elrilio.magnetic_players.command;

import com.mojang.brigadier.context.CommandContext;

import elrilio.magnetic_players.MagneticPlayers;
import elrilio.magnetic_players.config.MagneticConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;
import net.minecraft.class_2170;

public class MagneticCommands {

    // Register the command(s).
    // Currently, we only have a /magnetic_players reload command, which reloads the config file while in-game.
    public static void register() {
        // The lambda runs when Fabric fires the registration event, not during this call. Only the
        // reload node has a requirement and a handler, so a bare /magnetic_players has no
        // executor.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(class_2170.method_9247("magnetic_players")
                .then(class_2170.method_9247("reload")
                        .requires(MagneticCommands::reloadRequirement)
                        .executes(MagneticCommands::reload)
                )
        ));
        MagneticPlayers.LOGGER.info("Registered commands");
    }

    // Allowed on the client (singleplayer), from sources without an entity such as the console, or for players with permission level 4.
    private static boolean reloadRequirement(class_2168 serverCommandSource) {
        // The client check comes first and skips the rest. In the last branch, the non-null test
        // guards the second method_44023 call.
        return FabricLoader.getInstance().getEnvironmentType().equals(EnvType.CLIENT) ||
                (serverCommandSource.method_44023() == null &&
                        serverCommandSource.method_9228() == null) ||

                (serverCommandSource.method_44023() != null &&
                        serverCommandSource.method_44023().method_64475(4));
    }

    /**
     * The result of MagneticConfig.load(context) is the command result: 1 on success, 0 on
     * failure.
     */
    private static int reload(CommandContext<class_2168> context) {
        return MagneticConfig.load(context);
    }
}
