/*
 * Posts each toast through one Handler on the main Looper, because Toast.makeText needs a Looper
 * thread; this lets worker threads call show.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    /** Shows message briefly, from any thread. */
    public static void show(final String message) {
        mainHandler.post(() -> Toast.makeText(BaseActivity.appContext, message, Toast.LENGTH_SHORT).show());
    }
}
