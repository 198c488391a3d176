/*
 * Exposes one resource ID constant through a nested, non-instantiable holder, read as
 * AppResources.string.app_name.
 */
package cn.com.broadlink.family;

import cn.aldevia.vatti.R;

public final class AppResources {

    private AppResources() {

    }

    public static final class string {

        public static final int app_name = R.string.app_name_2;

        private string() {
        }
    }
}
