// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth), a vendor SDK that no registry serves:
// the SDK's auth page. The stand-in never opens it.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
