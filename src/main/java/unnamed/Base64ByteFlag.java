package unnamed;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;

final class Base64ByteFlag extends PhenotypeFlag {

	final FlagConverter converter;

	Base64ByteFlag(FlagStore store, String name, Object defaultValue, boolean flag, FlagConverter converter) {
		super(store, name, defaultValue, flag, null);
		this.converter = converter;
	}

	@Override
	final Object convert(Object value) {
		// Malformed Base64 or a failure in PackageList.parseFrom is logged and yields null instead of
		// throwing.
		try {
			// 3 = Base64.NO_PADDING | Base64.NO_WRAP
			return PackageList.parseFrom(Base64.decode((String) value, 3));
		} catch (IOException | IllegalArgumentException e) {
			Log.e("PhenotypeFlag", "Invalid byte[] value for " + name + ": " + (String) value);
			return null;
		}
	}
}
