/*
 * After a login, refreshes the membership through MembershipManager, which skips the request when
 * no user is stored.
 */
package unnamed;

import android.app.Activity;

public final class LoginHelper {
    private LoginHelper() {
    }

    /** Runs once a user has logged in from activity: the member info is fetched anew. */
    public static void afterLogin(Activity activity) {
        MembershipManager.getInstance().refreshMemberInfo();
    }
}
