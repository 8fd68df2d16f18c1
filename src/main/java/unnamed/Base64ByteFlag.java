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
			return PackageList.parseFrom(Base64.decode((String) value, Base64.NO_PADDING | Base64.NO_WRAP));
		} catch (IOException | IllegalArgumentException e) {
			Log.e("PhenotypeFlag", "Invalid byte[] value for " + name + ": " + value);
			return null;
		}
	}
}
