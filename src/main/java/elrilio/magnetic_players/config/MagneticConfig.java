/*
 * Holds the mod's pickup ranges and pickup delays and persists them through a YACL
 * ConfigClassHandler to magnetic_players.json5 in the Fabric config directory. HANDLER owns the
 * live instance that INSTANCE() returns; load() reads the file into it and save() writes it back,
 * with @SerialEntry fields written along with their comment text. Startup uses the boolean load,
 * the reload command uses the CommandContext overload that also reports to the command source, and
 * the menu edits fields through INSTANCE() before calling save.
 */
package elrilio.magnetic_players.config;

import com.mojang.brigadier.context.CommandContext;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.SerialEntry;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;

import elrilio.magnetic_players.MagneticPlayers;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;
import net.minecraft.class_2561;

public class MagneticConfig {
    public static ConfigClassHandler<MagneticConfig> HANDLER = ConfigClassHandler.createBuilder(MagneticConfig.class)
            .id(MagneticPlayers.id("magnetic_players_config"))
            .serializer(config -> GsonConfigSerializerBuilder.create(config)
                    .setPath(FabricLoader.getInstance().getConfigDir().resolve("magnetic_players.json5"))
                    .setJson5(true)
                    .build())
            .build();

    /**
     * Writes the handler's current instance to the file; called after a successful startup load
     * and from the config screen's save action.
     */
    public static void save() {
        MagneticPlayers.LOGGER.info("Serialising the config...");
        HANDLER.save();
    }

    public static boolean load() {
        // The load result is logged here and passed back to the caller.
        boolean success = HANDLER.load();
        MagneticPlayers.LOGGER.info("Deserialising the config... {}", success ? "SUCCESS" : "FAILED");
        return success;
    }

    // Load the config through the reload command
    public static int load(CommandContext<class_2168> context) {
        MagneticPlayers.LOGGER.info("Deserialising the config...");
        context.getSource().method_9226(() -> class_2561.method_30163("Deserialising the Magnetic Players config..."), true);
        boolean success = HANDLER.load();

        if (success) {
            context.getSource().method_9226(() -> class_2561.method_30163("Successfully reloaded the Magnetic Players config."), true);
        } else {
            context.getSource().method_9213(class_2561.method_30163("Reloading the Magnetic Players config failed."));
        }

        // Brigadier takes this int as the command result: 1 for a successful reload, 0 when the
        // load failed.
        return success ? 1 : 0;
    }

    /**
     * Fetched from the handler on every call rather than cached, so callers such as the menu
     * bindings see the values from the latest load.
     */
    public static MagneticConfig INSTANCE() {
        return HANDLER.instance();
    }

    // Allow range: >= 0.0d && <= 250.0d
    @SerialEntry(comment = "Note: Failing to adhere to the range limits described below might result in undefined behaviour."
            + "\nNote for pickup ranges: The combined (3D) pickup range is cubical."
            + "\nNote for pickup ranges: These ranges are added onto the player box, which means that setting them to 0.0 will still allow players to pick up items."
            + "\nNote for pickup delays: Setting delays to 32767 will disable item pickup, even if the item survives for that long."
            + "\n\n" + BasicOptionDescription.PICKUP_RANGE_X + "\nVanilla Default: 1.0d\nAllowed Range: >= 0.0d && <= 250.0d")
    public double pickupRangeX = 1.0d;
    /**
     * Only pickupRangeX's entry carries the general notes, so they appear once in the file rather
     * than on every entry.
     */
    @SerialEntry(comment = BasicOptionDescription.PICKUP_RANGE_Y + "\nVanilla Default: 0.5d\nAllowed Range: >= 0.0d && <= 250.0d")
    public double pickupRangeY = 0.5d;
    @SerialEntry(comment = BasicOptionDescription.PICKUP_RANGE_Z + "\nVanilla Default: 1.0d\nAllowed Range: >= 0.0d && <= 250.0d")
    public double pickupRangeZ = 1.0d;
    // Allow range: >= 0 && <= Short.MAX_VALUE (32767)
    @SerialEntry(comment = BasicOptionDescription.PLAYER_DROP_PICKUP_DELAY + def + 40 + range + ">= 0 && <= 32767")
    public int playerDropPickupDelay = 40;
    // Allow range: >= 0 && <= Short.MAX_VALUE (32767)
    @SerialEntry(comment = BasicOptionDescription.BLOCK_DROP_PICKUP_DELAY + def + 10 + range + ">= 0 && <= 32767")
    public int blockDropPickupDelay = 10;
    // Allow range: >= 0 && <= Short.MAX_VALUE (32767)
    @SerialEntry(comment = BasicOptionDescription.ENTITY_LOOT_DROP_PICKUP_DELAY + def + 10 + range + ">= 0 && <= 32767")
    public int entityLootDropPickupDelay = 10;
    // Allow range: >= 0 && <= Short.MAX_VALUE (32767)
    @SerialEntry(comment = BasicOptionDescription.DOLPHIN_DROP_PICKUP_DELAY + def + 40 + range + ">= 0 && <= 32767")
    public int dolphinDropPickupDelay = 40;
    // Allow range: >= 0 && <= Short.MAX_VALUE (32767)
    @SerialEntry(comment = BasicOptionDescription.FOX_DROP_PICKUP_DELAY + def + 40 + range + ">= 0 && <= 32767")
    public int foxDropPickupDelay = 40;

    private final String def = "\nVanilla Default: ";
    private final String range = "\nAllowed Range: ";
}
