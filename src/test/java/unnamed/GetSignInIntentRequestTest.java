/*
 * Checks that a request survives a Parcel round trip and a toBuilder copy. Also checks that equals
 * and hashCode ignore the session id but not the nonce or theme, and that building without a
 * server client id throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GetSignInIntentRequestTest {
    private static GetSignInIntentRequest.Builder full() {
        return GetSignInIntentRequest.builder().setServerClientId("client").setHostedDomainFilter("example.com")
                .setSessionId("session").setNonce("nonce").setVerifiedPhoneNumber(true).setTheme(2)
                .setClaims(Arrays.asList("email", "name"));
    }

    @Test
    public void travelsInAParcelAndCopiesThroughToBuilder() {
        GetSignInIntentRequest request = full().build();
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // Rewinds to the start; without it createFromParcel would read from the end of what was
        // written.
        parcel.setDataPosition(0);
        GetSignInIntentRequest read = GetSignInIntentRequest.CREATOR.createFromParcel(parcel);
        assertEquals(request, read);
        assertEquals("example.com", read.getHostedDomainFilter());
        assertEquals(request, GetSignInIntentRequest.toBuilder(read).build());
        assertNotEquals(request, full().setTheme(3).build());
    }

    @Test
    public void equalityLeavesOutTheSessionId() {
        GetSignInIntentRequest other = full().setSessionId("another").build();
        // Requests that differ only in session id must be equal and hash alike, as equals requires
        // of hashCode.
        assertEquals(full().build(), other);
        assertEquals(full().build().hashCode(), other.hashCode());
        assertNotEquals(full().build(), full().setNonce("other").build());
    }

    @Test
    public void refusesANullServerClientId() {
        // builder() starts with no server client id, and build rejects that with
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> GetSignInIntentRequest.builder().build());
    }
}
