package cn.aldevia.sdk.v5.listener;

/**
 * Told when the user is logged out, and why.
 */
public interface XLinkUserListener {

    /**
     * SINGLE_SIGN_KICK_OFF and TOKEN_EXPIRED are logouts the user did not ask for.
     */
    enum LogoutReason {
        USER_LOGOUT, SINGLE_SIGN_KICK_OFF, TOKEN_EXPIRED
    }

    void onUserLogout(LogoutReason reason);
}
