/*
 * Shared by the screen tests. startServer clears the logged-in user and starts AppServerStub on
 * the port of the app's api_base_url, and await drives the main looper while polling a condition.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** What the screen tests share: the server stand-in at the app's setting, and waiting for the app. */
final class Screens {
    private Screens() {
    }

    static AppServerStub startServer() throws IOException {
        MembershipManager.getInstance().updateUser(null);
        return new AppServerStub(Uri.parse(RuntimeEnvironment.getApplication().getString(com.lyt.addons.R.string.api_base_url)).getPort());
    }

    /** Runs the main looper until condition holds, for 5 seconds at most. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of a 10 ms sleep plus an idle of the main looper; idling runs posted work
        // such as toasts and UI callbacks.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the app did not get there in time", condition.getAsBoolean());
    }
}
