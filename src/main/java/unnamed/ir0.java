package unnamed;

/**
 * Told when a loader's cached configuration is dropped.
 */
interface ir0 {
	void a();
}
