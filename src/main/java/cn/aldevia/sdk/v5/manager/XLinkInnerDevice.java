/*
 * Extends XDevice with the manager's internal connection bookkeeping. Local session state, cloud
 * session state and the inherited online flag are combined by updateConnectedState into a cloud
 * state and a final state. These are recomputed whenever any of the three inputs changes through
 * its setter. A bit field records which connections are requested: value 1 for local, 2 for cloud.
 * The device holds at most one instance of each session, ticket and pairing callback. Init methods
 * create a callback lazily and bind it to the device tag; release methods drop it, as the cloud
 * session callbacks do when their tasks end.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.TaskListener;
import cn.aldevia.sdk.v5.model.XDevice;

final class XLinkInnerDevice extends XDevice {

    public static final int SESSION_STATE_PENDING_OPEN = 1;
    public static final int SESSOIN_STATE_PENDING_CLOSE = 2;

    private XDevice.State mCloudState;
    private XDevice.State mLocalState;
    private XDevice.State mConnectedState;
    private XDevice.State mCloudSessionState;
    /**
     * Bit field of requested connections: 1 requests local, 2 requests cloud, and 0 requests
     * neither.
     */
    private int mConnectPolicyState;

    boolean mDefaultTicketDisabled;
    byte[] mTicketForPairing;

    // callback
    private transient GetTicketCloudCallback mTicketCallback;
    /**
     * transient keeps these callback references out of Java serialization of the device.
     */
    private transient CloudOpenSessionCallback mCloudOpenCallback;
    private transient CloudCloseSessionCallback mCloudCloseCallback;
    private transient LocalOpenSessionCallback mOpenCallback;
    private transient LocalCloseSessionCallback mCloseCallback;
    private transient PairingCallback mPairingCallback;

    /**
     * All four states start as DISCONNECTED and no connection is requested. The source device's
     * core fields and XDevice fields are then merged in.
     */
    public XLinkInnerDevice(XDevice device) {
        mCloudState = XDevice.State.DISCONNECTED;
        mLocalState = XDevice.State.DISCONNECTED;
        mConnectedState = XDevice.State.DISCONNECTED;
        mCloudSessionState = XDevice.State.DISCONNECTED;
        mConnectPolicyState = 0x00;
        mergeWithCoreDevice(device);
        mergeXDevice(device);
    }

    private synchronized void updateConnectedState() {
        // The cloud state mirrors the session state only while the device is online. An offline
        // device counts as cloud-disconnected even when its session is open.
        mCloudState = isOnline() ? mCloudSessionState : XDevice.State.DISCONNECTED;
        // CONNECTED on either path wins over CONNECTING. For example, local CONNECTING with cloud
        // CONNECTED yields CONNECTED, while both DISCONNECTED yields DISCONNECTED.
        if (mLocalState == XDevice.State.CONNECTED || mCloudState == XDevice.State.CONNECTED) {
            mConnectedState = XDevice.State.CONNECTED;
        } else if (mCloudState == XDevice.State.CONNECTING || mLocalState == XDevice.State.CONNECTING) {
            mConnectedState = XDevice.State.CONNECTING;
        } else {
            mConnectedState = XDevice.State.DISCONNECTED;
        }
    }

    public synchronized void addConnectionFlags(int flags) {
        // Sets bits without clearing the others: adding 2 to a state of 1 gives 3, which requests
        // both connections.
        mConnectPolicyState |= flags;
    }

    public TaskListener getCloudCloseSessionCallback() {
        return mCloudCloseCallback;
    }

    public TaskListener getCloudOpenSessionCallback() {
        return mCloudOpenCallback;
    }

    public XDevice.State getCloudSessionState(){
        return mCloudSessionState;
    }

    public XDevice.State getCloudState() {
        return mCloudState;
    }

    public int getConnectionFlags() {
        return mConnectPolicyState;
    }

    /**
     * Returns the combined state as of the last setLocalState, setCloudSessionState or setIsOnline
     * call.
     */
    public XDevice.State getFinalState() {
        return mConnectedState;
    }

    public TaskListener getLocalCloseSessionCallback() {
        return mCloseCallback;
    }

    public TaskListener getLocalOpenSessionCallback() {
        return mOpenCallback;
    }

    public XDevice.State getLocalState() {
        return mLocalState;
    }

    public TaskListener getPairDeviceCallback() {
        return mPairingCallback;
    }

    public String getStateDesc() {
        return " --> [LOCAL]="+getLocalConnectionState()+"|[CLOUD]="+getCloudConnectionState()+"|[FINAL]="+getConnectionState();
    }

    public TaskListener getTicketCloudCallback() {
        return mTicketCallback;
    }

    /**
     * Creates the callback on first use and reuses it afterwards. The tag is reassigned on every
     * call, so the callback follows the device's current tag; the other init methods follow the
     * same pattern.
     */
    public void initCloudCloseSessionCallback() {
        if (mCloudCloseCallback == null) {
            mCloudCloseCallback = new CloudCloseSessionCallback();
        }

        mCloudCloseCallback.setDeviceTag(getDeviceTag());
    }

    public void initCloudOpenSessionCallback() {
        if (mCloudOpenCallback == null) {
            mCloudOpenCallback = new CloudOpenSessionCallback();
        }

        mCloudOpenCallback.setDeviceTag(getDeviceTag());
    }

    public void initGetTicketCloudCallback() {
        if (mTicketCallback == null) {
            mTicketCallback = new GetTicketCloudCallback();
        }

        mTicketCallback.setDeviceTag(getDeviceTag());
    }

    public void initLocalCloseSessionCallback() {
        if (mCloseCallback == null) {
            mCloseCallback = new LocalCloseSessionCallback();
        }

        mCloseCallback.setDeviceTag(getDeviceTag());
    }

    public void initLocalOpenSessionCallback() {
        if (mOpenCallback == null) {
            mOpenCallback = new LocalOpenSessionCallback();
        }

        mOpenCallback.setDeviceTag(getDeviceTag());
    }

    public void initPairDeviceCallback() {
        if (mPairingCallback == null) {
            mPairingCallback = new PairingCallback();
        }

        mPairingCallback.setDeviceTag(getDeviceTag());
    }

    public void innerMergeXDevice(XDevice device) {
        mergeXDevice(device);
    }

    public boolean isCloudConnected() {
        return mCloudState == XDevice.State.CONNECTED;
    }

    public boolean isCloudSessionOpened() {
        return mCloudSessionState == XDevice.State.CONNECTED;
    }

    public boolean isConnected() {
        return isCloudConnected() || isLocalConnected();
    }

    public boolean isLocalConnected() {
        return mLocalState == XDevice.State.CONNECTED;
    }

    public boolean isRequestCloudConnection() {
        // Tests the cloud bit (value 2): flags 3 gives true, flags 1 gives false.
        return (mConnectPolicyState & 2) > 0;
    }

    public boolean isRequestLocalConnection() {
        return (mConnectPolicyState & 1) > 0;
    }

    public void releaseCloudCloseSessionCallback() {
        mCloudCloseCallback = null;
    }

    public void releaseCloudOpenSessionCallback() {
        mCloudOpenCallback = null;
    }

    public void releaseGetTicketCloudCallback() {
        mTicketCallback = null;
    }

    public void releaseLocalCloseSessionCallback() {
        mCloseCallback = null;
    }

    public void releaseLocalOpenSessionCallback() {
        mOpenCallback = null;
    }

    public void releasePairDeviceCallback() {
        mPairingCallback = null;
    }

    public synchronized void removeConnectionFlags(int flags) {
        // Clears only the given bits: removing 1 from 3 leaves 2.
        mConnectPolicyState &= ~flags;
    }

    /**
     * The write itself is not synchronized, but the derived states are recomputed under the
     * instance lock right after it.
     */
    public void setCloudSessionState(State state) {
        mCloudSessionState = state;
        updateConnectedState();
    }

    public synchronized void setConnectionFlags(int flags) {
        // Replaces the whole bit field, dropping any previously requested bits.
        mConnectPolicyState = flags;
    }

    public void setLocalState(State state) {
        mLocalState = state;
        updateConnectedState();
    }

    @Override
    public XLinkCoreDevice setIsOnline(boolean isOnline) {
        // The base class records the online flag first. The cloud and final states are then
        // recomputed, since going offline forces the cloud state to DISCONNECTED.
        super.setIsOnline(isOnline);
        updateConnectedState();
        return this;
    }

    public XDevice getDeviceHolder() {
        return this;
    }

}
