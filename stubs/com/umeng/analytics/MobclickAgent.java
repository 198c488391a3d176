// Stand-in for the Umeng analytics SDK (com.umeng.analytics), an analytics SDK that no registry
// serves: it keeps the signed-in account and sends nothing.
package com.umeng.analytics;

public final class MobclickAgent {
    private static String account;

    private MobclickAgent() {
    }

    public static void onProfileSignIn(String id) {
        account = id;
    }
}
