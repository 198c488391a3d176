/*
 * Keeps the device manager in step with its device registry. Every device added, singly or in a
 * batch, triggers an online-state refresh for its tag. Every removed device, singly or in a batch,
 * is handed to the manager's interceptor when one is set. Per-entry value changes are ignored.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.data.OnDataChangedListener;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.Collection;
import java.util.Map;

class DeviceDataChangedListener implements OnDataChangedListener<String, XDevice> {

    private static final String TAG = "DeviceMgrDataChangedListenerImpl";

    private XLinkDeviceManager deviceManager;

    public DeviceDataChangedListener(XLinkDeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    @Override
    public void onDataBatchAdd(Collection<Map.Entry<String, XDevice>> transferangle) {
        XLog.d(TAG, "a batch data added once and method is called");
        for (Map.Entry<String, XDevice> entry : transferangle) {
            deviceManager.refreshDeviceOnlineState(entry.getKey());
        }
    }

    @Override
    public void onDataBatchRemove(Collection<Map.Entry<String, XDevice>> transferangle) {
        XLog.d(TAG, "a batch data removed once and method is called");
        // The interceptor is checked once per batch; with no interceptor, removals need no further
        // handling here.
        if (deviceManager.interceptor != null) {
            for (Map.Entry<String, XDevice> entry : transferangle) {
                deviceManager.interceptor.removeDevice(entry.getKey());
            }
        }
    }

    @Override
    public void onDataChanged(String key, XDevice obj) {

    }

    @Override
    public void onDataAdd(String tag, XDevice device) {
        deviceManager.refreshDeviceOnlineState(tag);
    }

    @Override
    public void onDataRemove(String tag, XDevice device) {
        // The field is read once into a local, so the null check and the call use the same
        // instance even if the field changes in between.
        DeviceManageInterceptor interceptor = deviceManager.interceptor;
        if (interceptor != null) {
            interceptor.removeDevice(tag);
        }
    }
}
