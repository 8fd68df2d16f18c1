/*
 * Registered for a configuration URI, it calls the loader's invalidate on every change
 * notification. The Handler given at construction decides which thread onChange runs on.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Drops its loader's cache when the observed URI changes.
 */
final class ConfigurationContentObserver extends ContentObserver {
	private final ConfigurationContentLoader loader;

	ConfigurationContentObserver(ConfigurationContentLoader loader, Handler handler) {
		super(handler);
		this.loader = loader;
	}

	@Override
	public void onChange(boolean selfChange) {
		loader.invalidate();
	}
}
