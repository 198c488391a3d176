/*
 * Same shape as the data-point event, with an added XDevice field for the device whose callback
 * failed. Receivers get the device only from the five-argument constructor. Every other data
 * constructor leaves xDevice null, and the error constructors pass the exception and message to
 * BaseEventEntity without touching the extra fields.
 */
package cn.aldevia.vatti.event;

import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.List;

public class EventDataPointsEntityForError extends BaseEventEntity<List<XLinkDataPoint>> {
    /**
     *当前刷新的deviceId
     */
    public String deviceId;

    /**
     * Set only by the five-argument constructor and false otherwise.
     */
    public boolean isGetData;

    public XDevice xDevice;//错误回调的设备信息

    public EventDataPointsEntityForError(List<XLinkDataPoint> data, boolean isSuccess, String msg) {
        super(data, msg);
        this.isSuccess = isSuccess;
    }


    /**
     * The only constructor that fills xDevice, storing the device reference as passed.
     */
    public EventDataPointsEntityForError(List<XLinkDataPoint> data, boolean isSuccess , boolean isGetData ,String msg,XDevice device) {
        super(data, msg);
        this.xDevice=device;
        this.isSuccess = isSuccess;
        this.isGetData = isGetData;
    }



    public EventDataPointsEntityForError(XLinkCoreException error, String msg) {
        super(error, msg);
    }

    public EventDataPointsEntityForError(Throwable error, String msg) {
        super(error, msg);
    }

    public EventDataPointsEntityForError(XLinkRestfulError.ErrorWrapper.Error error, String msg) {
        super(error, msg);
    }

    /**
     * Fills deviceId and forces isSuccess to true, but leaves xDevice null.
     */
    public EventDataPointsEntityForError(List<XLinkDataPoint> data, String deviceId, String msg) {
        super(data, msg);
        this.isSuccess=true;
        this.deviceId=deviceId;
    }


    public EventDataPointsEntityForError(List<XLinkDataPoint> data, String msg) {
        super(data, msg);
    }
}
