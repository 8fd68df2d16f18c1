package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the configuration content provider of another program: key/value rows, answered
 * to the key/value projection; writing a row notifies a change on the URI.
 */
public class ConfigurationProviderStub extends ContentProvider {
	private final Map<String, String> rows = new LinkedHashMap<>();

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(new String[]{"key", "value"});
		for (Map.Entry<String, String> row : rows.entrySet()) {
			cursor.addRow(new Object[]{row.getKey(), row.getValue()});
		}
		return cursor;
	}

	/** Writes the row of values "key" and "value". */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		synchronized (this) {
			rows.put(values.getAsString("key"), values.getAsString("value"));
		}
		getContext().getContentResolver().notifyChange(uri, null);
		return uri;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
