/*
 * Device registry keyed by String whose accept admits only XLinkInnerDevice instances and rejects
 * other XDevice types.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.data.AbsManager;
import cn.aldevia.sdk.v5.model.XDevice;

/**
 * accepts only {@link XLinkInnerDevice}s
 */
class InnerDeviceRegistry extends AbsManager<String, XDevice> {
    @Override
    public boolean accept(XDevice device) {
        return XLinkInnerDevice.class.isInstance(device);
    }
}
