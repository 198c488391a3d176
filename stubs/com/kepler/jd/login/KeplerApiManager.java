// Stand-in for the JD Kepler SDK (com.kepler.jd), a vendor SDK that no registry serves:
// opens a JD page in the JD app when it is installed; otherwise reports that it is missing.
package com.kepler.jd.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public final class KeplerApiManager {
    static final String JD_PACKAGE = "com.jingdong.app.mall";
    private static final WebViewService WEB_VIEW_SERVICE = new WebViewService();

    private KeplerApiManager() {
    }

    public static WebViewService getWebViewService() {
        return WEB_VIEW_SERVICE;
    }

    public static final class WebViewService {
        /**
         * The parameter is ignored in this stub; the Kepler SDK passes it along with the page.
         */
        public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
            boolean installed;
            try {
                context.getPackageManager().getPackageInfo(JD_PACKAGE, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if (!installed) {
                if (action != null) {
                    action.onStatus(OpenAppAction.OpenAppAction_result_NoJDAPP, url);
                }
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage(JD_PACKAGE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            if (action != null) {
                action.onStatus(OpenAppAction.OpenAppAction_result_APP, url);
            }
        }
    }
}
