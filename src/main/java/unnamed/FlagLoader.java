/*
 * A single lookup from a key to a raw, unconverted value.
 */
package unnamed;

/**
 * Looks up a configuration value by key.
 */
interface FlagLoader {
	Object getFlag(String key);
}
