/*
 * Tracks gateway connections so their sub devices follow them locally. The constructor registers a
 * gateway state listener with XLinkDeviceManager, and release stops its refresh actions and
 * unregisters it. When a type 1 device connects, each sub device tag it reports is asked to
 * connect locally. When it disconnects, every known sub device is marked DISCONNECTED. Local-state
 * handling and state reporting both depend on the gateway's own local connection. A sub device
 * only reads as CONNECTED while its gateway is CONNECTED and its hardware state is 0 or 1.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.inner.GatewayCoreDeviceHelper;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.inner.XLinkGatewayDeviceManager;
import cn.aldevia.sdk.core.model.StateSource;
import cn.aldevia.sdk.v5.model.XDevice;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class XLinkGatewayDeviceMangeInterceptor extends XLinkCoreDeviceManageInterceptor {
    private static final String TAG = "XLinkGatewayDeviceMangeInterceptor";

    private final GatewayStateListenerImpl mGatewayStateListener;
    /**
     * Scratch buffer that getSubDeviceTagsFromGateway fills. It is locked around every fill,
     * iterate and clear cycle, so concurrent connect and disconnect callbacks never read each
     * other's tags.
     */
    private final List<String> mSubDeviceTags;

    public XLinkGatewayDeviceMangeInterceptor() {
        mSubDeviceTags = new ArrayList<>();
        mGatewayStateListener = new GatewayStateListenerImpl();
        // Registered for the whole life of this instance; only release removes it again.
        XLinkDeviceManager.getInstance().addDeviceStateListener(mGatewayStateListener);
    }

    @Override
    public void connectedDevice(@NotNull String devTag) {
        // Base handling runs first, so the gateway is already recorded as connected before its sub
        // devices are asked to connect through it.
        super.connectedDevice(devTag);
        // device type 1 is a gateway
        if (GatewayCoreDeviceHelper.getDeviceTypeByDevTag(devTag) == 1) {
            synchronized (mSubDeviceTags) {
                XLinkGatewayDeviceManager.getInstance().getSubDeviceTagsFromGateway(devTag, mSubDeviceTags);
                for (String subDeviceTag : mSubDeviceTags) {
                    XLinkDeviceManager.getInstance().connectDeviceLocal(subDeviceTag);
                }
                // Emptied after use, so the next gateway's fill starts from an empty list rather
                // than appending to stale tags.
                mSubDeviceTags.clear();
            }
        }
    }

    @Override
    public void disconnectedDevice(@NotNull String devTag) {
        super.disconnectedDevice(devTag);
        if (GatewayCoreDeviceHelper.getDeviceTypeByDevTag(devTag) == 1) {
            synchronized (mSubDeviceTags) {
                XLinkGatewayDeviceManager.getInstance().getSubDeviceTagsFromGateway(devTag, mSubDeviceTags);
                for (String subDeviceTag : mSubDeviceTags) {
                    // Tags with no inner device record are skipped, because there is no state
                    // object to change.
                    XLinkInnerDevice subInnerDevice = XLinkDeviceManager.getInstance().getInnerDevice(subDeviceTag);
                    if (subInnerDevice != null) {
                        XLinkDeviceManager.getInstance().changInnerDevState(subInnerDevice, XDevice.State.DISCONNECTED, StateSource.LOCAL);
                    }
                }
                mSubDeviceTags.clear();
            }
        }
    }

    @Override
    public boolean handleDeviceLocalStateChanged(@NotNull XLinkInnerDevice innerDev, boolean parentLocalStateChanged) {
        // Returns false when the sub device's gateway has no inner device or is not locally
        // connected, leaving the change to other handling. While the gateway is connected it
        // returns true whichever branch runs.
        boolean handled = false;
        String gatewayDevTag = GatewayCoreDeviceHelper.getGatewayDevTagBySubDevTag(innerDev.getDeviceTag());
        XLinkInnerDevice gatewayInnerDev = XLinkDeviceManager.getInstance().getInnerDevice(gatewayDevTag);
        if (gatewayInnerDev != null && gatewayInnerDev.isLocalConnected()) {
            if (parentLocalStateChanged || innerDev.isRequestLocalConnection()) {
                // Skips devices already connected or CONNECTING, so a repeated state change never
                // opens a second session.
                if (!innerDev.isLocalConnected() && (innerDev.getLocalState() != XDevice.State.CONNECTING)) {
                    XLinkDeviceManager.getInstance().localOpenSession(innerDev);
                }
            } else {
                // Not requested and no parent change: force DISCONNECTED, cancel any pending
                // new-device connection for this MAC and product, then close the session only if
                // it is still valid.
                XLinkDeviceManager.getInstance().changInnerDevState(innerDev, XDevice.State.DISCONNECTED, StateSource.LOCAL);
                XLinkCoreDeviceManager.getInstance().cancelNewDeviceConnected(innerDev.getMacAddress(),
                        innerDev.getProductId());
                if (CoreDeviceHelper.isSessionValid(innerDev.getDeviceTag())) {
                    XLinkDeviceManager.getInstance().localCloseSession(innerDev);
                }
            }
            handled = true;
        }
        return handled;
    }

    @NotNull
    @Override
    public XDevice.State interceptDeviceLocalState(XLinkInnerDevice innerDev) {
        // A null device is reported as DISCONNECTED rather than failing.
        if (innerDev == null) {
            return XDevice.State.DISCONNECTED;
        }
        // Only a CONNECTED state can be downgraded here; CONNECTING, DISCONNECTED and the rest
        // pass through unchanged.
        if (innerDev.getLocalState() == XDevice.State.CONNECTED) {
            String devTag = innerDev.getDeviceTag();
            int devType = GatewayCoreDeviceHelper.getDeviceTypeByDevTag(devTag);
            // device type 2 is a sub device
            if (devType == 2) {
                String gatewayDevTag = GatewayCoreDeviceHelper.getGatewayDevTagBySubDevTag(devTag);
                // The gateway's state is read through the manager by tag. A sub device showing
                // CONNECTED under a gateway that is not CONNECTED therefore reports DISCONNECTED.
                boolean isGatewayConnected = XLinkDeviceManager.getInstance().getDeviceLocalState(gatewayDevTag)
                        == XDevice.State.CONNECTED;
                if (isGatewayConnected) {
                    byte hardwareState = GatewayCoreDeviceHelper.getSubDeviceHardwareState(devTag);
                    // hardware states 1 and 0 count as online
                    if (hardwareState == 1 || hardwareState == 0) {
                        XLog.d(TAG, null, innerDev.getDeviceTag(), " is subdev and return subdev state=",
                                innerDev.getLocalState());
                        return innerDev.getLocalState();
                    } else {
                        XLog.d(TAG, null, innerDev.getDeviceTag(), " is subdev but hardware state isn't online with state=",
                                hardwareState);
                        return XDevice.State.DISCONNECTED;
                    }
                } else {
                    XLog.d(TAG, null, innerDev.getDeviceTag(), " is subdev and gateway was disconnected");
                    return XDevice.State.DISCONNECTED;
                }
            } else {
                XLog.d(TAG, null, innerDev.getDeviceTag(), " is not subdev and return its local state=", innerDev.getLocalState());
                return innerDev.getLocalState();
            }
        } else {
            return innerDev.getLocalState();
        }
    }

    @Override
    public boolean interceptLocalConnection(@NotNull String devTag) {
        // True only for type 2 devices; gateways and all other types return false.
        return GatewayCoreDeviceHelper.getDeviceTypeByDevTag(devTag) == 2;
    }

    @Override
    public void release() {
        super.release();
        mSubDeviceTags.clear();
        // Refresh actions are stopped before the listener is unregistered, so none keep running
        // after release.
        mGatewayStateListener.stopAllRefreshAction();
        XLinkDeviceManager.getInstance().removeDeviceStateListener(mGatewayStateListener);
    }

    @Override
    public void removeDevice(@NotNull String devTag) {
        super.removeDevice(devTag);
        // Drops the gateway helper's cached data for the tag once the base removal has run.
        GatewayCoreDeviceHelper.removeDeviceAllCache(devTag);
    }
}
