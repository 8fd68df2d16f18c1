package unnamed;

/**
 * Converter that a flag keeps for its values.
 */
interface FlagConverter {
}
