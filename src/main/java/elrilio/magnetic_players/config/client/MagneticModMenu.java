/*
 * Supplies Mod Menu with a factory for a YACL screen that edits MagneticConfig. The screen has one
 * category with two groups: the three pickup ranges as double fields limited to 0.0 to 250.0, and
 * the five pickup delays as integer fields limited to 0 to 32767. Each option's binding pairs a
 * default with a getter and setter on MagneticConfig.INSTANCE(), its tooltip comes from
 * FormattedOptionDescription, and saving the screen calls MagneticConfig.save to write the file.
 */
package elrilio.magnetic_players.config.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.DoubleFieldControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerFieldControllerBuilder;

import elrilio.magnetic_players.MagneticPlayers;
import elrilio.magnetic_players.config.FormattedOptionDescription;
import elrilio.magnetic_players.config.MagneticConfig;

import net.minecraft.class_2561;

/**
 * The min and max limits are enforced only by the controllers here; MagneticConfig carries the
 * same limits only as comment text, so changing a limit means editing both places.
 */
public class MagneticModMenu implements ModMenuApi {

	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// A new screen is built on each call, with parent as the screen to return to. Every getter
		// and setter goes through MagneticConfig.INSTANCE() when it runs, so values loaded by the
		// reload command show up the next time the screen is opened. The first argument of each
		// binding is the value YACL restores when an option is reset; it must match the field
		// initializer in MagneticConfig and the "Vanilla Default" string in
		// FormattedOptionDescription.
		return parent -> YetAnotherConfigLib.createBuilder()
				.title(of("Magnetic Players Config"))
				.category(ConfigCategory.createBuilder()
						.name(of("Magnetic Players"))
						.tooltip(of("Configuration for " + MagneticPlayers.MOD_NAME))
						// Pickup Range settings group (X, Y, Z)
						.group(OptionGroup.createBuilder()
								.name(of("Drop Pickup Ranges"))
								.description(OptionDescription.of(of(
										"Configure the pickup ranges for all dropped items."
										+ "\n\nNote: The combined (3D) pickup range is cubical."
										+ "\n\nNote: These ranges are added onto the player box, which means that setting them to 0.0 will still allow players to pick up items."
								)))

								.option(Option.<Double>createBuilder()
										.name(of("Pickup Range X"))
										.description(FormattedOptionDescription.PICKUP_RANGE_X.asOptionDescription)
										.binding(1.0d, () -> MagneticConfig.INSTANCE().pickupRangeX, newValue -> MagneticConfig.INSTANCE().pickupRangeX = newValue)
										.controller(doubleOption -> DoubleFieldControllerBuilder.create(doubleOption).min(0.0d).max(250.0d)).build())
								.option(Option.<Double>createBuilder()
										.name(of("Pickup Range Y"))
										.description(FormattedOptionDescription.PICKUP_RANGE_Y.asOptionDescription)
										.binding(0.5d, () -> MagneticConfig.INSTANCE().pickupRangeY, newValue -> MagneticConfig.INSTANCE().pickupRangeY = newValue)
										.controller(doubleOption -> DoubleFieldControllerBuilder.create(doubleOption).min(0.0d).max(250.0d)).build())
								.option(Option.<Double>createBuilder()
										.name(of("Pickup Range Z"))
										.description(FormattedOptionDescription.PICKUP_RANGE_Z.asOptionDescription)
										.binding(1.0d, () -> MagneticConfig.INSTANCE().pickupRangeZ, newValue -> MagneticConfig.INSTANCE().pickupRangeZ = newValue)
										.controller(doubleOption -> DoubleFieldControllerBuilder.create(doubleOption).min(0.0d).max(250.0d)).build())
								.build())

						// Pickup Delay settings group
						.group(OptionGroup.createBuilder()
								.name(of("Drop Pickup Delays"))
								.description(OptionDescription.of(of(
										"Configure the time a player has to wait before they can pick up items that were dropped in a few specific ways."
										+ "\n\nNote: Setting delays to 32767 will disable item pickup, even if the item survives for that long."
								)))

								.option(Option.<Integer>createBuilder()
										.name(of("Player Drop Pickup Delay"))
										.description(FormattedOptionDescription.PLAYER_DROP_PICKUP_DELAY.asOptionDescription)
										.binding(40, () -> MagneticConfig.INSTANCE().playerDropPickupDelay, newValue -> MagneticConfig.INSTANCE().playerDropPickupDelay = newValue)
										.controller(integerOption -> IntegerFieldControllerBuilder.create(integerOption).min(0).max(32767)).build())
								.option(Option.<Integer>createBuilder()
										.name(of("Block Drop Pickup Delay"))
										.description(FormattedOptionDescription.BLOCK_DROP_PICKUP_DELAY.asOptionDescription)
										.binding(10, () -> MagneticConfig.INSTANCE().blockDropPickupDelay, newValue -> MagneticConfig.INSTANCE().blockDropPickupDelay = newValue)
										.controller(integerOption -> IntegerFieldControllerBuilder.create(integerOption).min(0).max(32767)).build())
								.option(Option.<Integer>createBuilder()
										.name(of("Entity Loot Drop Pickup Delay"))
										.description(FormattedOptionDescription.ENTITY_LOOT_PICKUP_DELAY.asOptionDescription)
										.binding(10, () -> MagneticConfig.INSTANCE().entityLootDropPickupDelay, newValue -> MagneticConfig.INSTANCE().entityLootDropPickupDelay = newValue)
										.controller(integerOption -> IntegerFieldControllerBuilder.create(integerOption).min(0).max(32767)).build())
								.option(Option.<Integer>createBuilder()
										.name(of("Dolphin Drop Pickup Delay"))
										.description(FormattedOptionDescription.DOLPHIN_DROP_PICKUP_DELAY.asOptionDescription)
										.binding(40, () -> MagneticConfig.INSTANCE().dolphinDropPickupDelay, newValue -> MagneticConfig.INSTANCE().dolphinDropPickupDelay = newValue)
										.controller(integerOption -> IntegerFieldControllerBuilder.create(integerOption).min(0).max(32767)).build())
								.option(Option.<Integer>createBuilder()
										.name(of("Fox Drop Pickup Delay"))
										.description(FormattedOptionDescription.FOX_DROP_PICKUP_DELAY.asOptionDescription)
										.binding(40, () -> MagneticConfig.INSTANCE().foxDropPickupDelay, newValue -> MagneticConfig.INSTANCE().foxDropPickupDelay = newValue)
										.controller(integerOption -> IntegerFieldControllerBuilder.create(integerOption).min(0).max(32767)).build())
								.build())
						.build())
				.save(MagneticConfig::save)
				.build()
				.generateScreen(parent);
	}

	/**
	 * Shorthand for every title, name and group description here, wrapping a plain string with
	 * class_2561.method_30163, the same call FormattedOptionDescription and MagneticConfig use for
	 * their texts.
	 */
	private class_2561 of(String text) {
		return class_2561.method_30163(text);
	}
}
