package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XLooperable;
import cn.aldevia.sdk.v5.model.XDevice;

/**
 * Listener of a device scan: each device found is reported on the listener's looper thread.
 */
public abstract class XLinkScanDeviceListener extends XLinkTaskListener<Void> {

    public XLinkScanDeviceListener() {
        super();
    }

    public XLinkScanDeviceListener(XLooperable looper) {
        super(looper);
    }

    /**
     * A device found by the scan.
     */
    public abstract void onScanResult(XDevice device);

    /**
     * Runs onScanResult on the listener's looper thread.
     */
    public void handleScanResult(final XDevice device) {
        // When already on the listener's looper, this calls onScanResult directly. From any other
        // thread the call is posted to that looper and runs later.
        if (getHandler().getXLooper().isSameXLooperable(XLinkHandlerHelper.getInstance().getCurrentThreadLooper())) {
            onScanResult(device);
        } else {
            getHandler().postXRunnable(new Runnable() {
                @Override
                public void run() {
                    onScanResult(device);
                }
            });
        }
    }
}
