package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Writes a Parcelable's fields under their ids, within an object header.
 */
public final class xW {
	private xW() {
	}

	/** Begins the object; returns the header position for b. */
	public static int a(Parcel parcel) {
		return SafeParcelWriter.beginObjectHeader(parcel);
	}

	/** Finishes the object begun at header. */
	public static void b(Parcel parcel, int header) {
		SafeParcelWriter.finishObjectHeader(parcel, header);
	}

	public static void Y(Parcel parcel, int id, String value, boolean writeNull) {
		SafeParcelWriter.writeString(parcel, id, value, writeNull);
	}

	public static void g(Parcel parcel, int id, boolean value) {
		SafeParcelWriter.writeBoolean(parcel, id, value);
	}

	public static void F(Parcel parcel, int id, int value) {
		SafeParcelWriter.writeInt(parcel, id, value);
	}

	@SuppressWarnings("unchecked")
	public static void d0(Parcel parcel, int id, List values, boolean writeNull) {
		SafeParcelWriter.writeStringList(parcel, id, (List<String>) values, writeNull);
	}
}
