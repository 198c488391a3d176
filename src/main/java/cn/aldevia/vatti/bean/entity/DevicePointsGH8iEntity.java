/*
 * Decodes a gas water heater's state from indexed data points into fields the UI reads, and turns
 * user actions back into writes on those points. treatData is the decoding step: it reads the
 * error code, the function-switch byte, temperatures, reservation slots, bathtub settings, usage
 * counters and running-status bits, and it runs after setNewData, setVcooDatas or setVirtualData
 * has filled the point map. Writes go two ways: the XLink path calls the presenter or the base
 * update helpers, and the Vcoo path maps each point index to a string key through
 * BaseVcooPointCode and sends a JSON map via activity.sendData. A changed heater temperature is
 * held in lifePoint and sent after a delay by a main-looper handler, which then re-reads device
 * state five seconds later. The inner reservation and bathtub classes edit bits on the switch
 * points that the outer entity decodes.
 */
package cn.aldevia.vatti.bean.entity;

import org.greenrobot.eventbus.EventBus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;

import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 设备数据表 数据点对应内容实体
 */

public class DevicePointsGH8iEntity extends BaseDevicePointsEntity implements Serializable {
    /**
     * Rebuilt on every treatOrder call, so holding a reference across a refresh gives the same
     * list object with new contents.
     */
    public List<ReservationEntity> mReservationList = new ArrayList<>();//已设置时间的预约, 按开始时间排序, 首位为全天预约
    /**
     * Holds the slots whose packed time is all zero; treatOrder fills it, and the sorted list
     * never receives these slots.
     */
    public List<ReservationEntity> mUnsetReservationList = new ArrayList<>();//预约时间未设置的
    /**
     * The handler keeps this entity only through a weak reference, so delayed temperature messages
     * do not keep it reachable.
     */
    private final MyHandler mCacheHandler = new MyHandler(this);
    private byte mKeepTime;//保温时间
    private byte mDiffTemp;//回差温度
    private byte mWaterTempIn;//进水温度
    private byte mWaterTempOut;//出水温度
    private byte mWaterTempEnv;//环境温度
    /**
     * Taken from lifePoint while a local change is pending, otherwise from point 8, so the UI
     * shows the user's target until the handler clears lifePoint.
     */
    private byte mWaterTempHeater;// 加热温度
    public byte mSurplusWater;//剩余热水
    public short mGasTotal;//天然气总用量
    public short mGasCurrent;//天然气当前用量
    public short mWaterTotal;//自来水总用量
    public short mWaterCurrent;//自来水当前用量
    /**
     * ch4 and co are copied from points 9 and 10 in treatData.
     */
    public short ch4;
    public short co;

    /**
     * Bit 1 of point 16 is read inverted: a clear bit means unlocked is true.
     */
    private boolean isHighTempUnlock;//高温解锁
    private boolean isComfortableBath;//舒适洗浴
    private boolean isImmediatelyHot;//立即热水
    private boolean isBathtub;//浴缸模式
    private boolean isWaterfallBath;//淋浴/花洒
    /**
     * Bit 6 of point 16; the inner reservation class reads it through getReservation to decide
     * whether closing a slot must also switch reservations off.
     */
    private boolean isReservation;//预约

    /**
     * Both tub objects are replaced on every treatData call, built from points 34, 35 and 36.
     */
    public BathtubEntity mBathtub1;//浴缸1
    public BathtubEntity mBathtub2;//浴缸2

    /**
     * These five flags are bits 0 to 4 of point 39, in field order.
     */
    public boolean isWaterFlowRunning; //水流流速传感器 1表示有水流通过
    public boolean isFanRunning; //燃气风机/排气风机 1表示真实驱动驱动器输出
    public boolean isFireRunning; //火焰检测 1表示真实放电
    public boolean isWaterPumpRunning; //水泵 1表示真实驱动驱动器输出
    public boolean isOrderExecuting; //是否有预约 1表示预约正在执行

    /**
     * Target heater temperature written locally but not yet confirmed; treatTemp prefers it over
     * point 8, and handler message 3 sets it back to null.
     */
    private XLinkDataPoint lifePoint;

    /**
     * True when the synthetic whole-day entry at index 0 of mReservationList is open, which is bit
     * 0 of point 20.
     */
    public boolean isHeatAllDay;

    /**
     * Static accessors used by MyHandler and ReservationEntity to reach this entity's private
     * reservation flag and pending point.
     */
    public static boolean getReservation(DevicePointsGH8iEntity ent) {
        return ent.isReservation;
    }

    public static XLinkDataPoint getLifePoint(DevicePointsGH8iEntity ent) {
        return ent.lifePoint;
    }

    public static void setLifePoint(DevicePointsGH8iEntity ent, XLinkDataPoint linkDataPoint) {
        ent.lifePoint = linkDataPoint;
    }

    /**
     * Runs delayed heater-temperature work on the main looper: message 1 sends the pending
     * lifePoint, and message 3 drops it and asks the device for fresh data.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<DevicePointsGH8iEntity> mEntity;

        public MyHandler(DevicePointsGH8iEntity entity) {
            super(Looper.getMainLooper());
            mEntity = new WeakReference<>(entity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Nothing is done once the entity has been collected or no change array exists, so
            // late messages are ignored.
            if (mEntity.get() == null)
                return;
            if (mEntity.get().mChangeArray == null)
                return;
            ArrayList<XLinkDataPoint> points = new ArrayList<>();
            switch (msg.what) {
                // Vcoo devices get a one-entry map from the point's string key to its value text;
                // other devices get the point list written through the XLink presenter.
                case 1:
                    points.add(getLifePoint(mEntity.get()));
                    if (mEntity.get().isVcoo) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(mEntity.get().dataPointList, getLifePoint(mEntity.get()).getIndex()), getLifePoint(mEntity.get()).getValue().toString());
                        mEntity.get().sendYunZhiYiData(map, mEntity.get().deviceId);
                    } else
                        mEntity.get().mPersenter.updateDeviceDataPoints(mEntity.get().mXDevice, points);
                    break;
                // Clearing lifePoint makes treatTemp read point 8 again, so after five seconds the
                // device's reported value replaces the local target.
                case 3:
                    setLifePoint(mEntity.get(), null);
                    if (mEntity.get().isVcoo) {
                        mEntity.get().activity.getDeviceData(mEntity.get().deviceId, false);
                    } else {
                        mEntity.get().mPersenter.getDeviceDataPoints(mEntity.get().mXDevice);
                        mEntity.get().mPersenter.updateDeviceDataPoints(mEntity.get().mXDevice, points);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The error code comes from point 38; when that point is absent or reads zero, point 15 is
     * used instead. Codes 0x01 to 0x12 map to fixed messages, with 0x02 and 0x03 sharing one, and
     * any other value, including 0, sets mErrorMessage to null. Example: point 38 reads 0 and
     * point 15 reads 0x09, giving the outlet-water-temperature message.
     */
    private void treatError() {
        XLinkDataPoint point38 = getDataPointForIndex(38);
        byte error = point38 == null ? 0 : (byte) getDataPointForIndex(38).getAsByte();
        if (error == (byte) 0 && getDataPointForIndex(15) != null)
            error = getDataPointForIndex(15).getAsByte();
        switch (error) {
            case 0x01:
                mErrorMessage = "40min长时间燃烧报警";
                break;
            case 0x02:
                mErrorMessage = "CO/CH4报警";
                break;
            case 0x03:
                mErrorMessage = "CO/CH4报警";
                break;
            case 0x04:
                mErrorMessage = "EP故障（循环水泵启动异常）";
                break;
            case 0x05:
                mErrorMessage = "主控板与显示板通信异常";
                break;
            case 0x06:
                mErrorMessage = "环境温度传感器异常 E7";
                break;
            case 0x07:
                mErrorMessage = "EEPROM数据异常 EE";
                break;
            case 0x08:
                mErrorMessage = "火焰检测电路异常或意外熄火 E2";
                break;
            case 0x09:
                mErrorMessage = "出水温度异常 E1";
                break;
            case 0x0A:
                mErrorMessage = "75度连续10S 或80度连续5S E4";
                break;
            case 0x0B:
                mErrorMessage = "超温 E5";
                break;
            case 0x0C:
                mErrorMessage = "电磁阀驱动电路异常 E6";
                break;
            case 0x0D:
                mErrorMessage = "风压开关检测电路异常 E8";
                break;
            case 0x0E:
                mErrorMessage = "调水阀异常 E9";
                break;
            case 0x0F:
                mErrorMessage = "进水温度传感器异常 E3";
                break;
            case 0x10:
                mErrorMessage = "燃烧室侧边温度异常 EA";
                break;
            case 0x11:
                mErrorMessage = "火焰溢出异常 Eb";
                break;
            case 0x12:
                mErrorMessage = "风机异常 E0";
                break;
            default:
                mErrorMessage = null;
                break;

        }
    }

    /**
     * Splits the reservation slots into set and unset lists. Slots on points 23 to 29 use bits 1
     * to 7 of switch point 20, and slots on points 30 to 33 use bits 0 to 3 of switch point 21.
     * Bit 0 of point 20 belongs to the whole-day entry, whose time point is built locally instead
     * of being read from the device.
     */
    private void treatOrder() {
        XLinkDataPoint switchPoint0 = getDataPointForIndex(20);
        XLinkDataPoint switchPoint1 = getDataPointForIndex(21);
        // Local point with index 22 and a fixed value; the device's point 22 is not read here.
        XLinkDataPoint point = new XLinkDataPoint(22, DataPointValueType.UINT);
        point.setValue(5947);//全天 00:00-23:59
        XLinkDataPoint dataPoint1 = getDataPointForIndex(23);
        XLinkDataPoint dataPoint2 = getDataPointForIndex(24);
        XLinkDataPoint dataPoint3 = getDataPointForIndex(25);
        XLinkDataPoint dataPoint4 = getDataPointForIndex(26);
        XLinkDataPoint dataPoint5 = getDataPointForIndex(27);
        XLinkDataPoint dataPoint6 = getDataPointForIndex(28);
        XLinkDataPoint dataPoint7 = getDataPointForIndex(29);
        XLinkDataPoint dataPoint8 = getDataPointForIndex(30);
        XLinkDataPoint dataPoint9 = getDataPointForIndex(31);
        XLinkDataPoint dataPoint10 = getDataPointForIndex(32);
        XLinkDataPoint dataPoint11 = getDataPointForIndex(33);

        // Both lists are cleared first so that repeated treatData calls do not pile up duplicate
        // slots.
        mReservationList.clear();
        mUnsetReservationList.clear();

        List<ReservationEntity> allList = new ArrayList<>();
        allList.add(new ReservationEntity(switchPoint0, dataPoint1, 1));
        allList.add(new ReservationEntity(switchPoint0, dataPoint2, 2));
        allList.add(new ReservationEntity(switchPoint0, dataPoint3, 3));
        allList.add(new ReservationEntity(switchPoint0, dataPoint4, 4));
        allList.add(new ReservationEntity(switchPoint0, dataPoint5, 5));
        allList.add(new ReservationEntity(switchPoint0, dataPoint6, 6));
        allList.add(new ReservationEntity(switchPoint0, dataPoint7, 7));
        allList.add(new ReservationEntity(switchPoint1, dataPoint8, 0));
        allList.add(new ReservationEntity(switchPoint1, dataPoint9, 1));
        allList.add(new ReservationEntity(switchPoint1, dataPoint10, 2));
        allList.add(new ReservationEntity(switchPoint1, dataPoint11, 3));

        for (int i = 0; i < allList.size(); i++) {
            if (allList.get(i).isUnset()) {
                mUnsetReservationList.add(allList.get(i));
            } else {
                mReservationList.add(allList.get(i));
            }
        }
        // Orders slots by start minute of the day and ignores end times. Example: 06:30 gives 390,
        // which sorts before 07:00 at 420; equal starts keep their point order because
        // Collections.sort is stable.
        Collections.sort(mReservationList, new Comparator<ReservationEntity>() {
            @Override
            public int compare(ReservationEntity o1, ReservationEntity o2) {
                int time1 = o1.mStartHour * 60 + o1.mStartMin;
                int time2 = o2.mStartHour * 60 + o2.mStartMin;
                return time1 - time2;
            }
        });
        // Inserted after sorting so the whole-day entry always stays at index 0 and is never mixed
        // into the time order.
        mReservationList.add(0, new ReservationEntity(switchPoint0, point, 0));
        Log.e("预约时间组：", mReservationList.toString());

        if (mReservationList != null && mReservationList.get(0).isOpen) {
            isHeatAllDay = true;
        } else {
            isHeatAllDay = false;
        }
    }

    /**
     * Decodes point 16 as bit flags: bit 0 power, bit 1 high-temperature lock (inverted), and bits
     * 2 to 6 comfort bath, immediate hot water, bathtub, shower and reservation. When the power
     * bit is clear the byte is zeroed, so every mode reads false except isHighTempUnlock, which
     * reads true. Example: 0x41 gives power on, reservation on, unlocked true, and all other modes
     * off.
     */
    private void treatSwitch() {
        byte power = (byte) getDataPointForIndex(16).getAsByte();
        isPower = (power & 0x01) == 0x01;
        power = isPower ? power : 0;
        isHighTempUnlock = ((power & 0x02) >> 1) == 0x00;
        isComfortableBath = ((power & 0x04) >> 2) == 0x01;
        isImmediatelyHot = ((power & 0x08) >> 3) == 0x01;
        isBathtub = ((power & 0x10) >> 4) == 0x01;
        isWaterfallBath = ((power & 0x20) >> 5) == 0x01;
        isReservation = ((power & 0x40) >> 6) == 0x01;
        Log.e("预约开关", "isReservation:" + isReservation);
    }

    /**
     * Reads inlet, outlet and ambient temperatures, the return-difference value and the keep time
     * from points 4, 5, 6, 18 and 19.
     */
    private void treatTemp() {
        mWaterTempIn = (byte) getDataPointForIndex(4).getAsByte();
        mWaterTempOut = (byte) getDataPointForIndex(5).getAsByte();
        mWaterTempEnv = (byte) getDataPointForIndex(6).getAsByte();
        XLinkDataPoint point = lifePoint;
        if (point == null)
            point = getDataPointForIndex(8);
        mWaterTempHeater = (byte) point.getAsByte();
        mDiffTemp = (byte) getDataPointForIndex(18).getAsByte();
        mKeepTime = (byte) getDataPointForIndex(19).getAsByte();
    }

    public byte getDiffTemp() {
        return mDiffTemp;
    }

    public byte getKeepTime() {
        return mKeepTime;
    }

    /**
     * A point at index 8 in mChangeArray overrides the cached heater temperature, so an edit not
     * yet decoded is still shown.
     */
    public byte getWaterTempHeater() {
        byte temp = mWaterTempHeater;
        XLinkDataPoint point = mChangeArray.get(8);
        if (point != null)
            temp = (byte) point.getAsByte();
        return temp;
    }

    public byte getWaterTempOut() {
        return mWaterTempOut;
    }

    public boolean isBathtub() {
        return isBathtub;
    }

    public boolean isComfortableBath() {
        return isComfortableBath;
    }

    public boolean isHighTempUnlock() {
        return isHighTempUnlock;
    }


    public boolean isImmediatelyHot() {
        return isImmediatelyHot;
    }

    public boolean isReservation() {
        return isReservation;
    }

    public boolean isWaterfallBath() {
        return isWaterfallBath;
    }

    /**
     * Writes point 18 through the base update helper; mDiffTemp itself changes only when treatTemp
     * runs again.
     */
    public void setDiffTemp(byte temp) {
        updateObject(getDataPointForIndex(18), temp);
    }

    public void setKeepTime(byte time2) {
        updateObject(getDataPointForIndex(19), time2);
    }

    /**
     * For a device id of 0 the incoming list is ignored: pending points in mChangeArray are copied
     * into mLinkDataPoints by index and decoded locally. Real devices go through the base
     * implementation.
     */
    @Override
    public void setNewData(List<XLinkDataPoint> parseArray) {
        if (mXDevice.getDeviceId() == 0) {
            for (int i = 0; i < mChangeArray.size(); i++) {
                XLinkDataPoint linkDataPoint = mChangeArray.valueAt(i);
                mLinkDataPoints.put(linkDataPoint.getIndex(), linkDataPoint);
            }
            treatData();
        } else {
            super.setNewData(parseArray);
        }
    }

    /**
     * An empty list only updates isOnline and returns, keeping the previous points and decoded
     * state. Otherwise each listed index becomes a typed point built from the value stored under
     * that index, and treatData decodes them. When the bean is null, deviceId becomes "0".
     */
    public void setVcooDatas(ArrayList<VcooDeviceDataPoint> points, boolean isOnline, DeviceListBean.ListBean deviceListBean) {
        this.isOnline = isOnline;
        if (points.size() == 0) return;
        this.deviceListBean = deviceListBean;
        this.deviceId = deviceListBean == null ? "0" : deviceListBean.deviceId;
        this.dataPointList = points;
        this.isVcoo = true;
        addVirtualPointV2(4, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 4));
        addVirtualPointV2(5, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 5));
        addVirtualPointV2(6, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 6));
        addVirtualPointV2(8, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 8));
        addVirtualPointV2(9, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 9));
        addVirtualPointV2(10, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 10));
        addVirtualPointV2(11, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 11));
        addVirtualPointV2(12, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 12));
        addVirtualPointV2(13, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 13));
        addVirtualPointV2(14, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 14));
        addVirtualPointV2(16, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 16));
        addVirtualPointV2(17, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 17));
        addVirtualPointV2(18, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 18));
        addVirtualPointV2(19, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 19));
        addVirtualPointV2(20, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 20));
        addVirtualPointV2(21, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 21));
        addVirtualPointV2(22, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 22));
        addVirtualPointV2(23, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 23));
        addVirtualPointV2(24, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 24));
        addVirtualPointV2(25, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 25));
        addVirtualPointV2(26, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 26));
        addVirtualPointV2(27, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 27));
        addVirtualPointV2(28, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 28));
        addVirtualPointV2(29, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 29));
        addVirtualPointV2(30, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 30));
        addVirtualPointV2(31, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 31));
        addVirtualPointV2(32, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 32));
        addVirtualPointV2(33, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 33));
        addVirtualPointV2(34, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 34));
        addVirtualPointV2(35, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 35));
        addVirtualPointV2(36, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 36));
        addVirtualPointV2(37, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 37));
        addVirtualPointV2(38, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 38));
        addVirtualPointV2(15, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 15));
        addVirtualPointV2(39, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 39));
        addVirtualPointV2(39, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 39));
        addVirtualPointV2(40, DataPointValueType.STRING, BaseVcooPointCode.getYunZhiYiValueByIndex(points, 40));
        treatData();
    }

    /**
     * Builds an index-to-key table with default string values for a device that has no cloud data.
     * It marks the entity as a virtual Vcoo device, so setTimeV2 posts a local refresh event
     * instead of sending. Finally it decodes the table by passing the entity's dataPointList to
     * setVcooDatas with a null bean.
     */
    public void setVirtualData() {
        isOnline = true;
        isVcoo = true;
        isVcooVirtual = true;
        addVcooVirtualPointForYunZhiYi(0, "serial_num", "0");
        addVcooVirtualPointForYunZhiYi(1, "elec_id", "0");
        addVcooVirtualPointForYunZhiYi(2, "soft_version", "0");
        addVcooVirtualPointForYunZhiYi(3, "hardware_version", "0");
        addVcooVirtualPointForYunZhiYi(4, "in_water_temp", "0");
        addVcooVirtualPointForYunZhiYi(5, "out_water_temp", "0");
        addVcooVirtualPointForYunZhiYi(6, "env_temp", "0");
        addVcooVirtualPointForYunZhiYi(7, "error_num", "0");
        addVcooVirtualPointForYunZhiYi(8, "heater_temp", "0");
        addVcooVirtualPointForYunZhiYi(9, "CH4_VALUE", "0");
        addVcooVirtualPointForYunZhiYi(10, "CO_VALUE", "0");
        addVcooVirtualPointForYunZhiYi(11, "current_water", "0");
        addVcooVirtualPointForYunZhiYi(12, "total_water", "0");
        addVcooVirtualPointForYunZhiYi(13, "current_gas", "0");
        addVcooVirtualPointForYunZhiYi(14, "total_gas", "0");
        addVcooVirtualPointForYunZhiYi(15, "warning_statu", "0");
        addVcooVirtualPointForYunZhiYi(16, "function_switch", "0");
        addVcooVirtualPointForYunZhiYi(17, "surplus_water", "0");
        addVcooVirtualPointForYunZhiYi(18, "temp_hysteresis", "0");
        addVcooVirtualPointForYunZhiYi(19, "keep_time", "0");
        addVcooVirtualPointForYunZhiYi(20, "order_switch", "14");
        addVcooVirtualPointForYunZhiYi(21, "order_switch2", "0");
        addVcooVirtualPointForYunZhiYi(22, "order1", "0");
        addVcooVirtualPointForYunZhiYi(23, "order2", "0");
        addVcooVirtualPointForYunZhiYi(24, "order3", "0");
        addVcooVirtualPointForYunZhiYi(25, "order4", "0");
        addVcooVirtualPointForYunZhiYi(26, "order5", "134219806");
        addVcooVirtualPointForYunZhiYi(27, "order6", "0");
        addVcooVirtualPointForYunZhiYi(28, "order7", "0");
        addVcooVirtualPointForYunZhiYi(29, "order8", "0");
        addVcooVirtualPointForYunZhiYi(30, "order9", "0");
        addVcooVirtualPointForYunZhiYi(31, "order10", "0");
        addVcooVirtualPointForYunZhiYi(32, "order11", "0");
        addVcooVirtualPointForYunZhiYi(33, "order12", "0");
        addVcooVirtualPointForYunZhiYi(34, "bath_switch", "0");
        addVcooVirtualPointForYunZhiYi(35, "bath_water_1", "0");
        addVcooVirtualPointForYunZhiYi(36, "bath_water_2", "0");
        addVcooVirtualPointForYunZhiYi(37, "priority_flag", "0");
        addVcooVirtualPointForYunZhiYi(38, "master_err", "0");
        addVcooVirtualPointForYunZhiYi(39, "dev_status", "0");
        addVcooVirtualPointForYunZhiYi(40, "user_id", "0");
        addVcooVirtualPointForYunZhiYi(41, "module_type", "0");
        addVcooVirtualPointForYunZhiYi(42, "loop_water", "0");
        addVcooVirtualPointForYunZhiYi(43, "pressurize_water", "0");
        addVcooVirtualPointForYunZhiYi(44, "normal_water", "0");
        addVcooVirtualPointForYunZhiYi(45, "dev_capacity", "0");
        addVcooVirtualPointForYunZhiYi(46, "gas_source", "0");
        addVcooVirtualPointForYunZhiYi(47, "dev_config", "0");
        addVcooVirtualPointForYunZhiYi(48, "dev_ph", "0");
        addVcooVirtualPointForYunZhiYi(49, "dev_pl", "0");
        addVcooVirtualPointForYunZhiYi(50, "dev_fh", "0");
        addVcooVirtualPointForYunZhiYi(51, "dev_fl", "0");
        addVcooVirtualPointForYunZhiYi(52, "dev_subsection", "0");
        addVcooVirtualPointForYunZhiYi(53, "dev_wifi_id", "0");
        addVcooVirtualPointForYunZhiYi(54, "dev_0x68", "0");
        addVcooVirtualPointForYunZhiYi(55, "dev_0x69", "0");
        addVcooVirtualPointForYunZhiYi(56, "dev_0x6a", "0");
        addVcooVirtualPointForYunZhiYi(57, "dev_0x6b", "0");
        addVcooVirtualPointForYunZhiYi(58, "dev_0x6c", "0");
        addVcooVirtualPointForYunZhiYi(59, "dev_0x6d", "0");
        addVcooVirtualPointForYunZhiYi(60, "dev_0xdc", "0");
        addVcooVirtualPointForYunZhiYi(61, "dev_0xdd", "0");
        addVcooVirtualPointForYunZhiYi(62, "dev_0xde", "0");
        addVcooVirtualPointForYunZhiYi(63, "dev_0xdf", "0");
        addVcooVirtualPointForYunZhiYi(64, "dev_0xe0", "0");
        addVcooVirtualPointForYunZhiYi(65, "dev_0xe1", "0");
        addVcooVirtualPointForYunZhiYi(66, "dev_0xe2", "0");
        addVcooVirtualPointForYunZhiYi(67, "dev_0xe3", "0");
        addVcooVirtualPointForYunZhiYi(68, "dev_0xe4", "0");
        addVcooVirtualPointForYunZhiYi(69, "dev_0xe5", "0");
        addVcooVirtualPointForYunZhiYi(70, "dev_0xe6", "0");
        addVcooVirtualPointForYunZhiYi(71, "dev_0xe7", "0");
        addVcooVirtualPointForYunZhiYi(72, "dev_0xe8", "0");
        addVcooVirtualPointForYunZhiYi(73, "dev_0xe9", "0");
        addVcooVirtualPointForYunZhiYi(74, "dev_0xea", "0");
        addVcooVirtualPointForYunZhiYi(75, "dev_0xeb", "0");
        addVcooVirtualPointForYunZhiYi(76, "dev_0xec", "0");
        addVcooVirtualPointForYunZhiYi(77, "dev_0xed", "0");
        addVcooVirtualPointForYunZhiYi(78, "dev_0xee", "0");
        addVcooVirtualPointForYunZhiYi(79, "dev_0xef", "0");
        addVcooVirtualPointForYunZhiYi(80, "dev_0xf0", "0");
        addVcooVirtualPointForYunZhiYi(81, "dev_0xf1", "0");
        addVcooVirtualPointForYunZhiYi(82, "dev_0xf2", "0");
        addVcooVirtualPointForYunZhiYi(83, "dev_0xf3", "0");
        addVcooVirtualPointForYunZhiYi(84, "dev_0xf4", "0");
        addVcooVirtualPointForYunZhiYi(85, "dev_0xf5", "0");
        addVcooVirtualPointForYunZhiYi(86, "dev_0xf6", "0");
        addVcooVirtualPointForYunZhiYi(87, "dev_0xf7", "0");
        addVcooVirtualPointForYunZhiYi(88, "dev_0xf8", "0");
        addVcooVirtualPointForYunZhiYi(89, "dev_0xf9", "0");
        addVcooVirtualPointForYunZhiYi(90, "dev_0xfa", "0");
        addVcooVirtualPointForYunZhiYi(91, "dev_0xfb", "0");
        addVcooVirtualPointForYunZhiYi(92, "dev_0xfc", "0");
        addVcooVirtualPointForYunZhiYi(93, "dev_0xfd", "0");
        addVcooVirtualPointForYunZhiYi(94, "dev_0xfe", "0");
        addVcooVirtualPointForYunZhiYi(95, "dev_0xff", "1");
        setVcooDatas(dataPointList, true, null);
    }

    /**
     * Creates an entity with no device and no points; it holds data only after one of the set
     * methods fills it.
     */
    public DevicePointsGH8iEntity() {
        isHeatAllDay = false;
    }

    /**
     * With a device id of 0, default points are seeded so that treatData, which dereferences
     * points such as 9 to 14, 16, 35, 36 and 39, can run without a device.
     */
    public DevicePointsGH8iEntity(XDevice device, DevicePersenter persenter) {
        super(device, persenter);
        this.isHeatAllDay = false;

        if (device.getDeviceId() == 0) {
            //虚拟设备, 添加默认的数据点
            addVirtualPoint(0x04, DataPointValueType.BYTE, (byte) 25);//进水温度
            addVirtualPoint(0x05, DataPointValueType.BYTE, (byte) 25);//出水温度
            addVirtualPoint(0x06, DataPointValueType.BYTE, (byte) 23);//环境温度
            addVirtualPoint(0x08, DataPointValueType.BYTE, (byte) 40);//加热温度

            addVirtualPoint(0x09, DataPointValueType.SHORT, (short) 5);//CH4传感器数值
            addVirtualPoint(0x0A, DataPointValueType.SHORT, (short) 5);//CO传感器数值
            addVirtualPoint(0x0B, DataPointValueType.SHORT, (short) 0);//当前水量
            addVirtualPoint(0x0C, DataPointValueType.SHORT, (short) 0);//总用水量
            addVirtualPoint(0x0D, DataPointValueType.SHORT, (short) 0);//当前燃气
            addVirtualPoint(0x0E, DataPointValueType.SHORT, (short) 0);//总用燃气量

            addVirtualPoint(0x10, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(0x11, DataPointValueType.BYTE, (byte) 0);//剩余热水
            addVirtualPoint(0x12, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(0x13, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(0x14, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(0x15, DataPointValueType.BYTE, (byte) 0);

            addVirtualPoint(0x16, DataPointValueType.INT, (int) 0);
            addVirtualPoint(0x17, DataPointValueType.INT, (int) 0);
            addVirtualPoint(0x18, DataPointValueType.INT, (int) 0);
            addVirtualPoint(0x19, DataPointValueType.INT, (int) 0);
            addVirtualPoint(0x1A, DataPointValueType.INT, (int) 0);
            addVirtualPoint(0x1B, DataPointValueType.INT, (int) 0);
            addVirtualPoint(0x1C, DataPointValueType.INT, (int) 0);
            addVirtualPoint(0x1D, DataPointValueType.INT, (int) 0);
            addVirtualPoint(0x1E, DataPointValueType.INT, (int) 0);
            addVirtualPoint(0x1F, DataPointValueType.INT, (int) 0);
            addVirtualPoint(0x20, DataPointValueType.INT, (int) 0);
            addVirtualPoint(0x21, DataPointValueType.INT, (int) 0);

            addVirtualPoint(0x22, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(0x23, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(0x24, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(0x25, DataPointValueType.BYTE, (byte) 0);

            addVirtualPoint(0x26, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(0x27, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(0x27, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(0x28, DataPointValueType.STRING, null);
        }
    }

    /**
     * Sets a new heater target and debounces the write. Only for one product key, an active
     * comfort-bath mode is switched off first; switchComfortableBath calls back here only when
     * that mode is off, so there is no loop. Removing pending messages means several calls within
     * the delay send only the last value. Example: a delay of 500 with three calls 200 ms apart
     * sends once, 500 ms after the third call, and the refresh runs 5000 ms after it.
     */
    public void setWaterTempHeater(byte targetTemp, long time) {
        if (isComfortableBath && "169c56b63ecb07d1169c56b63ecb7601".equals(deviceListBean.productKey)) {
            switchComfortableBath();
        }
        lifePoint = DataPointUtil.updateObject(getDataPointForIndex(8), targetTemp);
        mWaterTempHeater = targetTemp;
        mCacheHandler.removeMessages(1);
        mCacheHandler.removeMessages(3);
        mCacheHandler.sendEmptyMessageDelayed(1, time);
        mCacheHandler.sendEmptyMessageDelayed(3, 5000);
        // A refresh event is posted at once so listeners show the target before the delayed write
        // reaches the device.
        if (isVcoo) {
            BaseVcooPointCode.changeDataPoint(this.dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(this.dataPointList, lifePoint.getIndex()), lifePoint.getValue().toString());
            EventBus.getDefault().post(new VcooEventDataPointEntity(this.dataPointList, "Vcoo_Event_Points_Refresh", true, this.deviceId));
        } else
            EventBus.getDefault().post(new EventDataPointsEntity(getDataPointToList(), true, "Event_Points_Refresh"));
    }

    /**
     * Snapshot of one bathtub's open flag and water setting, rebuilt by treatData. Its actions
     * write to point 34 (switch) and to point 35 or 36 (water).
     */
    public class BathtubEntity {
        public boolean isOpen;
        public byte mBathtubWater;
        public boolean isBathtubOne;

        public BathtubEntity(byte water, boolean open, boolean isBathtubOne) {
            mBathtubWater = water;
            isOpen = open;
            this.isBathtubOne = isBathtubOne;
        }

        /**
         * A tub counts as unset only when it is closed and its water value is below 1.
         */
        public boolean isUnset() {
            return !isOpen && mBathtubWater < 1;
        }

        public void setBathtubWater(byte water) {
            XLinkDataPoint point = getDataPointForIndex(isBathtubOne ? 35 : 36);
            updateObject(point, water);
        }

        /**
         * Point 34 is zeroed locally first, so opening sets only this tub's bit (bit 0 for tub 1,
         * bit 1 for tub 2) and turns the other tub off. Closing writes 0, which clears both tubs.
         */
        public void switchOpen() {
            getDataPointForIndex(34).setValue((byte) 0x00);
            if (!isOpen) {
                updateByteBit(getDataPointForIndex(34), true, isBathtubOne ? 0x01 : 0x02);
            } else {
                updateObject(getDataPointForIndex(34), (byte) 0x00);
            }
        }
    }

    /**
     * One reservation slot: a packed 32-bit time in mDataPoint (start hour in bits 24 to 31, start
     * minute in 16 to 23, end hour in 8 to 15, end minute in 0 to 7) and an on/off bit at position
     * mSwitchSHIFT in mSwitchPoint.
     */
    public class ReservationEntity implements Serializable, Cloneable {
        public XLinkDataPoint mSwitchPoint;
        public XLinkDataPoint mDataPoint;
        public int mSwitchSHIFT;
        public boolean isOpen;
        public int mStartHour;
        public int mStartMin;
        public int mEndHour;
        public int mEndMin;

        public ReservationEntity(XLinkDataPoint switchPoint, XLinkDataPoint dataPoint, int sHIFT) {
            mSwitchPoint = switchPoint;
            mDataPoint = dataPoint;
            mSwitchSHIFT = sHIFT;
            if (mSwitchPoint != null) {
                // The shift and the 0x01 mask pick out a single bit of the switch byte. Example: a
                // switch value of 0x06 with shift 2 gives 1, so the slot is open.
                int toggle = (byte) mSwitchPoint.getValue() >> mSwitchSHIFT & 0x01;
                isOpen = toggle == 1;
            }
            if (mDataPoint != null) {
                // Example: 0x081E0A0F decodes to start 08:30 and end 10:15.
                int value = (int) mDataPoint.getValue();
                mStartHour = (value >> 24) & 0x00FF;
                mStartMin = (value >> 16) & 0x00FF;
                mEndHour = value >> 8 & 0x00FF;
                mEndMin = value & 0x00FF;
            }
        }

        /**
         * Two slots are equal when the shift, slot point index, open state and all four time
         * fields match; the switch point index is not compared.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof ReservationEntity) {
                ReservationEntity entity = (ReservationEntity) o;
                return this.mSwitchSHIFT == entity.mSwitchSHIFT && this.mDataPoint.getIndex() == entity.mDataPoint.getIndex() && this.isOpen == entity.isOpen && this.mStartHour == entity.mStartHour && this.mStartMin == entity.mStartMin && this.mEndHour == entity.mEndHour && this.mEndMin == entity.mEndMin;
            }
            return false;
        }

        public String getEndTime() {
            return String.format(Locale.getDefault(), "%02d:%02d", mEndHour, mEndMin);
        }

        public String getStartTime() {
            return String.format(Locale.getDefault(), "%02d:%02d", mStartHour, mStartMin);
        }

        /**
         * A slot set to 00:00–00:00 counts as unset, the same as one never written.
         */
        public boolean isUnset() {
            return mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0;
        }

        @Override
        public String toString() {
            return "ReservationEntity{" +
                    "mSwitchPoint=" + mSwitchPoint.toString() +
                    ", mDataPoint=" + mDataPoint.toString() +
                    ", mSwitchSHIFT=" + mSwitchSHIFT +
                    ", isOpen=" + isOpen +
                    ", mStartHour=" + mStartHour +
                    ", mStartMin=" + mStartMin +
                    ", mEndHour=" + mEndHour +
                    ", mEndMin=" + mEndMin +
                    '}';
        }

        /**
         * Only ever sets the bit; an open slot is left as it is.
         */
        public void setOpen() {
            if (!isOpen) {
                updateByteBit(mSwitchPoint, true, 1 << mSwitchSHIFT);
            }
        }

        /**
         * A time is accepted when start and end differ, or when both are 00:00, which clears the
         * slot; for example, 07:00–07:00 is rejected with a toast. Values are clamped to hours
         * 0–23 and minutes 0–59, so 25:70 becomes 23:59. An unset slot is toggled on before the
         * write, and a slot cleared to all zeros while open is toggled off. The packed value is
         * then written to the slot point.
         */
        public void setTime(int sTimehour, int sTimeMin, int eTimeHour, int eTimeMin, boolean setOpen) {
            if (sTimehour == eTimeHour && sTimeMin == eTimeMin && sTimehour == 0 && sTimeMin == 0
                    || sTimehour != eTimeHour || sTimeMin != eTimeMin) {
                if (isUnset()) {
                    switchOpen();
                }
                mStartHour = (sTimehour < 0 ? 0 : sTimehour > 23 ? 23 : sTimehour) & 0x00FF;
                mStartMin = (sTimeMin < 0 ? 0 : sTimeMin > 59 ? 59 : sTimeMin) & 0x00FF;
                mEndHour = (eTimeHour < 0 ? 0 : eTimeHour > 23 ? 23 : eTimeHour) & 0x00FF;
                mEndMin = (eTimeMin < 0 ? 0 : eTimeMin > 59 ? 59 : eTimeMin) & 0x00FF;
                if (mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0 && isOpen) {
                    switchOpen();
                }
                if (setOpen) {
                    setOpen();
                }
                int data = mStartHour << 24 | mStartMin << 16 | mEndHour << 8 | mEndMin;
                updateObject(mDataPoint, data);
            } else {
                mPersenter.mView.showShortToast(R.string.reservation_set_same_time_error);
            }
        }

        /**
         * Slots are told apart by the index of their switch point together with their bit
         * position; the whole-day entry uses bit 0 of point 20, which no device slot on point 20
         * uses.
         */
        private boolean isSameSwitchBit(ReservationEntity other) {
            return other.mSwitchSHIFT == mSwitchSHIFT && other.mSwitchPoint != null && mSwitchPoint != null
                    && other.mSwitchPoint.getIndex() == mSwitchPoint.getIndex();
        }

        /**
         * Toggles this slot's switch bit. When an open slot is being closed and no other slot is
         * open, the reservation bit on point 16 is switched off first, if it is on. The whole-day
         * entry counts as another slot when it is open.
         */
        public void switchOpen() {
            if (isOpen) {
                boolean isOpenOne = false;
                for (int i = 0; i < mReservationList.size(); i++) {
                    if (!isSameSwitchBit(mReservationList.get(i)) && mReservationList.get(i).isOpen) {
                        isOpenOne = true;
                        break;
                    }
                }
                if (!isOpenOne) {
                    if (getReservation(DevicePointsGH8iEntity.this)) {//预约开关在开启的前提下
                        switchReservation();//先关闭
                    }
                } else {
                    updateByteBit(mSwitchPoint, !isOpen, 1 << mSwitchSHIFT);
                    return;
                }
            }
            updateByteBit(mSwitchPoint, !isOpen, 1 << mSwitchSHIFT);
        }

        /**
         * The copy is rebuilt from the shared points, so its fields come from the point values
         * rather than this object's current fields.
         */
        @Override
        public Object clone() {
            return new ReservationEntity(mSwitchPoint, mDataPoint, mSwitchSHIFT);
        }

        /**
         * Vcoo version of setTime with the same acceptance and clamping rules. Instead of update
         * helpers, it edits point values and dataPointList directly and collects every changed key
         * and value into one map, which is sent as a single JSON message or, for a virtual device,
         * replaced by a local refresh event.
         */
        public void setTimeV2(int sTimehour, int sTimeMin, int eTimeHour, int eTimeMin, boolean setOpen) {
            if (sTimehour == eTimeHour && sTimeMin == eTimeMin && sTimehour == 0 && sTimeMin == 0
                    || sTimehour != eTimeHour || sTimeMin != eTimeMin) {
                sTimehour = sTimehour < 0 ? 0 : sTimehour > 23 ? 23 : sTimehour;
                mStartHour = sTimehour;
                sTimeMin = sTimeMin < 0 ? 0 : sTimeMin > 59 ? 59 : sTimeMin;
                mStartMin = sTimeMin;

                eTimeHour = eTimeHour < 0 ? 0 : eTimeHour > 23 ? 23 : eTimeHour;
                mEndHour = eTimeHour;
                eTimeMin = eTimeMin < 0 ? 0 : eTimeMin > 59 ? 59 : eTimeMin;
                mEndMin = eTimeMin;

                int data = sTimehour << 24 | sTimeMin << 16 | eTimeHour << 8 | eTimeMin;
                Map<String, String> messageMap = new LinkedHashMap<>();
                // A packed value of 0 means the slot is being cleared. Its switch bit is cleared,
                // and if no other slot is open, the reservation bit on point 16 is also sent.
                if (data == 0) {
                    boolean isOpenOne = false;
                    for (int i = 0; i < mReservationList.size(); i++) {
                        // Only other slots count here. Slots are told apart by switch bit
                        // position together with the switch point they use.
                        if (!isSameSwitchBit(mReservationList.get(i)) && mReservationList.get(i).isOpen) {
                            isOpenOne = true;
                            break;
                        }
                    }
                    if (!isOpenOne) {//其它预约均为关闭状态
                        if (getReservation(DevicePointsGH8iEntity.this)) {//预约开关在开启的前提下
                            // Bit 6 of point 16 is left on while isHeatAllDay is set.
                            if (!isHeatAllDay) {
                                // The returned point carries point 16 with bit 6 cleared; its
                                // value is both queued for sending and stored in dataPointList.
                                XLinkDataPoint actixwater = DataPointUtil.updateByteBit(getDataPointForIndex(16), false, 1 << 6);
                                messageMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, 16), "" + actixwater.getValue());
                                BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, 16), "" + actixwater.getValue());
                            }
                        }
                    }
                    // The bit is cleared according to the switch point's type, byte or short.
                    // Example: a switch value of 0x06 with shift 2 becomes 0x02. For other types
                    // the value is left as it is but is still sent.
                    if (mSwitchPoint.getType() == DataPointValueType.BYTE) {
                        byte data2;
                        byte opDataPoint = mSwitchPoint.getAsByte();
                        // A cleared slot always has its bit forced off, whatever the cached isOpen.
                        data2 = (byte) (opDataPoint & ~(1 << mSwitchSHIFT));
                        mSwitchPoint.setValue(data2);
                    } else if (mSwitchPoint.getType() == DataPointValueType.SHORT || mSwitchPoint.getType() == DataPointValueType.USHORT) {
                        short data2;
                        int opDataPoint = (short) mSwitchPoint.getValue();
                        data2 = (short) (opDataPoint & ~(1 << mSwitchSHIFT));
                        mSwitchPoint.setValue(data2);
                    }
                    messageMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()), "" + mSwitchPoint.getValue());
                    BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()), "" + mSwitchPoint.getValue());
                } else if (setOpen) {
                    if (mSwitchPoint.getType() == DataPointValueType.BYTE) {
                        byte data2 = (byte) (mSwitchPoint.getAsByte() | 1 << mSwitchSHIFT);
                        mSwitchPoint.setValue(data2);
                    } else if (mSwitchPoint.getType() == DataPointValueType.SHORT || mSwitchPoint.getType() == DataPointValueType.USHORT) {
                        short data2 = (short) ((short) mSwitchPoint.getValue() | 1 << mSwitchSHIFT);
                        mSwitchPoint.setValue(data2);
                    }
                    messageMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()), "" + mSwitchPoint.getValue());
                    BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()), "" + mSwitchPoint.getValue());
                }

                // The slot value is always added last; the LinkedHashMap keeps insertion order.
                // Example: 08:30–10:15 is sent as "136186383".
                messageMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mDataPoint.getIndex()), "" + data);
                BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mDataPoint.getIndex()), "" + data);

                // Virtual devices only log the map and post a refresh of the local points; real
                // devices send it with the "updateDataPoint" action.
                if (isVcooVirtual) {
                    Log.e("BaseActivity:", "sendData messageContent:" + GsonUtils.toJson(messageMap));
                    EventBus.getDefault().post(new VcooEventDataPointEntity(dataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
                } else {
                    activity.isVcooCloudDevice = false;
                    activity.sendData(deviceId, GsonUtils.toJson(messageMap), "updateDataPoint");
                }
            } else {
                mPersenter.mView.showShortToast(R.string.reservation_set_same_time_error);
            }
        }
    }

    /**
     * Toggles bit 0 of point 16 based on the last decoded power state.
     */
    public void switchPower() {
        isSwitchPower = true;
        updateByteBit(getDataPointForIndex(16), !isPower, 0x01);
    }


    /**
     * Because treatSwitch reads bit 1 inverted, passing !isHighTempUnlock sets the bit when the
     * heater is currently unlocked, which locks it.
     */
    public void switchHighTempUnlock() {
        updateByteBit(getDataPointForIndex(16), !isHighTempUnlock, 0x02);
    }

    /**
     * When comfort bath is being turned on, a target temperature is picked from the ambient
     * temperature and sent with no delay: at most 10 gives 46, 15 gives 45, 20 gives 44, 25 gives
     * 42, 28 gives 40, 30 gives 38, and anything higher gives 36. Example: ambient 18 gives 44.
     * Bit 2 is toggled afterwards.
     */
    public void switchComfortableBath() {
        if (!isComfortableBath) {
            byte tempWater = (byte) (mWaterTempEnv <= 10 ? 46 : mWaterTempEnv <= 15 ? 45 : mWaterTempEnv <= 20 ? 44 : mWaterTempEnv <= 25 ? 42 : mWaterTempEnv <= 28 ? 40 : mWaterTempEnv <= 30 ? 38 : 36);
            setWaterTempHeater(tempWater, 0);
        }
        updateByteBit(getDataPointForIndex(16), !isComfortableBath, 0x04);
    }

    /**
     * Turning immediate hot water on first clears the bathtub bit 4, so the two modes are not both
     * set by this call.
     */
    public void switchImmediatelyHot() {
        if (!isImmediatelyHot) {
            updateByteBit(getDataPointForIndex(16), false, 0x10);
        }
        updateByteBit(getDataPointForIndex(16), !isImmediatelyHot, 0x08);
    }

    /**
     * Vcoo version: bit 4 is cleared when turning on, then bit 3 is toggled. Each map value is
     * read from point 16 after its update, and the map is sent as one message.
     */
    public void switchImmediatelyHotV2() {
        Map<String, String> messageMap = new HashMap<>();
        if (!isImmediatelyHot) {
            XLinkDataPoint yujifire = DataPointUtil.updateByteBit(getDataPointForIndex(16), false, 0x10);
            messageMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, yujifire.getIndex()), getDataPointForIndex(16).getValue().toString());
        }
        XLinkDataPoint actixwater = DataPointUtil.updateByteBit(getDataPointForIndex(16), !isImmediatelyHot, 0x08);
        messageMap.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, actixwater.getIndex()), getDataPointForIndex(16).getValue().toString());
        activity.isVcooCloudDevice = false;
        activity.sendData(deviceId, GsonUtils.toJson(messageMap), "updateDataPoint");
    }

    /**
     * The bathtub mode cannot be toggled while immediate hot water is on or a reservation is
     * running; a toast is shown instead.
     */
    public void switchBathtub() {
        if (isImmediatelyHot || isOrderExecuting) {//即热水 // 预约正在执行
            ToastUtils.INSTANCE.showToast(activity, R.string.device_tips_non_popup);
            return;
        }
        updateByteBit(getDataPointForIndex(16), !isBathtub, 0x10);
    }

    public void switchWaterfallBath() {
        updateByteBit(getDataPointForIndex(16), !isWaterfallBath, 0x20);
    }

    /**
     * Turning reservations on is refused with a toast when no entry in mReservationList is open,
     * the whole-day entry included. Turning them off is always allowed.
     */
    public void switchReservation() {
        boolean isOpenOne = false;
        for (int i = 0; i < mReservationList.size(); i++) {
            if (mReservationList.get(i).isOpen) {
                isOpenOne = true;
                break;
            }
        }
        if (!isOpenOne && !isReservation) {
            ToastUtils.INSTANCE.showToast(activity, "您还未开启任一预约，无法启动预约开关");
            return;
        }
        updateByteBit(getDataPointForIndex(16), !isReservation, 0x40);
    }

    /**
     * Decoding order: point 37 sets controllability, then error, switches, temperatures and
     * reservations, then bathtubs, counters and status bits. Points 11 to 14, 9, 10, 35, 36 and 39
     * are dereferenced directly, so they must be present.
     */
    @Override
    public void treatData() {
        if (getDataPointForIndex(37) != null) {
            initControllable((byte) getDataPointForIndex(37).getAsByte(), 40);
        }
        Log.e("mLinkDataPoints====", mLinkDataPoints.toString());
        Log.e("mLinkDataPoints======", "isPower1" + isPower);
        treatError();
        treatSwitch();
        treatTemp();
        treatOrder();
        XLinkDataPoint point34 = getDataPointForIndex(34);
        byte switchBathtub = (byte) (point34 == null ? 0 : (byte) getDataPointForIndex(34).getAsByte());
        XLinkDataPoint point35 = getDataPointForIndex(35);
        XLinkDataPoint point36 = getDataPointForIndex(36);
        // The tub water values come from points 35 and 36; each tub's open flag comes from its own
        // bit of point 34.
        mBathtub1 = new BathtubEntity((byte) ((byte) point35.getValue() & 0xFF), (switchBathtub & 0x01) == 0x01, true);
        mBathtub2 = new BathtubEntity((byte) ((byte) point36.getValue() & 0xFF), (switchBathtub >> 1 & 0x01) == 0x01, false);
        if (getDataPointForIndex(17) != null) {
            mSurplusWater = (byte) getDataPointForIndex(17).getAsByte();
        }
        mWaterCurrent = (short) (0xFFFF & (short) getDataPointForIndex(11).getValue());
        mWaterTotal = (short) (0xFFFF & (short) getDataPointForIndex(12).getValue());
        mGasCurrent = (short) (0xFFFF & (short) getDataPointForIndex(13).getValue());
        mGasTotal = (short) (0xFFFF & (short) getDataPointForIndex(14).getValue());
        ch4 = (short) (0xFFFF & (short) getDataPointForIndex(9).getValue());
        co = (short) (0xFFFF & (short) getDataPointForIndex(10).getValue());

        // Point 39 carries the live running status; bit 4 set marks a reservation as running and
        // blocks switchBathtub.
        XLinkDataPoint point39 = getDataPointForIndex(39);
        byte data = (byte) point39.getValue();
        isWaterFlowRunning = (data & 0x01) == 0x01;
        isFanRunning = (data >> 1 & 0x01) == 0x01;
        isFireRunning = (data >> 2 & 0x01) == 0x01;
        isWaterPumpRunning = (data >> 3 & 0x01) == 0x01;
        isOrderExecuting = (data >> 4 & 0x01) == 0x01;

        Log.e("mLinkDataPoints======", "isPower2" + isPower);
    }
}
