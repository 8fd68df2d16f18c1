package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A named flag whose value is read from its store's configuration and converted by a. The value
 * is kept until c() makes every flag read afresh.
 */
abstract class Ms0 {
	private static final AtomicInteger version = new AtomicInteger();
	private final js0 store;
	final String b;
	private final Object defaultValue;
	private int readVersion = -1;
	private Object value;

	Ms0(js0 store, String name, Object defaultValue, boolean flag, kz0 converter) {
		this.store = store;
		this.b = name;
		this.defaultValue = defaultValue;
	}

	/** Converts the stored value; null when it can't be converted. */
	abstract Object a(Object value);

	static void c() {
		version.incrementAndGet();
	}

	/** The flag's value, or the default when there is none or it can't be converted. */
	final synchronized Object d() {
		int current = version.get();
		if (readVersion != current) {
			ConfigurationContentLoader loader = ConfigurationContentLoader.getInstance(store.resolver, store.uri, null);
			Object stored = loader == null ? null : loader.a(b);
			Object converted = stored == null ? null : a(stored);
			value = converted == null ? defaultValue : converted;
			readVersion = current;
		}
		return value;
	}
}
