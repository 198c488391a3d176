/*
 * Event carrying the list of device share items from DeviceApi, or an error. Three constructors
 * take a core exception, a REST error or a Throwable, and the last takes the list, each with a
 * message.
 */
package cn.aldevia.vatti.event;

import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.sdk.core.XLinkCoreException;

import java.util.ArrayList;

public class EventShareDeviceEntity  extends BaseEventEntity<ArrayList<DeviceApi.ShareDeviceItem>> {
    public EventShareDeviceEntity(XLinkCoreException error, String msg) {
        super(error, msg);
    }

    public EventShareDeviceEntity(XLinkRestfulError.ErrorWrapper.Error error, String msg) {
        super(error, msg);
    }

    public EventShareDeviceEntity(Throwable error, String msg) {
        super(error, msg);
    }

    /**
     * Success case: the share list is stored through the superclass as the payload.
     */
    public EventShareDeviceEntity(ArrayList<DeviceApi.ShareDeviceItem> data, String msg) {
        super(data, msg);
    }
}
