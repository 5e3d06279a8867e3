/*
 * Plain-text description of each config option, shared by two consumers: MagneticConfig appends
 * them to the @SerialEntry comments written into the json5 file, and FormattedOptionDescription
 * builds the menu tooltips from them.
 */
package elrilio.magnetic_players.config;

public class BasicOptionDescription {
    /**
     * These must stay compile-time constant strings because MagneticConfig uses them inside
     * annotation values, and editing one changes both the file comment and the tooltip.
     */
    public static final String PICKUP_RANGE_X = "The pickup range in blocks, as a radius around the player in the x-axis.";
    public static final String PICKUP_RANGE_Y = "The pickup range in blocks, as a radius around the player in the y-axis.";
    public static final String PICKUP_RANGE_Z = "The pickup range in blocks, as a radius around the player in the z-axis.";
    public static final String PLAYER_DROP_PICKUP_DELAY = "The time in ticks that has to pass before a player can pick up an item they dropped, either directly or in some cases as a result of an interaction.";
    public static final String BLOCK_DROP_PICKUP_DELAY = "The time in ticks that has to pass before a player can pick up a block they broke, or in some cases obtained an item from as a result of an interaction.";
    public static final String ENTITY_LOOT_DROP_PICKUP_DELAY = "The time in ticks that has to pass before a player can pick up an item an entity dropped, including those of non-living entities, like falling sand.";
    public static final String DOLPHIN_DROP_PICKUP_DELAY = "The time in ticks that has to pass before a player can pick up an item a dolphin tossed while playing.";
    public static final String FOX_DROP_PICKUP_DELAY = "The time in ticks that has to pass before a player can pick up an item a fox spit out of its mouth.";
}
