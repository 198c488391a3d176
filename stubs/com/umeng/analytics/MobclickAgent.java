// Stand-in for the Umeng analytics SDK (com.umeng.analytics), which no registry serves:
// keeps the account that signed in; nothing is reported.
package com.umeng.analytics;

public final class MobclickAgent {
    private static String sProfile;

    private MobclickAgent() {
    }

    public static void onProfileSignIn(String account) {
        sProfile = account;
    }

    /** The account last signed in, or null. */
    public static String getProfile() {
        return sProfile;
    }
}
