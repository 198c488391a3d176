package cn.aldevia.vatti.event;

/**
 * A device without a network module was added by hand: the tag and that device's id.
 */
public class EventNormalDeviceEntity<T> extends EventBusEntity<T> {

    public EventNormalDeviceEntity(String tag, String deviceId) {
        // Data is always null; listeners get only the tag and deviceId.
        super(tag, (T) null, deviceId);
    }
}
