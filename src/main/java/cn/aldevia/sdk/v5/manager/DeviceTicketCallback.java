/*
 * Base for device task callbacks that carry a device tag and filter failures. onError wraps any
 * throwable as an XLinkCoreException and logs it, then passes it to the subclass's onFail only
 * when isIgnoreError does not match it.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;

/**
 * for the callback of a device task, which ignores some errors
 */

abstract class DeviceTicketCallback<T> extends TaskListenerAdapter<T> {

    public abstract String getCallbackName();

    /**
     * Subclasses look up their device by this tag; it stays null until setDeviceTag is called.
     */
    protected String callbackDeviceTag;

    public void setDeviceTag(String tag) {
        this.callbackDeviceTag = tag;
    }

    /**
     * Only these two error codes are swallowed; a subclass can override this method to change that
     * set.
     */
    public boolean isIgnoreError(XLinkCoreException exception) {
        return exception.getErrorCode() == 400105 || exception.getErrorCode() == 400204;
    }

    @Override
    public void onError(Task<T> task, Throwable error) {
        XLinkCoreException exception = XLinkErrorCodeHelper.wrapXLinkCoreException(error);
        boolean ignored = isIgnoreError(exception);
        XLog.d(getCallbackName(), null, callbackDeviceTag, " callback for ", getCallbackName(), " fail with ignore=", ignored, " the ex=", exception.toString());
        if (!ignored) {
            onFail(task, exception);
        }
    }

    public abstract void onFail(Task<T> task, XLinkCoreException exception);


}
