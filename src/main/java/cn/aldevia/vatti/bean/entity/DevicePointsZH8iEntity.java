/*
 * Models one water heater's indexed data points. It turns raw values into flags, temperatures,
 * usage counters, bathtub states and reservation slots, and writes user actions back as bit or
 * value changes. The id-0 branch of setNewData, and setVcooDatas, end in treatData, which rebuilds
 * every derived field; the switch and set methods then read those fields to decide which bit of
 * point 16, point 34 or a reservation switch point to flip. The target heater temperature is held
 * in lifePoint and sent after a delay by MyHandler on the main looper, and each new change cancels
 * the pending send. BathtubEntity and ReservationEntity are inner classes that read and write the
 * enclosing entity's points and lists.
 */
package cn.aldevia.vatti.bean.entity;

import org.greenrobot.eventbus.EventBus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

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
import java.util.List;
import java.util.Locale;

public class DevicePointsZH8iEntity extends BaseDevicePointsEntity implements Serializable {

    /**
     * Message code handled by MyHandler's second case; no method in this class sends it.
     */
    private static final int MESSAGE_WHAT_ADD_DATAPOINT = 3;
    /**
     * Message code for the delayed send of the target heater temperature held in lifePoint.
     * setWaterTempHeater removes and reposts it, so only the last change within the delay is sent.
     */
    private static final int MESSAGE_WHAT_RESTORE_WATER_HEATER_TEMP = 1;
    /**
     * 是否在执行预约指令
     */
    public boolean isOrderExecuting;
    /**
     * 水流继电器
     */
    public boolean isWaterFlowRunning;
    /**
     * 风机
     */
    public boolean isFanRunning;
    /**
     * 点火
     */
    public boolean isFireRunning;
    /**
     * 循环水泵
     */
    public boolean isWaterPumpRunning;
    /**
     * Rebuilt on every treatData from point 34 (open bits) and points 35 and 36 (water amounts).
     * BathtubEntity writes go to those same points, so these objects show the state at the last
     * treatData, not pending edits.
     */
    public BathtubEntity mBathtub1;
    public BathtubEntity mBathtub2;
    /**
     * Raw readings from points 9 and 10, copied as shorts by treatData.
     */
    public short ch4;
    public short co;
    /**
     * 本次用水
     */
    public short mWaterCurrent;
    /**
     * 累计用水
     */
    public short mWaterTotal;
    /**
     * 本次用气
     */
    public short mGasCurrent;
    /**
     * 累计用气
     */
    public short mGasTotal;
    /**
     * 剩余水量
     */
    public byte mSurplusWater;
    /**
     * Slots that have a time set, sorted by start minute of day. treatOrder always inserts a fixed
     * heat-all-day entry at position 0. switchReservation and ReservationEntity.switchOpen scan
     * this list to find open slots.
     */
    public List<ReservationEntity> mReservationList = new ArrayList<>();
    /**
     * Slots whose four time fields are all zero; cleared and refilled together with
     * mReservationList on every treatOrder.
     */
    public List<ReservationEntity> mUnsetReservationList = new ArrayList<>();
    /**
     * 是否开启高温解锁
     */
    private boolean isHighTempUnlock;
    /**
     * 是否开启舒适浴
     */
    private boolean isComfortableBath;
    /**
     * 是否即时热水
     */
    private boolean isImmediatelyHot;
    /**
     * 是否水浴箱模式
     */
    private boolean isBathtub;
    /**
     * 是否瀑布沐浴
     */
    private boolean isWaterfallBath;
    /**
     * 是否预约功能开启
     */
    private boolean isReservation;
    /**
     * Copied from the open flag of the entry at position 0 of mReservationList, which is bit 0 of
     * point 20.
     */
    public boolean isHeatAllDay = false;
    /**
     * 进水温
     */
    private byte mWaterTempIn;
    /**
     * 出水温
     */
    private byte mWaterTempOut;
    /**
     * 环境温
     */
    private byte mWaterTempEnv;
    /**
     * 热水温
     */
    private byte mWaterTempHeater;
    /**
     * 温差
     */
    private byte mDiffTemp;
    /**
     * 保留时间
     */
    private byte mKeepTime;
    /**
     * 临时变量，标记点数据点
     */
    private XLinkDataPoint lifePoint;

    /**
     * Delays and merges temperature sends; it is bound to the main looper, so its delayed messages
     * run on the UI thread.
     */
    private final MyHandler mCacheHandler = new MyHandler(this);

    public DevicePointsZH8iEntity() {
    }

    /**
     * A device id of 0 marks a local virtual device. Its points are seeded with fixed defaults so
     * treatData can decode them without a connection, e.g. 25 for points 4 and 5, 23 for point 6,
     * 40 for point 8, and a null string for point 40.
     */
    public DevicePointsZH8iEntity(XDevice xDevice, DevicePersenter persenter) {
        super(xDevice, persenter);
        if (xDevice.getDeviceId() == 0) {
            addVirtualPoint(4, DataPointValueType.BYTE, (byte) 25);
            addVirtualPoint(5, DataPointValueType.BYTE, (byte) 25);
            addVirtualPoint(6, DataPointValueType.BYTE, (byte) 23);
            addVirtualPoint(8, DataPointValueType.BYTE, (byte) 40);

            addVirtualPoint(9, DataPointValueType.SHORT, (short) 5);
            addVirtualPoint(10, DataPointValueType.SHORT, (short) 5);
            addVirtualPoint(11, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(12, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(13, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(14, DataPointValueType.SHORT, (short) 0);

            addVirtualPoint(16, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(17, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(18, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(19, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(20, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(21, DataPointValueType.BYTE, (byte) 0);

            addVirtualPoint(22, DataPointValueType.INT, 0);
            addVirtualPoint(23, DataPointValueType.INT, 0);
            addVirtualPoint(24, DataPointValueType.INT, 0);
            addVirtualPoint(25, DataPointValueType.INT, 0);
            addVirtualPoint(26, DataPointValueType.INT, 0);
            addVirtualPoint(27, DataPointValueType.INT, 0);
            addVirtualPoint(28, DataPointValueType.INT, 0);

            addVirtualPoint(29, DataPointValueType.INT, 0);
            addVirtualPoint(30, DataPointValueType.INT, 0);
            addVirtualPoint(31, DataPointValueType.INT, 0);
            addVirtualPoint(32, DataPointValueType.INT, 0);
            addVirtualPoint(33, DataPointValueType.INT, 0);

            addVirtualPoint(34, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(35, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(36, DataPointValueType.BYTE, (byte) 0);

            addVirtualPoint(37, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(38, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(15, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(39, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(39, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(40, DataPointValueType.STRING, null);
        }
    }

    /**
     * Static accessors used by MyHandler, which reaches the entity only through a weak reference.
     */
    public static XLinkDataPoint getLifePoint(DevicePointsZH8iEntity entity) {
        return entity.lifePoint;
    }

    public static boolean isReservationEnabled(DevicePointsZH8iEntity entity) {
        return entity.isReservation;
    }

    public static void setLifePoint(DevicePointsZH8iEntity entity, XLinkDataPoint lifePoint) {
        entity.lifePoint = lifePoint;
    }

    /**
     * Maps the error byte in point 38 to a message in mErrorMessage. Codes 1 to 18 each have a
     * text; 0 or any other value sets it to null.
     */
    private void treatError() {
        byte errorBits = getDataPointForIndex(38).getAsByte();
        switch (errorBits) {
            case 1:
                mErrorMessage = "40min\u957f\u65f6\u95f4\u71c3\u70e7\u62a5\u8b66";
                break;
            case 2:
                mErrorMessage = "CO\u62a5\u8b66";
                break;
            case 3:
                mErrorMessage = "CH4\u62a5\u8b66";
                break;
            case 4:
                mErrorMessage = "EP\u6545\u969c\uff08\u5faa\u73af\u6c34\u6cf5\u542f\u52a8\u5f02\u5e38\uff09";
                break;
            case 5:
                mErrorMessage = "\u4e3b\u63a7\u677f\u4e0e\u663e\u793a\u677f\u901a\u4fe1\u5f02\u5e38";
                break;
            case 6:
                mErrorMessage = "\u73af\u5883\u6e29\u5ea6\u4f20\u611f\u5668\u5f02\u5e38 E7";
                break;
            case 7:
                mErrorMessage = "EEPROM\u6570\u636e\u5f02\u5e38 EE";
                break;
            case 8:
                mErrorMessage = "\u706b\u7130\u68c0\u6d4b\u7535\u8def\u5f02\u5e38\u6216\u610f\u5916\u7184\u706b E2";
                break;
            case 9:
                mErrorMessage = "\u51fa\u6c34\u6e29\u5ea6\u5f02\u5e38 E1";
                break;
            case 10:
                mErrorMessage = "75\u5ea6\u8fde\u7eed10S \u621680\u5ea6\u8fde\u7eed5S E4";
                break;
            case 11:
                mErrorMessage = "\u8d85\u6e29 E5";
                break;
            case 12:
                mErrorMessage = "\u7535\u78c1\u9600\u9a71\u52a8\u7535\u8def\u5f02\u5e38 E6";
                break;
            case 13:
                mErrorMessage = "\u98ce\u538b\u5f00\u5173\u68c0\u6d4b\u7535\u8def\u5f02\u5e38 E8";
                break;
            case 14:
                mErrorMessage = "\u8c03\u6c34\u9600\u5f02\u5e38 E9";
                break;
            case 15:
                mErrorMessage = "\u8fdb\u6c34\u6e29\u5ea6\u4f20\u611f\u5668\u5f02\u5e38 E3";
                break;
            case 16:
                mErrorMessage = "\u71c3\u70e7\u5ba4\u4fa7\u8fb9\u6e29\u5ea6\u5f02\u5e38 EA";
                break;
            case 17:
                mErrorMessage = "\u706b\u7130\u6ea2\u51fa\u5f02\u5e38 Eb";
                break;
            case 18:
                mErrorMessage = "\u98ce\u673a\u5f02\u5e38 E0";
                break;
            default:
                mErrorMessage = null;
                break;
        }
    }

    /**
     * Builds the reservation lists from points 20 to 33. Points 20 and 21 hold open bits. The
     * weekday slots on points 23 to 29 use point 20 bits 1 to 7, and the four slots on points 30
     * to 33 use point 21 bits 0 to 3.
     */
    private void treatOrder() {
        XLinkDataPoint orderEveryDayPoint1 = getDataPointForIndex(20);
        XLinkDataPoint orderEveryDayPoint2 = getDataPointForIndex(21);

        // Not read from the device: a locally built UINT point at index 22 with a fixed value. It
        // is paired below with bit 0 of point 20 to form the heat-all-day entry.
        XLinkDataPoint orderSun = new XLinkDataPoint(22, DataPointValueType.UINT);
        orderSun.setValue(5947);

        XLinkDataPoint orderMon = getDataPointForIndex(23);
        XLinkDataPoint orderTue = getDataPointForIndex(24);
        XLinkDataPoint orderWed = getDataPointForIndex(25);
        XLinkDataPoint orderThu = getDataPointForIndex(26);
        XLinkDataPoint orderFri = getDataPointForIndex(27);
        XLinkDataPoint orderSat = getDataPointForIndex(28);
        XLinkDataPoint orderSun2 = getDataPointForIndex(29);
        XLinkDataPoint everyDay1 = getDataPointForIndex(30);
        XLinkDataPoint everyDay2 = getDataPointForIndex(31);
        XLinkDataPoint everyDay3 = getDataPointForIndex(32);
        XLinkDataPoint everyDay4 = getDataPointForIndex(33);

        mReservationList.clear();
        mUnsetReservationList.clear();

        List<ReservationEntity> list = new ArrayList<>();
        list.add(new ReservationEntity(orderEveryDayPoint1, orderMon, 1));
        list.add(new ReservationEntity(orderEveryDayPoint1, orderTue, 2));
        list.add(new ReservationEntity(orderEveryDayPoint1, orderWed, 3));
        list.add(new ReservationEntity(orderEveryDayPoint1, orderThu, 4));
        list.add(new ReservationEntity(orderEveryDayPoint1, orderFri, 5));
        list.add(new ReservationEntity(orderEveryDayPoint1, orderSat, 6));
        list.add(new ReservationEntity(orderEveryDayPoint1, orderSun2, 7));
        list.add(new ReservationEntity(orderEveryDayPoint2, everyDay1, 0));
        list.add(new ReservationEntity(orderEveryDayPoint2, everyDay2, 1));
        list.add(new ReservationEntity(orderEveryDayPoint2, everyDay3, 2));
        list.add(new ReservationEntity(orderEveryDayPoint2, everyDay4, 3));

        // Slots whose start and end are all zero go to the unset list. All others, open or closed,
        // go to the list that is sorted next.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isUnset()) {
                mUnsetReservationList.add(list.get(i));
            } else {
                mReservationList.add(list.get(i));
            }
        }

        // Sorts by start time in minutes from midnight, e.g. 06:30 gives 6*60+30 = 390 and sorts
        // before 07:00 at 420. End times do not affect the order, and ties keep their list order
        // because Collections.sort is stable.
        Collections.sort(mReservationList, new Comparator<ReservationEntity>() {
            @Override
            public int compare(ReservationEntity o1, ReservationEntity o2) {
                return o1.mStartHour * 60 + o1.mStartMin - (o2.mStartHour * 60 + o2.mStartMin);
            }
        });

        // Inserted after sorting so it always stays first. Its open flag is bit 0 of point 20, and
        // its times come from the fixed value above, not from the device.
        mReservationList.add(0, new ReservationEntity(orderEveryDayPoint1, orderSun, 0));
        if (mReservationList != null && mReservationList.get(0).isOpen) {
            isHeatAllDay = true;
        } else {
            isHeatAllDay = false;
        }
    }

    /**
     * Decodes the function switch byte of point 16. When the power bit (value 1) is clear, the
     * byte is zeroed before the other bits are read. Every mode flag then reads false, while
     * isHighTempUnlock reads true.
     */
    private void treatSwitch() {
        byte bits = getDataPointForIndex(16).getAsByte();
        isPower = (bits & 1) == 1;
        bits = (byte) (isPower ? bits : 0);
        // Inverted sense: a clear bit value 2 means unlocked. For example, byte 0x03 with power on
        // gives 3 & 2 = 2, shifted to 1, so the flag is false.
        isHighTempUnlock = ((((bits) & 2) >> 1) == 0);
        isComfortableBath = ((((bits) & 4) >> 2) == 1);
        // These masks match the switch methods: 4 comfortable bath, 8 immediate hot, 0x10 bathtub,
        // 0x20 waterfall bath, 0x40 reservation.
        isImmediatelyHot = ((((bits) & 8) >> 3) == 1);
        isBathtub = ((((bits) & 0x10) >> 4) == 1);
        isWaterfallBath = ((((bits) & 0x20) >> 5) == 1);
        isReservation = ((((bits) & 0x40) >> 6) == 1);
    }

    /**
     * Copies points 4, 5 and 6 into the in, out and environment temperature fields, point 18 into
     * mDiffTemp and point 19 into mKeepTime.
     */
    private void treatTemp() {
        mWaterTempIn = getDataPointForIndex(4).getAsByte();
        mWaterTempOut = getDataPointForIndex(5).getAsByte();
        mWaterTempEnv = getDataPointForIndex(6).getAsByte();
        // 如果产生过改变水温的动作，在设置时才用户设置的水温直接用 lifePoint表示，后台获取的水温在缓存点里
        XLinkDataPoint point = lifePoint == null ? getDataPointForIndex(8) : lifePoint;
        mWaterTempHeater = point.getAsByte();

        mDiffTemp = getDataPointForIndex(18).getAsByte();

        mKeepTime = getDataPointForIndex(19).getAsByte();
    }

    public byte getDiffTemp() {
        return mDiffTemp;
    }

    public byte getKeepTime() {
        return mKeepTime;
    }

    /**
     * A pending local change to point 8 in mChangeArray takes precedence over the value decoded by
     * treatData.
     */
    public byte getWaterTempHeater() {
        byte value = mWaterTempHeater;
        XLinkDataPoint point = mChangeArray.get(8);
        if (point != null) {
            value = point.getAsByte();
        }
        return value;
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
     * Writes go through updateObject on the point itself. getDiffTemp and getKeepTime keep
     * returning the decoded values until the next treatData.
     */
    public void setDiffTemp(byte diffTemp) {
        XLinkDataPoint point = getDataPointForIndex(18);
        updateObject(point, diffTemp);
    }

    public void setKeepTime(byte keepTime) {
        XLinkDataPoint point = getDataPointForIndex(19);
        updateObject(point, keepTime);
    }

    /**
     * For the virtual device (id 0) the incoming list is not read. Local edits from mChangeArray
     * are copied into mLinkDataPoints by index, replacing earlier values, and treatData is rerun
     * so the screen follows the edits. Real devices go through the base class.
     */
    @Override
    public void setNewData(List<XLinkDataPoint> dataPoints) {
        if (mXDevice.getDeviceId() == 0) {
            // 虚拟设备：把本地修改过的数据点直接写入
            for (int i = 0; i < mChangeArray.size(); i++) {
                XLinkDataPoint dataPoint = mChangeArray.valueAt(i);
                mLinkDataPoints.put(dataPoint.getIndex(), dataPoint);
            }
            treatData();
        } else {
            super.setNewData(dataPoints);
        }
    }

    public void setVcooDatas(ArrayList<VcooDeviceDataPoint> datapoints, boolean isOnline, DeviceListBean.ListBean vcooDevice) {
        // isOnline is stored before the empty check. An empty list still updates the online state
        // but leaves deviceListBean, deviceId and all decoded fields untouched.
        this.isOnline = isOnline;
        if (datapoints.size() == 0) {
            return;
        }
        this.deviceListBean = vcooDevice;
        // A null vcooDevice gives deviceId "0", as setVirtualData relies on.
        this.deviceId = vcooDevice == null ? "0" : vcooDevice.deviceId;
        this.dataPointList = datapoints;
        isVcoo = true;
        // Points 4 to 40, except 7, are rebuilt from the list by index with the same types the
        // virtual constructor uses, so treatData reads them the same way.
        addVirtualPointV2(4, DataPointValueType.BYTE, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 4)));
        addVirtualPointV2(5, DataPointValueType.BYTE, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 5)));
        addVirtualPointV2(6, DataPointValueType.BYTE, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 6)));
        addVirtualPointV2(8, DataPointValueType.BYTE, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 8)));
        addVirtualPointV2(9, DataPointValueType.SHORT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 9)));
        addVirtualPointV2(10, DataPointValueType.SHORT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 10)));
        addVirtualPointV2(11, DataPointValueType.SHORT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 11)));
        addVirtualPointV2(12, DataPointValueType.SHORT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 12)));
        addVirtualPointV2(13, DataPointValueType.SHORT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 13)));
        addVirtualPointV2(14, DataPointValueType.SHORT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 14)));
        addVirtualPointV2(16, DataPointValueType.BYTE, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 16)));
        addVirtualPointV2(17, DataPointValueType.BYTE, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 17)));
        addVirtualPointV2(18, DataPointValueType.BYTE, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 18)));
        addVirtualPointV2(19, DataPointValueType.BYTE, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 19)));
        addVirtualPointV2(20, DataPointValueType.BYTE, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 20)));
        addVirtualPointV2(21, DataPointValueType.BYTE, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 21)));
        addVirtualPointV2(22, DataPointValueType.INT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 22)));
        addVirtualPointV2(23, DataPointValueType.INT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 23)));
        addVirtualPointV2(24, DataPointValueType.INT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 24)));
        addVirtualPointV2(25, DataPointValueType.INT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 25)));
        addVirtualPointV2(26, DataPointValueType.INT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 26)));
        addVirtualPointV2(27, DataPointValueType.INT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 27)));
        addVirtualPointV2(28, DataPointValueType.INT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 28)));
        addVirtualPointV2(29, DataPointValueType.INT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 29)));
        addVirtualPointV2(30, DataPointValueType.INT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 30)));
        addVirtualPointV2(31, DataPointValueType.INT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 31)));
        addVirtualPointV2(32, DataPointValueType.INT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 32)));
        addVirtualPointV2(33, DataPointValueType.INT, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 33)));
        addVirtualPointV2(34, DataPointValueType.BYTE, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 34)));
        addVirtualPointV2(35, DataPointValueType.BYTE, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 35)));
        addVirtualPointV2(36, DataPointValueType.BYTE, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 36)));
        addVirtualPointV2(37, DataPointValueType.BYTE, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 37)));
        addVirtualPointV2(38, DataPointValueType.BYTE, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 38)));
        addVirtualPointV2(15, DataPointValueType.BYTE, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 15)));
        addVirtualPointV2(39, DataPointValueType.BYTE, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 39)));
        addVirtualPointV2(40, DataPointValueType.STRING, (BaseVcooPointCode.getYunZhiYiValueByIndex(datapoints, 40)));
        treatData();
    }

    /**
     * Marks the entity online as a virtual Vcoo device and registers 96 keyed entries with indexes
     * 0 to 95. All hold "0" except the last, which holds "1". It then passes dataPointList to
     * setVcooDatas with a null device.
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
        addVcooVirtualPointForYunZhiYi(20, "order_switch", "0");
        addVcooVirtualPointForYunZhiYi(21, "order_switch2", "0");
        addVcooVirtualPointForYunZhiYi(22, "order1", "0");
        addVcooVirtualPointForYunZhiYi(23, "order2", "0");
        addVcooVirtualPointForYunZhiYi(24, "order3", "0");
        addVcooVirtualPointForYunZhiYi(25, "order4", "0");
        addVcooVirtualPointForYunZhiYi(26, "order5", "0");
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
        addVcooVirtualPointForYunZhiYi(37, "priority", "0");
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
     * Applies the target heater temperature locally at once and schedules the device write. On one
     * product with comfortable bath active, that mode is switched off first. This cannot recurse,
     * because switchComfortableBath only calls back here while comfortable bath is off.
     */
    public void setWaterTempHeater(byte temp, long delayMillis) {
        if (isComfortableBath && mXDevice.getProductId().equals("169c56b63ecb07d1169c56b63ecb7601")) {
            switchComfortableBath();
        }
        // lifePoint holds the new value until MyHandler sends it and clears it; treatTemp shows it
        // in the meantime.
        lifePoint = DataPointUtil.updateObject(getDataPointForIndex(8), temp);
        mWaterTempHeater = temp;
        // Removing before reposting merges rapid changes. Three changes 300 ms apart with
        // delayMillis 1000 produce one send, 1000 ms after the last, carrying the last value.
        mCacheHandler.removeMessages(MESSAGE_WHAT_RESTORE_WATER_HEATER_TEMP);
        mCacheHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_RESTORE_WATER_HEATER_TEMP, delayMillis);
        // Both branches post a refresh event at once, so the UI updates before the delayed write.
        // The Vcoo branch first writes the new value into dataPointList under the key found for
        // lifePoint's index.
        if(DevicePointsZH8iEntity.this.isVcoo){
            ArrayList<VcooDeviceDataPoint> arrayList = DevicePointsZH8iEntity.this.dataPointList;
            String key = BaseVcooPointCode.getYunZhiYiKeyByIndex(arrayList, DevicePointsZH8iEntity.this.lifePoint.getIndex());
            BaseVcooPointCode.changeDataPoint(arrayList, key, DevicePointsZH8iEntity.this.lifePoint.getValue().toString());
            EventBus.getDefault().post(new VcooEventDataPointEntity(DevicePointsZH8iEntity.this.dataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
        }else{
            EventBus.getDefault().post(new EventDataPointsEntity(getDataPointToList(), true, "Event_Points_Refresh"));
        }
    }

    /**
     * Bathtub mode (mask 16) is refused while immediate hot is on or a reservation is executing; a
     * conflict toast is shown instead.
     */
    public void switchBathtub() {
        if (isImmediatelyHot || isOrderExecuting) {
            ToastUtils.INSTANCE.showToast(activity, R.string.toast_conflict);
            return;
        }
        updateByteBit(getDataPointForIndex(16), !isBathtub, 16);
    }

    /**
     * Turning comfortable bath on first picks a target from the environment temperature: at or
     * below 10 gives 46, 15 gives 45, 20 gives 44, 25 gives 42, 28 gives 40, 30 gives 38, and
     * above 30 gives 36. For example, 18 gives 44. Turning it off leaves the temperature as it is.
     */
    public void switchComfortableBath() {
        if (!isComfortableBath) {
            if (DevicePointsZH8iEntity.this.mWaterTempEnv <= 10) {
                setWaterTempHeater((byte) 46, 1000);//记忆目标温度的生效时间为点击后的1s
            } else if (DevicePointsZH8iEntity.this.mWaterTempEnv <= 15) {
                setWaterTempHeater((byte) 45, 1000);
            } else if (DevicePointsZH8iEntity.this.mWaterTempEnv <= 20) {
                setWaterTempHeater((byte) 44, 1000);
            } else if (DevicePointsZH8iEntity.this.mWaterTempEnv <= 25) {
                setWaterTempHeater((byte) 42, 1000);
            } else if (DevicePointsZH8iEntity.this.mWaterTempEnv <= 28) {
                setWaterTempHeater((byte) 40, 1000);
            } else if (DevicePointsZH8iEntity.this.mWaterTempEnv <= 30) {
                setWaterTempHeater((byte) 38, 1000);
            } else {
                setWaterTempHeater((byte) 36, 1000);
            }
        }
        // Mask 4 toggles comfortable bath. isComfortableBath itself only changes at the next
        // treatData.
        updateByteBit(getDataPointForIndex(16), !isComfortableBath, 4);

    }

    /**
     * 高温解锁
     */
    public void switchHighTempUnlock() {
        updateByteBit(getDataPointForIndex(16), !isHighTempUnlock, 2);
    }

    /**
     * Turning immediate hot on first writes false to bathtub mask 16, so the two modes are not
     * requested together. Turning it off leaves bathtub as it is.
     */
    public void switchImmediatelyHot() {
        if (!isImmediatelyHot) {
            updateByteBit(getDataPointForIndex(16), false, 16);
        }
        updateByteBit(getDataPointForIndex(16), !isImmediatelyHot, 8);
    }

    /**
     * Sets the base-class isSwitchPower flag before toggling mask 1, the power bit read by
     * treatSwitch.
     */
    public void switchPower() {
        isSwitchPower = true;
        updateByteBit(getDataPointForIndex(16), !isPower, 1);
    }

    /**
     * Finds the first open entry in mReservationList, counting the heat-all-day entry at position
     * 0. Turning the switch on is refused with a toast when no entry is open; turning it off is
     * always allowed. Mask 64 matches the 0x40 bit in treatSwitch.
     */
    public void switchReservation() {
        int i = 0;
        while (i < mReservationList.size() && !mReservationList.get(i).isOpen) {
            i++;
        }
        // 没有任何已开启的预约时，不允许打开预约开关
        if (i >= mReservationList.size() && !isReservation) {
            ToastUtils.INSTANCE.showToast(activity, "您还未开启任一预约，无法启动预约开关");
            return;
        }
        updateByteBit(getDataPointForIndex(16), !isReservation, 64);
    }

    public void switchWaterfallBath() {
        updateByteBit(getDataPointForIndex(16), !isWaterfallBath, 32);
    }

    /**
     * Rebuilds every derived field from the current points. Each step reads points directly, and
     * later user actions read the results: switchReservation needs the lists from treatOrder, and
     * the switch methods need the flags from treatSwitch.
     */
    @Override
    public void treatData() {
        // Passes the byte of point 37 and the value 40 to the base-class initControllable before
        // any decoding.
        initControllable(getDataPointForIndex(37).getAsByte(), 40);
        treatError();
        treatSwitch();
        treatTemp();
        treatOrder();
        byte typeBits = getDataPointForIndex(34).getAsByte();
        XLinkDataPoint point1 = getDataPointForIndex(35);
        XLinkDataPoint point2 = getDataPointForIndex(36);
        // Bit 0 of point 34 marks tub one open and bit 1 tub two, e.g. 2 gives tub one closed and
        // tub two open.
        mBathtub1 = new BathtubEntity((byte) ((byte) point1.getValue() & 0xFF), (byte) (typeBits & 1) == 1, true);
        mBathtub2 = new BathtubEntity((byte) ((byte) point2.getValue() & 0xFF), (byte) (typeBits >> 1 & 1) == 1, false);

        mSurplusWater = getDataPointForIndex(17).getAsByte();
        // The casts keep the raw 16-bit value, so readings above 32767 stay negative shorts.
        mWaterCurrent = (short) ((short)getDataPointForIndex(11).getValue() & 0xFFFF);
        mWaterTotal = (short) ((short)getDataPointForIndex(12).getValue() & 0xFFFF);

        mGasCurrent = (short) ((short)getDataPointForIndex(13).getValue() & 0xFFFF);
        mGasTotal = (short) ((short)getDataPointForIndex(14).getValue() & 0xFFFF);
        ch4 = (short) ((short)getDataPointForIndex(9).getValue() & 0xFFFF);
        co = (short) ((short)getDataPointForIndex(10).getValue() & 0xFFFF);

        // Point 39 packs running flags: bit 0 water flow, 1 fan, 2 fire, 3 water pump, 4
        // reservation executing. For example, 0x13 sets water flow, fan and executing.
        XLinkDataPoint orderExecutingPoint = getDataPointForIndex(39);
        isWaterFlowRunning = (((byte) orderExecutingPoint.getValue() >> 0) & 1) == 1;
        isFanRunning = (((byte) orderExecutingPoint.getValue() >> 1) & 1) == 1;
        isFireRunning = (((byte) orderExecutingPoint.getValue() >> 2) & 1) == 1;
        isWaterPumpRunning = (((byte) orderExecutingPoint.getValue() >> 3) & 1) == 1;
        isOrderExecuting = (((byte) orderExecutingPoint.getValue() >> 4) & 1) == 1;

    }

    /**
     * One tub as decoded by treatData. isBathtubOne selects point 35 and open mask 1, or point 36
     * and open mask 2.
     */
    public class BathtubEntity {
        public boolean isBathtubOne;
        public boolean isOpen;
        public byte mBathtubWater;

        public BathtubEntity(byte mBathtubWater, boolean isOpen, boolean isBathtubOne) {
            this.mBathtubWater = mBathtubWater;
            this.isOpen = isOpen;
            this.isBathtubOne = isBathtubOne;
        }

        /**
         * A tub counts as unset when it is closed and its water amount is below 1.
         */
        public boolean isUnset() {
            return !isOpen && mBathtubWater < 1;
        }

        public void setBathtubWater(byte water) {
            // Writes the water amount to point 35 for tub one or 36 for tub two; mBathtubWater
            // keeps its old value until the next treatData.
            updateObject(getDataPointForIndex(isBathtubOne ? 35 : 36), water);
        }

        public void switchOpen() {
            // Point 34 is zeroed first, so at most one tub bit is requested. With tub two open
            // (2), opening tub one leaves 1. Closing writes 0, which also closes the other tub.
            DevicePointsZH8iEntity.this.getDataPointForIndex(34).setValue((byte) 0);
            if (!isOpen) {//此时未开启，开启它需要设置为浴缸模式
                updateByteBit(getDataPointForIndex(34), true, isBathtubOne ? 1 : 2);
            } else {
                updateObject(getDataPointForIndex(34), (byte) 0);
            }
        }
    }

    /**
     * One time slot. mDataPoint holds the packed times, and mSwitchPoint with mSwitchSHIFT gives
     * its open bit.
     */
    public class ReservationEntity implements Serializable, Cloneable {
        public int mEndHour;
        public int mEndMin;
        public XLinkDataPoint mDataPoint;
        public int mStartHour;
        public int mStartMin;
        public int mSwitchSHIFT;
        public XLinkDataPoint mSwitchPoint;
        public boolean isOpen;

        public ReservationEntity(XLinkDataPoint point1, XLinkDataPoint point2, int shift) {
            mSwitchPoint = point1;
            mDataPoint = point2;
            mSwitchSHIFT = shift;
            // isOpen is the bit at mSwitchSHIFT of the switch byte; a null switch point leaves it
            // false.
            if (point1 != null) {
                isOpen = (((byte) point1.getValue() >> mSwitchSHIFT) & 1) == 1;
            }
            if (mDataPoint != null) {

                // Times are packed one byte each, start hour highest: 102631424 (0x061E0800)
                // decodes to 06:30 to 08:00. A null data point leaves every time at 0, which
                // isUnset treats as unset.
                int mTime = (int) mDataPoint.getValue();
                mStartHour = (mTime >> 24) & 0xFF;
                mStartMin = (mTime >> 16) & 0xFF;
                mEndHour = (mTime >> 8) & 0xFF;
                mEndMin = mTime & 0xFF;
            }
        }

        /**
         * Re-derives times and open state from the two points, so field values changed after
         * construction are not carried over.
         */
        @Override
        public Object clone() {
            return new ReservationEntity(mSwitchPoint, mDataPoint, mSwitchSHIFT);
        }

        /**
         * Compares the slot bit, data point index, open state and times, but not the switch point
         * index.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ReservationEntity) {
                ReservationEntity entity = (ReservationEntity) obj;
                return mSwitchSHIFT == entity.mSwitchSHIFT &&
                        mDataPoint.getIndex() == entity.mDataPoint.getIndex() &&
                        isOpen == entity.isOpen &&
                        mStartHour == entity.mStartHour &&
                        mStartMin == entity.mStartMin &&
                        mEndHour == entity.mEndHour &&
                        mEndMin == entity.mEndMin;
            } else {
                return false;
            }
        }

        /**
         * Two-digit formatting, e.g. 6 and 5 give "06:05".
         */
        public String getEndTime() {
            return String.format(Locale.getDefault(), "%02d:%02d", mEndHour, mEndMin);
        }

        public String getStartTime() {
            return String.format(Locale.getDefault(), "%02d:%02d", mStartHour, mStartMin);
        }

        /**
         * All four fields zero, i.e. 00:00 to 00:00, marks an unset slot; treatOrder moves such
         * slots to mUnsetReservationList.
         */
        public boolean isUnset() {
            return mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0;
        }

        public void setOpen() {
            // Only flips the bit when the slot is closed, so repeated calls do not toggle it back.
            if (!isOpen) {
                switchOpen();
            }
        }

        public void setTime(int startHour, int startMinute, int endHour, int endMinute) {
            // Accepts 00:00 to 00:00, which clears the slot, or any range whose start and end
            // differ. Equal non-zero times such as 08:00 to 08:00 show an error toast and change
            // nothing. Fields are clamped to 0..23 and 0..59 only after this check.
            if ((startHour == endHour && startMinute == endMinute && startHour == 0 && startMinute == 0) || (startHour != endHour) || startMinute != endMinute) {
                // An unset slot is opened before its new time is stored.
                if (isUnset()) {//目标是未设置时间，开启
                    switchOpen();
                }
                if (startHour < 0) {
                    startHour = 0;
                } else if (startHour > 23) {
                    startHour = 23;
                }
                mStartHour = startHour;
                if (startMinute < 0) {
                    startMinute = 0;
                } else if (startMinute > 59) {
                    startMinute = 59;
                }
                mStartMin = startMinute;
                if (endHour < 0) {
                    endHour = 0;
                } else if (endHour > 23) {
                    endHour = 23;
                }
                mEndHour = endHour;
                if (endMinute < 0) {
                    endMinute = 0;
                } else if (endMinute > 59) {
                    endMinute = 59;
                }
                mEndMin = endMinute;
                // All-zero times close an open slot; any other time opens it.
                if (startHour == 0 && startMinute == 0 && endHour == 0 && endMinute == 0) {//目标是未设置，关闭
                    if (isOpen) {
                        switchOpen();
                    }
                } else {
                    setOpen();
                }
                // Masking keeps each field to one byte for packing; after clamping the values are
                // already in range.
                mStartHour = mStartHour & 0xFF;
                mStartMin = mStartMin & 0xFF;
                mEndHour = mEndHour & 0xFF;
                mEndMin = mEndMin & 0xFF;
                // Packs start hour, start minute, end hour and end minute into one int, e.g. 06:30
                // to 08:00 gives 102631424.
                int totalTime = mStartHour << 24 | mStartMin << 16 | mEndHour << 8 | mEndMin;
                updateObject(mDataPoint, totalTime);
                // Also writes a new point 22 whose value is this slot's bit, 1 << (index - 23):
                // index 23 gives 1, 33 gives 1024, and any other index gives 0.
                XLinkDataPoint dataPoint = new XLinkDataPoint(22, DataPointValueType.UINT);
                int dataPointValue = 0;
                switch (mDataPoint.getIndex()) {
                    case 23:
                        dataPointValue = 1;
                        break;
                    case 24:
                        dataPointValue = 2;
                        break;
                    case 25:
                        dataPointValue = 4;
                        break;
                    case 26:
                        dataPointValue = 8;
                        break;
                    case 27:
                        dataPointValue = 16;
                        break;
                    case 28:
                        dataPointValue = 32;
                        break;
                    case 29:
                        dataPointValue = 64;
                        break;
                    case 30:
                        dataPointValue = 128;
                        break;
                    case 31:
                        dataPointValue = 256;
                        break;
                    case 32:
                        dataPointValue = 512;
                        break;
                    case 33:
                        dataPointValue = 1024;
                        break;
                    default:
                        break;
                }
                updateObject(dataPoint, dataPointValue);
            } else {
                mPersenter.mView.showShortToast(R.string.toast_reservation_error);
            }
        }

        /**
         * Vcoo variant of setTime with the same check, clamping, packing and slot bit. It also
         * records both values in dataPointList and sends them together, then opens or closes the
         * slot afterwards rather than before. wasUnset is captured before the fields change,
         * because isUnset reads those fields.
         */
        public void setTimeV2(int startHour, int startMinute, int endHour, int endMinute) {
            if ((startHour == endHour && startMinute == endMinute && startHour == 0 && startMinute == 0) || (startHour != endHour) || startMinute != endMinute) {
                boolean wasUnset = isUnset();
                if (startHour < 0) {
                    startHour = 0;
                } else if (startHour > 23) {
                    startHour = 23;
                }
                mStartHour = startHour;
                if (startMinute < 0) {
                    startMinute = 0;
                } else if (startMinute > 59) {
                    startMinute = 59;
                }
                mStartMin = startMinute;
                if (endHour < 0) {
                    endHour = 0;
                } else if (endHour > 23) {
                    endHour = 23;
                }
                mEndHour = endHour;
                if (endMinute < 0) {
                    endMinute = 0;
                } else if (endMinute > 59) {
                    endMinute = 59;
                }
                mEndMin = endMinute;
                startHour = startHour & 0xFF;
                startMinute = startMinute & 0xFF;
                endHour = endHour & 0xFF;
                endMinute = endMinute & 0xFF;
                int totalTime = startHour << 24 | startMinute << 16 | endHour << 8 | endMinute;
                updateObject(mDataPoint, totalTime);
                XLinkDataPoint dataPoint = new XLinkDataPoint(22, DataPointValueType.UINT);
                int dataPointValue = 0;
                switch (mDataPoint.getIndex()) {
                    case 23:
                        dataPointValue = 1;
                        break;
                    case 24:
                        dataPointValue = 2;
                        break;
                    case 25:
                        dataPointValue = 4;
                        break;
                    case 26:
                        dataPointValue = 8;
                        break;
                    case 27:
                        dataPointValue = 16;
                        break;
                    case 28:
                        dataPointValue = 32;
                        break;
                    case 29:
                        dataPointValue = 64;
                        break;
                    case 30:
                        dataPointValue = 128;
                        break;
                    case 31:
                        dataPointValue = 256;
                        break;
                    case 32:
                        dataPointValue = 512;
                        break;
                    case 33:
                        dataPointValue = 1024;
                        break;
                    default:
                        break;
                }

                updateObject(dataPoint, dataPointValue);

                ArrayList<VcooDeviceDataPoint> arrayList = DevicePointsZH8iEntity.this.dataPointList;
                // Mirrors both values into dataPointList under the keys found for the slot's index
                // and for index 22, so a later refresh shows them.
                BaseVcooPointCode.changeDataPoint(arrayList, BaseVcooPointCode.getYunZhiYiKeyByIndex(arrayList, mDataPoint.getIndex()), String.valueOf(totalTime));
                BaseVcooPointCode.changeDataPoint(arrayList, BaseVcooPointCode.getYunZhiYiKeyByIndex(arrayList, dataPoint.getIndex()), String.valueOf(dataPointValue));
                HashMap<String, String> map = new HashMap<>();
                String startTimeKey = BaseVcooPointCode.getYunZhiYiKeyByIndex(DevicePointsZH8iEntity.this.dataPointList, mDataPoint.getIndex());
                String openKey = BaseVcooPointCode.getYunZhiYiKeyByIndex(DevicePointsZH8iEntity.this.dataPointList, dataPoint.getIndex());
                map.put(startTimeKey, String.valueOf(totalTime));
                map.put(openKey, String.valueOf(dataPointValue));
                // A virtual Vcoo device only posts a refresh event; any other device sends both
                // keys in one JSON message with the "updateDataPoint" action.
                if(DevicePointsZH8iEntity.this.isVcooVirtual){
                    EventBus.getDefault().post(new VcooEventDataPointEntity(DevicePointsZH8iEntity.this.dataPointList, "Vcoo_Event_Points_Refresh", true, DevicePointsZH8iEntity.this.deviceId));
                }else{
                    activity.isVcooCloudDevice = false;
                    activity.sendData(deviceId, GsonUtils.toJson(map),"updateDataPoint");//同时下发两个功能点
                }

                if (wasUnset) {//目标是未设置时间，开启
                    switchOpen();
                }
                if (startHour == 0 && startMinute == 0 && endHour == 0 && endMinute == 0) {//目标是未设置，关闭
                    if (isOpen) {
                        switchOpen();
                    }
                } else {
                    setOpen();
                }
            } else {
                mPersenter.mView.showShortToast(R.string.toast_reservation_error);
            }
        }

        /**
         * Toggles this slot's open bit. When closing, if any other entry in mReservationList
         * (including the heat-all-day one) is open, only this bit flips. Entries count as other
         * when their shift or switch point index differs. Closing the last open slot also turns
         * the reservation switch off first when it is on.
         */
        public void switchOpen() {
            if (isOpen) {
                for (int i = 0; i < mReservationList.size(); i++) {
                    if (mReservationList.get(i).mSwitchSHIFT != mSwitchSHIFT || mReservationList.get(i).mSwitchPoint.getIndex() != mSwitchPoint.getIndex()) {
                        if (mReservationList.get(i).isOpen) {
                            updateByteBit(mSwitchPoint, !isOpen, 1 << mSwitchSHIFT);
                            return;
                        }
                    }
                }
                if (isReservationEnabled(DevicePointsZH8iEntity.this)) {
                    switchReservation();
                }
            }
            updateByteBit(mSwitchPoint, !isOpen, 1 << mSwitchSHIFT);
        }

        @Override
        public String toString() {
            // Includes both points, so it requires both to be non-null.
            return "ReservationEntity{mSwitchPoint=" + mSwitchPoint.toString() +
                    ", mDataPoint=" + mDataPoint.toString() +
                    ", mSwitchSHIFT=" + mSwitchSHIFT +
                    ", isOpen=" + isOpen +
                    ", mStartHour=" + mStartHour +
                    ", mStartMin=" + mStartMin +
                    ", mEndHour=" + mEndHour +
                    ", mEndMin=" + mEndMin +
                    '}';
        }
    }

    /**
     * Holds the entity through a WeakReference, so a pending delayed message does not keep it
     * reachable; bound to the main looper.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<DevicePointsZH8iEntity> mEntity;

        public MyHandler(DevicePointsZH8iEntity entity) {
            super(Looper.getMainLooper());
            mEntity = new WeakReference<>(entity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Ignores the message once the entity has been collected or has no change array.
            if (mEntity.get() == null || mEntity.get().mChangeArray == null) {
                return;
            }
            List<XLinkDataPoint> dataPointList = new ArrayList<>();
            switch (msg.what) {
                case MESSAGE_WHAT_RESTORE_WATER_HEATER_TEMP:
                    // Sends the temperature held in lifePoint, then clears lifePoint so later
                    // device values are shown.
                    dataPointList.add(getLifePoint(mEntity.get()));
                    // Vcoo devices get a one-key map holding the lifePoint value; others send
                    // lifePoint through the presenter as a one-element list.
                    if(mEntity.get().isVcoo){
                        HashMap<String, String> map = new HashMap<>();
                        map.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(mEntity.get().dataPointList, DevicePointsZH8iEntity.getLifePoint(mEntity.get()).getIndex()), getLifePoint(mEntity.get()).getValue().toString());
                        mEntity.get().sendYunZhiYiData(map, mEntity.get().deviceId);
                    }else {
                        mEntity.get().mPersenter.updateDeviceDataPoints(mEntity.get().mXDevice, dataPointList);

                    }
                    // Clearing last lets treatTemp fall back to device point 8 on the next decode.
                    setLifePoint(mEntity.get(), null);
                    break;
                case MESSAGE_WHAT_ADD_DATAPOINT:
                    setLifePoint(mEntity.get(), null);
                    if(mEntity.get().isVcoo){
                        HashMap<String, String> map = new HashMap<>();
                        map.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(mEntity.get().dataPointList, DevicePointsZH8iEntity.getLifePoint(mEntity.get()).getIndex()), getLifePoint(mEntity.get()).getValue().toString());
                        mEntity.get().sendYunZhiYiData(map, mEntity.get().deviceId);
                    }else{
                        // Non-Vcoo path asks the presenter to fetch points, then passes
                        // dataPointList, which is still empty in this case.
                        mEntity.get().mPersenter.getDeviceDataPoints(mEntity.get().mXDevice);
                        mEntity.get().mPersenter.updateDeviceDataPoints(mEntity.get().mXDevice, dataPointList);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
