/*
 * Event for an upload result with a String payload. Three constructors carry a core exception, a
 * REST error or a Throwable, and the fourth carries the data, each with a message.
 */
package cn.aldevia.vatti.event;

import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.sdk.core.XLinkCoreException;

public class EventUploadEntity extends BaseEventEntity<String> {

    public EventUploadEntity(XLinkCoreException error, String msg) {
        super(error, msg);
    }

    public EventUploadEntity(XLinkRestfulError.ErrorWrapper.Error error, String msg) {
        super(error, msg);
    }

    public EventUploadEntity(Throwable error, String msg) {
        super(error, msg);
    }

    /**
     * Success case: the String payload goes to the superclass.
     */
    public EventUploadEntity(String data, String msg) {
        super(data, msg);
    }

}
