// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), a vendor SDK that no registry serves:
// the vendor push channel registration; no vendor channel is present, so it registers nothing.
package com.alibaba.sdk.android.push.register;

import android.app.Application;
import android.content.Context;

public final class VivoRegister {
    private VivoRegister() {
    }

    public static void registerAsync(Context context) {
    }
}
