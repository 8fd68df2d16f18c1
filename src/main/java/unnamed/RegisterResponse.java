/*
 * Gson fills these fields. Absent flags stay false, so MembershipManager then reports no
 * membership, and an absent userId stays null.
 */
package unnamed;

/**
 * A user, as the server answers register and getUserInfo.
 */
public class RegisterResponse extends BaseResponse {
    private String userId;
    private boolean member;
    private boolean permanentMember;

    public String getUserId() {
        return userId;
    }

    public boolean isMember() {
        return member;
    }

    public boolean isPermanentMember() {
        return permanentMember;
    }
}
