/*
 * Event carrying a list of data points, or an error, on top of BaseEventEntity's data and message
 * pair. The data constructors differ only in which extra fields they fill: isSuccess, isGetData or
 * deviceId. The error constructors hand the exception or REST error to the superclass and set none
 * of them.
 */
package cn.aldevia.vatti.event;

import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.model.XLinkDataPoint;

import java.util.List;

public class EventDataPointsEntity extends BaseEventEntity<List<XLinkDataPoint>> {
    /**
     *当前刷新的deviceId
     */
    public String deviceId;

    /**
     * Set only by the four-argument constructor and false otherwise.
     */
    public boolean isGetData;

    public EventDataPointsEntity(List<XLinkDataPoint> data, boolean isSuccess, String msg) {
        super(data, msg);
        this.isSuccess = isSuccess;
    }


    public EventDataPointsEntity(List<XLinkDataPoint> data, boolean isSuccess , boolean isGetData ,String msg) {
        super(data, msg);
        this.isSuccess = isSuccess;
        this.isGetData = isGetData;
    }



    public EventDataPointsEntity(XLinkCoreException error, String msg) {
        super(error, msg);
    }

    public EventDataPointsEntity(Throwable error, String msg) {
        super(error, msg);
    }

    public EventDataPointsEntity(XLinkRestfulError.ErrorWrapper.Error error, String msg) {
        super(error, msg);
    }

    /**
     * The only constructor that fills deviceId, and it forces isSuccess to true whatever the data
     * holds.
     */
    public EventDataPointsEntity(List<XLinkDataPoint> data, String deviceId,String msg) {
        super(data, msg);
        this.isSuccess=true;
        this.deviceId=deviceId;
    }


    /**
     * Leaves isSuccess as the superclass constructor sets it.
     */
    public EventDataPointsEntity(List<XLinkDataPoint> data, String msg) {
        super(data, msg);
    }
}
