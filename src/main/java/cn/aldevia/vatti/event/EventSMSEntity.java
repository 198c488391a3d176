package cn.aldevia.vatti.event;

import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.sdk.core.XLinkCoreException;

/**
 * Result of a request for an SMS code: the server message, or one of three error kinds.
 */
public class EventSMSEntity extends BaseEventEntity<String> {

    public EventSMSEntity(XLinkCoreException error, String msg) {
        super(error, msg);
    }

    public EventSMSEntity(XLinkRestfulError.ErrorWrapper.Error error, String msg) {
        super(error, msg);
    }

    public EventSMSEntity(Throwable error, String msg) {
        super(error, msg);
    }

    /**
     * The String payload goes into data.
     */
    public EventSMSEntity(String data, String msg) {
        // String and the error types are unrelated, so a bare null first argument is ambiguous;
        // cast it to pick a constructor.
        super(data, msg);
    }

}
