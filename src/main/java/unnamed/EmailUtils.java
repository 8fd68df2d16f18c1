/*
 * Checks the whole string against Android's email pattern, and null is never valid.
 */
package unnamed;

import android.util.Patterns;

public final class EmailUtils {
    private EmailUtils() {
    }

    public static boolean isValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
