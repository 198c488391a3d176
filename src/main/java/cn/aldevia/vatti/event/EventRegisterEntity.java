/*
 * Event for a registration result with a String payload. Three constructors carry a core
 * exception, a REST error or a Throwable, and one carries the success data, each with a message.
 */
package cn.aldevia.vatti.event;

import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.sdk.core.XLinkCoreException;

public class EventRegisterEntity extends BaseEventEntity<String> {

    public EventRegisterEntity(XLinkCoreException error, String msg) {
        super(error, msg);
    }

    public EventRegisterEntity(XLinkRestfulError.ErrorWrapper.Error error, String msg) {
        super(error, msg);
    }

    public EventRegisterEntity(Throwable error, String msg) {
        super(error, msg);
    }

    /**
     * Success case: the String payload goes to the superclass with the message.
     */
    public EventRegisterEntity(String data, String msg) {
        super(data, msg);
    }

}
