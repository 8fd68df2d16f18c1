/*
 * Keeps one loader per content URI and serves flag values read from that URI's key/value rows.
 * getInstance creates and caches a loader under the class monitor, and the constructor registers a
 * content observer on the URI. getFlag reads the whole table once into a volatile map and answers
 * lookups from it. invalidate drops that map so the next getFlag queries again, invalidates all
 * PhenotypeFlag caches and notifies the registered listeners. clearInstances unregisters every
 * observer and empties the registry.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ConfigurationContentLoader implements FlagLoader {
	/**
	 * Process-wide registry of loaders keyed by Uri, read and written only under the class
	 * monitor.
	 */
	@GuardedBy("ConfigurationContentLoader.class")
	private static final Map instances = new ArrayMap<>();
	public static final String[] PROJECTION = {"key", "value"};
	private final ContentResolver resolver;
	private final Uri uri;
	private final ContentObserver observer = new ConfigurationContentObserver(this, null);
	private final Object lock = new Object();
	@GuardedBy("this")
	private final List listeners = new ArrayList<>();
	private final Runnable callback;
	private volatile Map flagMap;

	private ConfigurationContentLoader(ContentResolver resolver, Uri uri, Runnable callback) {
		// Calling getClass throws NullPointerException on a null resolver or uri before anything
		// is stored or registered.
		resolver.getClass();
		uri.getClass();
		this.resolver = resolver;
		this.uri = uri;
		this.callback = callback;
		resolver.registerContentObserver(uri, false, observer);
	}

	/**
	 * Returns the cached loader for uri if there is one, in which case this call's resolver and
	 * callback are ignored. Returns null when the constructor throws SecurityException, and
	 * nothing is cached then, so a later call tries again.
	 */
	public static ConfigurationContentLoader getInstance(ContentResolver resolver, Uri uri, Runnable callback) {
		ConfigurationContentLoader loader;
		synchronized (ConfigurationContentLoader.class) {
			loader = (ConfigurationContentLoader) instances.get(uri);
			create:
			{
				if (loader == null) {
					try {
						loader = new ConfigurationContentLoader(resolver, uri, callback);
					} catch (SecurityException exception) {
						break create;
					}
					try {
						instances.put(uri, loader);
					} catch (SecurityException exception) {
					}
				}
			}
		}
		return loader;
	}

	/**
	 * Static synchronized, so it holds the same class monitor that getInstance uses around the
	 * registry.
	 */
	static synchronized void clearInstances() {
		for (ConfigurationContentLoader loader : (Collection<ConfigurationContentLoader>) instances.values()) {
			loader.resolver.unregisterContentObserver(loader.observer);
		}
		instances.clear();
	}

	@Override
	public final Object getFlag(String key) {
		// Double-checked lazy load: the volatile read skips the lock once a map is cached, and the
		// second read under lock keeps two threads from both querying.
		Map flagMap = this.flagMap;
		if (flagMap == null) {
			synchronized (lock) {
				flagMap = this.flagMap;
				if (flagMap == null) {
					// The query may read disk on the calling thread, so StrictMode disk-read
					// checks are relaxed here and the previous policy is restored in finally.
					StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
					loaded:
					{
						failed:
						{
							try {
								flagMap = (Map) FlagQuery.run(() -> {
									Cursor cursor = resolver.query(uri, PROJECTION, null, null, null);
									if (cursor == null) {
										return Collections.EMPTY_MAP;
									}
									Map map;
									try {
										int count = cursor.getCount();
										if (count == 0) {
											return Collections.EMPTY_MAP;
										}
										// Small tables use ArrayMap; larger ones use HashMap with
										// load factor 1, so filling count entries never resizes
										// it, e.g. 300 rows get capacity 512.
										if (count <= 256) {
											map = new ArrayMap(count);
										} else {
											map = new HashMap<>(count, 1.0f);
										}
										while (cursor.moveToNext()) {
											map.put(cursor.getString(0), cursor.getString(1));
										}
									} finally {
										cursor.close();
									}
									return map;
								});
							} catch (SecurityException | SQLiteException | IllegalStateException exception) {
								Log.e("ConfigurationContentLdr", "PhenotypeFlag unable to load ContentProvider, using default values");
								break failed;
							} finally {
								StrictMode.setThreadPolicy(policy);
							}
							break loaded;
						}
						// loading failed: leave the cache empty so a later call retries
						flagMap = null;
					}
					this.flagMap = flagMap;
				}
			}
		}
		// After a failed load flagMap stays null, so this returns null for every key and the next
		// call retries the query.
		return (flagMap == null ? Collections.EMPTY_MAP : flagMap).get(key);
	}

	/**
	 * Clearing the map under lock makes the next getFlag re-query; listeners are then notified
	 * under this instance's monitor, which guards the list.
	 */
	public final void invalidate() {
		synchronized (lock) {
			flagMap = null;
			PhenotypeFlag.invalidateAll();
		}
		synchronized (this) {
			Iterator<ConfigurationUpdateListener> iterator = listeners.iterator();
			while (iterator.hasNext()) {
				iterator.next().onConfigurationUpdated();
			}
		}
	}
}
