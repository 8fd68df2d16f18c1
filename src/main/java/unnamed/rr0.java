package unnamed;

/**
 * Looks up a configuration value by key.
 */
interface rr0 {
	Object a(String key);
}
