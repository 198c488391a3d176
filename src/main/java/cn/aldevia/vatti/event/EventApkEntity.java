package cn.aldevia.vatti.event;

import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.sdk.core.XLinkCoreException;

/**
 * The latest published app version, or one of three error kinds.
 */
public class EventApkEntity extends BaseEventEntity<Object> {

    /**
     * The three error constructors differ only in the error type handed to BaseEventEntity; msg is
     * passed along with each.
     */
    public EventApkEntity(XLinkCoreException error, String msg) {
        super(error, msg);
    }

    public EventApkEntity(XLinkRestfulError.ErrorWrapper.Error error, String msg) {
        super(error, msg);
    }

    public EventApkEntity(Throwable error, String msg) {
        super(error, msg);
    }

    /**
     * The version answer goes into data.
     */
    public EventApkEntity(Object data, String msg) {
        // Untyped payload, so readers must cast it to the version type they expect.
        super(data, msg);
    }

}
