/*
 * Keeps one device's data points and turns UI edits into outgoing updates. XLink devices use
 * points keyed by index. Vcoo devices use a list of identifier/value pairs. updateDataPoint checks
 * power and permission, puts the logged-in user into the user-id point when needed, and records
 * the edit in mChangeArray. It then either sends a JSON map through the activity (Vcoo) or hands
 * the change list to the presenter, posts a refresh event and schedules a re-read after 5 seconds
 * through MyHandler. Incoming points are merged by setNewData, which then calls the subclass's
 * treatData. setActivity must run before any path that shows a toast or sends through the
 * activity, and recycler drops pending changes and the activity.
 */
package cn.aldevia.vatti.bean.entity;

import org.greenrobot.eventbus.EventBus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import cn.aldevia.vatti.ui.device.datapoints.SparseIntentArray;
import cn.aldevia.vatti.utils.UserSp;

import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>功能:</p>
 * Ui 数据内部交换
 */
public abstract class BaseDevicePointsEntity implements Serializable {
    /**
     * Main-looper handler shared by updateDataPoint and reHandler; message 1, sent 5000 ms after
     * the latest edit, clears pending changes and asks the presenter to read the device's points
     * again.
     */
    private final MyHandler mHandler = new MyHandler(this);
    /**
     * 该当前设备的控制权限
     */
    protected boolean isControllable;
    /**
     * 是否在线 | 是否连接
     */
    protected boolean isOnline;
    /**
     * Vcoo point list of identifier/value entries, created lazily by the addVcoo methods and kept
     * current through BaseVcooPointCode.changeDataPoint on each Vcoo edit.
     */
    public ArrayList<VcooDeviceDataPoint> dataPointList;
    //是否有设置餐单id更新
    protected boolean hasRecipeTipIdUpdated;
    protected DeviceListBean.ListBean deviceListBean;
    /**
     * 设备ID
     */
    protected String deviceId;
    /**
     * Set only through the three-argument setActivity; it selects between the Vcoo and XLink
     * branches in almost every method here.
     */
    protected boolean isVcoo = false;
    /**
     * In Vcoo mode, true sends the point's own name as the JSON key; false looks the key up by
     * point index in dataPointList.
     */
    protected boolean isUseNameSendData = false;
    public boolean isVcooVirtual = false;
    protected BaseActivity<?> activity;
    /**
     * 控制开关
     */
    protected boolean isPower;
    /**
     * When true, a non-Vcoo edit may pass even with isPower false; both updateDataPoint and
     * uiUpdate reset it to false after use.
     */
    protected boolean isSwitchPower = false;
    /**
     * Xlink Core 设备
     */
    protected XDevice mXDevice;
    /**
     * UserId DataPoint 的Index
     */
    protected int mUserIdIndex;
    /**
     * 变化
     */
    protected SparseIntentArray<XLinkDataPoint> mChangeArray;
    /**
     * 数据点数组
     */
    protected SparseIntentArray<XLinkDataPoint> mLinkDataPoints;
    protected DevicePersenter mPersenter;
    public String mErrorMessage;

    /**
     * isVcoo is still false here, so a device counts as virtual only when it is null or has id 0;
     * a null device makes isVirtual true and the || skips getConnectionState.
     */
    public BaseDevicePointsEntity(XDevice device, DevicePersenter persenter) {
        mXDevice = device;
        //虚拟设备视为在线
        isOnline = isVirtual() || mXDevice.getConnectionState() == XDevice.State.CONNECTED;
        Log.e("Base==","isVirtual()"+isVirtual()+"   isOnline:"+isOnline);
        mPersenter = persenter;
        mChangeArray = new SparseIntentArray<>();
        mLinkDataPoints = new SparseIntentArray<>();
    }

    /**
     * Leaves the device and presenter null; only the two arrays exist, so sending paths need them
     * set elsewhere.
     */
    public BaseDevicePointsEntity() {
        mChangeArray = new SparseIntentArray<>();
        mLinkDataPoints = new SparseIntentArray<>();
    }

    /**
     * setter
     *
     * @param isObject 传递参数是否是Object 的值，不是自动组成Byte值
     * @param point    修改的点位置
     * @param value    点内容，如果不是Object 自动忽略
     * @param boolVal  byte中某一个值的真假
     * @param index    byte中某一个位置
     * @param isWash   是否是洗碗机
     */
    private void updateDataPoint(boolean isObject, XLinkDataPoint point, Object value, boolean boolVal, int index, boolean isWash) {
        // A washing update first discards every earlier pending change, so only this edit and a
        // possible user-id point are sent.
        if (isWash) {
            if (mChangeArray != null)
                mChangeArray.clear();
        }
            // XLink edits need a point and either power on or the one-shot isSwitchPower flag;
            // Vcoo edits skip this check.
            if (!isVcoo) {
                if (null == point || !isPower && !isSwitchPower) {
                    Log.e("updateDataPoint", "端点操作失败");
                    return;
                }
            }

        String uid = this.getDataPointUserId();
        // userId 取自己登入的userid
        String myUId = "" + UserSp.getInstance().getUserId();
        if (isVcoo) {
            if (!isControllable()) {
                ToastUtils.INSTANCE.showToast(activity, "无法操作，其他人正在操作设备");
                return;
            }
        } else {
            if (!isControllable()) {
                ToastUtils.INSTANCE.showToast(activity, "无法操作，其他人正在操作设备");
                return;
            } else if (!uid.equals(myUId)) {
                XLinkDataPoint userIdPoint = getDataPointForIndex(mUserIdIndex);
                if (userIdPoint != null) {
                    userIdPoint = DataPointUtil.updateObject(userIdPoint, myUId);
                    mChangeArray.put(userIdPoint.getIndex(), userIdPoint);
                }
            }
        }
        isSwitchPower = false;
        XLinkDataPoint result;
        // Object mode replaces the whole value; otherwise one bit at index inside the point's byte
        // value is set to boolVal.
        if (isObject) result = DataPointUtil.updateObject(point, value);
        else result = DataPointUtil.updateByteBit(point, boolVal, index);
        // A null result stops here, but a user-id point queued above stays in mChangeArray and
        // goes out with the next submission.
        if (result == null) return;
        mChangeArray.put(result.getIndex(), result);
        // In Vcoo mode the local list is always updated first; virtual devices then only post a
        // refresh event, while real ones send a one-entry map, e.g. name "power" with value 1
        // becomes {"power":"1"}.
        if (isVcoo) {
            if (isUseNameSendData) {
                if (isVcooVirtual) {
                    Log.e("senddata", result.getName() + ":" + result.getValue().toString());
                    BaseVcooPointCode.changeDataPoint(dataPointList, result.getName(), result.getValue().toString());
                    EventBus.getDefault().post(new VcooEventDataPointEntity(dataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
                } else {
                    //send data
                    HashMap<String, Object> map = new HashMap();
                    map.put(result.getName(), result.getValue().toString());
                    BaseVcooPointCode.changeDataPoint(dataPointList, result.getName(), result.getValue().toString());
                    // The activity's cloud flag is set true on the name-keyed path and false on
                    // the index-keyed path before each sendData call.
                    activity.isVcooCloudDevice = true;
                    activity.sendData(deviceId, GsonUtils.toJson(map), "updateDataPoint");
                }
            }else {
                Log.e("senddata", BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, result.getIndex()) + ":" + result.getValue().toString());
                if (isVcooVirtual) {
                    BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, result.getIndex()), result.getValue().toString());
                    EventBus.getDefault().post(new VcooEventDataPointEntity(dataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
                } else {
                    //send data
                    HashMap<String, Object> map = new HashMap();
                    // If no key is found for the index, the point's own name is used as the map
                    // key instead.
                    if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, result.getIndex())))
                        map.put(result.getName(), result.getValue().toString());
                    else
                        map.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, result.getIndex()), result.getValue().toString());
                    BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, result.getIndex()), result.getValue().toString());
                    activity.isVcooCloudDevice = false;
                    activity.sendData(deviceId, GsonUtils.toJson(map), "updateDataPoint");
                }
            }
        } else {
            //提交更新数据，开启监听
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(1, 5000);
            if (isWash) {
                // Sends every pending change, including earlier unconfirmed ones, not just this
                // edit.
                mPersenter.updateDeviceDataPointsForWash(mXDevice, getChangeToList());
            } else {
                mPersenter.updateDeviceDataPoints(mXDevice, getChangeToList());
            }
            // The refresh event carries mLinkDataPoints values; pending edits are in mChangeArray
            // and are not part of this list.
            EventBus.getDefault().post(new EventDataPointsEntity(getDataPointToList(), true, "Event_Points_Refresh"));
            Log.e("XLink提交的数据：", getChangeToList().toString());
        }
    }

    /**
     * 只进行UI 操作
     */
    public void uiUpdate(boolean isObject, XLinkDataPoint point, Object value, boolean boolVal, int index) {
        isSwitchPower = false;
        XLinkDataPoint result;
        if (isObject) result = DataPointUtil.updateObject(point, value);
        else result = DataPointUtil.updateByteBit(point, boolVal, index);
        mChangeArray.put(result.getIndex(), result);
        if (isVcoo) {
            BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, result.getIndex()), result.getValue().toString());
            EventBus.getDefault().post(new VcooEventDataPointEntity(dataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
        }
    }

    /**
     * 设置变化并直接提交
     */
    public void addChange(List<XLinkDataPoint> list) {
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            mChangeArray.put(list.get(i).getIndex(), list.get(i));
        }
        mPersenter.updateDeviceDataPoints(mXDevice, getChangeToList());
    }


    public void removeChange(List<XLinkDataPoint> list) {
    }

    /**
     * Stores a local point at idx, replacing any point already there.
     */
    public void addVirtualPoint(int idx, DataPointValueType type, Object value) {
        mLinkDataPoints.put(idx, new XLinkDataPoint(idx, type, value));
    }

    /**
     * Picks the value form by the type's name: STRING keeps the text, BYTE_ARRAY takes its bytes,
     * and any other type parses an int with empty meaning 0. For example, "12" becomes 12 and ""
     * becomes 0, while "abc" throws, is logged, and stores nothing.
     */
    public void addVirtualPointV2(int idx, DataPointValueType type, String value) {
        try {
            if (type.name().equals("STRING")) {
                mLinkDataPoints.put(idx, new XLinkDataPoint(idx, type, value));
            } else if (type.name().equals("BYTE_ARRAY")) {
                mLinkDataPoints.put(idx, new XLinkDataPoint(idx, type, value.getBytes()));
            } else
                mLinkDataPoints.put(idx, new XLinkDataPoint(idx, type, Integer.parseInt(TextUtils.isEmpty(value) ? "0" : value)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same conversion as addVirtualPointV2, but also sets the point's name, which the name-keyed
     * Vcoo send path uses as the JSON key.
     */
    public void addVirtualPointV3(int idx, String name, DataPointValueType type, String value) {
        try {
            if (type.name().equals("STRING")) {
                XLinkDataPoint point = new XLinkDataPoint(idx, type, value);
                point.setName(name);
                mLinkDataPoints.put(idx, point);
            } else if (type.name().equals("BYTE_ARRAY")) {
                XLinkDataPoint point = new XLinkDataPoint(idx, type, value.getBytes());
                point.setName(name);
                mLinkDataPoints.put(idx, point);
            } else {
                XLinkDataPoint point = new XLinkDataPoint(idx, type, Integer.parseInt(TextUtils.isEmpty(value) ? "0" : value));
                point.setName(name);
                mLinkDataPoints.put(idx, point);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends without a duplicate check, so calling twice with one name leaves two entries.
     */
    public void addVcooVirtualPoint(String name, String value) {
        if (dataPointList == null)
            dataPointList = new ArrayList<>();
        VcooDeviceDataPoint vcooDeviceDataPoint = new VcooDeviceDataPoint();
        vcooDeviceDataPoint.identifier = name;
        vcooDeviceDataPoint.value = value;
        dataPointList.add(vcooDeviceDataPoint);
    }

    /**
     * Same as addVcooVirtualPoint but also stores the given index on the entry.
     */
    public void addVcooVirtualPointForYunZhiYi(int index, String name, String value) {
        if (dataPointList == null)
            dataPointList = new ArrayList<>();
        VcooDeviceDataPoint vcooDeviceDataPoint = new VcooDeviceDataPoint();
        vcooDeviceDataPoint.index = index;
        vcooDeviceDataPoint.identifier = name;
        vcooDeviceDataPoint.value = value;
        dataPointList.add(vcooDeviceDataPoint);
    }

    public boolean isRecipeTipIdUpdated() {
        return hasRecipeTipIdUpdated;
    }

    /**
     * 初始化权限
     */
    public void initControllable(int authorize, int users_event_index) {
        mUserIdIndex = users_event_index;
        String uid = getDataPointUserId();
        switch (authorize) {
            case 0:
                isControllable = true;
                break;
            case 2:
                if (isVcoo) {
                    isControllable = true;
                } else {
                    isControllable = TextUtils.isEmpty(uid) || uid.equals("0") || uid.equals("" + UserSp.getInstance().getUserId());
                }
                break;
            default:
                if (isVcoo) {
                    isControllable = false;
                } else {
                    isControllable = false;
                }
                break;
        }
    }

    /**
     * 是否连接
     */
    public boolean isOnline() {
        return isOnline;
    }

    /**
     * 是否可操控 | 是否有操作权限
     */
    public boolean isControllable() {
        return isControllable || this.isVirtual();
    }

    /**
     * Builds a fresh list of pending changes in the array's valueAt order; this list is what the
     * presenter receives.
     */
    public ArrayList<XLinkDataPoint> getChangeToList() {
        if (mChangeArray == null) return null;
        ArrayList<XLinkDataPoint> list = new ArrayList<>(mChangeArray.size());
        for (int i = 0; i < mChangeArray.size(); i++) {
            list.add(mChangeArray.valueAt(i));
        }
        return list;
    }

    public ArrayList<XLinkDataPoint> getDataPointToList() {
        if (mLinkDataPoints == null) return null;
        ArrayList<XLinkDataPoint> list = new ArrayList<>(mLinkDataPoints.size());
        for (int i = 0; i < mLinkDataPoints.size(); i++) {
            list.add(mLinkDataPoints.valueAt(i));
        }
        return list;
    }

    public boolean isPower() {
        return isPower;
    }

    public XDevice getXDevice() {
        return mXDevice;
    }

    public void setXDevice(XDevice device) {
        mXDevice = device;
        isOnline = isVirtual() || mXDevice.getConnectionState() == XDevice.State.CONNECTED;
    }

    /**
     * Vcoo devices rely on the isVcooVirtual flag; XLink devices are virtual when missing or when
     * their id is 0.
     */
    public boolean isVirtual() {
        if (isVcoo)
            return isVcooVirtual;
        return mXDevice == null || mXDevice.getDeviceId() == 0;
    }

    /**
     * For XLink devices a pending edit wins over the received value, so the UI reads the edited
     * value before the device confirms it.
     */
    public XLinkDataPoint getDataPointForIndex(int index) {
        if (mLinkDataPoints == null) return null;
        XLinkDataPoint point = mLinkDataPoints.get(index);
        if (!isVcoo) {
            XLinkDataPoint value = mChangeArray.get(index);
            if (value != null) point = value;
        }
        return point;
    }

    /**
     * A missing point yields Integer 0 rather than null.
     */
    public Object getDataPointForIndexValue(int index) {
        XLinkDataPoint point = getDataPointForIndex(index);
        if (point == null) return 0;
        return point.getValue();
    }

    /**
     * The user-id point's value is cast to String; a missing point or a null value both give "".
     */
    public String getDataPointUserId() {
        XLinkDataPoint point = getDataPointForIndex(mUserIdIndex);
        String result = "";
        if (point == null) result = "";
        else result = (String) point.getValue();
        return null == result ? "" : result;
    }

    public SparseIntentArray<XLinkDataPoint> getChangeArray() {
        return mChangeArray;
    }

    public SparseIntentArray<XLinkDataPoint> getDataPointsArray() {
        return mLinkDataPoints;
    }

    public boolean isError() {
        return !TextUtils.isEmpty(mErrorMessage);
    }

    public void setActivity(BaseActivity<?> activity, DeviceListBean.ListBean deviceListBean, boolean isVcoo) {
        this.activity = activity;
        this.deviceListBean = deviceListBean;
        this.isVcoo = isVcoo;
    }

    public void setActivity(BaseActivity<?> activity) {
        this.activity = activity;
    }

    public abstract void treatData();

    /**
     * 处理末端点传输过来的信息
     */
    public void setNewData(List<XLinkDataPoint> points) {
        if (points != null) {
            hasRecipeTipIdUpdated = false;
            for (int i = 0; i < points.size(); i++) {
                XLinkDataPoint point = points.get(i);
                mLinkDataPoints.put(point.getIndex(), point);
                // The flag is true when any point in the batch has index 53.
                if (point.getIndex() == 53) {
                    hasRecipeTipIdUpdated = true;
                }
            }
        }
        treatData();
        Log.e("BaseDevicePointsEntity", "setNewData  treatData  End");
    }

    /**
     * 直接提交数据点
     *
     * @param deviceId    v云智易设备id
     * @param jsonMapData 要上报的数据
     */
    public void sendYunZhiYiData(HashMap<String, String> jsonMapData, String deviceId) {
        if (isVcooVirtual) return;
        String uid = this.getDataPointUserId();
        String myUId = deviceListBean.bindUserId;
        if (!isControllable()) {
            if (mPersenter != null) {
                if (mPersenter.mView != null) {
                    mPersenter.mView.showShortToast(R.string.tip_not_have_authority);
                }
            }
            return;
        } else if (!uid.equals(myUId)) {
            XLinkDataPoint userIdPoint = getDataPointForIndex(mUserIdIndex);
            if (userIdPoint != null) {
                userIdPoint = DataPointUtil.updateObject(userIdPoint, myUId);
                mChangeArray.put(userIdPoint.getIndex(), userIdPoint);
            }
        }

        //send data
        activity.sendData(deviceId, GsonUtils.toJson(jsonMapData), "sendYunZhiYiData");
    }

    /**
     * 页面销毁时调用：取消待执行的重新读取，丢弃未确认的改动，不再持有页面。
     */
    public void recycler() {
        // Cancelling pending messages first stops a scheduled re-read from reaching the presenter
        // after the page is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mChangeArray != null) mChangeArray.clear();
        activity = null;
    }

    /**
     * Restarts the 5-second re-read timer without sending anything.
     */
    public void reHandler() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(1, 5000);
    }

    /**
     * Plain edits always take the non-washing path.
     */
    public void updateObject(XLinkDataPoint point, Object value) {
        updateObjectForDishWash(point, value, false);
    }

    public void updateByteBit(XLinkDataPoint point, boolean boolVal, int index) {
        updateDataPoint(false, point, null, boolVal, index, false);
    }

    public void updateObjectForDishWash(XLinkDataPoint point, Object value, boolean isWash) {
        updateDataPoint(true, point, value, false, 0, isWash);
    }

    public void updateByteBitForDishWash(XLinkDataPoint point, boolean boolVal, int index, boolean isWash) {
        updateDataPoint(false, point, null, boolVal, index, true);
    }

    /**
     * Holds the entity weakly, so queued delayed messages do not keep it alive; it runs on the
     * main looper.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<BaseDevicePointsEntity> mEntity;

        public MyHandler(BaseDevicePointsEntity entity) {
            super(Looper.getMainLooper());
            mEntity = new WeakReference<>(entity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Skips the re-read if the entity has already been collected.
            if (mEntity.get() == null || mEntity.get().mChangeArray == null)
                return;
            mEntity.get().mChangeArray.clear();
            mEntity.get().mPersenter.getDeviceDataPoints(mEntity.get().mXDevice);
        }
    }
}
