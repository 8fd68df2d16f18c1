package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Where flags read their values: a content resolver and the configuration URI.
 */
final class js0 {
	final ContentResolver resolver;
	final Uri uri;

	js0(ContentResolver resolver, Uri uri) {
		this.resolver = resolver;
		this.uri = uri;
	}
}
