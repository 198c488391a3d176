// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth), a vendor SDK that no registry serves:
// gives the caller the custom view added to the auth page.
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View mRootView;

    public abstract void onViewCreated(View view);

    public void setRootView(View rootView) {
        mRootView = rootView;
    }

    public View getRootView() {
        return mRootView;
    }

    public Context getContext() {
        return mRootView == null ? null : mRootView.getContext();
    }

    public View findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }
}
