package unnamed;

import androidx.collection.ArrayMap;

/**
 * Compact map for small key sets.
 */
final class S3<K, V> extends ArrayMap<K, V> {
	S3() {
	}

	S3(int capacity) {
		super(capacity);
	}
}
