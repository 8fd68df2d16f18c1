/*
 * All flags share one version counter, and each flag remembers the version it last read at. get
 * rereads through ConfigurationContentLoader only when the two differ. It falls back to
 * defaultValue when the loader, the stored value or the conversion yields null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A named flag whose value is read from its store's configuration and converted by convert. The
 * value is kept until invalidateAll() makes every flag read afresh.
 */
abstract class PhenotypeFlag {
	private static final AtomicInteger version = new AtomicInteger();
	private final FlagStore store;
	final String name;
	private final Object defaultValue;
	/**
	 * -1 never equals the counter, which starts at 0, so the first get always reads.
	 */
	private int readVersion = -1;
	private Object value;

	PhenotypeFlag(FlagStore store, String name, Object defaultValue, boolean flag, FlagConverter converter) {
		this.store = store;
		this.name = name;
		this.defaultValue = defaultValue;
	}

	/** Converts the stored value; null when it can't be converted. */
	abstract Object convert(Object value);

	static void invalidateAll() {
		version.incrementAndGet();
	}

	/** The flag's value, or the default when there is none or it can't be converted. */
	final synchronized Object get() {
		int current = version.get();
		if (readVersion != current) {
			ConfigurationContentLoader loader = ConfigurationContentLoader.getInstance(store.resolver, store.uri, null);
			Object stored = loader == null ? null : loader.getFlag(name);
			Object converted = stored == null ? null : convert(stored);
			// Example: at version 0 the first get reads and stores a value. After invalidateAll
			// the counter is 1, so the next get reads again.
			value = converted == null ? defaultValue : converted;
			readVersion = current;
		}
		return value;
	}
}
