package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable request. The ids 1–7 on the fields and constructor parameters identify each value in
 * the parcel.
 */
@Deprecated
@yW.a(creator = "GetSignInIntentRequestCreator")
public class GetSignInIntentRequest extends n {

	@qJ
	public static final Parcelable.Creator<GetSignInIntentRequest> CREATOR = new Oi0();
	@yW.c(getter = "getServerClientId", id = 1)
	private final String serverClientId;
	@PJ
	@yW.c(getter = "getHostedDomainFilter", id = 2)
	private final String hostedDomainFilter;
	@PJ
	@yW.c(getter = "getSessionId", id = 3)
	private final String sessionId;
	@PJ
	@yW.c(getter = "getNonce", id = 4)
	private final String nonce;
	@yW.c(getter = "requestVerifiedPhoneNumber", id = 5)
	private final boolean verifiedPhoneNumber;
	@yW.c(getter = "getTheme", id = 6)
	private final int theme;
	@PJ
	@yW.c(getter = "getClaims", id = 7)
	private final List claims;

	@yW.b
	GetSignInIntentRequest(@yW.e(id = 1) String serverClientId, @PJ @yW.e(id = 2) String hostedDomainFilter, @PJ @yW.e(id = 3) String sessionId, @PJ @yW.e(id = 4) String nonce, @yW.e(id = 5) boolean verifiedPhoneNumber, @yW.e(id = 6) int theme, @PJ @yW.e(id = 7) List claims) {
		tQ.v(serverClientId);
		this.serverClientId = serverClientId;
		this.hostedDomainFilter = hostedDomainFilter;
		this.sessionId = sessionId;
		this.nonce = nonce;
		this.verifiedPhoneNumber = verifiedPhoneNumber;
		this.theme = theme;
		this.claims = claims;
	}

	@qJ
	public static GetSignInIntentRequest.Builder toBuilder(@qJ GetSignInIntentRequest request) {
		tQ.v(request);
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

	@qJ
	public static GetSignInIntentRequest.Builder builder() {
		return new GetSignInIntentRequest.Builder();
	}

	@PJ
	public String getNonce() {
		return nonce;
	}

	@qJ
	public String getServerClientId() {
		return serverClientId;
	}

	@Deprecated
	public boolean requestVerifiedPhoneNumber() {
		return verifiedPhoneNumber;
	}

	/**
	 * sessionId is left out of equals and hashCode. Two requests that differ only in session id
	 * compare equal and hash alike.
	 */
	public boolean equals(@PJ Object o) {
		if (!(o instanceof GetSignInIntentRequest)) {
			return false;
		}
		GetSignInIntentRequest other = (GetSignInIntentRequest) o;
		return cK.b(serverClientId, other.serverClientId) && cK.b(nonce, other.nonce) && cK.b(hostedDomainFilter, other.hostedDomainFilter) && cK.b(verifiedPhoneNumber, other.verifiedPhoneNumber) && theme == other.theme && cK.b(claims, other.claims);
	}

	public int hashCode() {
		return cK.c(serverClientId, hostedDomainFilter, nonce, verifiedPhoneNumber, theme, claims);
	}

	public void writeToParcel(@qJ Parcel parcel, int flags) {
		int header = xW.a(parcel);
		xW.Y(parcel, 1, getServerClientId(), false);
		xW.Y(parcel, 2, getHostedDomainFilter(), false);
		xW.Y(parcel, 3, sessionId, false);
		xW.Y(parcel, 4, getNonce(), false);
		xW.g(parcel, 5, requestVerifiedPhoneNumber());
		xW.F(parcel, 6, theme);
		xW.d0(parcel, 7, claims, false);
		xW.b(parcel, header);
	}

	@PJ
	public String getHostedDomainFilter() {
		return hostedDomainFilter;
	}

	/**
	 * Unset fields stay null, false or 0 until build.
	 */
	public static final class Builder {
		private String serverClientId;
		@PJ
		private String hostedDomainFilter;
		@PJ
		private String sessionId;
		@PJ
		private List claims;
		@PJ
		private String nonce;
		private boolean verifiedPhoneNumber;
		private int theme;

		@qJ
		public GetSignInIntentRequest build() {
			return new GetSignInIntentRequest(serverClientId, hostedDomainFilter, sessionId, nonce, verifiedPhoneNumber, theme, claims);
		}

		@qJ
		public GetSignInIntentRequest.Builder setHostedDomainFilter(@PJ String hostedDomainFilter) {
			this.hostedDomainFilter = hostedDomainFilter;
			return this;
		}

		@qJ
		public GetSignInIntentRequest.Builder setNonce(@PJ String nonce) {
			this.nonce = nonce;
			return this;
		}

		@Deprecated
		@qJ
		public GetSignInIntentRequest.Builder setVerifiedPhoneNumber(boolean verifiedPhoneNumber) {
			this.verifiedPhoneNumber = verifiedPhoneNumber;
			return this;
		}

		@qJ
		public GetSignInIntentRequest.Builder setServerClientId(@qJ String serverClientId) {
			tQ.v(serverClientId);
			this.serverClientId = serverClientId;
			return this;
		}

		@qJ
		public final GetSignInIntentRequest.Builder setSessionId(@PJ String sessionId) {
			this.sessionId = sessionId;
			return this;
		}

		@qJ
		public final GetSignInIntentRequest.Builder setTheme(int theme) {
			this.theme = theme;
			return this;
		}

		/**
		 * The list is stored by reference, so later changes to the caller's list show in the built
		 * request.
		 */
		@qJ
		public final GetSignInIntentRequest.Builder setClaims(@PJ List claims) {
			this.claims = claims;
			return this;
		}
	}
}
