/*
 * Event for a device state change that keeps the new XDevice.State in mState, beside
 * BaseEventEntity's payload.
 */
package cn.aldevia.vatti.event;

import cn.aldevia.sdk.v5.model.XDevice;

public class EventDeviceStateChangeEntity extends BaseEventEntity<Integer> {
    public XDevice.State mState;

    public EventDeviceStateChangeEntity(Integer data, XDevice.State state, String msg) {
        super(data, msg);
        this.mState = state;
    }
}
