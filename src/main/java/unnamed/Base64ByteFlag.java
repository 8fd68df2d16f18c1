package unnamed;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;

final class Base64ByteFlag extends Ms0 {

	final kz0 converter;

	Base64ByteFlag(js0 store, String name, Object defaultValue, boolean flag, kz0 converter) {
		super(store, name, defaultValue, flag, null);
		this.converter = converter;
	}

	@Override
	final Object a(Object value) {
		// Malformed Base64 or a failure in Yy0.r is logged and yields null instead of throwing.
		try {
			// 3 = Base64.NO_PADDING | Base64.NO_WRAP
			return Yy0.r(Base64.decode((String) value, 3));
		} catch (IOException | IllegalArgumentException e) {
			Log.e("PhenotypeFlag", "Invalid byte[] value for " + b + ": " + (String) value);
			return null;
		}
	}
}
