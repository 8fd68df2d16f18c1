/*
 * Implementers get no details and must read the configuration again themselves.
 */
package unnamed;

/**
 * Told when a loader's cached configuration is dropped.
 */
interface ConfigurationUpdateListener {
	void onConfigurationUpdated();
}
