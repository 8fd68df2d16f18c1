/*
 * Rebuilds a GetSignInIntentRequest from a SafeParcel. The object header gives the end position.
 * Each field header then names an id, the matching reader consumes that field, and the collected
 * values go to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * Reads a GetSignInIntentRequest back from the fields with ids 1-7; unknown ids are skipped.
 */
public final class GetSignInIntentRequestCreator implements Parcelable.Creator<GetSignInIntentRequest> {
	@Override
	public GetSignInIntentRequest createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		String serverClientId = null;
		String hostedDomainFilter = null;
		String sessionId = null;
		String nonce = null;
		boolean verifiedPhoneNumber = false;
		int theme = 0;
		List claims = null;
		// Fields may come in any order. A repeated id overwrites the earlier value, and an absent
		// one keeps its default of null, false or 0.
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					serverClientId = SafeParcelReader.createString(parcel, header);
					break;
				case 2:
					hostedDomainFilter = SafeParcelReader.createString(parcel, header);
					break;
				case 3:
					sessionId = SafeParcelReader.createString(parcel, header);
					break;
				case 4:
					nonce = SafeParcelReader.createString(parcel, header);
					break;
				case 5:
					verifiedPhoneNumber = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 6:
					theme = SafeParcelReader.readInt(parcel, header);
					break;
				case 7:
					claims = SafeParcelReader.createStringList(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		// Fails unless reading stopped exactly at end, which catches a field that ran past the
		// object.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new GetSignInIntentRequest(serverClientId, hostedDomainFilter, sessionId, nonce, verifiedPhoneNumber, theme, claims);
	}

	@Override
	public GetSignInIntentRequest[] newArray(int size) {
		return new GetSignInIntentRequest[size];
	}
}
