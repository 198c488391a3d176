// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves:
// checks whether a platform's app is installed, records share requests, and answers sign-in
// requests with an error, as no platform SDK is present to sign in with.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UMShareAPI {
    /** Action code of a user-info request in UMAuthListener callbacks. */
    public static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI sInstance;
    private UMShareConfig mConfig = new UMShareConfig();
    private final List<ShareAction> mShared = new ArrayList<>();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (context != null) {
            ContextUtil.setContext(context);
        }
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void setShareConfig(UMShareConfig config) {
        mConfig = config == null ? new UMShareConfig() : config;
    }

    private static String packageOf(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "com.tencent.mm";
            case QQ:
            case QZONE:
                return "com.tencent.mobileqq";
            case SINA:
                return "com.sina.weibo";
            default:
                return null;
        }
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String pkg = packageOf(platform);
        if (pkg == null) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE,
                new UnsupportedOperationException("sign-in with " + platform + " is not available"));
    }

    /**
     * Empty here, while the real API hands the result to the platform handler, without which its
     * callbacks never fire.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    void record(ShareAction action) {
        mShared.add(action);
    }

    /** Share requests made so far, oldest first. */
    public List<ShareAction> getSharedActions() {
        return Collections.unmodifiableList(mShared);
    }
}
