/*
 * Holds the live state of one H1B device and turns user actions into data-point writes. Raw points
 * are kept by index; setNewData, setVcooDatas or the virtual constructor fill them, and treatData
 * then decodes bit fields, counters and temperatures into the public fields and rebuilds the
 * heating and bath reservation lists. Most setters flip a bit or a value through updateByteBit or
 * updateObject. The two temperature setters instead park a pending point and let MyHandler send it
 * after a delay, then re-fetch the device 5000 ms later. When isVcoo is set, values go out as
 * key/value maps and are mirrored into dataPointList; otherwise points go through the presenter.
 */
package cn.aldevia.vatti.bean.entity;

import org.greenrobot.eventbus.EventBus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.pointcode.VcooPointCodeH1B;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;

import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DevicePointsH1bEntity extends BaseDevicePointsEntity {

    /**
     * Fields from here to isWinterType change only in treatData, so they show the points as of the
     * last decode. Setters do not update them directly; they change after new data arrives and
     * treatData runs again.
     */
    public byte mBathCurrent;
    public byte mBathTotal;
    public short mWaterCurrent;
    public short mWaterTotal;
    public short mGasCurrent;
    public short mGasTotal;
    public short ch4;
    public short co;
    public int mTempLifeOut;
    public int mTempLifeSetting;
    public int mTempHeatOut;
    public int mTempHeatSetting;
    public int mTempNev;
    public int mTempDiff;
    public int mHeatModel;
    public boolean isFireRunning;
    public boolean isFanRunning;
    public boolean isWaterPumpRunning;
    public byte mRunningStep;
    public boolean isBathModel;
    public boolean isWinterType;

    /**
     * Read from bit 0x02 of point 42 in treatData, then forced to false whenever isPower is false.
     * setTempLife reads it to decide whether comfortable bath must be switched off before a manual
     * temperature is applied.
     */
    public boolean isComfortableBath;


    // 定时
    public boolean isReservation;
    /**
     * After treatReservation, position 0 holds a placeholder entity with null points whose isOpen
     * mirrors isBathHeatAllDay. Only slots with a non-zero time follow it, so the list holds at
     * least one element and at most thirteen.
     */
    public List<ReservationBathEntity> mReservationLifeList = new ArrayList<>();
    public List<ReservationEntity> mReservationHeatList = new ArrayList<>();

    /**
     * Bit 0x08 of point 42. switchBathReservation toggles it, and ReservationBathEntity clears it
     * when the last open slot is removed.
     */
    public boolean isBathReservation;
    // 未定时的公共条目
    public List<ReservationBathEntity> mUnReservationLifeList = new ArrayList<>();
    /**
     * Bath and heating slots whose four time fields are all zero, in slot order. addReservation
     * always fills the first entry here, so the order decides which free slot is used next.
     */
    public List<ReservationEntity> mUnReservationHeatList = new ArrayList<>();


    /**
     * True when point 47 reads exactly 1. Any other byte, including 2, counts as off. switchAllDay
     * writes 0 or 1 back to the same point.
     */
    public boolean isHeatAllDay;

    /**
     * True when point 115 reads exactly 1. switchBathAllDay writes 0 or 1 back to point 115.
     */
    public boolean isBathHeatAllDay;

    /**
     * Bit 0x04 of point 42. MyHandler reads it through the static getImmediatelyHot to clamp
     * pending temperatures before sending them.
     */
    private boolean isImmediatelyHot;


    /**
     * Cached byte of point 111, refreshed by treatData. setDiffTemp writes the point but does not
     * touch this field, so getDiffTemp returns the old value until the next decode.
     */
    private byte mDiffTemp;
    /**
     * Cached byte of point 112, refreshed in the same way as mDiffTemp and written through
     * setKeepTime.
     */
    private byte mKeepTime;


    /**
     * No-argument constructor: it adds no points and sets no flags. Callers such as setVirtualData
     * must fill the points before treatData runs, because treatData reads many indices without a
     * null check.
     */
    public DevicePointsH1bEntity() {
    }

    public boolean isImmediatelyHot() {
        return isImmediatelyHot;
    }

    /**
     * Writes the byte straight into point 111 through updateObject. The cached mDiffTemp keeps its
     * old value until treatData decodes fresh data.
     */
    public void setDiffTemp(byte value) {
        updateObject(getDataPointForIndex(111), value);
    }

    /** The heating temperature difference, the value treatData reads from point 65. */
    public void setTempDiff(int diff) {
        // The int is narrowed to a byte, so values above 127 wrap; for example 130 is stored as
        // -126.
        updateObject(getDataPointForIndex(65), (byte) diff);
    }
    /**
     * Writes the byte into point 112. getKeepTime keeps returning the old cached value until
     * treatData runs again.
     */
    public void setKeepTime(byte value) {
        updateObject(getDataPointForIndex(112), value);
    }

    /**
     * When the device id is 0, the incoming list is ignored. Every pending point in mChangeArray
     * is copied into mLinkDataPoints by index, a later entry for the same index replacing an
     * earlier one, and the entity is decoded locally. Any other id defers to the base class.
     * isSwitchPower is set first in both cases.
     */
    @Override
    public void setNewData(List<XLinkDataPoint> dataPoints) {
        isSwitchPower = true;
        if (mXDevice.getDeviceId() == 0) {
            // mChangeArray is iterated by position with valueAt, so the loop copies every pending
            // point regardless of how sparse the indices are.
            for (int i = 0; i < mChangeArray.size(); i++) {
                XLinkDataPoint point = mChangeArray.valueAt(i);
                mLinkDataPoints.put(point.getIndex(), point);
            }
            // Decodes straight from the merged map, so the UI reflects the local changes without a
            // round trip.
            treatData();
        } else {
            super.setNewData(dataPoints);
        }
    }

    /**
     * Debounces the temperature writes. It runs on the main looper and holds the entity only
     * weakly, so queued messages do not keep the entity alive. Message 1 sends the pending life
     * point, 2 the pending heat point and 4 both; 3 drops both pending points and re-fetches the
     * device. After the switch, one send goes out through the Vcoo path or the presenter.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<DevicePointsH1bEntity> mEntity;

        /**
         * Passing Looper.getMainLooper means every message and the Runnable posted by
         * switchImmediatelyHot run on the UI thread, whichever thread called the setter.
         */
        public MyHandler(DevicePointsH1bEntity entity) {
            super(Looper.getMainLooper());
            mEntity = new WeakReference<>(entity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The message is dropped if the entity was collected or has no change array. Without
            // this check, get() could return null partway through the handler.
            if (mEntity.get() == null || mEntity.get().mChangeArray == null)
                return;
            // Two parallel payloads are built. save carries the XLinkDataPoint objects for the
            // presenter path, and dataMap carries key-to-string pairs for the Vcoo path. Only one
            // of them is sent at the end.
            ArrayList<XLinkDataPoint> save = new ArrayList<>();

            HashMap<String, String> dataMap = new HashMap<>();
            switch (msg.what) {
                // Sends the pending life point. With immediately-hot on, a value above 50 is
                // lowered to 50; for example a pending 55 goes out as 50. The value is parsed from
                // its string form, so the point's value must print as a plain integer.
                case 1:
                    if (getImmediatelyHot(mEntity.get()) && Integer.valueOf(getLifePoint(mEntity.get()).getValue().toString()) > 50) {
                        getLifePoint(mEntity.get()).setValue(50);
                    }
                    save.add(getLifePoint(mEntity.get()));

                    // The Vcoo key is looked up by point index. When no key is mapped for that
                    // index, the point's own name is used as the key instead.
                    if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(mEntity.get().dataPointList, getLifePoint(mEntity.get()).getIndex())))
                        dataMap.put(getLifePoint(mEntity.get()).getName(), getLifePoint(mEntity.get()).getValue().toString());
                    else
                        dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(mEntity.get().dataPointList, getLifePoint(mEntity.get()).getIndex()), getLifePoint(mEntity.get()).getValue().toString());

                    break;
                // Sends the pending heat point. With immediately-hot on, the value is clamped into
                // 35..60; for example a pending 65 becomes 60 and 30 becomes 35. With
                // immediately-hot off, the value is sent unchanged.
                case 2:

                    if (getImmediatelyHot(mEntity.get()) && Integer.valueOf(getHeatPoint(mEntity.get()).getValue().toString()) > 60) {
                        getHeatPoint(mEntity.get()).setValue(60);
                    }
                    if (getImmediatelyHot(mEntity.get()) && Integer.valueOf(getHeatPoint(mEntity.get()).getValue().toString()) < 35) {
                        getHeatPoint(mEntity.get()).setValue(35);
                    }
                    save.add(getHeatPoint(mEntity.get()));

                    if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(mEntity.get().dataPointList, getHeatPoint(mEntity.get()).getIndex())))
                        dataMap.put(getHeatPoint(mEntity.get()).getName(), getHeatPoint(mEntity.get()).getValue().toString());
                    else
                        dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(mEntity.get().dataPointList, getHeatPoint(mEntity.get()).getIndex()), getHeatPoint(mEntity.get()).getValue().toString());

                    break;
                case 3:
                    // Clearing both pending points makes treatData fall back to the device's own
                    // points 43 and 44 on the next decode. The Vcoo path re-fetches through
                    // activity.getDeviceData, the other path through the presenter.
                    setLifePoint(mEntity.get(), null);
                    setHeatPoint(mEntity.get(), null);
                    dataMap.clear();
                    if (mEntity.get().isVcoo) {
                        mEntity.get().activity.getDeviceData(mEntity.get().deviceId, false);
                    } else {
                        mEntity.get().mPersenter.getDeviceDataPoints(mEntity.get().mXDevice);
                    }
                    break;
                // Combined send scheduled by setTempLifeAndHeat. It applies the same clamps as
                // cases 1 and 2 (heat into 35..60, life at most 50) and puts both points in the
                // payload.
                case 4:
                    if (getImmediatelyHot(mEntity.get()) && Integer.valueOf(getHeatPoint(mEntity.get()).getValue().toString()) > 60) {
                        getHeatPoint(mEntity.get()).setValue(60);
                    }
                    if (getImmediatelyHot(mEntity.get()) && Integer.valueOf(getHeatPoint(mEntity.get()).getValue().toString()) < 35) {
                        getHeatPoint(mEntity.get()).setValue(35);
                    }
                    // Message 4 needs both pending points. Both are clamped here and then added to
                    // save and to dataMap.
                    if (getImmediatelyHot(mEntity.get()) && Integer.valueOf(getLifePoint(mEntity.get()).getValue().toString()) > 50) {
                        getLifePoint(mEntity.get()).setValue(50);
                    }
                    save.add(getLifePoint(mEntity.get()));
                    save.add(getHeatPoint(mEntity.get()));

                    if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(mEntity.get().dataPointList, getHeatPoint(mEntity.get()).getIndex())))
                        dataMap.put(getHeatPoint(mEntity.get()).getName(), getHeatPoint(mEntity.get()).getValue().toString());
                    else
                        dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(mEntity.get().dataPointList, getHeatPoint(mEntity.get()).getIndex()), getHeatPoint(mEntity.get()).getValue().toString());

                    if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(mEntity.get().dataPointList, getLifePoint(mEntity.get()).getIndex())))
                        dataMap.put(getLifePoint(mEntity.get()).getName(), getLifePoint(mEntity.get()).getValue().toString());
                    else
                        dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(mEntity.get().dataPointList, getLifePoint(mEntity.get()).getIndex()), getLifePoint(mEntity.get()).getValue().toString());


                    break;
                default:
                    break;
            }

            // Single dispatch point for cases 1, 2 and 4. The Vcoo path sends only dataMap through
            // sendYunZhiYiData with the string deviceId; the other path sends only the save list
            // through updateDeviceDataPointsForWash.
            if (mEntity.get().isVcoo) {
                mEntity.get().sendYunZhiYiData(dataMap, mEntity.get().deviceId);
            } else {
                mEntity.get().mPersenter.updateDeviceDataPointsForWash(mEntity.get().mXDevice, save);
            }
        }
    }

    /**
     * One handler per entity. removeMessages in the setters only cancels messages queued by this
     * same instance.
     */
    private final MyHandler mCacheHandler = new MyHandler(this);

    /**
     * Pending heat setting between setTempHeat or setTempLifeAndHeat and message 3. While it is
     * set, treatData shows it instead of point 44, so the UI keeps the user's choice until the
     * refreshed device data replaces it.
     */
    private XLinkDataPoint heatPoint;

    /**
     * Pending life setting, used the same way as heatPoint but against point 43.
     */
    private XLinkDataPoint lifePoint;

    /**
     * Static accessors exist so the static MyHandler can reach the private fields through the
     * entity it holds.
     */
    public static XLinkDataPoint getHeatPoint(DevicePointsH1bEntity newData) {
        return newData.heatPoint;
    }

    public static boolean getImmediatelyHot(DevicePointsH1bEntity newData) {
        return newData.isImmediatelyHot;
    }

    public static void setHeatPoint(DevicePointsH1bEntity newData, XLinkDataPoint flamePoint) {
        newData.heatPoint = flamePoint;
    }

    public static XLinkDataPoint getLifePoint(DevicePointsH1bEntity newData) {
        return newData.lifePoint;
    }

    public static void setLifePoint(DevicePointsH1bEntity newData, XLinkDataPoint flamePoint) {
        newData.lifePoint = flamePoint;
    }

    /**
     * 设置生活热水温度
     */
    public void setTempLife(@IntRange(from = 35, to = 60) int temp, long time) {

        // A manual temperature overrides comfortable bath. switchComfortableBath is called first
        // to clear bit 0x02; because isComfortableBath is still true at that moment, the call does
        // not re-enter setTempLife.
        if (isComfortableBath) {
            switchComfortableBath();
        }

        final XLinkDataPoint point = getDataPointForIndex(43);
        // Nothing happens when point 43 is missing or when both isPower and isSwitchPower are
        // false. In that case no toast is shown.
        if (point != null && (isPower || isSwitchPower)) {


            if (!isControllable()) {
                mPersenter.mView.showShortToast(R.string.device_control_uncontroll);
            } else {
                // The pending value is cast to a byte, so temp must stay within the byte range;
                // the annotated range 35..60 fits.
                lifePoint = DataPointUtil.updateObject(point, (byte) temp);
                // Debounce: repeated calls within `time` send only the last value. Example with
                // time 1000: calls at 0 ms and 600 ms leave one send at 1600 ms and one refresh at
                // 6600 ms, because each call cancels the earlier messages 1 and 3.
                mCacheHandler.removeMessages(1);
                mCacheHandler.removeMessages(3);
                mCacheHandler.sendEmptyMessageDelayed(1, time);
                // The refresh is scheduled after the delayed send, so it cannot clear lifePoint
                // before that send runs.
                mCacheHandler.sendEmptyMessageDelayed(3, 5000 + time);


                // The new value is mirrored into dataPointList and a refresh event is posted right
                // away. Listeners see the change before the delayed send, and message 3 later
                // replaces it with device data.
                if (isVcoo) {
                    if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, lifePoint.getIndex())))
                        BaseVcooPointCode.changeDataPoint(dataPointList, lifePoint.getName(), lifePoint.getValue().toString());
                    else
                        BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, lifePoint.getIndex()), lifePoint.getValue().toString());

                    EventBus.getDefault().post(new VcooEventDataPointEntity(dataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
                } else {
                    // The non-Vcoo listeners receive the full point list from getDataPointToList,
                    // not just the changed point.
                    EventBus.getDefault().post(new EventDataPointsEntity(getDataPointToList(), true, "Event_Points_Refresh"));
                }


            }
        }
    }

    /**
     * 设置采暖热水温度
     */
    public void setTempHeat(@IntRange(from = 30, to = 80) int temp, long time) {
        // Same flow as setTempLife but on point 44 with message 2. It does not touch comfortable
        // bath.
        final XLinkDataPoint point = getDataPointForIndex(44);
        if (point != null && (isPower || isSwitchPower)) {

            if (!isControllable()) {
                mPersenter.mView.showShortToast(R.string.device_control_uncontroll);
            } else {
                // Both message 2 and message 3 are cancelled before rescheduling, so a queued
                // message 1 from setTempLife still runs. Because message 3 was also removed, the
                // refresh now follows this call's timing.
                heatPoint = DataPointUtil.updateObject(point, (byte) temp);
                mCacheHandler.removeMessages(2);
                mCacheHandler.removeMessages(3);
                mCacheHandler.sendEmptyMessageDelayed(2, time);
                mCacheHandler.sendEmptyMessageDelayed(3, 5000 + time);

                if (isVcoo) {
                    if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, heatPoint.getIndex())))
                        BaseVcooPointCode.changeDataPoint(dataPointList, heatPoint.getName(), heatPoint.getValue().toString());
                    else
                        BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, heatPoint.getIndex()), heatPoint.getValue().toString());

                    EventBus.getDefault().post(new VcooEventDataPointEntity(dataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
                } else {
                    EventBus.getDefault().post(new EventDataPointsEntity(getDataPointToList(), true, "Event_Points_Refresh"));
                }

            }
        }
    }


    /**
     * 设置生活热水和采暖温度
     */
    public void setTempLifeAndHeat(@IntRange(from = 35, to = 60) int templife, @IntRange(from = 30, to = 80) int tempheat, long time) {

        // A non-controllable device is rejected here before any point lookup. The power and point
        // checks below apply only to the heat point.
        if (!isControllable()) {
            mPersenter.mView.showShortToast(R.string.device_control_uncontroll);
            return;
        }

        // Both points are looked up, but only pointHeat is checked for null before both are
        // written.
        final XLinkDataPoint pointHeat = getDataPointForIndex(44);
        final XLinkDataPoint pointLife = getDataPointForIndex(43);

        if (pointHeat != null && (isPower || isSwitchPower)) {

            if (!isControllable()) {
                mPersenter.mView.showShortToast(R.string.device_control_uncontroll);
            } else {
                // Both pending points are set before message 4 is queued, so the handler finds
                // both values when it runs.
                lifePoint = DataPointUtil.updateObject(pointLife, (byte) templife);
                heatPoint = DataPointUtil.updateObject(pointHeat, (byte) tempheat);
                // Only messages 4 and 3 are cancelled. Messages 1 or 2 still queued from the
                // single-value setters stay in the queue and run as well.
                mCacheHandler.removeMessages(4);
                mCacheHandler.removeMessages(3);
                mCacheHandler.sendEmptyMessageDelayed(4, time);
                mCacheHandler.sendEmptyMessageDelayed(3, time + 5000);

                if (isVcoo) {
                    if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, lifePoint.getIndex())))
                        BaseVcooPointCode.changeDataPoint(dataPointList, lifePoint.getName(), lifePoint.getValue().toString());
                    else
                        BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, lifePoint.getIndex()), lifePoint.getValue().toString());

                    if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, heatPoint.getIndex())))
                        BaseVcooPointCode.changeDataPoint(dataPointList, heatPoint.getName(), heatPoint.getValue().toString());
                    else
                        BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, heatPoint.getIndex()), heatPoint.getValue().toString());


                    EventBus.getDefault().post(new VcooEventDataPointEntity(dataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
                } else {

                    EventBus.getDefault().post(new EventDataPointsEntity(getDataPointToList(), true, "Event_Points_Refresh"));
                }
            }
        }
    }

    /**
     * Loads Vcoo cloud values into local points and decodes them. isOnline is stored even when the
     * list is empty; the rest, including treatData, is skipped in that case, so earlier decoded
     * state remains.
     */
    public void setVcooDatas(ArrayList<VcooDeviceDataPoint> dataPointList, boolean isOnline, DeviceListBean.ListBean deviceListBean) {
        this.isOnline = isOnline;
        if (dataPointList.size() == 0) {
            return;
        }
        this.deviceListBean = deviceListBean;
        // A null bean gives the deviceId string "0". setVirtualData relies on this path.
        deviceId = deviceListBean == null ? "0" : deviceListBean.deviceId;
        this.dataPointList = dataPointList;
        isVcoo = true;
        // netType "2" selects the V3 form, which passes each index's key and reads values through
        // VcooPointCodeH1B.getDataV2. Other types use V2 with
        // BaseVcooPointCode.getYunZhiYiValueByIndex. Both branches register the same indices with
        // the same types.
        if (deviceListBean != null && "2".equals(deviceListBean.netType)) {
            // The value type given here must match the casts in treatData and the reservation
            // constructors. Points 17 to 28, 41, 48, 49, 51 and 52 are read as Short, and 72 to
            // 107 as Integer. Registering a different type would throw ClassCastException at those
            // casts.
            addVirtualPointV3(6, VcooPointCodeH1B.getYunZhiYiKey(6), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 6));
            addVirtualPointV3(7, VcooPointCodeH1B.getYunZhiYiKey(7), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 7));
            addVirtualPointV3(8, VcooPointCodeH1B.getYunZhiYiKey(8), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 8));
            addVirtualPointV3(9, VcooPointCodeH1B.getYunZhiYiKey(9), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 9));
            addVirtualPointV3(11, VcooPointCodeH1B.getYunZhiYiKey(11), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 11));
            addVirtualPointV3(12, VcooPointCodeH1B.getYunZhiYiKey(12), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 12));
            addVirtualPointV3(15, VcooPointCodeH1B.getYunZhiYiKey(15), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 15));
            addVirtualPointV3(16, VcooPointCodeH1B.getYunZhiYiKey(16), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 16));
            addVirtualPointV3(17, VcooPointCodeH1B.getYunZhiYiKey(17), DataPointValueType.SHORT, VcooPointCodeH1B.getDataV2(dataPointList, 17));
            addVirtualPointV3(19, VcooPointCodeH1B.getYunZhiYiKey(19), DataPointValueType.SHORT, VcooPointCodeH1B.getDataV2(dataPointList, 19));
            addVirtualPointV3(24, VcooPointCodeH1B.getYunZhiYiKey(24), DataPointValueType.SHORT, VcooPointCodeH1B.getDataV2(dataPointList, 24));
            addVirtualPointV3(25, VcooPointCodeH1B.getYunZhiYiKey(25), DataPointValueType.SHORT, VcooPointCodeH1B.getDataV2(dataPointList, 25));
            addVirtualPointV3(26, VcooPointCodeH1B.getYunZhiYiKey(26), DataPointValueType.SHORT, VcooPointCodeH1B.getDataV2(dataPointList, 26));
            addVirtualPointV3(28, VcooPointCodeH1B.getYunZhiYiKey(28), DataPointValueType.SHORT, VcooPointCodeH1B.getDataV2(dataPointList, 28));
            addVirtualPointV3(31, VcooPointCodeH1B.getYunZhiYiKey(31), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 31));
            addVirtualPointV3(43, VcooPointCodeH1B.getYunZhiYiKey(43), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 43));
            addVirtualPointV3(34, VcooPointCodeH1B.getYunZhiYiKey(34), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 34));
            addVirtualPointV3(44, VcooPointCodeH1B.getYunZhiYiKey(44), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 44));
            addVirtualPointV3(65, VcooPointCodeH1B.getYunZhiYiKey(65), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 65));
            addVirtualPointV3(66, VcooPointCodeH1B.getYunZhiYiKey(66), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 66));
            addVirtualPointV3(41, VcooPointCodeH1B.getYunZhiYiKey(41), DataPointValueType.SHORT, VcooPointCodeH1B.getDataV2(dataPointList, 41));
            addVirtualPointV3(42, VcooPointCodeH1B.getYunZhiYiKey(42), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 42));
            addVirtualPointV3(33, VcooPointCodeH1B.getYunZhiYiKey(33), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 33));
            addVirtualPointV3(47, VcooPointCodeH1B.getYunZhiYiKey(47), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 47));
            addVirtualPointV3(48, VcooPointCodeH1B.getYunZhiYiKey(48), DataPointValueType.SHORT, VcooPointCodeH1B.getDataV2(dataPointList, 48));
            addVirtualPointV3(49, VcooPointCodeH1B.getYunZhiYiKey(49), DataPointValueType.SHORT, VcooPointCodeH1B.getDataV2(dataPointList, 49));
            addVirtualPointV3(72, VcooPointCodeH1B.getYunZhiYiKey(72), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 72));
            addVirtualPointV3(74, VcooPointCodeH1B.getYunZhiYiKey(74), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 74));
            addVirtualPointV3(76, VcooPointCodeH1B.getYunZhiYiKey(76), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 76));
            addVirtualPointV3(78, VcooPointCodeH1B.getYunZhiYiKey(78), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 78));
            addVirtualPointV3(80, VcooPointCodeH1B.getYunZhiYiKey(80), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 80));
            addVirtualPointV3(82, VcooPointCodeH1B.getYunZhiYiKey(82), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 82));
            addVirtualPointV3(84, VcooPointCodeH1B.getYunZhiYiKey(84), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 84));
            addVirtualPointV3(86, VcooPointCodeH1B.getYunZhiYiKey(86), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 86));
            addVirtualPointV3(88, VcooPointCodeH1B.getYunZhiYiKey(88), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 88));
            addVirtualPointV3(90, VcooPointCodeH1B.getYunZhiYiKey(90), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 90));
            addVirtualPointV3(92, VcooPointCodeH1B.getYunZhiYiKey(92), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 92));
            addVirtualPointV3(94, VcooPointCodeH1B.getYunZhiYiKey(94), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 94));
            addVirtualPointV3(51, VcooPointCodeH1B.getYunZhiYiKey(51), DataPointValueType.SHORT, VcooPointCodeH1B.getDataV2(dataPointList, 51));
            addVirtualPointV3(52, VcooPointCodeH1B.getYunZhiYiKey(52), DataPointValueType.SHORT, VcooPointCodeH1B.getDataV2(dataPointList, 52));
            addVirtualPointV3(96, VcooPointCodeH1B.getYunZhiYiKey(96), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 96));
            addVirtualPointV3(97, VcooPointCodeH1B.getYunZhiYiKey(97), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 97));
            addVirtualPointV3(98, VcooPointCodeH1B.getYunZhiYiKey(98), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 98));
            addVirtualPointV3(99, VcooPointCodeH1B.getYunZhiYiKey(99), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 99));
            addVirtualPointV3(100, VcooPointCodeH1B.getYunZhiYiKey(100), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 100));
            addVirtualPointV3(101, VcooPointCodeH1B.getYunZhiYiKey(101), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 101));
            addVirtualPointV3(102, VcooPointCodeH1B.getYunZhiYiKey(102), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 102));
            addVirtualPointV3(103, VcooPointCodeH1B.getYunZhiYiKey(103), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 103));
            addVirtualPointV3(104, VcooPointCodeH1B.getYunZhiYiKey(104), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 104));
            addVirtualPointV3(105, VcooPointCodeH1B.getYunZhiYiKey(105), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 105));
            addVirtualPointV3(106, VcooPointCodeH1B.getYunZhiYiKey(106), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 106));
            addVirtualPointV3(107, VcooPointCodeH1B.getYunZhiYiKey(107), DataPointValueType.INT, VcooPointCodeH1B.getDataV2(dataPointList, 107));
            addVirtualPointV3(115, VcooPointCodeH1B.getYunZhiYiKey(115), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 115));
            addVirtualPointV3(111, VcooPointCodeH1B.getYunZhiYiKey(111), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 111));
            addVirtualPointV3(112, VcooPointCodeH1B.getYunZhiYiKey(112), DataPointValueType.BYTE, VcooPointCodeH1B.getDataV2(dataPointList, 112));
        } else {
            // V2 branch. The index-to-type table must stay identical to the V3 branch above and to
            // the virtual constructor, or decoding differs by path.
            addVirtualPointV2(6, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 6));
            addVirtualPointV2(7, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 7));
            addVirtualPointV2(8, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 8));
            addVirtualPointV2(9, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 9));
            addVirtualPointV2(11, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 11));
            addVirtualPointV2(12, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 12));
            addVirtualPointV2(15, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 15));
            addVirtualPointV2(16, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 16));
            addVirtualPointV2(17, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 17));
            addVirtualPointV2(19, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 19));
            addVirtualPointV2(24, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 24));
            addVirtualPointV2(25, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 25));
            addVirtualPointV2(26, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 26));
            addVirtualPointV2(28, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 28));
            addVirtualPointV2(31, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 31));
            addVirtualPointV2(43, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 43));
            addVirtualPointV2(34, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 34));
            addVirtualPointV2(44, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 44));
            addVirtualPointV2(65, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 65));
            addVirtualPointV2(66, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 66));
            addVirtualPointV2(41, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 41));
            addVirtualPointV2(42, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 42));
            addVirtualPointV2(33, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 33));
            addVirtualPointV2(47, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 47));
            addVirtualPointV2(48, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 48));
            addVirtualPointV2(49, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 49));
            addVirtualPointV2(72, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 72));
            addVirtualPointV2(74, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 74));
            addVirtualPointV2(76, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 76));
            addVirtualPointV2(78, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 78));
            addVirtualPointV2(80, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 80));
            addVirtualPointV2(82, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 82));
            addVirtualPointV2(84, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 84));
            addVirtualPointV2(86, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 86));
            addVirtualPointV2(88, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 88));
            addVirtualPointV2(90, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 90));
            addVirtualPointV2(92, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 92));
            addVirtualPointV2(94, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 94));
            addVirtualPointV2(51, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 51));
            addVirtualPointV2(52, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 52));
            addVirtualPointV2(96, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 96));
            addVirtualPointV2(97, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 97));
            addVirtualPointV2(98, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 98));
            addVirtualPointV2(99, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 99));
            addVirtualPointV2(100, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 100));
            addVirtualPointV2(101, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 101));
            addVirtualPointV2(102, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 102));
            addVirtualPointV2(103, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 103));
            addVirtualPointV2(104, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 104));
            addVirtualPointV2(105, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 105));
            addVirtualPointV2(106, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 106));
            addVirtualPointV2(107, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 107));
            addVirtualPointV2(115, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 115));
            addVirtualPointV2(111, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 111));
            addVirtualPointV2(112, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList, 112));
        }
        // Decoding runs only after every point is registered, because treatData reads points 7 to
        // 115 without null checks.
        treatData();
    }

    /**
     * Builds an offline demo device on the Vcoo path. It marks the entity online, Vcoo and
     * virtual, registers every named point with value "0", and then runs the normal Vcoo load.
     * With isVcooVirtual set, setTimeV2 only logs and posts a refresh event instead of sending.
     */
    public void setVirtualData() {
        isOnline = true;
        isVcoo = true;
        isVcooVirtual = true;
        // Each call pairs a point index with its Vcoo key name; indices 10, 18, 20, 27, 29, 46,
        // 113 and 114 are not registered.
        addVcooVirtualPointForYunZhiYi(0, "serial_num", "0");
        addVcooVirtualPointForYunZhiYi(1, "Controller_supply", "0");
        addVcooVirtualPointForYunZhiYi(2, "Software_number", "0");
        addVcooVirtualPointForYunZhiYi(3, "Hardware_number", "0");
        addVcooVirtualPointForYunZhiYi(4, "Control_Number", "0");
        addVcooVirtualPointForYunZhiYi(5, "Entire_Number", "0");
        addVcooVirtualPointForYunZhiYi(6, "Work_state", "0");
        addVcooVirtualPointForYunZhiYi(7, "model_state", "0");
        addVcooVirtualPointForYunZhiYi(8, "Running_state", "0");
        addVcooVirtualPointForYunZhiYi(9, "Failure_hstate", "0");
        addVcooVirtualPointForYunZhiYi(11, "actuator1", "0");
        addVcooVirtualPointForYunZhiYi(12, "actuator2", "0");
        addVcooVirtualPointForYunZhiYi(13, "actuator3", "0");
        addVcooVirtualPointForYunZhiYi(14, "fan_speed", "0");
        addVcooVirtualPointForYunZhiYi(15, "Currentbath_water", "0");
        addVcooVirtualPointForYunZhiYi(16, "Water_accumulated", "0");
        addVcooVirtualPointForYunZhiYi(17, "water_consumption", "0");
        addVcooVirtualPointForYunZhiYi(19, "water_consumptions", "0");
        addVcooVirtualPointForYunZhiYi(21, "water_pressure", "0");
        addVcooVirtualPointForYunZhiYi(22, "Heat_flow", "0");
        addVcooVirtualPointForYunZhiYi(23, "Hotwater_flow", "0");
        addVcooVirtualPointForYunZhiYi(24, "consumption", "0");
        addVcooVirtualPointForYunZhiYi(26, "CH4", "0");
        addVcooVirtualPointForYunZhiYi(28, "C0", "0");
        addVcooVirtualPointForYunZhiYi(30, "inlet_integer", "0");
        addVcooVirtualPointForYunZhiYi(31, "water_integer", "0");
        addVcooVirtualPointForYunZhiYi(32, "water_decimal", "0");
        addVcooVirtualPointForYunZhiYi(33, "Environmental_integer", "0");
        addVcooVirtualPointForYunZhiYi(34, "output_integer", "0");
        addVcooVirtualPointForYunZhiYi(35, "water_fraction", "0");
        addVcooVirtualPointForYunZhiYi(36, "returnwater_in", "0");
        addVcooVirtualPointForYunZhiYi(37, "Online_time", "0");
        addVcooVirtualPointForYunZhiYi(38, "Drop_length", "0");
        addVcooVirtualPointForYunZhiYi(39, "Number_drops", "0");
        addVcooVirtualPointForYunZhiYi(40, "run_data", "0");
        addVcooVirtualPointForYunZhiYi(41, "Device_control", "0");
        addVcooVirtualPointForYunZhiYi(42, "Function_control", "0");
        addVcooVirtualPointForYunZhiYi(44, "Setthe_heating", "0");
        addVcooVirtualPointForYunZhiYi(45, "clock", "0");
        addVcooVirtualPointForYunZhiYi(48, "Hsetenabled", "0");
        addVcooVirtualPointForYunZhiYi(49, "Hset_change", "0");
        addVcooVirtualPointForYunZhiYi(51, "Bathroom_enable", "0");
        addVcooVirtualPointForYunZhiYi(52, "Bathroom_change", "0");
        addVcooVirtualPointForYunZhiYi(53, "L_number", "0");
        addVcooVirtualPointForYunZhiYi(54, "Airsupply", "0");
        addVcooVirtualPointForYunZhiYi(55, "Maximum_gasout", "0");
        addVcooVirtualPointForYunZhiYi(56, "Maximum_airout", "0");
        addVcooVirtualPointForYunZhiYi(57, "Maximum_speedback", "0");
        addVcooVirtualPointForYunZhiYi(58, "Ignition_output", "0");
        addVcooVirtualPointForYunZhiYi(59, "Ignition_gasout", "0");
        addVcooVirtualPointForYunZhiYi(60, "airoutput", "0");
        addVcooVirtualPointForYunZhiYi(61, "speed_feedback", "0");
        addVcooVirtualPointForYunZhiYi(62, "airvolume", "0");
        addVcooVirtualPointForYunZhiYi(63, "volume_difference", "0");
        addVcooVirtualPointForYunZhiYi(64, "Piecewise_way", "0");
        addVcooVirtualPointForYunZhiYi(65, "Heating_return", "0");
        addVcooVirtualPointForYunZhiYi(66, "Heating_method", "0");
        addVcooVirtualPointForYunZhiYi(67, "product_type", "0");
        addVcooVirtualPointForYunZhiYi(68, "YL", "0");
        addVcooVirtualPointForYunZhiYi(69, "BN", "0");
        addVcooVirtualPointForYunZhiYi(70, "SB", "0");
        addVcooVirtualPointForYunZhiYi(71, "ds", "0");
        addVcooVirtualPointForYunZhiYi(25, "gas_consumptions", "0");
        addVcooVirtualPointForYunZhiYi(72, "heatingtime1", "0");
        addVcooVirtualPointForYunZhiYi(74, "heatingtime2", "0");
        addVcooVirtualPointForYunZhiYi(76, "heatingtime3", "0");
        addVcooVirtualPointForYunZhiYi(78, "heatingtime4", "0");
        addVcooVirtualPointForYunZhiYi(80, "heatingtime5", "0");
        addVcooVirtualPointForYunZhiYi(82, "heatingtime6", "0");
        addVcooVirtualPointForYunZhiYi(84, "heatingtime7", "0");
        addVcooVirtualPointForYunZhiYi(86, "heatingtime8", "0");
        addVcooVirtualPointForYunZhiYi(88, "heatingtime9", "0");
        addVcooVirtualPointForYunZhiYi(90, "heatingtime10", "0");
        addVcooVirtualPointForYunZhiYi(92, "heatingtime11", "0");
        addVcooVirtualPointForYunZhiYi(94, "heatingtime12", "0");
        addVcooVirtualPointForYunZhiYi(47, "alldayheat", "0");
        addVcooVirtualPointForYunZhiYi(96, "Bathorder1", "0");
        addVcooVirtualPointForYunZhiYi(97, "Bathorder2", "0");
        addVcooVirtualPointForYunZhiYi(98, "Bathorder3", "0");
        addVcooVirtualPointForYunZhiYi(99, "Bathorder4", "0");
        addVcooVirtualPointForYunZhiYi(100, "Bathorder5", "0");
        addVcooVirtualPointForYunZhiYi(101, "Bathorder6", "0");
        addVcooVirtualPointForYunZhiYi(102, "Bathorder7", "0");
        addVcooVirtualPointForYunZhiYi(103, "Bathorder8", "0");
        addVcooVirtualPointForYunZhiYi(104, "Bathorder9", "0");
        addVcooVirtualPointForYunZhiYi(105, "Bathorder10", "0");
        addVcooVirtualPointForYunZhiYi(106, "Bathorder11", "0");
        addVcooVirtualPointForYunZhiYi(107, "Bathorder12", "0");
        addVcooVirtualPointForYunZhiYi(108, "wifiid", "0");
        addVcooVirtualPointForYunZhiYi(109, "wifibb", "0");
        addVcooVirtualPointForYunZhiYi(110, "wifistate", "0");
        addVcooVirtualPointForYunZhiYi(111, "temp_hysteresis", "0");
        addVcooVirtualPointForYunZhiYi(112, "keep_time", "0");
        addVcooVirtualPointForYunZhiYi(43, "Defend_set", "0");
        addVcooVirtualPointForYunZhiYi(115, "alldaybathheat", "0");
        // Passes the inherited dataPointList with a null bean. deviceId therefore becomes "0" and
        // the V2 branch is taken. If dataPointList is still empty, setVcooDatas returns before
        // decoding.
        setVcooDatas(dataPointList, true, null);
    }

    /**
     * The base class sets up the device and presenter. Virtual devices then get a full set of
     * default points so treatData can decode without a real device.
     */
    public DevicePointsH1bEntity(XDevice xDevice, DevicePersenter persenter) {
        super(xDevice, persenter);
        // Set before any data arrives, so the temperature setters pass their power check on a new
        // entity.
        isSwitchPower = true;
        if (isVirtual()) {
            addVirtualPoint(6, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(7, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(8, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(9, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(11, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(12, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(15, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(16, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(17, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(19, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(24, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(25, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(26, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(28, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(31, DataPointValueType.BYTE, (byte) 38);
            // The defaults for points 43 (35) and 44 (30) equal the lower bounds of the @IntRange
            // on setTempLife and setTempHeat.
            addVirtualPoint(43, DataPointValueType.BYTE, (byte) 35);
            addVirtualPoint(34, DataPointValueType.BYTE, (byte) 50);
            addVirtualPoint(44, DataPointValueType.BYTE, (byte) 30);
            addVirtualPoint(65, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(66, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(41, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(42, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(33, DataPointValueType.BYTE, (byte) 26);
            addVirtualPoint(47, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(48, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(49, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(72, DataPointValueType.INT, 0);
            addVirtualPoint(74, DataPointValueType.INT, 0);
            addVirtualPoint(76, DataPointValueType.INT, 0);
            addVirtualPoint(78, DataPointValueType.INT, 0);
            addVirtualPoint(80, DataPointValueType.INT, 0);
            addVirtualPoint(82, DataPointValueType.INT, 0);
            addVirtualPoint(84, DataPointValueType.INT, 0);
            addVirtualPoint(86, DataPointValueType.INT, 0);
            addVirtualPoint(88, DataPointValueType.INT, 0);
            addVirtualPoint(90, DataPointValueType.INT, 0);
            addVirtualPoint(92, DataPointValueType.INT, 0);
            addVirtualPoint(94, DataPointValueType.INT, 0);

            addVirtualPoint(51, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(52, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(96, DataPointValueType.INT, 0);
            addVirtualPoint(97, DataPointValueType.INT, 0);
            addVirtualPoint(98, DataPointValueType.INT, 0);
            addVirtualPoint(99, DataPointValueType.INT, 0);
            addVirtualPoint(100, DataPointValueType.INT, 0);
            addVirtualPoint(101, DataPointValueType.INT, 0);
            addVirtualPoint(102, DataPointValueType.INT, 0);
            addVirtualPoint(103, DataPointValueType.INT, 0);
            addVirtualPoint(104, DataPointValueType.INT, 0);
            addVirtualPoint(105, DataPointValueType.INT, 0);
            addVirtualPoint(106, DataPointValueType.INT, 0);
            addVirtualPoint(107, DataPointValueType.INT, 0);
            addVirtualPoint(115, DataPointValueType.BYTE, 0);

            addVirtualPoint(111, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(112, DataPointValueType.BYTE, (byte) 0);

        }
    }

    /**
     * Maps the byte of point 9 to a fixed Chinese error text for codes 1 to 20. Any other value,
     * including 0, sets mErrorMessage to null, so the message clears once the device reports no
     * error code.
     */
    private void treatError() {
        switch (getDataPointForIndex(9).getAsByte()) {
            case 1:
                mErrorMessage = "E1点火失败故障";
                break;
            case 2:
                mErrorMessage = "E2烟道风压故障";
                break;
            case 3:
                mErrorMessage = "E3烟道风压故障";
                break;
            case 4:
                mErrorMessage = "E4过热故障";
                break;
            case 5:
                mErrorMessage = "E5洗浴进水NTC故障";
                break;
            case 6:
                mErrorMessage = "E6洗浴出水NTC故障";
                break;
            case 7:
                mErrorMessage = "E7采暖NTC故障";
                break;
            case 8:
                mErrorMessage = "E8火焰检测故障";
                break;
            case 9:
                mErrorMessage = "E9水压故障";
                break;
            case 10:
                mErrorMessage = "EA烟气烟温故障";
                break;
            case 11:
                mErrorMessage = "EB冷凝水堵塞故障";
                break;
            case 12:
                mErrorMessage = "EC室外NTC故障";
                break;
            case 13:
                mErrorMessage = "ED采暖NTC脱落";
                break;
            case 14:
                mErrorMessage = "EE开关阀驱动电路故障";
                break;
            case 15:
                mErrorMessage = "EF采暖NTC超温故障";
                break;
            case 16:
                mErrorMessage = "E0低温结冰故障";
                break;
            case 17:
                mErrorMessage = "CO浓度高报警";
                break;
            case 18:
                mErrorMessage = "CH浓度高报警";
                break;
            case 19:
                mErrorMessage = "EH回水NTC故障";
                break;
            case 20:
                mErrorMessage = "EL直流水泵故障";
                break;
            default:
                mErrorMessage = null;
                break;

        }
    }

    /**
     * Sets isPower from bit 0 of point 16. treatData later sets isPower again from bit 8 of point
     * 41, and that later value is the one left after decoding.
     */
    private void treatSwitch() {
        byte switchTag = getDataPointForIndex(16).getAsByte();
        isPower = (switchTag & 0x01) == 0x01;
    }


    /**
     * Rebuilds both reservation lists from scratch. Each of the 12 time points becomes an entity
     * whose shift (0..11) is its slot number. The heating slots share enable point 48 and change
     * point 49; the bath slots share 51 and 52. Lists are cleared first, so entities from the
     * previous decode are dropped.
     */
    private void treatReservation() {
        // 采暖定时
        final XLinkDataPoint heatEnablePoint = getDataPointForIndex(48);
        final XLinkDataPoint heatChangePoint = getDataPointForIndex(49);
        final XLinkDataPoint heatTimePoint1 = getDataPointForIndex(72);
        final XLinkDataPoint heatTimePoint2 = getDataPointForIndex(74);
        final XLinkDataPoint heatTimePoint3 = getDataPointForIndex(76);
        final XLinkDataPoint heatTimePoint4 = getDataPointForIndex(78);
        final XLinkDataPoint heatTimePoint5 = getDataPointForIndex(80);
        final XLinkDataPoint heatTimePoint6 = getDataPointForIndex(82);
        final XLinkDataPoint heatTimePoint7 = getDataPointForIndex(84);
        final XLinkDataPoint heatTimePoint8 = getDataPointForIndex(86);
        final XLinkDataPoint heatTimePoint9 = getDataPointForIndex(88);
        final XLinkDataPoint heatTimePoint10 = getDataPointForIndex(90);
        final XLinkDataPoint heatTimePoint11 = getDataPointForIndex(92);
        final XLinkDataPoint heatTimePoint12 = getDataPointForIndex(94);

        // Slot entities decode their open bit and times in their constructors, so they reflect the
        // point values at this moment only.
        List<ReservationEntity> reservationHeatEntityList = new ArrayList<>();
        reservationHeatEntityList.add(new ReservationEntity(heatEnablePoint, heatChangePoint, heatTimePoint1, 0));
        reservationHeatEntityList.add(new ReservationEntity(heatEnablePoint, heatChangePoint, heatTimePoint2, 1));
        reservationHeatEntityList.add(new ReservationEntity(heatEnablePoint, heatChangePoint, heatTimePoint3, 2));
        reservationHeatEntityList.add(new ReservationEntity(heatEnablePoint, heatChangePoint, heatTimePoint4, 3));
        reservationHeatEntityList.add(new ReservationEntity(heatEnablePoint, heatChangePoint, heatTimePoint5, 4));
        reservationHeatEntityList.add(new ReservationEntity(heatEnablePoint, heatChangePoint, heatTimePoint6, 5));
        reservationHeatEntityList.add(new ReservationEntity(heatEnablePoint, heatChangePoint, heatTimePoint7, 6));
        reservationHeatEntityList.add(new ReservationEntity(heatEnablePoint, heatChangePoint, heatTimePoint8, 7));
        reservationHeatEntityList.add(new ReservationEntity(heatEnablePoint, heatChangePoint, heatTimePoint9, 8));
        reservationHeatEntityList.add(new ReservationEntity(heatEnablePoint, heatChangePoint, heatTimePoint10, 9));
        reservationHeatEntityList.add(new ReservationEntity(heatEnablePoint, heatChangePoint, heatTimePoint11, 10));
        reservationHeatEntityList.add(new ReservationEntity(heatEnablePoint, heatChangePoint, heatTimePoint12, 11));

        mReservationHeatList.clear();
        mUnReservationHeatList.clear();
        // The placeholder has null points, so its constructor skips both decodes and its times
        // stay 00:00. Its isOpen is set to the all-day flag, so loops over the list that look for
        // any open entry also count all-day heating.
        mReservationHeatList.add(new ReservationEntity(null, null, null, 0));
        mReservationHeatList.get(0).isOpen = isHeatAllDay;
        // Slots with all-zero times go to the unset list and the rest to the active list, keeping
        // slot order in both.
        for (int i = 0; i < reservationHeatEntityList.size(); i++) {
            ReservationEntity entity = reservationHeatEntityList.get(i);
            if (entity.isUnset()) {
                mUnReservationHeatList.add(entity);
            } else {
                mReservationHeatList.add(entity);
            }
        }

        // 洗浴
        final XLinkDataPoint lifeEnablePoint = getDataPointForIndex(51);
        final XLinkDataPoint lifeChangePoint = getDataPointForIndex(52);
        final XLinkDataPoint lifeTimePoint1 = getDataPointForIndex(96);
        final XLinkDataPoint lifeTimePoint2 = getDataPointForIndex(97);
        final XLinkDataPoint lifeTimePoint3 = getDataPointForIndex(98);
        final XLinkDataPoint lifeTimePoint4 = getDataPointForIndex(99);
        final XLinkDataPoint lifeTimePoint5 = getDataPointForIndex(100);
        final XLinkDataPoint lifeTimePoint6 = getDataPointForIndex(101);
        final XLinkDataPoint lifeTimePoint7 = getDataPointForIndex(102);
        final XLinkDataPoint lifeTimePoint8 = getDataPointForIndex(103);
        final XLinkDataPoint lifeTimePoint9 = getDataPointForIndex(104);
        final XLinkDataPoint lifeTimePoint10 = getDataPointForIndex(105);
        final XLinkDataPoint lifeTimePoint11 = getDataPointForIndex(106);
        final XLinkDataPoint lifeTimePoint12 = getDataPointForIndex(107);

        // Bath slots use ReservationBathEntity but the same layout: shift 0..11, one enable point
        // and one change point shared by all twelve.
        List<ReservationBathEntity> reservationLifeEntityList = new ArrayList<>();
        reservationLifeEntityList.add(new ReservationBathEntity(lifeEnablePoint, lifeChangePoint, lifeTimePoint1, 0));
        reservationLifeEntityList.add(new ReservationBathEntity(lifeEnablePoint, lifeChangePoint, lifeTimePoint2, 1));
        reservationLifeEntityList.add(new ReservationBathEntity(lifeEnablePoint, lifeChangePoint, lifeTimePoint3, 2));
        reservationLifeEntityList.add(new ReservationBathEntity(lifeEnablePoint, lifeChangePoint, lifeTimePoint4, 3));
        reservationLifeEntityList.add(new ReservationBathEntity(lifeEnablePoint, lifeChangePoint, lifeTimePoint5, 4));
        reservationLifeEntityList.add(new ReservationBathEntity(lifeEnablePoint, lifeChangePoint, lifeTimePoint6, 5));
        reservationLifeEntityList.add(new ReservationBathEntity(lifeEnablePoint, lifeChangePoint, lifeTimePoint7, 6));
        reservationLifeEntityList.add(new ReservationBathEntity(lifeEnablePoint, lifeChangePoint, lifeTimePoint8, 7));
        reservationLifeEntityList.add(new ReservationBathEntity(lifeEnablePoint, lifeChangePoint, lifeTimePoint9, 8));
        reservationLifeEntityList.add(new ReservationBathEntity(lifeEnablePoint, lifeChangePoint, lifeTimePoint10, 9));
        reservationLifeEntityList.add(new ReservationBathEntity(lifeEnablePoint, lifeChangePoint, lifeTimePoint11, 10));
        reservationLifeEntityList.add(new ReservationBathEntity(lifeEnablePoint, lifeChangePoint, lifeTimePoint12, 11));

        mReservationLifeList.clear();
        mUnReservationLifeList.clear();
        // Same placeholder rule as the heating list, carrying isBathHeatAllDay.
        mReservationLifeList.add(new ReservationBathEntity(null, null, null, 0));
        mReservationLifeList.get(0).isOpen = isBathHeatAllDay;
        for (int i = 0; i < reservationLifeEntityList.size(); i++) {
            ReservationBathEntity entity = reservationLifeEntityList.get(i);
            if (entity.isUnset()) {
                mUnReservationLifeList.add(entity);
            } else {
                mReservationLifeList.add(entity);
            }
        }
    }


    /**
     * Bath model is on when bit 0 of point 7 is clear; for example 0x02 gives true and 0x03 gives
     * false.
     */
    public void treatBathMode() {
        byte modelTag = getDataPointForIndex(7).getAsByte();
        isBathModel = (modelTag & 0x01) == 0 ? true : false;
    }


    /**
     * Sets the local flag immediately and schedules a re-fetch in 5000 ms, cancelling an earlier
     * pending refresh so only one runs.
     */
    public void updateBathMode(boolean isBathModel) {
        this.isBathModel = isBathModel;
        mCacheHandler.removeMessages(3);
        mCacheHandler.sendEmptyMessageDelayed(3, 5000);
    }

    /**
     * Decodes every point into fields in a fixed order. The error and switch come first, then
     * counters and temperatures, then the bit fields of points 41 and 42, then the all-day flags,
     * and the reservation lists last because they read isHeatAllDay and isBathHeatAllDay.
     */
    @Override
    public void treatData() {
        treatError();
        treatSwitch();

        mRunningStep = getDataPointForIndex(8).getAsByte();

        // Fire state is bit 1 of point 11. For example 0x03 masks to 0x02, and shifting right by 1
        // gives 1, so isFireRunning is true.
        byte fireTag = getDataPointForIndex(11).getAsByte();
        byte tempfireTag = (byte) (fireTag & 0x02);
        isFireRunning = tempfireTag >> 1 == 1;

        // Point 12 packs the fan in bit 0 and the water pump in bit 1; for example 0x02 means the
        // pump is on and the fan is off.
        byte fanTag = getDataPointForIndex(12).getAsByte();
        isFanRunning = (fanTag & 0x01) == 1;
        isWaterPumpRunning = (fanTag & 0x02) >> 1 == 1;

        mBathCurrent = getDataPointForIndex(15).getAsByte();
        mBathTotal = getDataPointForIndex(16).getAsByte();

        // These points are read as Short objects, so they must be registered with SHORT or USHORT
        // type. Masking with 0xFFFF and casting back to short leaves the value unchanged.
        mWaterCurrent = (short) ((Short) getDataPointForIndex(17).getValue() & 0xFFFF);
        mWaterTotal = (short) ((Short) getDataPointForIndex(19).getValue() & 0xFFFF);

        mGasCurrent = (short) ((Short) getDataPointForIndex(24).getValue() & 0xFFFF);
        mGasTotal = (short) ((Short) getDataPointForIndex(25).getValue() & 0xFFFF);

        ch4 = (short) ((Short) getDataPointForIndex(26).getValue() & 0xFFFF);

        co = (short) ((Short) getDataPointForIndex(28).getValue() & 0xFFFF);

        mTempLifeOut = getDataPointForIndex(31).getAsByte();
        // While a pending point from setTempLife exists, the setting shown is the pending one
        // rather than point 43, so a refresh during the debounce window does not snap the value
        // back.
        mTempLifeSetting = (lifePoint == null ? getDataPointForIndex(43) : lifePoint).getAsByte();

        mTempHeatOut = getDataPointForIndex(34).getAsByte();
        mTempHeatSetting = (heatPoint == null ? getDataPointForIndex(44) : heatPoint).getAsByte();

        mTempDiff = getDataPointForIndex(65).getAsByte();

        mHeatModel = getDataPointForIndex(66).getAsByte();

        mTempNev = getDataPointForIndex(33).getAsByte();
        // 系统设置项通用
        short locker = (Short) getDataPointForIndex(41).getValue();

        // Point 41 is a 16-bit field: bit 8 is power, bit 9 winter mode, bit 12 and bit 13 feed
        // controllability. Example 0x3100: power on, winter off, both bit 12 and bit 13 set.
        isPower = (locker & 0x0100) >> 8 == 1;

        isWinterType = (locker & 0x0200) >> 9 == 1;

        // Bit 12 and bit 13 are decoded and combined here, and isControllable is then assigned
        // true on the next line.
        boolean enable = (locker & 0x1000) >> 12 == 1;
        boolean inPowerBuy = (locker & 0x2000) >> 13 == 1;

        isControllable = !enable && inPowerBuy && !isVirtual();
        isControllable = true;

        // Point 42 bits: 0x01 heating reservation, 0x02 comfortable bath, 0x04 immediately hot,
        // 0x08 bath reservation. Example 0x0B turns on all but immediately hot.
        byte functionTag = getDataPointForIndex(42).getAsByte();
        isReservation = (functionTag & 0x01) == 1;
        isComfortableBath = (functionTag & 0x02) >> 1 == 1;
        isImmediatelyHot = (functionTag & 0x04) >> 2 == 1;
        isBathReservation = (functionTag & 0x08) >> 3 == 1;

        isHeatAllDay = getDataPointForIndex(47).getAsByte() == 1;
        isBathHeatAllDay = getDataPointForIndex(115).getAsByte() == 1;

        // Comfortable bath is only reported as on while the device is powered.
        if(!isPower){
            isComfortableBath = false;
        }

        // Caches points 111 and 112 for getDiffTemp and getKeepTime.
        mDiffTemp = getDataPointForIndex(111).getAsByte();
        mKeepTime= getDataPointForIndex(112).getAsByte();


        // Runs last so the placeholder entities pick up the all-day flags decoded just above.
        treatReservation();
    }

    /**
     * The toggle runs on the handler after `time` ms and reads isImmediatelyHot at that moment,
     * not at call time. A treatData in between changes which way it flips. This runnable is not
     * cancelled by the removeMessages calls in the temperature setters.
     */
    public void switchImmediatelyHot(long time) {
        isSwitchPower = true;
        mCacheHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateByteBit(getDataPointForIndex(42), !DevicePointsH1bEntity.getImmediatelyHot(DevicePointsH1bEntity.this), 0x04);
            }
        }, time);
    }

    /**
     * Flips bit 0x04 of point 42 right away, based on the last decoded flag.
     */
    public void switchImmediatelyHot() {
        isSwitchPower = true;
        updateByteBit(getDataPointForIndex(42), !isImmediatelyHot, 0x04);
    }

    // 舒适恒温
    public void switchComfortableBath() {
        // Turning comfortable bath on first sets a life temperature from the outdoor reading
        // mTempNev. At or below 10 gives 46, then 45, 44, 42, 40 and 38 for bounds 15, 20, 25, 28
        // and 30, and 36 above 30. Example mTempNev 22 gives 42. Turning it off skips this step.
        if (!isComfortableBath) {
            byte lifeTemp;
            if (mTempNev <= 10)
                lifeTemp = 46;
            else if (mTempNev <= 15)
                lifeTemp = 45;
            else if (mTempNev <= 20)
                lifeTemp = 44;
            else if (mTempNev <= 25)
                lifeTemp = 42;
            else if (mTempNev <= 28)
                lifeTemp = 40;
            else if (mTempNev <= 30)
                lifeTemp = 38;
            else
                lifeTemp = 36;
            // A 1000 ms delay is used for the send. isComfortableBath is false on this path, so
            // setTempLife does not call back into this method.
            setTempLife(lifeTemp, 1000);
        }
        // The bit is flipped after the temperature is scheduled, using the flag value from the
        // last decode.
        updateByteBit(getDataPointForIndex(42), !isComfortableBath, 0x02);
    }


    /**
     * Flips bit 0x0100 of point 41. Virtual devices also flip bit 0x01 of point 6, so the local
     * model has a second place that holds the same state.
     */
    public void switchPower() {
        isSwitchPower = true;

        updateByteBit(getDataPointForIndex(41), !isPower, 0x0100);
        if (isVirtual()) {
            updateByteBit(getDataPointForIndex(6), !isPower, 0x01);
        }
    }

    /**
     * Flips bit 0x0200 of point 41, the same bit treatData decodes into isWinterType.
     */
    public void switchWinterModel() {
        updateByteBit(getDataPointForIndex(41), !isWinterType, 0x0200);
    }

    // 供暖定时开关
    public boolean switchReservation() {

        // Heating reservation can only be changed in winter mode; otherwise a toast is shown and
        // false is returned with nothing written.
        if(!isWinterType){
            ToastUtils.INSTANCE.showToast(activity, "夏季不能操作供暖定时");
            return false;
        }

        // tag starts false when all-day heating is on, and any open entry clears it; the
        // placeholder at position 0 counts as an entry. Turning reservation on is refused when no
        // slot is open and all-day is off. Turning it off is always allowed.
        boolean tag = !isHeatAllDay;
        for (int i = 0; i < mReservationHeatList.size(); i++) {
            ReservationEntity reservationEntity = mReservationHeatList.get(i);
            if (reservationEntity.isOpen) {
                tag = false;
                break;
            }
        }

        if (tag && !isReservation) {
            ToastUtils.INSTANCE.showToast(activity, "您还未开启任一预约，无法启动预约开关");
            return false;
        }

        // Flips bit 0x01 of point 42 and returns true so callers know the write was issued.
        updateByteBit(getDataPointForIndex(42), !isReservation, 0x01);
        return true;
    }

    // 全天采暖开关
    public void switchAllDay() {
        // Before all-day heating is switched off, the list is scanned for an open entry. If none
        // is open while heating reservation is on, the reservation switch is flipped first. The
        // placeholder at position 0 is part of the scan.
        if (isHeatAllDay) {
            boolean tag = false;
            for (int i = 0; i < mReservationHeatList.size(); i++) {
                if (mReservationHeatList.get(i).isOpen) {
                    tag = true;
                    break;
                }
            }

            if (!tag && isReservation) {
                switchReservation();
            }
        }
        // Writes 0 or 1 as a plain object value, which treatData reads back as a byte compared
        // with 1.
        updateObject(getDataPointForIndex(47), isHeatAllDay ? 0 : 1);
    }

    // 全天洗浴采暖开关
    public void switchBathAllDay() {
        // Bath version of switchAllDay, using the bath list, isBathReservation and point 115.
        if (isBathHeatAllDay) {
            boolean tag = false;
            for (int i = 0; i < mReservationLifeList.size(); i++) {
                if (mReservationLifeList.get(i).isOpen) {
                    tag = true;
                    break;
                }
            }

            if (!tag && isBathReservation) {
                switchBathReservation();
            }
        }
        updateObject(getDataPointForIndex(115), isBathHeatAllDay ? 0 : 1);
    }

    // 洗浴定时开关
    public boolean switchBathReservation() {
        // Same guard as switchReservation but without the winter check. It is refused only when
        // turning on with no open bath entry and bath all-day off.
        boolean tag = !isBathHeatAllDay;
        for (int i = 0; i < mReservationLifeList.size(); i++) {
            ReservationBathEntity reservationEntity = mReservationLifeList.get(i);
            if (reservationEntity.isOpen) {
                tag = false;
                break;
            }
        }

        if (tag && !isBathReservation) {
            ToastUtils.INSTANCE.showToast(activity, "您还未开启任一预约，无法启动预约开关");
            return false;
        }

        // Flips bit 0x08 of point 42.
        updateByteBit(getDataPointForIndex(42), !isBathReservation, 0x08);
        return true;
    }


    /**
     * One heating time slot. It is an inner class, so it reaches the outer lists, flags and write
     * helpers. mSwitchSHIFT is both the slot number and the bit position inside the shared enable
     * point. The constructors decode the state once; later point changes are not seen until
     * treatReservation rebuilds the entities.
     */
    public class ReservationEntity implements Serializable, Cloneable {


        /**
         * Shared enable point; bit mSwitchSHIFT tells whether this slot is active. It is null on
         * the placeholder entity.
         */
        public XLinkDataPoint mSwitchPoint;

        // 验证更新用
        public XLinkDataPoint mUpdatePoint;

        /**
         * This slot's time point. Its int packs start hour, start minute, end hour and end minute,
         * one byte each from the top.
         */
        public XLinkDataPoint mDataPoint;


        /**
         * Decoded from the switch point at construction, or set explicitly by the five-argument
         * constructor; setOpen and switchOpen read this cached value.
         */
        public boolean isOpen;

        public int mStartHour;
        public int mStartMin;
        public int mEndHour;
        public int mEndMin;

        /**
         * Bit position in mSwitchPoint and the value 1 << mSwitchSHIFT written to mUpdatePoint;
         * slot 3 writes 8, for example.
         */
        public int mSwitchSHIFT;


        /**
         * The switch point is cast to Short, so it must carry a SHORT value. Example: enable value
         * 0x0005 opens slots 0 and 2.
         */
        public ReservationEntity(XLinkDataPoint switchPoint, XLinkDataPoint updatePoint, XLinkDataPoint pointData, int switchSHIFT) {
            mUpdatePoint = updatePoint;
            mSwitchPoint = switchPoint;
            mDataPoint = pointData;
            mSwitchSHIFT = switchSHIFT;
            if (mSwitchPoint != null) {
                Short swackData = (Short) mSwitchPoint.getValue();
                isOpen = (swackData >> mSwitchSHIFT & 0x01) == 0x01;
            }

            // Unpacks the time int. Example 0x071E090F gives start 7:30 and end 9:15.
            if (mDataPoint != null) {
                Integer data = (Integer) mDataPoint.getValue();
                mStartHour = (data >> 24) & 0xFF;
                mStartMin = (data >> 16) & 0xFF;
                mEndHour = (data >> 8) & 0xFF;
                mEndMin = data & 0xFF;
            }
        }

        /**
         * Sets this slot's time through the presenter path. The check accepts either all four zero
         * (clearing) or a start different from the end; an equal non-zero pair such as 8:00 to
         * 8:00 gets an error toast. Clamping runs after the check, so 24:00 to 23:00 passes and
         * then becomes 23:00 to 23:00.
         */
        public void setTime(int sHour, int sMin, int eHour, int eMin, boolean openTag) {
            if ((sHour == eHour && sMin == eMin && sHour == 0 && sMin == 0) || (sHour != eHour || sMin != eMin)) {
                // Hours are clamped into 0..23 and minutes into 0..59; for example -1 becomes 0
                // and 75 becomes 59.
                if (sHour < 0) {
                    sHour = 0;
                } else if (sHour > 23) {
                    sHour = 23;
                }
                mStartHour = sHour;
                if (sMin < 0) {
                    sMin = 0;
                } else if (sMin > 59) {
                    sMin = 59;
                }
                mStartMin = sMin;

                if (eHour < 0) {
                    eHour = 0;
                } else if (eHour > 23) {
                    eHour = 23;
                }
                mEndHour = eHour;
                if (eMin < 0) {
                    eMin = 0;
                } else if (eMin > 59) {
                    eMin = 59;
                }
                mEndMin = eMin;

                // Clearing an open slot switches it off first, which may also turn off the heating
                // reservation switch when it was the last open slot.
                if (mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0) {
                    if (isOpen) {
                        switchOpen();
                    }
                }

                // Opening happens before the time is written, so the enable bit and the time go
                // out as separate updates.
                if (openTag) {
                    setOpen();
                }

                // Packs the four fields one byte each. Example 7:30 to 9:15 gives 0x071E090F,
                // which is 119408911.
                int data = ((0x00 | (mStartHour & 0xFF)) << 24)
                        | ((0x00 | (mStartMin & 0xFF)) << 16)
                        | ((0x00 | (mEndHour & 0xFF)) << 8)
                        | ((0x00 | (mEndMin & 0xFF)));


                // The time is written first, then the change point with this slot's bit. The
                // device reads the change point to tell which slot was edited.
                updateObject(mDataPoint, data);
                updateObject(mUpdatePoint, (short) (0x01 << mSwitchSHIFT));
            } else {
                mPersenter.mView.showShortToast(R.string.tip_reservation_set_error);
            }
        }

        /**
         * Vcoo variant of setTime. It uses the same validation and clamping, but instead of
         * per-point writes it edits the points locally, mirrors them into dataPointList, and sends
         * one JSON map in which a LinkedHashMap keeps insertion order.
         */
        public void setTimeV2(int sHour, int sMin, int eHour, int eMin, boolean openTag) {
            if ((sHour == eHour && sMin == eMin && sHour == 0 && sMin == 0) || (sHour != eHour || sMin != eMin)) {
                if (sHour < 0) {
                    sHour = 0;
                } else if (sHour > 23) {
                    sHour = 23;
                }
                mStartHour = sHour;
                if (sMin < 0) {
                    sMin = 0;
                } else if (sMin > 59) {
                    sMin = 59;
                }
                mStartMin = sMin;

                if (eHour < 0) {
                    eHour = 0;
                } else if (eHour > 23) {
                    eHour = 23;
                }
                mEndHour = eHour;
                if (eMin < 0) {
                    eMin = 0;
                } else if (eMin > 59) {
                    eMin = 59;
                }
                mEndMin = eMin;

                int data = ((0x00 | (sHour & 0xFF)) << 24)
                        | ((0x00 | (sMin & 0xFF)) << 16)
                        | ((0x00 | (eHour & 0xFF)) << 8)
                        | ((0x00 | (eMin & 0xFF)));

                Map<String, String> dataMap = new LinkedHashMap<>();
                // data is 0 only when all four clamped fields are zero, which means the slot is
                // being cleared.
                if (data == 0) {

                    // Looks for another open slot by shift number. Clearing the last open slot
                    // while heating reservation is on and all-day heating is off also clears bit
                    // 0x01 of point 42 in the same message.
                    boolean isOtherOpen = false;

                    for (int i = 0; i < mReservationHeatList.size(); i++) {
                        if (mReservationHeatList.get(i).mSwitchSHIFT == mSwitchSHIFT) {
                            continue;
                        }

                        if (mReservationHeatList.get(i).isOpen) {
                            isOtherOpen = true;
                            break;
                        }
                    }

                    // The bit is cleared locally, and the new point 42 value is added to both the
                    // payload and dataPointList so the cloud state and local list stay in step.
                    if (!isOtherOpen) {
                        if (isReservation && !isHeatAllDay) {
                            if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, 42)))
                                DataPointUtil.updateByteBit(getDataPointForIndex(42), !isReservation, 0x01);
                            else
                                DataPointUtil.updateByteBit(getDataPointForIndex(42), !isReservation, 0x01);

                            // Point 42 is sent with only this bit cleared, under the cloud key
                            // when one is mapped, otherwise under "Function_control".
                            String functionValue = getDataPointForIndex(42).getValue() + "";
                            if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, 42)))
                                dataMap.put("Function_control", functionValue);
                            else
                                dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, 42), functionValue);


                            if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, 42)))
                                BaseVcooPointCode.changeDataPoint(dataPointList, "Function_control", functionValue);
                            else
                                BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, 42), functionValue);

                        }
                    }

                    // The switch point may be BYTE, SHORT or USHORT, and the bit is cleared in the
                    // matching width, whatever the cached isOpen.
                    if (mSwitchPoint.getType() == DataPointValueType.BYTE) {
                        byte value = mSwitchPoint.getAsByte();

                        if (isOpen) {
                            value = (byte) (value & ~(0x01 << mSwitchSHIFT));
                        } else {
                            value = (byte) (value & ~(0x01 << mSwitchSHIFT));
                        }
                        mSwitchPoint.setValue(value);
                    } else if (mSwitchPoint.getType() == DataPointValueType.SHORT || mSwitchPoint.getType() == DataPointValueType.USHORT) {
                        short value = (Short) mSwitchPoint.getValue();
                        if (isOpen) {
                            value = (short) (value & ~(0x01 << mSwitchSHIFT));
                        } else {
                            value = (short) (value & ~(0x01 << mSwitchSHIFT));
                        }

                        mSwitchPoint.setValue(value);
                    }
                    // The change value 1 << shift and the new switch value are added to the
                    // payload and mirrored into dataPointList, keyed by the Vcoo key or, when none
                    // is mapped, by point name.
                    if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()))) {
                        dataMap.put(mUpdatePoint.getName(), (short) (0x01 << mSwitchSHIFT) + "");
                        BaseVcooPointCode.changeDataPoint(dataPointList, mUpdatePoint.getName(), (short) (0x01 << mSwitchSHIFT) + "");
                        dataMap.put(mSwitchPoint.getName(), mSwitchPoint.getValue() + "");
                        BaseVcooPointCode.changeDataPoint(dataPointList, mSwitchPoint.getName(), mSwitchPoint.getValue() + "");

                    } else {
                        dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()), (short) (0x01 << mSwitchSHIFT) + "");
                        BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()), (short) (0x01 << mSwitchSHIFT) + "");
                        dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()), mSwitchPoint.getValue() + "");
                        BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()), mSwitchPoint.getValue() + "");
                    }

                } else {


                    // For a non-zero time with openTag, this slot's bit is set in the switch point
                    // and the change value is queued. Without openTag only the change value is
                    // queued and the enable bit is left as it is.
                    if (openTag) {
                        if (mSwitchPoint.getType() == DataPointValueType.BYTE) {
                            byte value = mSwitchPoint.getAsByte();

                            value = (byte) (value | (0x01 << mSwitchSHIFT));

                            mSwitchPoint.setValue(value);
                        } else if (mSwitchPoint.getType() == DataPointValueType.SHORT || mSwitchPoint.getType() == DataPointValueType.USHORT) {
                            short value = (Short) mSwitchPoint.getValue();

                            value = (short) (value | (0x01 << mSwitchSHIFT));
                            mSwitchPoint.setValue(value);
                        }
                        if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()))) {
                            dataMap.put(mUpdatePoint.getName(), (short) (0x01 << mSwitchSHIFT) + "");
                            BaseVcooPointCode.changeDataPoint(dataPointList, mUpdatePoint.getName(), (short) (0x01 << mSwitchSHIFT) + "");
                            dataMap.put(mSwitchPoint.getName(), mSwitchPoint.getValue() + "");
                            BaseVcooPointCode.changeDataPoint(dataPointList, mSwitchPoint.getName(), (short) (0x01 << mSwitchSHIFT) + "");
                        } else {
                            dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()), (short) (0x01 << mSwitchSHIFT) + "");
                            BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()), (short) (0x01 << mSwitchSHIFT) + "");
                            dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()), (short) (0x01 << mSwitchSHIFT) + "");
                            BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()), (short) (0x01 << mSwitchSHIFT) + "");
                        }
                    } else {
                        if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex())))
                            dataMap.put(mUpdatePoint.getName(), (short) (0x01 << mSwitchSHIFT) + "");
                        else
                            dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()), (short) (0x01 << mSwitchSHIFT) + "");
                    }


                }
                // The packed time is added last and mirrored into dataPointList, so the JSON lists
                // function, change and switch entries before the time.
                if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mDataPoint.getIndex())))
                    dataMap.put(mDataPoint.getName(), data + "");
                else
                    dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mDataPoint.getIndex()), data + "");


                if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mDataPoint.getIndex())))
                    BaseVcooPointCode.changeDataPoint(dataPointList, mDataPoint.getName(), data + "");
                else
                    BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mDataPoint.getIndex()), data + "");


                // Virtual devices only log the payload and post a refresh event with the updated
                // dataPointList; nothing is sent.
                if (isVcooVirtual) {
                    Log.e("BaseActivity:", "sendData messageContent:" + GsonUtils.toJson(dataMap));

                    EventBus.getDefault().post(new VcooEventDataPointEntity(dataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
                } else {
                    // The activity flag is cleared immediately before sendData, so that call runs
                    // with isVcooCloudDevice false.
                    activity.isVcooCloudDevice = false;

                    activity.sendData(deviceId, GsonUtils.toJson(dataMap), "updateDataPoint");
                }


            } else {
                mPersenter.mView.showShortToast(R.string.tip_reservation_set_error);
            }
        }

        /**
         * An all-zero time marks a free slot. treatReservation uses this to split slots between
         * the active and unset lists.
         */
        public boolean isUnset() {
            return mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0;
        }


        /**
         * Only sets the bit when the cached isOpen is false, so calling it on an already open slot
         * writes nothing.
         */
        public void setOpen() {
            if (!isOpen) {
                updateByteBit(mSwitchPoint, true, (0x01 << mSwitchSHIFT));
            }
        }

        /**
         * Toggles this slot. When closing an open slot and another slot is still open, only this
         * bit is flipped. When it is the last open slot, the heating reservation switch is turned
         * off first, if it is on and all-day heating is off.
         */
        public void switchOpen() {
            // Entries are compared by shift. The placeholder at position 0 has shift 0, so slot 0
            // skips it, and the other slots treat it as an open entry while all-day heating is on.
            if (isOpen) {
                for (int i = 0; i < mReservationHeatList.size(); i++) {
                    if (mReservationHeatList.get(i).mSwitchSHIFT == mSwitchSHIFT) {
                        continue;
                    }

                    if (mReservationHeatList.get(i).isOpen) {
                        updateByteBit(mSwitchPoint, !isOpen, (0x01 << mSwitchSHIFT));
                        return;
                    }
                }

                if (isReservation && !isHeatAllDay) {
                    switchReservation();
                }
            }
            // Reached when opening, or when closing the last open slot; the bit is set to the
            // opposite of the cached isOpen.
            updateByteBit(mSwitchPoint, !isOpen, (0x01 << mSwitchSHIFT));
        }

        /**
         * Zero-padded 24-hour text; for example hour 7 and minute 5 give "07:05".
         */
        public String getStartTime() {
            return String.format(Locale.getDefault(), "%02d:%02d", mStartHour, mStartMin);
        }

        public String getEndTime() {
            return String.format(Locale.getDefault(), "%02d:%02d", mEndHour, mEndMin);
        }

        /**
         * Fills the first free heating slot, whatever entity this is called on. It sets the time
         * with openTag true and then calls switchOpen on that slot.
         */
        public void addReservation(int s_hour, int s_min, int e_hour, int e_min) {

            // With all twelve slots in use the call does nothing and shows no message.
            if (mUnReservationHeatList.size() == 0)
                return;

            ReservationEntity reservation = mUnReservationHeatList.get(0);

            reservation.setTime(s_hour, s_min, e_hour, e_min, true);
            reservation.switchOpen();
        }

        /**
         * Two entries are equal when they share shift and time-point index and have the same open
         * state and times. The placeholder has a null time point and so equals no entry.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof DevicePointsH1bEntity.ReservationEntity) {
                DevicePointsH1bEntity.ReservationEntity tag = (DevicePointsH1bEntity.ReservationEntity) obj;
                if (mSwitchSHIFT == tag.mSwitchSHIFT) {
                    if (mDataPoint != null && tag.mDataPoint != null && mDataPoint.getIndex() == tag.mDataPoint.getIndex()) {
                        if (isOpen == tag.isOpen && mStartHour == tag.mStartHour && mStartMin == tag.mStartMin && mEndHour == tag.mEndHour && mEndMin == tag.mEndMin) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        /**
         * The copy uses the five-argument constructor, so isOpen is kept as cached, while the
         * times are decoded again from mDataPoint's current value instead of being copied from the
         * fields.
         */
        @NonNull
        @Override
        public Object clone() {
            return new ReservationEntity(mSwitchPoint, mUpdatePoint, mDataPoint, mSwitchSHIFT, isOpen);
        }

        /**
         * Takes isOpen from the caller instead of the switch point. The Short cast of the switch
         * value still runs, so the point must hold a SHORT.
         */
        public ReservationEntity(XLinkDataPoint switchPoint, XLinkDataPoint updatePoint, XLinkDataPoint pointData, int switchSHIFT, boolean openTag) {
            mUpdatePoint = updatePoint;
            mSwitchPoint = switchPoint;
            mDataPoint = pointData;
            mSwitchSHIFT = switchSHIFT;
            isOpen = openTag;
            if (mSwitchPoint != null) {
                Short swackData = (Short) mSwitchPoint.getValue();
            }

            if (mDataPoint != null) {
                Integer data = (Integer) mDataPoint.getValue();
                mStartHour = (data >> 24) & 0xFF;
                mStartMin = (data >> 16) & 0xFF;
                mEndHour = (data >> 8) & 0xFF;
                mEndMin = data & 0xFF;
            }
        }
    }

    /**
     * Bath counterpart of ReservationEntity. It has the same packed time and shared enable bit,
     * but it checks and updates the bath list, isBathReservation (bit 0x08 of point 42) and
     * isBathHeatAllDay.
     */
    public class ReservationBathEntity implements Serializable, Cloneable {


        public XLinkDataPoint mSwitchPoint;

        // 验证更新用
        public XLinkDataPoint mUpdatePoint;

        public XLinkDataPoint mDataPoint;


        public boolean isOpen;

        public int mStartHour;
        public int mStartMin;
        public int mEndHour;
        public int mEndMin;

        public int mSwitchSHIFT;


        /**
         * Same decoding as ReservationEntity: the open bit comes from the Short switch value
         * shifted by mSwitchSHIFT, and the time comes from the packed int.
         */
        public ReservationBathEntity(XLinkDataPoint switchPoint, XLinkDataPoint updatePoint, XLinkDataPoint pointData, int switchSHIFT) {
            mUpdatePoint = updatePoint;
            mSwitchPoint = switchPoint;
            mDataPoint = pointData;
            mSwitchSHIFT = switchSHIFT;
            if (mSwitchPoint != null) {
                Short swackData = (Short) mSwitchPoint.getValue();
                isOpen = (swackData >> mSwitchSHIFT & 0x01) == 0x01;
            }

            if (mDataPoint != null) {
                Integer data = (Integer) mDataPoint.getValue();
                mStartHour = (data >> 24) & 0xFF;
                mStartMin = (data >> 16) & 0xFF;
                mEndHour = (data >> 8) & 0xFF;
                mEndMin = data & 0xFF;
            }
        }

        /**
         * Same validation and clamping as the heating setTime. The steps run in a different order:
         * the time and change point are written first, then the slot is opened if requested, then
         * an all-zero time closes an open slot.
         */
        public void setTime(int sHour, int sMin, int eHour, int eMin, boolean openTag) {
            if ((sHour == eHour && sMin == eMin && sHour == 0 && sMin == 0) || (sHour != eHour || sMin != eMin)) {
                if (sHour < 0) {
                    sHour = 0;
                } else if (sHour > 23) {
                    sHour = 23;
                }
                mStartHour = sHour;
                if (sMin < 0) {
                    sMin = 0;
                } else if (sMin > 59) {
                    sMin = 59;
                }
                mStartMin = sMin;

                if (eHour < 0) {
                    eHour = 0;
                } else if (eHour > 23) {
                    eHour = 23;
                }
                mEndHour = eHour;
                if (eMin < 0) {
                    eMin = 0;
                } else if (eMin > 59) {
                    eMin = 59;
                }
                mEndMin = eMin;

                int data = ((0x00 | (mStartHour & 0xFF)) << 24)
                        | ((0x00 | (mStartMin & 0xFF)) << 16)
                        | ((0x00 | (mEndHour & 0xFF)) << 8)
                        | ((0x00 | (mEndMin & 0xFF)));

                updateObject(mDataPoint, data);
                updateObject(mUpdatePoint, (short) (0x01 << mSwitchSHIFT));
                if (openTag) {
                    setOpen();
                }
                // Because opening runs first, a clear called with openTag true can open the slot
                // and then close it again through switchOpen.
                if (mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0) {
                    if (isOpen) {
                        switchOpen();
                    }
                }
            } else {
                mPersenter.mView.showShortToast(R.string.tip_reservation_set_error);
            }
        }

        /**
         * Vcoo variant for bath slots. It follows the heating setTimeV2 step by step, but checks
         * the bath list, clears bit 0x08 of point 42 rather than 0x01, and depends on the bath
         * all-day flag.
         */
        public void setTimeV2(int sHour, int sMin, int eHour, int eMin, boolean openTag) {
            if ((sHour == eHour && sMin == eMin && sHour == 0 && sMin == 0) || (sHour != eHour || sMin != eMin)) {
                if (sHour < 0) {
                    sHour = 0;
                } else if (sHour > 23) {
                    sHour = 23;
                }
                mStartHour = sHour;
                if (sMin < 0) {
                    sMin = 0;
                } else if (sMin > 59) {
                    sMin = 59;
                }
                mStartMin = sMin;

                if (eHour < 0) {
                    eHour = 0;
                } else if (eHour > 23) {
                    eHour = 23;
                }
                mEndHour = eHour;
                if (eMin < 0) {
                    eMin = 0;
                } else if (eMin > 59) {
                    eMin = 59;
                }
                mEndMin = eMin;

                int data = ((0x00 | (sHour & 0xFF)) << 24)
                        | ((0x00 | (sMin & 0xFF)) << 16)
                        | ((0x00 | (eHour & 0xFF)) << 8)
                        | ((0x00 | (eMin & 0xFF)));

                Map<String, String> dataMap = new LinkedHashMap<>();
                // A zero time clears the slot: the bath reservation bit may be cleared if this was
                // the last open slot, then this slot's bit is cleared in the switch point.
                if (data == 0) {

                    boolean isOtherOpen = false;

                    for (int i = 0; i < mReservationLifeList.size(); i++) {
                        if (mReservationLifeList.get(i).mSwitchSHIFT == mSwitchSHIFT) {
                            continue;
                        }

                        if (mReservationLifeList.get(i).isOpen) {
                            isOtherOpen = true;
                            break;
                        }
                    }

                    // Gated on isBathReservation and not isBathHeatAllDay. The new point 42 value
                    // is added to both the payload and dataPointList under the mapped key or
                    // "Function_control".
                    if (!isOtherOpen) {
                        if (isBathReservation && !isBathHeatAllDay) {
                            if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, 42)))
                                DataPointUtil.updateByteBit(getDataPointForIndex(42), !isBathReservation, 0x08);
                            else
                                DataPointUtil.updateByteBit(getDataPointForIndex(42), !isBathReservation, 0x08);
                            String functionValue = getDataPointForIndex(42).getValue() + "";
                            if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, 42)))
                                dataMap.put("Function_control", functionValue);
                            else
                                dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, 42), functionValue);
                            if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, 42)))
                                BaseVcooPointCode.changeDataPoint(dataPointList, "Function_control", functionValue);
                            else
                                BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, 42), functionValue);

                        }
                    }

                    // The switch bit is cleared in the point's own width, byte or short, before
                    // its value is written to the payload.
                    if (mSwitchPoint.getType() == DataPointValueType.BYTE) {
                        byte value = mSwitchPoint.getAsByte();

                        if (isOpen) {
                            value = (byte) (value & ~(0x01 << mSwitchSHIFT));
                        } else {
                            value = (byte) (value & ~(0x01 << mSwitchSHIFT));
                        }
                        mSwitchPoint.setValue(value);
                    } else if (mSwitchPoint.getType() == DataPointValueType.SHORT || mSwitchPoint.getType() == DataPointValueType.USHORT) {
                        short value = (Short) mSwitchPoint.getValue();
                        if (isOpen) {
                            value = (short) (value & ~(0x01 << mSwitchSHIFT));
                        } else {
                            value = (short) (value & ~(0x01 << mSwitchSHIFT));
                        }

                        mSwitchPoint.setValue(value);
                    }
                    if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()))) {
                        dataMap.put(mUpdatePoint.getName(), (short) (0x01 << mSwitchSHIFT) + "");
                        BaseVcooPointCode.changeDataPoint(dataPointList, mUpdatePoint.getName(), (short) (0x01 << mSwitchSHIFT) + "");
                        dataMap.put(mSwitchPoint.getName(),mSwitchPoint.getValue() + "");
                        BaseVcooPointCode.changeDataPoint(dataPointList, mSwitchPoint.getName(), mSwitchPoint.getValue() + "");

                    } else {
                        dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()), (short) (0x01 << mSwitchSHIFT) + "");
                        BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()), (short) (0x01 << mSwitchSHIFT) + "");
                        dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()), mSwitchPoint.getValue() + "");
                        BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()), mSwitchPoint.getValue() + "");
                    }

                } else {

                    // A non-zero time with openTag sets this slot's bit. The payload then records
                    // the change value 1 << shift for both the change point and the switch point.
                    if (openTag) {
                        if (mSwitchPoint.getType() == DataPointValueType.BYTE) {
                            byte value = mSwitchPoint.getAsByte();

                            value = (byte) (value | (0x01 << mSwitchSHIFT));

                            mSwitchPoint.setValue(value);
                        } else if (mSwitchPoint.getType() == DataPointValueType.SHORT || mSwitchPoint.getType() == DataPointValueType.USHORT) {
                            short value = (Short) mSwitchPoint.getValue();

                            value = (short) (value | (0x01 << mSwitchSHIFT));
                            mSwitchPoint.setValue(value);
                        }
                        if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()))) {
                            dataMap.put(mUpdatePoint.getName(), (short) (0x01 << mSwitchSHIFT) + "");
                            BaseVcooPointCode.changeDataPoint(dataPointList, mUpdatePoint.getName(), (short) (0x01 << mSwitchSHIFT) + "");
                            dataMap.put(mSwitchPoint.getName(), (short) (0x01 << mSwitchSHIFT) + "");
                            BaseVcooPointCode.changeDataPoint(dataPointList, mSwitchPoint.getName(), (short) (0x01 << mSwitchSHIFT) + "");
                        } else {
                            dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()), (short) (0x01 << mSwitchSHIFT) + "");
                            BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()), (short) (0x01 << mSwitchSHIFT) + "");
                            dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()), (short) (0x01 << mSwitchSHIFT) + "");
                            BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()), (short) (0x01 << mSwitchSHIFT) + "");
                        }
                    } else {


                        if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex())))
                            dataMap.put(mUpdatePoint.getName(), (short) (0x01 << mSwitchSHIFT) + "");
                        else
                            dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()), (short) (0x01 << mSwitchSHIFT) + "");

                    }


                }
                if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mDataPoint.getIndex())))
                    dataMap.put(mDataPoint.getName(), data + "");
                else
                    dataMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mDataPoint.getIndex()), data + "");


                if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mDataPoint.getIndex())))
                    BaseVcooPointCode.changeDataPoint(dataPointList, mDataPoint.getName(), data + "");
                else
                    BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mDataPoint.getIndex()), data + "");


                // As in the heating variant, virtual devices only log and post a refresh; real
                // devices send one "updateDataPoint" JSON message.
                if (isVcooVirtual) {
                    Log.e("BaseActivity:", "sendData messageContent:" + GsonUtils.toJson(dataMap));

                    EventBus.getDefault().post(new VcooEventDataPointEntity(dataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
                } else {
                    activity.isVcooCloudDevice = false;

                    activity.sendData(deviceId, GsonUtils.toJson(dataMap), "updateDataPoint");
                }


            } else {
                mPersenter.mView.showShortToast(R.string.tip_reservation_set_error);
            }
        }

        public boolean isUnset() {
            return mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0;
        }


        public void setOpen() {
            if (!isOpen) {
                updateByteBit(mSwitchPoint, true, (0x01 << mSwitchSHIFT));
            }
        }

        /**
         * Bath toggle. Closing the last open bath slot first turns off the bath reservation
         * switch, if it is on and bath all-day is off.
         */
        public void switchOpen() {
            if (isOpen) {
                for (int i = 0; i < mReservationLifeList.size(); i++) {
                    if (mReservationLifeList.get(i).mSwitchSHIFT == mSwitchSHIFT) {
                        continue;
                    }

                    if (mReservationLifeList.get(i).isOpen) {
                        updateByteBit(mSwitchPoint, !isOpen, (0x01 << mSwitchSHIFT));
                        return;
                    }
                }

                // Runs only when no other bath slot is open. switchBathReservation may refuse and
                // show a toast, but the slot bit is still flipped below.
                if (isBathReservation && !isBathHeatAllDay) {
                    switchBathReservation();
                }
            }
            updateByteBit(mSwitchPoint, !isOpen, (0x01 << mSwitchSHIFT));
        }

        public String getStartTime() {
            return String.format(Locale.getDefault(), "%02d:%02d", mStartHour, mStartMin);
        }

        public String getEndTime() {
            return String.format(Locale.getDefault(), "%02d:%02d", mEndHour, mEndMin);
        }

        /**
         * Fills the first free bath slot from mUnReservationLifeList; it does nothing when all
         * twelve are used.
         */
        public void addReservation(int s_hour, int s_min, int e_hour, int e_min) {
            if (mUnReservationLifeList.size() == 0)
                return;

            ReservationBathEntity reservation = mUnReservationLifeList.get(0);

            reservation.setTime(s_hour, s_min, e_hour, e_min, true);
            reservation.switchOpen();
        }

        /**
         * Equality uses the same fields as ReservationEntity.equals, but only matches other bath
         * entries.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof DevicePointsH1bEntity.ReservationBathEntity) {
                DevicePointsH1bEntity.ReservationBathEntity tag = (DevicePointsH1bEntity.ReservationBathEntity) obj;
                if (mSwitchSHIFT == tag.mSwitchSHIFT) {
                    if (mDataPoint != null && tag.mDataPoint != null && mDataPoint.getIndex() == tag.mDataPoint.getIndex()) {
                        if (isOpen == tag.isOpen && mStartHour == tag.mStartHour && mStartMin == tag.mStartMin && mEndHour == tag.mEndHour && mEndMin == tag.mEndMin) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        /**
         * Copies through the five-argument constructor, keeping the cached isOpen and decoding the
         * times again from the data point.
         */
        @NonNull
        @Override
        public Object clone() {
            return new ReservationBathEntity(mSwitchPoint, mUpdatePoint, mDataPoint, mSwitchSHIFT, isOpen);
        }

        /**
         * Like the heating version, the switch value is cast to Short and the result is not used;
         * isOpen comes from the caller.
         */
        public ReservationBathEntity(XLinkDataPoint switchPoint, XLinkDataPoint updatePoint, XLinkDataPoint pointData, int switchSHIFT, boolean openTag) {
            mUpdatePoint = updatePoint;
            mSwitchPoint = switchPoint;
            mDataPoint = pointData;
            mSwitchSHIFT = switchSHIFT;
            isOpen = openTag;
            if (mSwitchPoint != null) {
                Short swackData = (Short) mSwitchPoint.getValue();
            }

            if (mDataPoint != null) {
                Integer data = (Integer) mDataPoint.getValue();
                mStartHour = (data >> 24) & 0xFF;
                mStartMin = (data >> 16) & 0xFF;
                mEndHour = (data >> 8) & 0xFF;
                mEndMin = data & 0xFF;
            }
        }
    }

    /**
     * Returns the value cached by the last treatData, not a value written by setDiffTemp since
     * then.
     */
    public byte getDiffTemp() {
        return mDiffTemp;
    }

    /**
     * Returns the point 112 byte cached by treatData; after setKeepTime it changes only once fresh
     * data has been decoded.
     */
    public byte getKeepTime() {
        return mKeepTime;
    }


}
