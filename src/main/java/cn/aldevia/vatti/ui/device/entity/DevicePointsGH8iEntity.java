/*
 * Turns one water heater's indexed data points into readable fields and writes user actions back
 * as point updates. treatData reads the points through getDataPointForIndex and decodes bit-packed
 * bytes into power, mode, error, running-status and bathtub fields, plus two lists of reservation
 * slots. The switch and set methods flip single bits or write whole values through the inherited
 * updateByteBit and updateObject, and they read flags left by the last treatData, so treatData
 * must run before them. A device whose id is 0 gets default points at construction, and setNewData
 * copies its own queued writes back into them.
 */
package cn.aldevia.vatti.ui.device.entity;

import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.BaseDevicePointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;

import com.blankj.utilcode.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class DevicePointsGH8iEntity extends BaseDevicePointsEntity implements Serializable {
    /**
     * Each constant is the index of one data point, used with getDataPointForIndex and
     * addVirtualPoint.
     */
    protected final static int POINT_WATER_TEMPERATURE_IN = 0X0004; // 进水温度--
    protected final static int POINT_WATER_TEMPERATURE_OUT = 0X0005;// 出水温度--
    protected final static int POINT_WATER_TEMPERATURE_ENV = 0X0006;// 环境温度--
    protected final static int POINT_WATER_TEMPERATURE_HEATER = 0X0008;// 设置温度--
    protected final static int POINT_WATER_CH4 = 0X0009;          //  甲烷--S
    protected final static int POINT_WATER_CO = 0X000A;           //  一氧化碳--S
    protected final static int POINT_WATER_CURRENT = 0X000B;      //  当前用水量--S
    protected final static int POINT_WATER_TOTAL = 0X000C;        //  累计用水量--S
    protected final static int POINT_GAS_CURRENT = 0X000D;        //  当前用气量--S
    protected final static int POINT_GAS_TOTAL = 0X000E;          //  总用气量--S
    protected final static int POINT_IS_POWER = 0X0010;           // 电源及功能开关
    protected final static int POINT_SURPLUS_WATER = 0X0011;      //  剩余用水量--
    protected final static int POINT_DIFF_TEMP = 0X0012;          //  温差--
    protected final static int POINT_KEEP_TIME = 0X0013;          //  保温时间--
    protected final static int POINT_BATHTUB = 0X0022;            // 泡浴模式开关
    protected final static int POINT_BATHTUB_1 = 0X0023;          // 泡浴模式 1号水箱余量--
    protected final static int POINT_BATHTUB_2 = 0X0024;          // 泡浴模式 2号水箱余量--
    protected final static int POINT_CONTROLLABLE = 0X0025;       // 可控状态
    protected final static int POINT_ERROR = 0X0026;              // 故障异常
    protected final static int POINT_RUNNING_STATUS = 0X0027;     // 水气联动运行状态
    protected final static int POINT_CONTROLLABLE_INFO = 0X0028;

    /**
     * Two bitmask bytes and twelve packed time points make up the reservation slots that
     * treatOrder decodes.
     */
    protected final static int POINT_ORDER_WEEK_1 = 0X0014;       // 预约周期1
    protected final static int POINT_ORDER_WEEK_2 = 0X0015;       // 预约周期2
    protected final static int POINT_ORDER_STATUS_1 = 0X0016;     // 预约时间段 默认
    protected final static int POINT_ORDER_TIME_1 = 0X0017;       // 预约时间段 1
    protected final static int POINT_ORDER_TIME_2 = 0X0018;       // 预约时间段 2
    protected final static int POINT_ORDER_TIME_3 = 0X0019;       // 预约时间段 3
    protected final static int POINT_ORDER_TIME_4 = 0X001A;       // 预约时间段 4
    protected final static int POINT_ORDER_TIME_5 = 0X001B;       // 预约时间段 5
    protected final static int POINT_ORDER_TIME_6 = 0X001C;       // 预约时间段 6
    protected final static int POINT_ORDER_TIME_7 = 0X001D;       // 预约时间段 7
    protected final static int POINT_ORDER_TIME_8 = 0X001E;       // 预约时间段 8
    protected final static int POINT_ORDER_TIME_9 = 0X001F;       // 预约时间段 9
    protected final static int POINT_ORDER_TIME_10 = 0X0020;      // 预约时间段 10
    protected final static int POINT_ORDER_TIME_11 = 0X0021;      // 预约时间段 11

    /**
     * Slots with a time or open flag, sorted by start time, with the fixed 00:00-23:59 entry
     * always at index 0; rebuilt on each treatOrder.
     */
    public List<ReservationEntity> mReservationList = new ArrayList<>();
    /**
     * Slots whose times are all zero and which are closed, kept in slot order; addReservation
     * takes its first element.
     */
    public List<ReservationEntity> mUnsetReservationList = new ArrayList<>();
    /**
     * Rebuilt on each treatData from the POINT_BATHTUB bits and the two level points.
     */
    public BathtubEntity mBathtub1;
    public BathtubEntity mBathtub2;

    /**
     * Read as raw 16-bit values, so a reading above 32767 shows up negative in these short fields.
     */
    public short mWaterTotal;
    public short mWaterCurrent;
    public short mGasTotal;
    public short mGasCurrent;
    public short ch4;
    public short co;
    public byte mSurplusWater;
    public boolean isFanRunning;        //风机运行
    public boolean isFireRunning;       //阀门
    public boolean isWaterPumpRunning;  //增压泵
    public boolean isWaterFlowRunning;  //减压阀
    public boolean isOrderExecuting;    //预约执行中

    /**
     * Derived from POINT_IS_POWER bits by treatSwitch; every one of these is false while power is
     * off, except isHighTempUnlock.
     */
    private boolean isHighTempUnlock; //高温解锁
    private boolean isComfortableBath; //舒适沐浴
    private boolean isImmediatelyHot;  //即热模式
    private boolean isBathtub;         //浴缸
    private boolean isWaterfallBath;   //花洒
    private boolean isReservation;

    /**
     * With device id 0 every index that treatData reads is seeded with a default, so the
     * getDataPointForIndex lookups find a point with no device data.
     */
    public DevicePointsGH8iEntity(XDevice mXDevice, DevicePersenter persenter) {
        super(mXDevice, persenter);
        if (mXDevice.getDeviceId() == 0) {
            addVirtualPoint(POINT_WATER_TEMPERATURE_IN, DataPointValueType.BYTE, (byte) 25);
            addVirtualPoint(POINT_WATER_TEMPERATURE_OUT, DataPointValueType.BYTE, (byte) 25);
            addVirtualPoint(POINT_WATER_TEMPERATURE_ENV, DataPointValueType.BYTE, (byte) 23);
            addVirtualPoint(POINT_WATER_TEMPERATURE_HEATER, DataPointValueType.BYTE, (byte) 40);
            addVirtualPoint(POINT_WATER_CH4, DataPointValueType.SHORT, (short) 5);
            addVirtualPoint(POINT_WATER_CO, DataPointValueType.SHORT, (short) 5);
            addVirtualPoint(POINT_WATER_CURRENT, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(POINT_WATER_TOTAL, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(POINT_GAS_CURRENT, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(POINT_GAS_TOTAL, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(POINT_IS_POWER, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(POINT_SURPLUS_WATER, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(POINT_DIFF_TEMP, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(POINT_KEEP_TIME, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(POINT_ORDER_WEEK_1, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(POINT_ORDER_WEEK_2, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(POINT_ORDER_STATUS_1, DataPointValueType.INT, 0);
            addVirtualPoint(POINT_ORDER_TIME_1, DataPointValueType.INT, 0);
            addVirtualPoint(POINT_ORDER_TIME_2, DataPointValueType.INT, 0);
            addVirtualPoint(POINT_ORDER_TIME_3, DataPointValueType.INT, 0);
            addVirtualPoint(POINT_ORDER_TIME_4, DataPointValueType.INT, 0);
            addVirtualPoint(POINT_ORDER_TIME_5, DataPointValueType.INT, 0);
            addVirtualPoint(POINT_ORDER_TIME_6, DataPointValueType.INT, 0);
            addVirtualPoint(POINT_ORDER_TIME_7, DataPointValueType.INT, 0);
            addVirtualPoint(POINT_ORDER_TIME_8, DataPointValueType.INT, 0);
            addVirtualPoint(POINT_ORDER_TIME_9, DataPointValueType.INT, 0);
            addVirtualPoint(POINT_ORDER_TIME_10, DataPointValueType.INT, 0);
            addVirtualPoint(POINT_ORDER_TIME_11, DataPointValueType.INT, 0);
            addVirtualPoint(POINT_BATHTUB, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(POINT_BATHTUB_1, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(POINT_BATHTUB_2, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(POINT_CONTROLLABLE, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(POINT_ERROR, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(POINT_RUNNING_STATUS, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(POINT_RUNNING_STATUS, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(POINT_CONTROLLABLE_INFO, DataPointValueType.STRING, null);
        }
    }

    /**
     * For device id 0 the incoming values are ignored: each queued point in mChangeArray is copied
     * into mLinkDataPoints and treatData runs again, so local writes read back as device state;
     * other devices use the base handling.
     */
    @Override
    public void setNewData(List<XLinkDataPoint> values) {
        if (mXDevice.getDeviceId() == 0) {
            for (int i = 0; i < mChangeArray.size(); i++) {
                XLinkDataPoint point = mChangeArray.valueAt(i);
                mLinkDataPoints.put(point.getIndex(), point);
            }
            treatData();
        } else {
            super.setNewData(values);
        }
    }

    /**
     * Order matters only in that treatSwitch must run before the switch methods; the other steps
     * each read their own points.
     */
    @Override
    public void treatData() {
        initControllable(getDataPointForIndex(POINT_CONTROLLABLE).getAsByte(), POINT_CONTROLLABLE_INFO);
        //报警 异常
        treatError();
        treatSwitch(); //开关 基本属性
        treatTemp();
        treatOrder();//预约功能

        byte bathtub = getDataPointForIndex(POINT_BATHTUB).getAsByte();
        XLinkDataPoint point1 = getDataPointForIndex(POINT_BATHTUB_1);
        XLinkDataPoint point2 = getDataPointForIndex(POINT_BATHTUB_2);
        // Bit 0 of POINT_BATHTUB marks tub one open and bit 1 tub two, so 0x02 gives tub one
        // closed and tub two open.
        mBathtub1 = new BathtubEntity((byte) ((byte) point1.getValue() & 0xff), (bathtub & 0x01) == 1, true);
        mBathtub2 = new BathtubEntity((byte) ((byte) point2.getValue() & 0xff), ((bathtub >> 1) & 0x01) == 1, false);

        mSurplusWater = getDataPointForIndex(POINT_SURPLUS_WATER).getAsByte();

        // Masking with 0xffff and casting back to short leaves the 16-bit pattern unchanged.
        mWaterCurrent = (short) ((short) getDataPointForIndex(POINT_WATER_CURRENT).getValue() & 0xffff);
        mWaterTotal = (short) ((short) getDataPointForIndex(POINT_WATER_TOTAL).getValue() & 0xffff);
        mGasCurrent = (short) ((short) getDataPointForIndex(POINT_GAS_CURRENT).getValue() & 0xffff);
        mGasTotal = (short) ((short) getDataPointForIndex(POINT_GAS_TOTAL).getValue() & 0xffff);
        ch4 = (short) ((short) getDataPointForIndex(POINT_WATER_CH4).getValue() & 0xffff);
        co = (short) ((short) getDataPointForIndex(POINT_WATER_CO).getValue() & 0xffff);

        // Bits 0 to 4 give flow valve, fan, gas valve, pump and reservation running; 0x13 sets
        // flow, fan and reservation running and clears the rest.
        XLinkDataPoint point = getDataPointForIndex(POINT_RUNNING_STATUS);
        isWaterFlowRunning = ((byte) point.getValue() & 0x01) == 1;//水气联动-减压阀
        isFanRunning = (((byte) point.getValue() >> 1) & 0x01) == 1;//水气联动-风机
        isFireRunning = (((byte) point.getValue() >> 2) & 0x01) == 1;//水气联动-阀门
        isWaterPumpRunning = (((byte) point.getValue() >> 3) & 0x01) == 1;//水气联动-增压泵
        isOrderExecuting = (((byte) point.getValue() >> 4) & 0x01) == 1;//预约执行中
    }

    /**
     * Codes 0x01 to 0x12 map to fixed messages; zero or any other code sets mErrorMessage to null,
     * which clears an earlier alarm.
     */
    private void treatError() {
        XLinkDataPoint pointError = getDataPointForIndex(POINT_ERROR);
        switch (pointError.getAsByte()) {
            case 0x01:
                mErrorMessage = "40min长时间燃烧报警";
                break;
            case 0x02:
                mErrorMessage = "CO报警";
                break;
            case 0x03:
                mErrorMessage = "CH4报警";
                break;
            case 0x04:
                mErrorMessage = "EP故障（循环水泵启动异常）";
                break;
            case 0x05:
                mErrorMessage = "主控板与显示板通讯异常";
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
     * Rebuilds both reservation lists from the two weekly mask bytes and the eleven packed time
     * points.
     */
    private void treatOrder() {
        XLinkDataPoint week1 = getDataPointForIndex(POINT_ORDER_WEEK_1);
        XLinkDataPoint week2 = getDataPointForIndex(POINT_ORDER_WEEK_2);

        // This default entry is built locally and is never read from the device, so it always
        // reads 00:00-23:59: 0x173B unpacks to start 0, 0 and end 0x17 = 23, 0x3B = 59.
        XLinkDataPoint order1 = new XLinkDataPoint(POINT_ORDER_STATUS_1, DataPointValueType.UINT);
        order1.setValue(0x173B);//默认值 00:00-23:59

        XLinkDataPoint point1 = getDataPointForIndex(POINT_ORDER_TIME_1);
        XLinkDataPoint point2 = getDataPointForIndex(POINT_ORDER_TIME_2);
        XLinkDataPoint point3 = getDataPointForIndex(POINT_ORDER_TIME_3);
        XLinkDataPoint point4 = getDataPointForIndex(POINT_ORDER_TIME_4);
        XLinkDataPoint point5 = getDataPointForIndex(POINT_ORDER_TIME_5);
        XLinkDataPoint point6 = getDataPointForIndex(POINT_ORDER_TIME_6);
        XLinkDataPoint point7 = getDataPointForIndex(POINT_ORDER_TIME_7);
        XLinkDataPoint point8 = getDataPointForIndex(POINT_ORDER_TIME_8);
        XLinkDataPoint point9 = getDataPointForIndex(POINT_ORDER_TIME_9);
        XLinkDataPoint point10 = getDataPointForIndex(POINT_ORDER_TIME_10);
        XLinkDataPoint point11 = getDataPointForIndex(POINT_ORDER_TIME_11);

        // Both lists are cleared first so that repeated calls do not pile up entries.
        mReservationList.clear();
        mUnsetReservationList.clear();
        List<ReservationEntity> list = new ArrayList<>();
        // Slots 1 to 7 take bits 1 to 7 of the first mask byte; bit 0 of that byte is left for the
        // default entry.
        list.add(new ReservationEntity(week1, point1, 1));
        list.add(new ReservationEntity(week1, point2, 2));
        list.add(new ReservationEntity(week1, point3, 3));
        list.add(new ReservationEntity(week1, point4, 4));
        list.add(new ReservationEntity(week1, point5, 5));
        list.add(new ReservationEntity(week1, point6, 6));
        list.add(new ReservationEntity(week1, point7, 7));
        // Slots 8 to 11 take bits 0 to 3 of the second mask byte, so shift values repeat across
        // the two bytes.
        list.add(new ReservationEntity(week2, point8, 0));
        list.add(new ReservationEntity(week2, point9, 1));
        list.add(new ReservationEntity(week2, point10, 2));
        list.add(new ReservationEntity(week2, point11, 3));

        // A slot goes to the unset list only when all four times are zero and its bit is off; an
        // open slot at 00:00-00:00 counts as set.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isUnset()) {
                mUnsetReservationList.add(list.get(i));
            } else {
                mReservationList.add(list.get(i));
            }
        }

        // Sorts by minutes since midnight, for example 06:30 = 390 before 07:00 = 420; equal
        // starts keep slot order because the sort is stable.
        Collections.sort(mReservationList, new Comparator<ReservationEntity>() {
            @Override
            public int compare(ReservationEntity o1, ReservationEntity o2) {
                return (o1.mStartHour * 60 + o1.mStartMin) - (o2.mStartHour * 60 + o2.mStartMin);
            }
        });

        // Inserted after sorting so the default entry always comes first whatever its start time.
        mReservationList.add(0, new ReservationEntity(week1, order1, 0));
    }

    /**
     * Bit 0 is power, then bits 1 to 6 are high-temp lock, comfortable bath, instant hot, bathtub,
     * shower and reservation.
     */
    private void treatSwitch() {
        byte point = getDataPointForIndex(POINT_IS_POWER).getAsByte();
        isPower = ((point & 0x01) == 1);
        // With power off the byte is treated as 0x00, so every mode flag reads false and
        // isHighTempUnlock reads true.
        if (!isPower) {
            point = (byte) 0x00;
        }
        // Inverted: the flag is true when bit 0x02 is clear, so 0x03 means powered and locked and
        // 0x01 means powered and unlocked.
        isHighTempUnlock = (point & 0x02) >> 1 == 0;
        isComfortableBath = (point & 0x04) >> 2 == 1;
        isImmediatelyHot = (point & 0x08) >> 3 == 1;
        isBathtub = (point & 0x10) >> 4 == 1;
        isWaterfallBath = (point & 0x20) >> 5 == 1;
        isReservation = (point & 0x40) >> 6 == 1;
    }

    private byte mWaterTempIn;
    private byte mWaterTempOut;
    private byte mWaterTempEnv;
    private byte mWaterTempHeater;
    private byte mDiffTemp;
    private byte mKeepTime;

    private void treatTemp() {
        mWaterTempIn = getDataPointForIndex(POINT_WATER_TEMPERATURE_IN).getAsByte();
        mWaterTempOut = getDataPointForIndex(POINT_WATER_TEMPERATURE_OUT).getAsByte();
        mWaterTempEnv = getDataPointForIndex(POINT_WATER_TEMPERATURE_ENV).getAsByte();
        mWaterTempHeater = getDataPointForIndex(POINT_WATER_TEMPERATURE_HEATER).getAsByte();
        mDiffTemp = getDataPointForIndex(POINT_DIFF_TEMP).getAsByte();
        mKeepTime = getDataPointForIndex(POINT_KEEP_TIME).getAsByte();
    }

    /**
     * Marks a power switch in progress on the base class, then asks for bit 0 to become the
     * opposite of the current power state.
     */
    public void switchPower() {
        isSwitchPower = true;
        updateByteBit(getDataPointForIndex(POINT_IS_POWER), !isPower, 0x01);
    }

    /**
     * Passing the current flag works as a toggle because the bit is inverted: unlocked (bit clear)
     * asks for the bit to be set.
     */
    public void switchHighTempUnlock() {
        updateByteBit(getDataPointForIndex(POINT_IS_POWER), isHighTempUnlock, 0x02);
    }

    /**
     * Turning the mode on first sets a target temperature picked from the ambient reading; turning
     * it off only clears bit 0x04.
     */
    public void switchComfortableBath() {
        if (!isComfortableBath) {
            byte temp;
            // Colder surroundings give a hotter target: ambient 18 gives 44, 26 gives 40, and
            // anything above 30 gives 36.
            if (mWaterTempEnv <= 10) {
                temp = 46;
            } else if (mWaterTempEnv <= 15) {
                temp = 45;
            } else if (mWaterTempEnv <= 20) {
                temp = 44;
            } else if (mWaterTempEnv <= 25) {
                temp = 42;
            } else if (mWaterTempEnv <= 28) {
                temp = 40;
            } else if (mWaterTempEnv <= 30) {
                temp = 38;
            } else {
                temp = 36;
            }
            // isComfortableBath is still false here, so setWaterTempHeater does not call back into
            // this method.
            setWaterTempHeater(temp);
        }
        updateByteBit(getDataPointForIndex(POINT_IS_POWER), !isComfortableBath, 0x04);
    }

    /**
     * Turning instant hot on first asks for the bathtub bit 0x10 to be cleared, so the two modes
     * are not requested together.
     */
    public void switchImmediatelyHot() {
        if (!isImmediatelyHot) {
            updateByteBit(getDataPointForIndex(POINT_IS_POWER), false, 0x10);
        }
        updateByteBit(getDataPointForIndex(POINT_IS_POWER), !isImmediatelyHot, 0x08);
    }

    /**
     * Refused with a toast while instant hot is on or a reservation is running, using the flags
     * from the last treatData.
     */
    public void switchBathtub() {
        if (!isImmediatelyHot && !isOrderExecuting) {
            updateByteBit(getDataPointForIndex(POINT_IS_POWER), !isBathtub, 0x10);
        } else {
            ToastUtils.showShort(R.string.immediately_isruned);
        }
    }

    public void switchWaterfallBath() {
        updateByteBit(getDataPointForIndex(POINT_IS_POWER), !isWaterfallBath, 0x20);
    }

    /**
     * Turning reservation on is refused unless some entry in mReservationList, including the
     * default one, is open; turning it off always goes ahead.
     */
    public void switchReservation() {
        boolean isReservationFlag = true;
        for (int i = 0; i < mReservationList.size(); i++) {
            if (mReservationList.get(i).isOpen) {
                isReservationFlag = false;
                break;
            }
        }
        if (isReservationFlag && !isReservation) {
            ToastUtils.showShort("您还未开启任一预约，无法启动预约开关");
            return;
        }
        updateByteBit(getDataPointForIndex(POINT_IS_POWER), !isReservation, 0x40);
    }

    /**
     * For one fixed product id, a manual temperature set while comfortable bath is on first asks
     * for that mode to be turned off, then writes the new target.
     */
    public void setWaterTempHeater(byte temp) {
        if (isComfortableBath && mXDevice.getProductId().equals("169c56b63ecb07d1169c56b63ecb7601")) {
            switchComfortableBath();
        }
        updateObject(getDataPointForIndex(POINT_WATER_TEMPERATURE_HEATER), temp);
    }

    /**
     * Prefers the value queued in mChangeArray for this index, so a target just set is returned
     * before the device reports it back.
     */
    public byte getWaterTempHeater() {
        byte heater = mWaterTempHeater;
        XLinkDataPoint p = mChangeArray.get(POINT_WATER_TEMPERATURE_HEATER);
        if (p != null) {
            heater = p.getAsByte();
        }
        return heater;
    }

    public byte getWaterTempOut() {
        return mWaterTempOut;
    }

    public byte getDiffTemp() {
        return mDiffTemp;
    }

    public void setDiffTemp(byte temp) {
        updateObject(getDataPointForIndex(POINT_DIFF_TEMP), temp);
    }

    public byte getKeepTime() {
        return mKeepTime;
    }

    public void setKeepTime(byte time) {
        updateObject(getDataPointForIndex(POINT_KEEP_TIME), time);
    }

    public boolean isHighTempUnlock() {
        return isHighTempUnlock;
    }

    public boolean isComfortableBath() {
        return isComfortableBath;
    }

    public boolean isImmediatelyHot() {
        return isImmediatelyHot;
    }

    public boolean isBathtub() {
        return isBathtub;
    }

    public boolean isWaterfallBath() {
        return isWaterfallBath;
    }

    public boolean isReservation() {
        return isReservation;
    }

    /**
     * One reservation slot: an open bit in a mask point picked by mSwitchSHIFT, and a time point
     * packing start hour, start minute, end hour and end minute into one byte each.
     */
    public class ReservationEntity implements Serializable, Cloneable {
        public XLinkDataPoint mSwitchPoint;
        /**
         * Bit position inside mSwitchPoint; the same shift appears once in each mask byte.
         */
        public int mSwitchSHIFT;//开关值
        public XLinkDataPoint mDataPoint;

        public boolean isOpen;
        public int mStartHour;
        public int mStartMin;
        public int mEndHour;
        public int mEndMin;

        public ReservationEntity(XLinkDataPoint switchPoint, XLinkDataPoint dataPoint, int switchSHIFT) {
            mSwitchPoint = switchPoint;
            mDataPoint = dataPoint;
            mSwitchSHIFT = switchSHIFT;

            // Null points leave the entry closed at 00:00-00:00.
            if (mSwitchPoint != null) {
                isOpen = ((((byte) mSwitchPoint.getValue() >> mSwitchSHIFT) & 0x01) == 1);
            }
            if (mDataPoint != null) {
                // The high byte is the start hour, so 0x071E080F unpacks to 07:30-08:15.
                int time = (int) mDataPoint.getValue();
                mStartHour = (time >> 24) & 0xff;
                mStartMin = (time >> 16) & 0xff;
                mEndHour = (time >> 8) & 0xff;
                mEndMin = time & 0xff;
            }
        }

        /**
         * Works on the first unset slot, not on this entry; with none left it does nothing, and
         * switchOpen runs whether or not setTime accepted the times.
         */
        public void addReservation(int startHour, int startMin, int endHour, int endMin) {
            if (mUnsetReservationList.size() == 0) {
                return;
            }
            ReservationEntity entity = mUnsetReservationList.get(0);
            entity.setTime(startHour, startMin, endHour, endMin);
            entity.switchOpen();
        }

        /**
         * True only for a closed slot whose four times are zero.
         */
        public boolean isUnset() {
            return this.mStartHour == 0
                    && this.mStartMin == 0
                    && this.mEndHour == 0
                    && this.mEndMin == 0
                    && !this.isOpen;
        }

        public String getStartTime() {
            return String.format(Locale.getDefault(), "%02d:%02d",
                    mStartHour,
                    mStartMin);
        }

        public String getEndTime() {
            return String.format(Locale.getDefault(), "%02d:%02d",
                    mEndHour,
                    mEndMin);
        }

        /**
         * Each part is clamped to 0-23 or 0-59 before use, so 25:70 becomes 23:59.
         */
        public void setTime(int startHour, int startMin, int endHour, int endMin) {
            if (startHour < 0) {
                startHour = 0;
            } else if (startHour > 23) {
                startHour = 23;
            }
            mStartHour = startHour;
            if (startMin < 0) {
                startMin = 0;
            } else if (startMin > 59) {
                startMin = 59;
            }
            mStartMin = startMin;
            if (endHour < 0) {
                endHour = 0;
            } else if (endHour > 23) {
                endHour = 23;
            }
            mEndHour = endHour;
            if (endMin < 0) {
                endMin = 0;
            } else if (endMin > 59) {
                endMin = 59;
            }
            mEndMin = endMin;

            // 起止时间相同视为无效，00:00-00:00 除外
            if (!(this.mStartHour == this.mEndHour && this.mStartMin == this.mEndMin && this.mStartHour == 0 && this.mStartMin == 0)
                    && (this.mStartHour == this.mEndHour && this.mStartMin == this.mEndMin)) {
                mPersenter.mView.showShortToast(R.string.dataPoint_reservation_time_fail);
                return;
            }
            // A slot starting at 00:00 that is open is asked to close before its time is written.
            if ((this.mStartHour == 0 && this.mStartMin == 0) && isOpen) {
                this.switchOpen();
            }
            // Packs the clamped times into one int, for example 07:30-08:15 becomes 0x071E080F,
            // and writes it to this slot's time point.
            int value = 0;
            value = value | ((this.mStartHour & 0xff) << 24);
            value = value | ((this.mStartMin & 0xff) << 16);
            value = value | ((this.mEndHour & 0xff) << 8);
            value = value | (this.mEndMin & 0xff);
            updateObject(mDataPoint, value);
        }

        /**
         * Closing the last open entry also turns off the reservation switch; entries sharing this
         * entry's shift value are not counted as other open entries.
         */
        public void switchOpen() {
            if (this.isOpen) {
                boolean isSwitchFlag = true;
                for (int i = 0; i < mReservationList.size(); i++) {
                    if (mReservationList.get(i).mSwitchSHIFT != this.mSwitchSHIFT && mReservationList.get(i).isOpen) {
                        isSwitchFlag = false;
                        break;
                    }
                }
                if (isSwitchFlag && isReservation) {
                    switchReservation();
                }
            }
            // Asks for this slot's bit in its mask point to become the opposite of isOpen.
            updateByteBit(mSwitchPoint, !isOpen, 0x01 << mSwitchSHIFT);
        }

        /**
         * Compares shift, time point index, open flag and all four times, and not the mask point,
         * so entries in the two mask bytes with the same shift and index would compare equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ReservationEntity) {
                ReservationEntity entity = (ReservationEntity) obj;
                return this.mSwitchSHIFT == entity.mSwitchSHIFT
                        && this.mDataPoint.getIndex() == entity.mDataPoint.getIndex()
                        && this.isOpen == entity.isOpen
                        && this.mStartHour == entity.mStartHour
                        && this.mStartMin == entity.mStartMin
                        && this.mEndHour == entity.mEndHour
                        && this.mEndMin == entity.mEndMin;
            }
            return false;
        }

        /**
         * Builds a new entry from the same points, so open flag and times are read again from
         * point values and any field changes not yet written are lost.
         */
        @Override
        public Object clone() {
            return new ReservationEntity(mSwitchPoint, mDataPoint, mSwitchSHIFT);
        }
    }

    /**
     * One of two tubs; isBathtubOne picks bit 0x01 and level point POINT_BATHTUB_1, otherwise bit
     * 0x02 and POINT_BATHTUB_2.
     */
    public class BathtubEntity {
        public byte mBathtubWater;
        public boolean isOpen;
        public boolean isBathtubOne;

        public BathtubEntity(byte water, boolean isOpen, boolean isBathtubOne) {
            this.mBathtubWater = water;
            this.isOpen = isOpen;
            this.isBathtubOne = isBathtubOne;
        }

        /**
         * Sets the whole POINT_BATHTUB value to 0x00 first, so opening one tub drops the other
         * tub's bit; when this tub is already open only that zeroing happens and updateByteBit is
         * not called.
         */
        public void switchOpen() {
            getDataPointForIndex(POINT_BATHTUB).setValue((byte) 0x00);
            if (!isOpen) {
                updateByteBit(getDataPointForIndex(POINT_BATHTUB), true, isBathtubOne ? 0x01 : 0x02);
            }
        }

        /**
         * A tub counts as unset when it is closed and its level is below 1.
         */
        public boolean isUnset() {
            return !isOpen && mBathtubWater < 0x01;
        }

        /**
         * Writes the level only to this tub's own point and leaves the open bits alone.
         */
        public void setBathtubWater(byte water) {
            XLinkDataPoint point;
            if (isBathtubOne) {
                point = getDataPointForIndex(POINT_BATHTUB_1);
            } else {
                point = getDataPointForIndex(POINT_BATHTUB_2);
            }
            updateObject(point, water);
        }
    }
}
