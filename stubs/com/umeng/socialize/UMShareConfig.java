// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves:
// share and sign-in settings.
package com.umeng.socialize;

public class UMShareConfig {
    private boolean mNeedAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        mNeedAuthOnGetUserInfo = need;
        return this;
    }

    public boolean isNeedAuthOnGetUserInfo() {
        return mNeedAuthOnGetUserInfo;
    }
}
