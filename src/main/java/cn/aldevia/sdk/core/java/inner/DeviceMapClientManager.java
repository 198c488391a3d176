/*
 * Process-wide singleton AbsManager with String keys and values, created eagerly in the nested
 * Holder class and reached through getInstance; the private constructor prevents other instances.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.data.AbsManager;

class DeviceMapClientManager extends AbsManager<String, String> {

    public static DeviceMapClientManager getInstance() {
        return Holder.getInstance();
    }

    private DeviceMapClientManager() {
    }

    public static final class Holder {
        private static final DeviceMapClientManager instance = new DeviceMapClientManager();

        public static DeviceMapClientManager getInstance() {
            return instance;
        }

        private Holder() {
        }
    }
}
