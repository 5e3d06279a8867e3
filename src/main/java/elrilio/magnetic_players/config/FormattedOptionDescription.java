/*
 * Prebuilds the tooltip text for each option shown in MagneticModMenu by joining a
 * BasicOptionDescription sentence, an optional bullet list of the cases it covers, and the vanilla
 * default. Each constant keeps that text both as a String and as a YACL OptionDescription, built
 * once when the enum is initialised.
 */
package elrilio.magnetic_players.config;

import dev.isxander.yacl3.api.OptionDescription;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.class_2561;

public enum FormattedOptionDescription {
    /**
     * The defaults are strings used only for display and repeat MagneticConfig's field
     * initializers and the menu's binding defaults; nothing links them, so change all three
     * together.
     */
    PICKUP_RANGE_X(BasicOptionDescription.PICKUP_RANGE_X, "1.0"),
    PICKUP_RANGE_Y(BasicOptionDescription.PICKUP_RANGE_Y, "0.5"),
    PICKUP_RANGE_Z(BasicOptionDescription.PICKUP_RANGE_Z, "1.0"),
    /**
     * LinkedHashSet keeps the bullets in the order written and drops exact duplicates.
     */
    PLAYER_DROP_PICKUP_DELAY(BasicOptionDescription.PLAYER_DROP_PICKUP_DELAY, new LinkedHashSet<>(Arrays.asList(
            "Dropping items",
            "Dropping an item stack in a bundle",
            "Using beehives with a glass bottle",
            "Taking books from chiselled bookshelves when inventory is full",
            "Taking flowers from pots when inventory is full",
            "Using compasses on lodestones when inventory is full",
            "Taking books from lecterns when inventory is full"
    )), "40"),
    BLOCK_DROP_PICKUP_DELAY(BasicOptionDescription.BLOCK_DROP_PICKUP_DELAY, new LinkedHashSet<>(Arrays.asList(
            "Breaking/Destroying blocks",
            "Emptying full composters",
            "Using beehives with shears",
            "Books dropped by breaking lecterns",
            "Breaking shulker boxes",
            "Retrieving jukebox discs",
            "Sniffers dropping seeds",
            "Sniffers breeding"
    )), "10"),
    ENTITY_LOOT_PICKUP_DELAY(BasicOptionDescription.ENTITY_LOOT_DROP_PICKUP_DELAY, "10"),
    DOLPHIN_DROP_PICKUP_DELAY(BasicOptionDescription.DOLPHIN_DROP_PICKUP_DELAY, "40"),
    FOX_DROP_PICKUP_DELAY(BasicOptionDescription.FOX_DROP_PICKUP_DELAY, "40");

    public final String asString;
    public final OptionDescription asOptionDescription;

    FormattedOptionDescription(String desc, String defaultValue) {
        this.asString = desc + "\n\nVanilla Default: " + defaultValue;
        this.asOptionDescription = OptionDescription.of(class_2561.method_30163(asString));
    }

    /**
     * For a set {A, B} with default 10 the text is desc, a blank line, "Includes:", the lines "·
     * A" and "· B", a blank line, then "Vanilla Default: 10"; an empty set leaves the "Includes:"
     * heading with no entries under it.
     */
    FormattedOptionDescription(String desc, Set<String> includesList, String defaultValue) {
        this.asString = desc + "\n\nIncludes:" + toStringList(includesList) + "\n\nVanilla Default: " + defaultValue;
        this.asOptionDescription = OptionDescription.of(class_2561.method_30163(asString));
    }

    private String toStringList(Set<String> stringSet) {
        StringBuilder builder = new StringBuilder();
        for (String s : stringSet) {
            builder.append("\n· ").append(s);
        }

        return builder.toString();
    }
}
