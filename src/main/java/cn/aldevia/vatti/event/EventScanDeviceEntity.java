/*
 * Event for a device scan result whose payload is one XDevice. Three constructors carry a core
 * exception, a REST error or a Throwable, and the last carries the found device.
 */
package cn.aldevia.vatti.event;

import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.v5.model.XDevice;

public class EventScanDeviceEntity extends BaseEventEntity<XDevice> {

    public EventScanDeviceEntity(XLinkCoreException error, String msg) {
        super(error, msg);
    }

    public EventScanDeviceEntity(XLinkRestfulError.ErrorWrapper.Error error, String msg) {
        super(error, msg);
    }

    public EventScanDeviceEntity(Throwable error, String msg) {
        super(error, msg);
    }

    /**
     * Success case: the scanned device becomes the payload, passed with the message.
     */
    public EventScanDeviceEntity(XDevice data, String msg) {
        super(data, msg);
    }
}
