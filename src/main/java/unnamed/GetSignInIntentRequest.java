/*
 * Holds an immutable sign-in intent request that is parcelled field by field through
 * SafeParcelWriter, and is built through the nested Builder or copied back into one by toBuilder.
 * Fields 1 to 7 are the server client id, hosted domain filter, session id, nonce, verified-phone
 * flag, theme and claims. writeToParcel writes them under those ids, and the constructor marked as
 * the SafeParcelable constructor receives them by the same ids. Only serverClientId is checked for
 * null, both in the constructor and in its builder setter. equals and hashCode leave out
 * sessionId, so requests that differ only in session compare equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

@Deprecated
@SafeParcelable.Class(creator = "GetSignInIntentRequestCreator")
public class GetSignInIntentRequest extends AbstractSafeParcelable {

	/**
	 * Creator that rebuilds instances from a parcel, matching the creator name given in the class
	 * annotation.
	 */
	@NonNull
	public static final Parcelable.Creator<GetSignInIntentRequest> CREATOR = new GetSignInIntentRequestCreator();
	@SafeParcelable.Field(getter = "getServerClientId", id = 1)
	private final String serverClientId;
	@Nullable
	@SafeParcelable.Field(getter = "getHostedDomainFilter", id = 2)
	private final String hostedDomainFilter;
	@Nullable
	@SafeParcelable.Field(getter = "getSessionId", id = 3)
	private final String sessionId;
	@Nullable
	@SafeParcelable.Field(getter = "getNonce", id = 4)
	private final String nonce;
	@SafeParcelable.Field(getter = "requestVerifiedPhoneNumber", id = 5)
	private final boolean verifiedPhoneNumber;
	@SafeParcelable.Field(getter = "getTheme", id = 6)
	private final int theme;
	@Nullable
	@SafeParcelable.Field(getter = "getClaims", id = 7)
	private final List claims;

	/**
	 * checkNotNull throws NullPointerException for a null serverClientId, so Builder.build fails
	 * if setServerClientId was never called.
	 */
	@SafeParcelable.Constructor
	GetSignInIntentRequest(@SafeParcelable.Param(id = 1) String serverClientId, @Nullable @SafeParcelable.Param(id = 2) String hostedDomainFilter, @Nullable @SafeParcelable.Param(id = 3) String sessionId, @Nullable @SafeParcelable.Param(id = 4) String nonce, @SafeParcelable.Param(id = 5) boolean verifiedPhoneNumber, @SafeParcelable.Param(id = 6) int theme, @Nullable @SafeParcelable.Param(id = 7) List claims) {
		Preconditions.checkNotNull(serverClientId);
		this.serverClientId = serverClientId;
		this.hostedDomainFilter = hostedDomainFilter;
		this.sessionId = sessionId;
		this.nonce = nonce;
		this.verifiedPhoneNumber = verifiedPhoneNumber;
		this.theme = theme;
		this.claims = claims;
	}

	/**
	 * Copies every field into a fresh builder. sessionId is set only when non-null, but a fresh
	 * builder already holds null there, so building the result gives an equal request with the
	 * same session id.
	 */
	@NonNull
	public static GetSignInIntentRequest.Builder toBuilder(@NonNull GetSignInIntentRequest request) {
		Preconditions.checkNotNull(request);
		GetSignInIntentRequest.Builder builder = builder();
		builder.setServerClientId(request.getServerClientId());
		builder.setNonce(request.getNonce());
		builder.setHostedDomainFilter(request.getHostedDomainFilter());
		builder.setVerifiedPhoneNumber(request.verifiedPhoneNumber);
		builder.setTheme(request.theme);
		builder.setClaims(request.claims);
		String sessionId = request.sessionId;
		if (sessionId != null) {
			builder.setSessionId(sessionId);
		}
		return builder;
	}

	@NonNull
	public static GetSignInIntentRequest.Builder builder() {
		return new GetSignInIntentRequest.Builder();
	}

	@Nullable
	public String getNonce() {
		return nonce;
	}

	@NonNull
	public String getServerClientId() {
		return serverClientId;
	}

	@Deprecated
	public boolean requestVerifiedPhoneNumber() {
		return verifiedPhoneNumber;
	}

	/**
	 * sessionId is not compared. claims are compared with List equality, so the same claims in a
	 * different order are not equal.
	 */
	public boolean equals(@Nullable Object o) {
		if (!(o instanceof GetSignInIntentRequest)) {
			return false;
		}
		GetSignInIntentRequest other = (GetSignInIntentRequest) o;
		return Objects.equal(serverClientId, other.serverClientId) && Objects.equal(nonce, other.nonce) && Objects.equal(hostedDomainFilter, other.hostedDomainFilter) && Objects.equal(verifiedPhoneNumber, other.verifiedPhoneNumber) && theme == other.theme && Objects.equal(claims, other.claims);
	}

	/**
	 * Hashes exactly the fields that equals compares, which keeps equal requests on equal hash
	 * codes.
	 */
	public int hashCode() {
		return Objects.hashCode(serverClientId, hostedDomainFilter, nonce, verifiedPhoneNumber, theme, claims);
	}

	/**
	 * Each field is written under its id. With writeNull false, a null hosted domain, session id,
	 * nonce or claims list is left out of the parcel entirely.
	 */
	public void writeToParcel(@NonNull Parcel parcel, int flags) {
		int header = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 1, getServerClientId(), false);
		SafeParcelWriter.writeString(parcel, 2, getHostedDomainFilter(), false);
		SafeParcelWriter.writeString(parcel, 3, sessionId, false);
		SafeParcelWriter.writeString(parcel, 4, getNonce(), false);
		SafeParcelWriter.writeBoolean(parcel, 5, requestVerifiedPhoneNumber());
		SafeParcelWriter.writeInt(parcel, 6, theme);
		SafeParcelWriter.writeStringList(parcel, 7, claims, false);
		SafeParcelWriter.finishObjectHeader(parcel, header);
	}

	@Nullable
	public String getHostedDomainFilter() {
		return hostedDomainFilter;
	}

	/**
	 * Mutable and unchecked until build. Every setter returns this for chaining, and unset fields
	 * stay null, false or 0.
	 */
	public static final class Builder {
		private String serverClientId;
		@Nullable
		private String hostedDomainFilter;
		@Nullable
		private String sessionId;
		@Nullable
		private List claims;
		@Nullable
		private String nonce;
		private boolean verifiedPhoneNumber;
		private int theme;

		@NonNull
		public GetSignInIntentRequest build() {
			return new GetSignInIntentRequest(serverClientId, hostedDomainFilter, sessionId, nonce, verifiedPhoneNumber, theme, claims);
		}

		@NonNull
		public GetSignInIntentRequest.Builder setHostedDomainFilter(@Nullable String hostedDomainFilter) {
			this.hostedDomainFilter = hostedDomainFilter;
			return this;
		}

		@NonNull
		public GetSignInIntentRequest.Builder setNonce(@Nullable String nonce) {
			this.nonce = nonce;
			return this;
		}

		@Deprecated
		@NonNull
		public GetSignInIntentRequest.Builder setVerifiedPhoneNumber(boolean verifiedPhoneNumber) {
			this.verifiedPhoneNumber = verifiedPhoneNumber;
			return this;
		}

		/**
		 * Rejects null here, so the failure is raised at the setter call instead of later in
		 * build.
		 */
		@NonNull
		public GetSignInIntentRequest.Builder setServerClientId(@NonNull String serverClientId) {
			Preconditions.checkNotNull(serverClientId);
			this.serverClientId = serverClientId;
			return this;
		}

		@NonNull
		public final GetSignInIntentRequest.Builder setSessionId(@Nullable String sessionId) {
			this.sessionId = sessionId;
			return this;
		}

		@NonNull
		public final GetSignInIntentRequest.Builder setTheme(int theme) {
			this.theme = theme;
			return this;
		}

		@NonNull
		public final GetSignInIntentRequest.Builder setClaims(@Nullable List claims) {
			this.claims = claims;
			return this;
		}
	}
}
