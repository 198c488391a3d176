package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.notify.EventNotifyHelper;

/**
 * for transfer the subscription state or online state of the device
 */
class DeviceStateInfo {
    /**
     * Type 2 marks a subscription change, type 1 a property change that may carry online state.
     */
    static final int TYPE_SUBSCRIPTION = 2;
    static final int TYPE_PROP_CHANGE = 1;
    /**
     * focus on the device whose state changed
     */
    int deviceId;
    /**
     * the device unique identity
     */
    String deviceTag;
    /**
     * the state type, 1 for online/offline changed while 2 for subscription changed
     */
    int type;

    XDevice.Event subscriptionEvent;
    /**
     * current online state, true for online and false for offline
     */
    boolean online;

    private DeviceStateInfo(){}

    /**
     * create a state info and set the type
     * @param device the inner device
     * @return {@link DeviceStateInfo}
     */
    public static DeviceStateInfo create(XLinkInnerDevice device, int type) {
        DeviceStateInfo info = new DeviceStateInfo();
        info.deviceId = device.getDeviceId();
        info.deviceTag = device.getDeviceTag();
        info.type = type;
        return info;
    }

    public boolean hasDeviceId() {
        // Zero or negative means no cloud device id is known yet.
        return deviceId > 0;
    }

    public boolean isSubscribed() {
        return this.subscriptionEvent == XDevice.Event.SUBSCRIBE;
    }

    public String toString() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.put("deviceId", this.deviceId)
                .put("deviceTag", this.deviceTag)
                .put("type", this.type)
                .put("state", subscriptionEvent)
                .put("isOnline", online);
        return jsonBuilder.toString();
    }

    /**
     * properties change event and offline/online could be parsed from this event
     * @param message the property change notify
     * @return {@link DeviceStateInfo}
     */
    public static DeviceStateInfo fromPropChange(EventNotifyHelper.DevicePropChangeNotify message) {
        DeviceStateInfo info = new DeviceStateInfo();
        info.deviceId = message.device_id;
        info.type = TYPE_PROP_CHANGE;

        // Any other type leaves online at its default false.
        if("online".equals(message.type)) {
            info.online = true;
        } else if("offline".equals(message.type)){
            info.online = false;
        }

        return info;
    }

    /**
     * subscription event and subscribed state could be obtained from this event
     * @param message the subscription change notify
     * @return {@link DeviceStateInfo}
     */
    public static DeviceStateInfo fromSubscriptionChange(EventNotifyHelper.SubscriptionChangeNotify message) {
        DeviceStateInfo info = new DeviceStateInfo();
        info.deviceId = message.device_id;
        info.type = TYPE_SUBSCRIPTION;

        int sub = message.sub;

        // A sub value other than 1 or 0 leaves subscriptionEvent null, which getEvent reports as
        // UNSUBSCRIBE.
        if(1 == sub) {
            info.subscriptionEvent = XDevice.Event.SUBSCRIBE;
        } else if(0 == sub) {
            info.subscriptionEvent = XDevice.Event.UNSUBSCRIBE;
        }

        return info;
    }

    public XDevice.Event getEvent() {
        return subscriptionEvent == null ? XDevice.Event.UNSUBSCRIBE : subscriptionEvent;
    }

    public void updateFrom(DeviceStateInfo info) {
        // A property-change info never overwrites this one; only a subscription info updates its
        // subscription fields.
        if(info.type == TYPE_SUBSCRIPTION) {
            this.type = TYPE_SUBSCRIPTION;
            this.subscriptionEvent = info.subscriptionEvent;

            //only the subscribe related content could be updated
            this.deviceId = info.deviceId;
            if(info.deviceTag != null) {
                this.deviceTag = info.deviceTag;
            }
        }

    }

}
