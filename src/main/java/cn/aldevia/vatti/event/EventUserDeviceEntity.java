/*
 * Event carrying the user's device list as an ArrayList of XDevice, or an error. Three
 * constructors take a core exception, a REST error or a Throwable, and the fourth takes the list,
 * each with a message for BaseEventEntity.
 */
package cn.aldevia.vatti.event;

import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.ArrayList;

public class EventUserDeviceEntity extends BaseEventEntity<ArrayList<XDevice>> {

    public EventUserDeviceEntity(XLinkCoreException error, String msg) {
        super(error, msg);
    }

    public EventUserDeviceEntity(XLinkRestfulError.ErrorWrapper.Error error, String msg) {
        super(error, msg);
    }

    public EventUserDeviceEntity(Throwable error, String msg) {
        super(error, msg);
    }

    /**
     * Success case: the device list becomes the payload through the superclass.
     */
    public EventUserDeviceEntity(ArrayList<XDevice> data, String msg) {
        super(data, msg);
    }
}
