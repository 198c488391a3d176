// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves:
// one share request; share() records it with UMShareAPI (nothing leaves the device).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private UMImage mImage;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withMedia(UMImage image) {
        mImage = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return mPlatform;
    }

    public UMImage getImage() {
        return mImage;
    }

    public void share() {
        UMShareAPI.get(mActivity).record(this);
    }
}
