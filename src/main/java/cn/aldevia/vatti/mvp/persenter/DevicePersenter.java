/*
 * Reads and writes a device's data points through the XLink SDK and renames the device through the
 * REST API. Results go out by posting tagged entities on the default EventBus, not as return
 * values, so callers subscribe to tags such as Event_Points_Refresh and Event_Points_Change. A
 * device whose id is 0 never reaches the network: a read posts an empty refresh at once, and a
 * write re-runs that read and then echoes the submitted points back as a success. The latest get
 * task and set task are kept in fields so that a new request cancels the one before it.
 */
package cn.aldevia.vatti.mvp.persenter;

import org.greenrobot.eventbus.EventBus;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.listener.XLinkTaskListener;
import cn.aldevia.sdk.v5.manager.XLinkSendDataPolicy;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.connection.XLinkScanDeviceTask;
import cn.aldevia.sdk.v5.module.datapoint.XLinkGetDataPointTask;
import cn.aldevia.sdk.v5.module.datapoint.XLinkSetDataPointTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.http.SimpleCallback;

import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.mvp.IContract;

import java.util.ArrayList;
import java.util.List;

public class DevicePersenter extends BasePersenter<IContract.IView, IContract.IModel> {
    public DevicePersenter(IContract.IView view) {
        super(view);
    }

    @Override
    public IContract.IModel createModel() {
        return null;
    }

    //提交数据点给设备
    private XLinkSetDataPointTask mXLinkSetDataPointTask;

    //获取数据点
    private XLinkGetDataPointTask mXLinkGetDataPointTask;

    /**
     * 获取数据点
     *
     * @param xDevice
     */
    public void getDeviceDataPoints(XDevice xDevice) {
        // A null device is ignored silently, so subscribers waiting on Event_Points_Refresh get
        // nothing for this call.
        if (xDevice == null)
            return;
        //体验设备
        if (xDevice.getDeviceId() == 0) {
            // The event carries a null point list with the success flag set to true, so listeners
            // see a success with no data to apply.
            EventBus.getDefault().post(new EventDataPointsEntity(null, true, "Event_Points_Refresh"));
        } else {
            // Only one read is kept in flight. An earlier read that is still running is cancelled
            // before the field is replaced, so it does not race the new one.
            if (mXLinkGetDataPointTask != null && !mXLinkGetDataPointTask.isCanceled()) {
                mXLinkGetDataPointTask.cancel(true);
            }
            // The read goes through the cloud only (CLOUD_ONLY) and has a 5000 ms total timeout.
            // The points arrive later on the listener below.
            mXLinkGetDataPointTask = XLinkGetDataPointTask.newBuilder()
                    .setXDevice(xDevice)
                    .setTotalTimeout(5000)
                    .setSendPolicy(XLinkSendDataPolicy.CLOUD_ONLY)
                    .setListener(new XLinkTaskListener<List<XLinkDataPoint>>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError(XLinkCoreException e) {
                            // A failure posts the exception under the same refresh tag, so one
                            // subscriber handles both outcomes.
                            EventBus.getDefault().post(new EventDataPointsEntity(e, "Event_Points_Refresh"));
                        }

                        @Override
                        public void onComplete(List<XLinkDataPoint> xLinkDataPoints) {
                            EventBus.getDefault().post(new EventDataPointsEntity(xLinkDataPoints, true, true, "Event_Points_Refresh"));
                        }
                    }).build();
            XLinkSDK.startTask(mXLinkGetDataPointTask);
        }
    }

    @Override
    public void unSubscribe() {
        super.unSubscribe();
        // Cancels the scan task if one is set and still running. The get and set tasks held in the
        // other fields are left as they are.
        if (null != mScanTask && !mScanTask.isCanceled()) {
            mScanTask.cancel();
        }
    }

    /**
     * 更新数据点
     *
     * @param xDevice
     * @param dataPoints
     */
    public void updateDeviceDataPoints(XDevice xDevice, List<XLinkDataPoint> dataPoints) {
        // A null device or a null list returns without posting any event.
        if (xDevice == null || dataPoints == null)
            return;
        if (xDevice.getDeviceId() == 0) {
            // For the device with id 0, nothing is sent. A fresh read posts its refresh event, and
            // then the caller's points are echoed back as a successful change.
            getDeviceDataPoints(xDevice);//体验设备重新请求数据
            EventBus.getDefault().post(new EventDataPointsEntity(dataPoints, true, "Event_Points_Change"));
        } else {
            // An empty list is treated as a request to re-read. Nothing is written, and a refresh
            // event follows instead of a change event.
            if (dataPoints != null && dataPoints.size() == 0) {
                getDeviceDataPoints(xDevice);
                return;
            }
            // Writes follow the same latest-wins pattern as reads: a second write made before the
            // first finishes cancels the first.
            if (mXLinkSetDataPointTask != null && !mXLinkSetDataPointTask.isCanceled()) {
                mXLinkSetDataPointTask.cancel(true);
            }
            // The list itself is copied, so later additions or removals on the caller's list do
            // not change what is sent, though the element objects are shared. Unlike the read, no
            // send policy is set here. The listeners still post the caller's original list object.
            mXLinkSetDataPointTask = XLinkSetDataPointTask.newBuilder()
                    .setXDevice(xDevice)
                    .setDataPoints(new ArrayList<>(dataPoints))
                    .setTotalTimeout(5000)
                    .setListener(new XLinkTaskListener<XDevice>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError(@NonNull XLinkCoreException e) {
                            //该错误码不做处理
                            if (e.getErrorCode() == 300102) {
                                // Error code 300102 stops here with no toast and no event, so
                                // subscribers receive no change event for that failure.
                                return;
                            }
                            // mView is checked for null before the toast, and the events below are
                            // posted whether or not a view is attached.
                            if (mView != null)
                                mView.showShortToast(R.string.str_device_persenter_short_toast);
                            // Each outcome posts twice, under Event_Points_Change and
                            // Event_Points_Change_Temperature. The flag is false on error and true
                            // on success, and the payload is the submitted points, not values read
                            // back from the device.
                            EventBus.getDefault().post(new EventDataPointsEntity(dataPoints, false, "Event_Points_Change"));
                            EventBus.getDefault().post(new EventDataPointsEntity(dataPoints, false, "Event_Points_Change_Temperature"));
                        }

                        @Override
                        public void onComplete(XDevice xDevice) {
                            EventBus.getDefault().post(new EventDataPointsEntity(dataPoints, true, "Event_Points_Change"));
                            EventBus.getDefault().post(new EventDataPointsEntity(dataPoints, true, "Event_Points_Change_Temperature"));
                        }
                    }).build();
            XLinkSDK.startTask(mXLinkSetDataPointTask);
        }
    }

    /**
     * 更新数据点
     *
     * @param xDevice
     * @param dataPoints
     */
    public void updateDeviceDataPointsForWash(XDevice xDevice, List<XLinkDataPoint> dataPoints) {
        if (xDevice == null || dataPoints == null)
            return;
        if (xDevice.getDeviceId() == 0) {
            getDeviceDataPoints(xDevice);//体验设备重新请求数据
            EventBus.getDefault().post(new EventDataPointsEntity(dataPoints, true, "Event_Points_Change"));
        } else {
            if (dataPoints != null && dataPoints.size() == 0) {
                getDeviceDataPoints(xDevice);
                return;
            }
            // The flow matches updateDeviceDataPoints, except the task is never stored in
            // mXLinkSetDataPointTask. It therefore neither cancels an earlier write nor can be
            // cancelled by a later one, so overlapping wash writes all run.
            XLinkSDK.startTask(XLinkSetDataPointTask.newBuilder()
                    .setXDevice(xDevice)
                    .setDataPoints(new ArrayList<>(dataPoints))
                    .setTotalTimeout(5000)
                    .setListener(new XLinkTaskListener<XDevice>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError(@NonNull XLinkCoreException e) {
                            //该错误码不做处理
                            if (e.getErrorCode() == 300102) {
                                return;
                            }
                            if (mView != null)
                                mView.showShortToast(R.string.str_device_persenter_short_toast);
                            EventBus.getDefault().post(new EventDataPointsEntity(dataPoints, false, "Event_Points_Change"));
                            EventBus.getDefault().post(new EventDataPointsEntity(dataPoints, false, "Event_Points_Change_Temperature"));
                        }

                        @Override
                        public void onComplete(XDevice xDevice) {
                            EventBus.getDefault().post(new EventDataPointsEntity(dataPoints, true, "Event_Points_Change"));
                            EventBus.getDefault().post(new EventDataPointsEntity(dataPoints, true, "Event_Points_Change_Temperature"));
                        }
                    }).build());
        }
    }

    private XLinkScanDeviceTask mScanTask;

    public void resetDeviceName(XDevice mXDevice, String name) {
        // An empty or null name shows a toast and returns before the device is read.
        if (TextUtils.isEmpty(name)) {
            mView.showShortToast(R.string.share_devices_error_name);
            return;
        }
        //体验设备直接返回成功
        if (mXDevice.getDeviceId() == 0) {
            // The device with id 0 gets an immediate success event whose payload is the fixed text
            // 成功 rather than the new name.
            EventBus.getDefault().post(new EventSimpleEntity("成功", "Event_Device_ResetName"));
            return;
        }
        DeviceApi.DeviceRequest deviceRequest = new DeviceApi.DeviceRequest();
        deviceRequest.name = name;
        // The request body carries the new name plus the device's serial number. Product id and
        // device id are passed as separate arguments to pick the device.
        deviceRequest.sn = mXDevice.getSN();
        XLinkRestful.getApplicationApi().updateDeviceInfo(mXDevice.getProductId(), mXDevice.getDeviceId(), deviceRequest).enqueue(new SimpleCallback<DeviceApi.DeviceResponse>(mView, "Event_Device_ResetName", EventSimpleEntity.class) {
            @Override
            public void _onSuccess(DeviceApi.DeviceResponse result) {
                // On success, the event payload is the name the server returned, not the one
                // submitted. Failures are left to SimpleCallback because only _onSuccess is
                // overridden.
                sendEvent(result.name);
            }
        });
    }
}
