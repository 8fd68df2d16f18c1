/*
 * A process-wide holder of the current user. updateUser stores the user and the is/get methods
 * read it. refreshMemberInfo asks the server and replaces the user with a successful answer.
 */
package unnamed;

/**
 * The logged-in user and their membership.
 */
public class MembershipManager {
    private static final MembershipManager instance = new MembershipManager();
    /**
     * Volatile, so a user set on one thread is seen by the others.
     */
    private volatile RegisterResponse user;

    public static MembershipManager getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return user != null;
    }

    public boolean isMember() {
        // Read once into a local, so the null check and the call see the same object even if
        // updateUser runs in between.
        RegisterResponse user = this.user;
        return user != null && user.isMember();
    }

    public boolean isPermanentMember() {
        RegisterResponse user = this.user;
        return user != null && user.isPermanentMember();
    }

    public String getUserId() {
        RegisterResponse user = this.user;
        return user == null ? null : user.getUserId();
    }

    /** Makes user the logged-in user; null logs out. */
    public void updateUser(RegisterResponse user) {
        this.user = user;
    }

    /** Asks the server for the logged-in user's membership; does nothing when logged out. */
    public void refreshMemberInfo() {
        if (!isLoggedIn()) {
            return;
        }
        ApiManager.getInstance().execute(ApiManager.getInstance().getApiService().getUserInfo(getUserId()), new ApiCallback<RegisterResponse>() {
            @Override
            public void onSuccess(RegisterResponse result) {
                // Runs on the main thread. An answer with a non-zero code leaves the stored user
                // unchanged.
                if (result.isSuccess()) {
                    updateUser(result);
                }
            }
        });
    }
}
