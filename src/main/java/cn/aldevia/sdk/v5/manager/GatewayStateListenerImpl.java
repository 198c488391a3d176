/*
 * Listens to device state changes and, for gateways, keeps one GatewayRefreshSubDeviceAction per
 * gateway tag. The first CONNECTED state since the last disconnect, tracked per tag in
 * mLastConnectionStates, starts an action unless one is already mapped. A DISCONNECTED state
 * forgets the tag, then removes and stops its action. A successful refresh removes the map entry
 * through RefreshSubDevicesListenerImpl, and stopAllRefreshAction stops and clears every action.
 * Both maps are guarded by locking on the map itself.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.core.java.inner.GatewayCoreDeviceHelper;
import cn.aldevia.sdk.v5.listener.XLinkDeviceStateListener;
import cn.aldevia.sdk.v5.model.XDevice;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

public class GatewayStateListenerImpl implements XLinkDeviceStateListener {

    private final Map<String, GatewayRefreshSubDeviceAction> mGatewayRefreshSubDevsMap = new HashMap<>();
    private final RefreshSubDeviceResultListener mRefreshListener
            = new RefreshSubDevicesListenerImpl();
    /**
     * Shared across all gateways; holds the most recent gateway connection state.
     */
    private XDevice.State mLastConnectionState = XDevice.State.DISCONNECTED;
    /**
     * Last connection state per gateway tag.
     */
    private final Map<String, XDevice.State> mLastConnectionStates = new HashMap<>();

    /**
     * put returns the previous state, so this is true only when it was not CONNECTED. For example,
     * the first CONNECTED event has a null previous state and returns true, while a repeat finds
     * CONNECTED and returns false, so only one refresh starts per connection.
     */
    private boolean markConnected(String deviceTag) {
        synchronized (mLastConnectionStates) {
            return mLastConnectionStates.put(deviceTag, XDevice.State.CONNECTED) != XDevice.State.CONNECTED;
        }
    }

    @Override
    public void onDeviceStateChanged(XDevice device, XDevice.State state) {
        String deviceTag = device.getDeviceTag();
        int deviceType = GatewayCoreDeviceHelper.getDeviceTypeByDevTag(deviceTag);
        // device type 1 is a gateway
        if (deviceType == 1) {
            // Reads the device's own connection state rather than the state parameter.
            if (device.getConnectionState() == XDevice.State.DISCONNECTED) {
                mLastConnectionState = XDevice.State.DISCONNECTED;
                synchronized (mLastConnectionStates) {
                    // Forgetting the tag lets the next CONNECTED event pass markConnected again.
                    mLastConnectionStates.remove(deviceTag);
                }
                GatewayRefreshSubDeviceAction action = null;
                synchronized (mGatewayRefreshSubDevsMap) {
                    action = mGatewayRefreshSubDevsMap.remove(deviceTag);
                }
                if (action != null) {
                    // The action is stopped outside the map lock.
                    action.stopRefreshSubDevices();
                }
            } else if (device.getConnectionState() == XDevice.State.CONNECTED
                    && markConnected(deviceTag)) {
                mLastConnectionState = XDevice.State.CONNECTED;

                // An action already mapped for this tag is left as it is, including one that is
                // still retrying.
                if (!mGatewayRefreshSubDevsMap.containsKey(deviceTag)) {
                    GatewayRefreshSubDeviceAction action
                            = new GatewayRefreshSubDeviceAction(deviceTag, mRefreshListener);
                    action.startRefreshSubDevices();
                    synchronized (mGatewayRefreshSubDevsMap) {
                        mGatewayRefreshSubDevsMap.put(deviceTag, action);
                    }
                }
            }
        }
    }

    @Override
    public void onDeviceChanged(XDevice device, XDevice.Event event) {

    }

    public void stopAllRefreshAction() {
        synchronized (mGatewayRefreshSubDevsMap) {
            for (GatewayRefreshSubDeviceAction action : mGatewayRefreshSubDevsMap.values()) {
                action.stopRefreshSubDevices();
            }
            // Cleared only after every action has been stopped, all under the same lock.
            mGatewayRefreshSubDevsMap.clear();
        }
    }

    public class RefreshSubDevicesListenerImpl implements RefreshSubDeviceResultListener {
        private RefreshSubDevicesListenerImpl() {
        }

        @Override
        public void onRefreshResult(boolean isSuccess, @NotNull String gatewayTag) {
            // Only success drops the entry. A failed refresh keeps its action mapped, so a later
            // disconnect can still find and stop it. The tag stays marked CONNECTED, so a new
            // refresh needs a disconnect and then a reconnect.
            if (isSuccess) {
                synchronized (mGatewayRefreshSubDevsMap) {
                    mGatewayRefreshSubDevsMap.remove(gatewayTag);
                }
            }
        }
    }
}
