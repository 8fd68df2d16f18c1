/*
 * Holds the resolver and URI that PhenotypeFlag.get passes to
 * ConfigurationContentLoader.getInstance when it reads a flag.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Where flags read their values: a content resolver and the configuration URI.
 */
final class FlagStore {
	final ContentResolver resolver;
	final Uri uri;

	FlagStore(ContentResolver resolver, Uri uri) {
		this.resolver = resolver;
		this.uri = uri;
	}
}
