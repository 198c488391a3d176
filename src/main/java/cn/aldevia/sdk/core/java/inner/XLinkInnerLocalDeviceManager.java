/*
 * Process-wide map from device tag to core device, reached through getInstance.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.data.AbsManager;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;

final class XLinkInnerLocalDeviceManager extends AbsManager<String, XLinkCoreDevice> {
    /**
     * The holder class creates the single instance when first used, relying on class
     * initialization to make that thread safe.
     */
    public static final class Holder {
        private final static XLinkInnerLocalDeviceManager INSTANCE = new XLinkInnerLocalDeviceManager();

        public static XLinkInnerLocalDeviceManager getInstance() {
            return INSTANCE;
        }

        private Holder() {}
    }
    private XLinkInnerLocalDeviceManager() {}
    public static XLinkInnerLocalDeviceManager getInstance() {
        return XLinkInnerLocalDeviceManager.Holder.getInstance();
    }
}
