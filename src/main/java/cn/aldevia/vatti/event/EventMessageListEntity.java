package cn.aldevia.vatti.event;

import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.sdk.core.XLinkCoreException;

import java.util.List;

/**
 * A list of messages, or one of three error kinds.
 */
public class EventMessageListEntity extends BaseEventEntity<List<?>> {

    /**
     * The overload is picked by the error's static type; a bare null first argument matches
     * several constructors and does not compile.
     */
    public EventMessageListEntity(XLinkCoreException error, String msg) {
        super(error, msg);
    }

    public EventMessageListEntity(XLinkRestfulError.ErrorWrapper.Error error, String msg) {
        super(error, msg);
    }

    public EventMessageListEntity(Throwable error, String msg) {
        super(error, msg);
    }

    /**
     * The list goes into data.
     */
    public EventMessageListEntity(List<?> data, String msg) {
        // Wildcard list, so the element type is unchecked; readers cast each item.
        super(data, msg);
    }

}
