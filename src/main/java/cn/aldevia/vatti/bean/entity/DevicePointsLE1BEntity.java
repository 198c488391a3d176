/*
 * Turns the numbered data points of a heating and bath appliance into readable fields, and writes
 * user changes back to it. These fields cover temperatures, water and gas use, running bits, a
 * fault message and twelve heating reservation slots. Points arrive either from an XLinkDataPoint
 * map through setNewData, or as cloud key/value entries through setVcooDatas; both paths end in
 * treatData, which must run before any field or reservation list is read. Temperature changes are
 * kept in heatPoint or lifePoint and sent after a delay by MyHandler on the main thread. Five
 * seconds after that send, message 3 drops the cached points and fetches fresh device data.
 * Reservation slots are ReservationEntity objects that read and write the shared enable mask
 * (index 48), change mask (index 49) and packed time points (72 to 94).
 */
package cn.aldevia.vatti.bean.entity;

import org.greenrobot.eventbus.EventBus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.IntRange;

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
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Each public field is refreshed only by treatData, so values stay stale until new points arrive
 * and that method runs again.
 */
public class DevicePointsLE1BEntity extends BaseDevicePointsEntity {
    /**
     * Raw 16-bit consumption counters read from indexes 17 and 19 (water) and 24 and 25 (gas).
     */
    public short mWaterCurrent;
    public short mWaterTotal;
    public short mGasCurrent;
    public short mGasTotal;

    /**
     * Gas sensor readings taken as raw 16-bit values from indexes 26 and 28.
     */
    public short ch4;
    public short co;

    /**
     * Current and accumulated bath water, one byte each, from indexes 15 and 16.
     */
    public byte mBathCurrent;
    public byte mBathTotal;
    // 运行步骤
    public byte mRunningStep;
    /**
     * isFireRunning is bit 1 of index 11; isFanRunning is bit 0 of index 12 and isWaterPumpRunning
     * is bit 1 of index 12.
     */
    public boolean isFireRunning;
    public boolean isFanRunning;
    public boolean isWaterPumpRunning;

    /**
     * Not touched by treatData; only treatBathMode (bit 0 of index 7 clear) or updateBathMode set
     * it.
     */
    public boolean isBathModel;
    // 舒适沐浴
    public boolean isComfortableBath;
    // 采暖温度
    public int mTempHeatSetting;
    // 生活温度
    public int mTempLifeSetting;
    // 采暖出
    public int mTempHeatOut;
    // 生活出
    public int mTempLifeOut;

    // 环境温度
    public int mTempNev;

    /**
     * mHeatModel comes from index 66; isWinterType is bit 9 (0x0200) of the control short at index
     * 41, and switchReservation refuses to act while it is false.
     */
    public int mHeatModel;
    public boolean isWinterType;

    /**
     * mKeepTime mirrors index 112 and is read through getKeepTime; mTempDiff mirrors index 65 and
     * is read as a byte through getDiffTemp.
     */
    private byte mKeepTime;
    public int mTempDiff;

    /**
     * isReservation is bit 0 of the function byte at index 42; isHeatAllDay is true only when
     * index 47 equals exactly 1.
     */
    public boolean isReservation;
    public boolean isHeatAllDay;

    /**
     * Both lists are cleared and rebuilt on every treatReservation call, so entries held from an
     * earlier pass are no longer in them afterwards. The set list always starts with an all-day
     * placeholder; the unset list holds slots whose four time parts are all zero.
     */
    public List<ReservationEntity> mReservationHeatList = new ArrayList<>();
    public List<ReservationEntity> mUnReservationHeatList = new ArrayList<>();

    /**
     * Pending setpoints not yet confirmed by the device; while non-null, treatData shows them in
     * place of the device values at indexes 44 and 43, so the UI does not jump back during the
     * send delay.
     */
    private XLinkDataPoint heatPoint, lifePoint;
    /**
     * One handler per entity; it is the only place that sends cached setpoints and clears them
     * again.
     */
    private final MyHandler mCacheHandler = new MyHandler(this);

    /**
     * Static with a WeakReference so that delayed messages still queued on the main looper do not
     * hold the entity strongly; every step re-reads mEntity.get() and stops when it is gone.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<DevicePointsLE1BEntity> mEntity;

        public MyHandler(DevicePointsLE1BEntity entity) {
            super(Looper.getMainLooper());
            mEntity = new WeakReference<>(entity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Does nothing when the entity has been collected or mChangeArray is null, so queued
            // messages are dropped quietly in those cases.
            if (mEntity.get() != null && mEntity.get().mChangeArray != null) {
                ArrayList<XLinkDataPoint> list = new ArrayList<>();
                HashMap<String, String> messageContent = new HashMap<>();
                // Codes: 1 sends the cached life setpoint, 2 sends the cached heating setpoint, 3
                // clears both caches and reloads device data.
                switch (msg.what) {
                    case 1://上传生活数据
                        // Message 1 is posted only by setTempLife, right after lifePoint is
                        // assigned; the cloud map key is looked up by point index in
                        // dataPointList.
                        list.add(mEntity.get().lifePoint);
                        messageContent.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(mEntity.get().dataPointList, mEntity.get().lifePoint.getIndex())
                                , mEntity.get().lifePoint.getValue().toString());
                        break;
                    case 2://上传采暖数据
                        // Message 2 is posted only by setTempHeat, right after heatPoint is
                        // assigned.
                        list.add(mEntity.get().heatPoint);
                        messageContent.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(mEntity.get().dataPointList, mEntity.get().heatPoint.getIndex())
                                , mEntity.get().heatPoint.getValue().toString());
                        break;
                    case 3://解锁
                        // Clearing both caches makes the next treatData read indexes 44 and 43
                        // from the device again; the cloud path reloads through activity and the
                        // XLink path through the presenter.
                        mEntity.get().heatPoint = mEntity.get().lifePoint = null;
                        messageContent.clear();
                        if (mEntity.get().isVcoo) {
                            mEntity.get().activity.getDeviceData(mEntity.get().deviceId, false);
                        } else {
                            mEntity.get().mPersenter.getDeviceDataPoints(mEntity.get().mXDevice);
                        }
                        break;
                }
                // Runs after every code, so for message 3 the map and list are empty when they are
                // handed to the send call.
                if (mEntity.get().isVcoo) {
                    mEntity.get().sendYunZhiYiData(messageContent, mEntity.get().deviceId);
                } else {
                    mEntity.get().mPersenter.updateDeviceDataPoints(mEntity.get().mXDevice, list);
                }
            }
        }
    }

    public DevicePointsLE1BEntity() {
    }

    /**
     * isSwitchPower is forced true so that the power guard in the setpoint methods lets writes
     * through even while isPower is false.
     */
    public DevicePointsLE1BEntity(XDevice device, DevicePersenter persenter) {
        super(device, persenter);
        isSwitchPower = true;//产品特殊处理,电源可以控制的
        //调试虚拟数据
        if (isVirtual()) {
            // In virtual mode every index that treatData and treatReservation read is seeded here,
            // because those methods dereference each point without a null check. BYTE, SHORT and
            // INT types must match the casts used there (for example (short) getValue() at index
            // 17 and (int) getValue() in ReservationEntity).
            addVirtualPoint(6, DataPointValueType.BYTE, (byte) 0);// 设备状态
            addVirtualPoint(7, DataPointValueType.BYTE, (byte) 0);// 工作状态
            addVirtualPoint(8, DataPointValueType.BYTE, (byte) 0);// 运行步骤
            addVirtualPoint(9, DataPointValueType.BYTE, (byte) 0);// 故障状态
            addVirtualPoint(11, DataPointValueType.BYTE, (byte) 0);// 执行器1
            addVirtualPoint(12, DataPointValueType.BYTE, (byte) 0);// 执行器2
            addVirtualPoint(15, DataPointValueType.BYTE, (byte) 0);// 当前洗浴水
            addVirtualPoint(16, DataPointValueType.BYTE, (byte) 0);// 累计洗浴水
            addVirtualPoint(17, DataPointValueType.SHORT, (short) 0);// 水耗（当前）
            addVirtualPoint(19, DataPointValueType.SHORT, (short) 0);// 水耗（累计）
            addVirtualPoint(24, DataPointValueType.SHORT, (short) 0);// 气耗（当前）
            addVirtualPoint(25, DataPointValueType.SHORT, (short) 0);// 气耗（累计）
            addVirtualPoint(26, DataPointValueType.SHORT, (short) 0);// CH4
            addVirtualPoint(28, DataPointValueType.SHORT, (short) 0);// CO
            // Non-zero seeds give the demo a readable screen: life outlet 38, life setpoint 35,
            // heating outlet 50, heating setpoint 30 and ambient 26.
            addVirtualPoint(31, DataPointValueType.BYTE, (byte) 38);// 生活出水
            addVirtualPoint(43, DataPointValueType.BYTE, (byte) 35);// 舒适沐浴 生活设
            addVirtualPoint(34, DataPointValueType.BYTE, (byte) 50);// 采暖出水
            addVirtualPoint(44, DataPointValueType.BYTE, (byte) 30);// 采暖设定
            addVirtualPoint(65, DataPointValueType.BYTE, (byte) 0);// 采暖温差
            addVirtualPoint(66, DataPointValueType.BYTE, (byte) 0);// 采暖方式
            addVirtualPoint(41, DataPointValueType.SHORT, (short) 0);// 设备控制
            addVirtualPoint(42, DataPointValueType.BYTE, (byte) 0);// 功能控制
            addVirtualPoint(33, DataPointValueType.BYTE, (byte) 26);// 环境温度
            addVirtualPoint(47, DataPointValueType.BYTE, (byte) 0);// 全天供暖
            addVirtualPoint(112, DataPointValueType.BYTE, (byte) 0);// 保持时间
            addVirtualPoint(48, DataPointValueType.SHORT, (short) 0);// 预约使能
            addVirtualPoint(49, DataPointValueType.SHORT, (short) 0);// 预约改变
            addVirtualPoint(72, DataPointValueType.INT, 0);// 加热1
            addVirtualPoint(74, DataPointValueType.INT, 0);// 加热2
            addVirtualPoint(76, DataPointValueType.INT, 0);// 加热3
            addVirtualPoint(78, DataPointValueType.INT, 0);// 加热4
            addVirtualPoint(80, DataPointValueType.INT, 0);// 加热5
            addVirtualPoint(82, DataPointValueType.INT, 0);// 加热6
            addVirtualPoint(84, DataPointValueType.INT, 0);// 加热7
            addVirtualPoint(86, DataPointValueType.INT, 0);// 加热8
            addVirtualPoint(88, DataPointValueType.INT, 0);// 加热9
            addVirtualPoint(90, DataPointValueType.INT, 0);// 加热10
            addVirtualPoint(92, DataPointValueType.INT, 0);// 加热11
            addVirtualPoint(94, DataPointValueType.INT, 0);// 加热12
        }
    }

    /**
     * Maps the fault byte at index 9 to a display string; 0 and any code not listed set
     * mErrorMessage to null. For example 0x0A gives the EA message.
     */
    private void treatError() {
        byte error = getDataPointForIndex(9).getAsByte();
        switch (error) {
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
            case 0x0A:
                mErrorMessage = "EA烟气烟温故障";
                break;
            case 0x0B:
                mErrorMessage = "EB冷凝水堵塞故障";
                break;
            case 0x0C:
                mErrorMessage = "EC室外NTC故障";
                break;
            case 0x0D:
                mErrorMessage = "ED采暖NTC脱落";
                break;
            case 0x0E:
                mErrorMessage = "EE开关阀驱动电路故障";
                break;
            case 0x0F:
                mErrorMessage = "EF采暖NTC超温故障";
                break;
            case 0x10:
                mErrorMessage = "E0低温结冰故障";
                break;

            // Codes 0x11 and 0x12 are gas concentration alarms that follow the E-series codes in
            // the same switch.
            case 0x11:
                mErrorMessage = "CO浓度高报警";
                break;
            case 0x12:
                mErrorMessage = "CH浓度高报警";
                break;

            case 0x13:
                mErrorMessage = "EH回水NTC故障";
                break;
            default:
                mErrorMessage = null;
                break;
        }
    }

    /**
     * With device id 0 the incoming list is ignored: pending entries of mChangeArray are copied
     * into mLinkDataPoints by index, overwriting any same-index point, and decoded locally. Any
     * other id goes through the base implementation.
     */
    @Override
    public void setNewData(List<XLinkDataPoint> dataPoints) {
        isSwitchPower = true;
        if (mXDevice.getDeviceId() == 0) {
            for (int i = 0; i < mChangeArray.size(); i++) {
                XLinkDataPoint newDataPoint = mChangeArray.valueAt(i);
                mLinkDataPoints.put(newDataPoint.getIndex(), newDataPoint);
            }
            treatData();
        } else {
            super.setNewData(dataPoints);
        }
    }

    /**
     * Expects every index read below to exist in the point map, because a missing one would throw
     * at getAsByte or getValue.
     */
    @Override
    public void treatData() {
        //处理故障信息
        treatError();

        mRunningStep = getDataPointForIndex(8).getAsByte();
        // Example: index 11 holding 0x06 gives (0x06 & 0x02) >> 1 = 1, so the burner is shown as
        // running.
        isFireRunning = ((getDataPointForIndex(11).getAsByte() & 0x02) >> 1) == 1;
        byte workState = getDataPointForIndex(12).getAsByte();
        isFanRunning = (workState & 0x01) == 0x01;
        isWaterPumpRunning = ((workState & 0x02) >> 1) == 1;
        mBathCurrent = getDataPointForIndex(15).getAsByte();
        mBathTotal = getDataPointForIndex(16).getAsByte();
        // The mask widens the short to int and the outer cast narrows it again, so each field
        // holds the raw 16-bit pattern; 0xFFFF is stored as -1.
        mWaterCurrent = (short) (((short) getDataPointForIndex(17).getValue()) & 0xFFFF);
        mWaterTotal = (short) (((short) getDataPointForIndex(19).getValue()) & 0xFFFF);
        mGasCurrent = (short) (((short) getDataPointForIndex(24).getValue()) & 0xFFFF);
        mGasTotal = (short) (((short) getDataPointForIndex(25).getValue()) & 0xFFFF);
        ch4 = (short) (((short) getDataPointForIndex(26).getValue()) & 0xFFFF);
        co = (short) (((short) getDataPointForIndex(28).getValue()) & 0xFFFF);

        mTempLifeOut = getDataPointForIndex(31).getAsByte();
        // Cached setpoints win over device values until MyHandler message 3 clears them.
        XLinkDataPoint dataPoint = lifePoint == null ? getDataPointForIndex(43) : lifePoint;
        mTempLifeSetting = dataPoint.getAsByte();
        mTempHeatOut = getDataPointForIndex(34).getAsByte();
        dataPoint = heatPoint == null ? getDataPointForIndex(44) : heatPoint;
        mTempHeatSetting = dataPoint.getAsByte();
        mHeatModel = getDataPointForIndex(66).getAsByte();
        mTempNev = getDataPointForIndex(33).getAsByte();
        mTempDiff = getDataPointForIndex(65).getAsByte();
        mKeepTime = getDataPointForIndex(112).getAsByte();
        // Control short layout used here: bit 8 is power, bit 9 is winter mode, and bits 12 and 13
        // feed the controllable test. Example: 0x0300 means power on in winter mode.
        short controlByte = (short) getDataPointForIndex(41).getValue();
        isPower = ((controlByte & 0x0100) >> 8) == 0x1;
        isWinterType = ((controlByte & 0x0200) >> 9) == 1;
        isControllable = ((controlByte & 0x1000) >> 12) == 1
                || ((controlByte & 0x2000) >> 13) != 1
                || isVirtual();
        // Function byte: bit 0 is the reservation switch and bit 1 is comfortable bath. Example:
        // 0x03 turns both on.
        byte funcByte = getDataPointForIndex(42).getAsByte();
        isReservation = (funcByte & 0x01) == 1;
        isComfortableBath = ((funcByte & 0x02) >> 1) == 1;
        isHeatAllDay = getDataPointForIndex(47).getAsByte() == 1;
        // Comfortable bath is shown only while powered, whatever bit 1 says.
        if (!isPower) isComfortableBath = false;
        // Set unconditionally after the bit test above, so isControllable() returns true after
        // every treatData.
        isControllable = true;
        // Must follow the isHeatAllDay assignment, because treatReservation copies that flag into
        // the placeholder entry.
        treatReservation();
        Log.e("LE1B can control:", isControllable() + "");
    }

    /**
     * Builds one ReservationEntity per time slot at indexes 72, 74 … 94 (step 2), giving slot i
     * the enable bit i of index 48 and the same change point at index 49.
     */
    private void treatReservation() {
        XLinkDataPoint reservationSet = getDataPointForIndex(48);
        XLinkDataPoint reservationLock = getDataPointForIndex(49);
        XLinkDataPoint reservation1Point = getDataPointForIndex(72);
        XLinkDataPoint reservation2Point = getDataPointForIndex(74);
        XLinkDataPoint reservation3Point = getDataPointForIndex(76);
        XLinkDataPoint reservation4Point = getDataPointForIndex(78);
        XLinkDataPoint reservation5Point = getDataPointForIndex(80);
        XLinkDataPoint reservation6Point = getDataPointForIndex(82);
        XLinkDataPoint reservation7Point = getDataPointForIndex(84);
        XLinkDataPoint reservation8Point = getDataPointForIndex(86);
        XLinkDataPoint reservation9Point = getDataPointForIndex(88);
        XLinkDataPoint reservation10Point = getDataPointForIndex(90);
        XLinkDataPoint reservation11Point = getDataPointForIndex(92);
        XLinkDataPoint reservation12Point = getDataPointForIndex(94);

        List<ReservationEntity> reservation = new ArrayList<>();
        reservation.add(new ReservationEntity(reservationSet, reservationLock, reservation1Point, 0));
        reservation.add(new ReservationEntity(reservationSet, reservationLock, reservation2Point, 1));
        reservation.add(new ReservationEntity(reservationSet, reservationLock, reservation3Point, 2));
        reservation.add(new ReservationEntity(reservationSet, reservationLock, reservation4Point, 3));
        reservation.add(new ReservationEntity(reservationSet, reservationLock, reservation5Point, 4));
        reservation.add(new ReservationEntity(reservationSet, reservationLock, reservation6Point, 5));
        reservation.add(new ReservationEntity(reservationSet, reservationLock, reservation7Point, 6));
        reservation.add(new ReservationEntity(reservationSet, reservationLock, reservation8Point, 7));
        reservation.add(new ReservationEntity(reservationSet, reservationLock, reservation9Point, 8));
        reservation.add(new ReservationEntity(reservationSet, reservationLock, reservation10Point, 9));
        reservation.add(new ReservationEntity(reservationSet, reservationLock, reservation11Point, 10));
        reservation.add(new ReservationEntity(reservationSet, reservationLock, reservation12Point, 11));

        mReservationHeatList.clear();
        mUnReservationHeatList.clear();
        // The placeholder has null points, so its times stay zero and its isOpen comes only from
        // isHeatAllDay. Its mSwitchSHIFT of 0 equals that of the first real slot, so loops that
        // skip entries by shift treat the two alike.
        mReservationHeatList.add(new ReservationEntity(null, null, null, 0));
        //全天供暖也加入到列表中,方便管理
        mReservationHeatList.get(0).isOpen = isHeatAllDay;

        // Splits by time only: a slot whose four time parts are all zero goes to the unset list
        // even when its enable bit is on.
        for (int i = 0; i < reservation.size(); i++) {
            ReservationEntity reservationEntity = reservation.get(i);
            //若没设置时间，不添加到列表中
            if (reservationEntity.isUnset()) {
                mUnReservationHeatList.add(reservationEntity);
            } else {
                mReservationHeatList.add(reservationEntity);
            }
        }
    }

    public byte getKeepTime() {
        return mKeepTime;
    }

    /**
     * mTempDiff was read with getAsByte, so the byte cast gives back the original value.
     */
    public byte getDiffTemp() {
        return (byte) mTempDiff;
    }

    /**
     * Caller should pass 30 to 80; the value is cast to byte without a range check.
     */
    public void setTempHeat(@IntRange(from = 30, to = 80) int temp, long delayMillis) {
        XLinkDataPoint pointForIndex = getDataPointForIndex(44);//采暖设定
        // Returns silently when index 44 is missing, or when both isPower and isSwitchPower are
        // false.
        if (pointForIndex == null || (!isPower && !isSwitchPower)) {
            return;
        }
        if (!isControllable()) {
            mPersenter.mView.showShortToast(R.string.device_no_control);
            return;
        }
        // The point returned by DataPointUtil.updateObject becomes the cache that treatData shows
        // and that message 2 sends.
        heatPoint = DataPointUtil.updateObject(pointForIndex, (byte) temp);
        // Debounce: each call cancels the pending send and unlock, so only the last value within
        // delayMillis is sent. Example: a delay of 1000 sends at 1 s and reloads at 6 s.
        mCacheHandler.removeMessages(2);
        mCacheHandler.removeMessages(3);
        mCacheHandler.sendEmptyMessageDelayed(2, delayMillis);
        mCacheHandler.sendEmptyMessageDelayed(3, delayMillis + 5_000);
        // Updates the local copy right away and posts a refresh event, so the screen shows the new
        // setpoint before the device answers.
        if (isVcoo) {
            BaseVcooPointCode.changeDataPoint(dataPointList,
                    BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, heatPoint.getIndex()),
                    heatPoint.getValue().toString());
            EventBus.getDefault().post(new VcooEventDataPointEntity(dataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
        } else {
            EventBus.getDefault().post(new EventDataPointsEntity(getDataPointToList(), true, "Event_Points_Refresh"));
        }
    }

    /**
     * Same write as setDiffTemp; this one takes an int documented as 10 to 30 and casts it to
     * byte.
     */
    public void setTempDiff(@IntRange(from = 10, to = 30) int tempDiff) {
        updateObject(getDataPointForIndex(65), (byte) tempDiff);
    }

    public void setDiffTemp(byte tempDiff) {
        updateObject(getDataPointForIndex(65), tempDiff);
    }

    /**
     * Writes index 112, which treatData later reads into mKeepTime.
     */
    public void setKeepTime(byte keepTime) {
        updateObject(getDataPointForIndex(112), keepTime);
    }

    /**
     * Changes only the local flag, then moves the pending reload to five seconds from now so the
     * device state replaces it.
     */
    public void updateBathMode(boolean isBathMode) {
        this.isBathModel = isBathMode;
        mCacheHandler.removeMessages(3);
        mCacheHandler.sendEmptyMessageDelayed(3, 5_000);
    }

    /*** 设置生活温度 */
    public void setTempLife(@IntRange(from = 35, to = 60) int temp, long delayMillis) {
        // A manual setpoint ends comfortable bath first. This cannot loop: switchComfortableBath
        // calls setTempLife only while comfort is off, and this call happens only while it is on.
        if (isComfortableBath) switchComfortableBath();
        // Caller should pass 35 to 60; like setTempHeat, this only debounces and caches, while
        // MyHandler message 1 does the send.
        XLinkDataPoint pointForIndex = getDataPointForIndex(43);//生活温度设定
        if (pointForIndex == null || (!isPower && !isSwitchPower)) {
            return;
        }
        if (!isControllable()) {
            mPersenter.mView.showShortToast(R.string.device_no_control);
            return;
        }
        // Cancelling messages 1 and 3 keeps a heating send (message 2) that is already queued, but
        // still pushes the shared reload back.
        lifePoint = DataPointUtil.updateObject(pointForIndex, (byte) temp);
        mCacheHandler.removeMessages(1);
        mCacheHandler.removeMessages(3);
        mCacheHandler.sendEmptyMessageDelayed(1, delayMillis);
        mCacheHandler.sendEmptyMessageDelayed(3, delayMillis + 5_000);
        if (isVcoo) {
            BaseVcooPointCode.changeDataPoint(dataPointList,
                    BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, lifePoint.getIndex()),
                    lifePoint.getValue().toString());
            EventBus.getDefault().post(new VcooEventDataPointEntity(dataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
        } else {
            EventBus.getDefault().post(new EventDataPointsEntity(getDataPointToList(), true, "Event_Points_Refresh"));
        }
    }

    /*** 舒适沐浴 */
    public void switchComfortableBath() {
        // When turning comfort on, a life setpoint is chosen from the ambient temperature: 10 or
        // less gives 46, up to 15 gives 45, up to 20 gives 44, up to 25 gives 42, up to 28 gives
        // 40, up to 30 gives 38, and anything warmer gives 36. Example: 22 degrees gives 42, sent
        // after 1 s.
        if (!isComfortableBath) {
            int tempValue = mTempNev;
            if (tempValue <= 10) {
                tempValue = 46;
            } else if (tempValue <= 15) {
                tempValue = 45;
            } else if (tempValue <= 20) {
                tempValue = 44;
            } else if (tempValue <= 25) {
                tempValue = 42;
            } else if (tempValue <= 28) {
                tempValue = 40;
            } else if (tempValue <= 30) {
                tempValue = 38;
            } else {
                tempValue = 36;
            }
            setTempLife((byte) tempValue, 1_000);
        }
        // Flips bit 1 (value 2) of the function byte to the opposite of the current flag;
        // treatData reads the result back.
        updateByteBit(getDataPointForIndex(42), !isComfortableBath, 1 << 1);
    }

    /*** 预约开关 */
    public void switchReservation() {
        // isAllDay is true when all-day heating is currently off.
        boolean isAllDay = !isHeatAllDay;
        // Reservation changes are refused outside winter mode, in either direction.
        if (!isWinterType) {
            ToastUtils.INSTANCE.showToast(activity,"夏季不能操作供暖定时");
            return;
        }
        // The scan includes the all-day placeholder, whose isOpen mirrors isHeatAllDay.
        boolean isChooseReserv = false;
        for (int i = 0; i < mReservationHeatList.size(); i++) {
            if (mReservationHeatList.get(i).isOpen) {
                isChooseReserv = true;
                break;
            }
        }
        // Blocks only turning the switch on while no slot is open and all-day is off; turning it
        // off always passes.
        if (!isChooseReserv && isAllDay && !isReservation) {
            ToastUtils.INSTANCE.showToast(activity,"您还未开启任一预约，无法启动预约开关");
            return;
        }
        // Flips bit 0 of the function byte at index 42.
        updateByteBit(getDataPointForIndex(42), !isReservation, 1);
    }

    //冬夏切换
    public void switchWinterModel() {
        // Flips bit 9 (0x0200) of the control short.
        updateByteBit(getDataPointForIndex(41), !isWinterType, 1 << 9);
    }

    public void switchPower() {
        isSwitchPower = true;
        // Flips bit 8 (0x0100); in virtual mode bit 0 of the status byte at index 6 is mirrored as
        // well, so the demo status follows.
        updateByteBit(getDataPointForIndex(41), !isPower, 1 << 8);
        //调试虚拟数据
        if (isVirtual()) {
            updateByteBit(getDataPointForIndex(6), !isPower, 1);
        }
    }

    /**
     * Toggles index 47; when all-day is currently on, it first scans the list for open entries and
     * may turn the reservation switch off through switchReservation.
     */
    public void switchAllDay() {
        if (isHeatAllDay) {
            boolean isOpenSwitch = false;
            for (int i = 0; i < mReservationHeatList.size(); i++) {
                if (mReservationHeatList.get(i).isOpen) {
                    isOpenSwitch = true;
                    break;
                }
            }
            if (isReservation && !isOpenSwitch) {
                //需要把预约开关关掉
                switchReservation();
            }
        }
        // Writes 0 to turn all-day off and 1 to turn it on, matching the == 1 test in treatData.
        updateObject(getDataPointForIndex(47), isHeatAllDay ? 0 : 1);
    }

    //转换模式
    public void treatBathMode() {
        // Example: index 7 holding 0x02 has bit 0 clear, so isBathModel becomes true.
        int bathMode = getDataPointForIndex(7).getAsByte();
        isBathModel = (bathMode & 1) == 0;
    }

    /*----------------------------------------云智易设备----------------------------------------------*/

    public void setVcooDatas(ArrayList<VcooDeviceDataPoint> dataPointList1, boolean isOnline, DeviceListBean.ListBean deviceListBean) {
        // The online flag is stored before the empty check, so an empty list still updates it but
        // keeps the previous points and skips treatData.
        this.isOnline = isOnline;
        if (dataPointList1.size() == 0) {
            return;
        }
        this.deviceListBean = deviceListBean;
        // A null bean gives the device id "0", as setVirtualData passes.
        this.deviceId = deviceListBean == null ? "0" : deviceListBean.deviceId;
        this.dataPointList = dataPointList1;
        isVcoo = true;
        // Builds the same indexes and types as the virtual constructor seeding, using values from
        // the cloud list, so that treatData finds every point it reads.
        addVirtualPointV2(6, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 6));// 设备状态
        addVirtualPointV2(7, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 7));// 工作状态
        addVirtualPointV2(8, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 8));// 运行步骤
        addVirtualPointV2(9, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 9));// 故障状态
        addVirtualPointV2(11, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 11));// 执行器1
        addVirtualPointV2(12, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 12));// 执行器2
        addVirtualPointV2(15, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 15));// 当前洗浴水
        addVirtualPointV2(16, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 16));// 累计洗浴水
        addVirtualPointV2(17, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 17));// 水耗（当前）
        addVirtualPointV2(19, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 19));// 水耗（累计）
        addVirtualPointV2(24, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 24));// 气耗（当前）
        addVirtualPointV2(25, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 25));// 气耗（累计）
        addVirtualPointV2(26, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 26));// CH4
        addVirtualPointV2(28, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 28));// CO
        addVirtualPointV2(31, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 31));// 生活出水
        addVirtualPointV2(43, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 43));// 舒适沐浴设定
        addVirtualPointV2(34, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 34));// 采暖出水
        addVirtualPointV2(44, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 44));// 采暖设定
        addVirtualPointV2(65, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 65));// 采暖温差
        addVirtualPointV2(112, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 112));// 保持时间
        addVirtualPointV2(66, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 66));// 采暖方式
        addVirtualPointV2(41, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 41));// 设备控制
        addVirtualPointV2(42, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 42));// 功能控制
        addVirtualPointV2(33, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 33));// 环境温度
        addVirtualPointV2(47, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 47));// 全天供暖
        addVirtualPointV2(48, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 48));// 预约使能
        addVirtualPointV2(49, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 49));// 预约改变
        addVirtualPointV2(72, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 72));// 加热1
        addVirtualPointV2(74, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 74));// 加热2
        addVirtualPointV2(76, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 76));// 加热3
        addVirtualPointV2(78, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 78));// 加热4
        addVirtualPointV2(80, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 80));// 加热5
        addVirtualPointV2(82, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 82));// 加热6
        addVirtualPointV2(84, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 84));// 加热7
        addVirtualPointV2(86, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 86));// 加热8
        addVirtualPointV2(88, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 88));// 加热9
        addVirtualPointV2(90, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 90));// 加热10
        addVirtualPointV2(92, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 92));// 加热11
        addVirtualPointV2(94, DataPointValueType.INT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointList1, 94));// 加热12


        // Decodes at once, so the public fields match the new cloud list when this method returns.
        treatData();
    }

    /**
     * Marks the entity as a virtual cloud device: it is online and isVcooVirtual is set. With that
     * flag, setTimeV2 posts a refresh event instead of sending data.
     */
    public void setVirtualData() {
        isOnline = true;
        isVcoo = true;
        isVcooVirtual = true;
        // Each call pairs a point index with a cloud key and the start value "0"; setVcooDatas
        // then reads dataPointList, so every index it requests needs an entry here.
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

        // Passing null for the bean gives the device id "0".
        setVcooDatas(dataPointList, true, null);
    }

    /**
     * A heating time slot. Its enable bit is mSwitchSHIFT in the mask point, its change flag is
     * the same bit in the update point, and its time is one INT packed as startHour << 24 |
     * startMin << 16 | endHour << 8 | endMin. It is an inner class because it writes the outer
     * lists, flags and point helpers.
     */
    public class ReservationEntity implements Serializable, Cloneable {
        public boolean isOpen;
        public int mStartHour;
        public int mStartMin;
        public int mEndHour;
        public int mEndMin;
        public XLinkDataPoint mSwitchPoint, mUpdatePoint;
        public XLinkDataPoint mDataPoint;

        /**
         * Bit position of this slot in the enable and change masks, from 0 to 11; the placeholder
         * also uses 0.
         */
        public int mSwitchSHIFT;

        /**
         * Takes isOpen from the caller instead of from the mask bit; clone uses it to keep the
         * current open state.
         */
        public ReservationEntity(XLinkDataPoint switchPoint, XLinkDataPoint updatePoint, XLinkDataPoint dataPoint, int switchBit, boolean isOpen) {
            mUpdatePoint = updatePoint;
            mSwitchPoint = switchPoint;
            mDataPoint = dataPoint;
            mSwitchSHIFT = switchBit;
            this.isOpen = isOpen;
            if (switchPoint != null) {
                short switchValue = (short) switchPoint.getValue();
            }
            if (mDataPoint != null) {
                // Example: 0x071E160F unpacks to 07:30 to 22:15.
                int timeStamp = (int) mDataPoint.getValue();
                mStartHour = (timeStamp >> 24) & 0xFF;
                mStartMin = (timeStamp >> 16) & 0xFF;
                mEndHour = (timeStamp >> 8) & 0xFF;
                mEndMin = timeStamp & 0xFF;
            }
        }

        /**
         * isOpen is read from the mask. Example: mask 0x0005 with shift 2 gives (5 >> 2) & 1 = 1,
         * so the slot is open; with shift 1 it is closed.
         */
        public ReservationEntity(XLinkDataPoint switchPoint, XLinkDataPoint updatePoint,
                                 XLinkDataPoint dataPoint, int switchBit) {
            mUpdatePoint = updatePoint;
            mSwitchPoint = switchPoint;
            mDataPoint = dataPoint;
            mSwitchSHIFT = switchBit;
            if (switchPoint != null) {
                short switchValue = (short) switchPoint.getValue();
                isOpen = ((switchValue >> mSwitchSHIFT) & 0x01) == 1;
            }
            if (mDataPoint != null) {
                int timeStamp = (int) mDataPoint.getValue();
                mStartHour = (timeStamp >> 24) & 0xFF;
                mStartMin = (timeStamp >> 16) & 0xFF;
                mEndHour = (timeStamp >> 8) & 0xFF;
                mEndMin = timeStamp & 0xFF;
            }
        }

        /**
         * 开启该预约的使能位
         */
        public void setOpen() {
            // Only ever sets the bit, and only when the local flag says it is off.
            if (!isOpen) updateByteBit(mSwitchPoint, true, 1 << mSwitchSHIFT);
        }

        /**
         * 设置预约时间
         */
        public void setTime(int startHour, int startMin, int endHour, int endMin, boolean isEnable) {
            // Accepts an all-zero time, which clears the slot, or any time whose start differs
            // from its end; equal non-zero times such as 08:00–08:00 get the reservation-value
            // toast.
            if ((startHour == endHour && startMin == endMin && startHour == 0 && startMin == 0)
                    || startHour != endHour || startMin != endMin) {
                // A slot that had no time is toggled open before the new time is stored.
                if (isUnset()) switchOpen();//判断时间是否设置
                if (isEnable) setOpen();//是否打开使能
                // Each part is clamped, hours to 0..23 and minutes to 0..59; for example an end
                // hour of 25 becomes 23.
                if (startHour < 0) startHour = 0;
                else if (startHour > 23) startHour = 23;
                mStartHour = startHour;
                if (startMin < 0) startMin = 0;
                else if (startMin > 59) startMin = 59;
                mStartMin = startMin;
                if (endHour < 0) endHour = 0;
                else if (endHour > 23) endHour = 23;
                mEndHour = endHour;
                if (endMin < 0) endMin = 0;
                else if (endMin > 59) endMin = 59;
                mEndMin = endMin;
                // A slot cleared to 00:00–00:00 that is still open is toggled closed.
                if (mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0 && isOpen)
                    switchOpen();
                int time = (((mStartHour & 0xFF) << 24) | ((mStartMin & 0xFF) << 16)
                        | ((mEndHour & 0xFF) << 8) | (mEndMin & 0xFF));
                updateObject(mDataPoint, time);
                // The change mask carries only this slot's bit; for example shift 3 writes 8.
                updateObject(mUpdatePoint, (short) (1 << mSwitchSHIFT));
            } else {
                mPersenter.mView.showShortToast(R.string.device_reservation_value);
            }
        }

        /**
         * Cloud version of setTime. It applies the same validation and clamping, but sets the mask
         * bits directly on the points and collects every changed key in a map. That map is sent as
         * one JSON message, or, for a virtual device, a refresh event is posted instead.
         */
        public void setTimeV2(int startHour, int startMin, int endHour, int endMin, boolean isEnable) {
            if ((startHour == endHour && startMin == endMin && startHour == 0 && startMin == 0)
                    || startHour != endHour || startMin != endMin) {
                if (startHour < 0) startHour = 0;
                else if (startHour > 23) startHour = 23;
                mStartHour = startHour;
                if (startMin < 0) startMin = 0;
                else if (startMin > 59) startMin = 59;
                mStartMin = startMin;
                if (endHour < 0) endHour = 0;
                else if (endHour > 23) endHour = 23;
                mEndHour = endHour;
                if (endMin < 0) endMin = 0;
                else if (endMin > 59) endMin = 59;
                mEndMin = endMin;
                int time = (((mStartHour & 0xFF) << 24) | ((mStartMin & 0xFF) << 16)
                        | ((mEndHour & 0xFF) << 8) | (mEndMin & 0xFF));
                AbstractMap<String, String> messageContent = new LinkedHashMap<>();
                // A zero time clears the slot. If no other open entry remains and all-day is off,
                // reservation bit 0 of index 42 is cleared too, and key 42 is queued as "0".
                if (time == 0) {
                    boolean isOpenSwitch = false;
                    for (int i = 0; i < mReservationHeatList.size(); i++) {
                        // Other entries are recognized by shift, so the all-day placeholder (shift
                        // 0) counts as another entry for every slot except the first one.
                        if (mReservationHeatList.get(i).mSwitchSHIFT != mSwitchSHIFT && mReservationHeatList.get(i).isOpen) {
                            isOpenSwitch = true;
                            break;
                        }
                    }
                    // 若设置了预约定时，且预约开关开了，但是全天供暖却没有开
                    if (!isOpenSwitch && isReservation && !isHeatAllDay) {
                        //需要把预约开关关掉
                        boolean isSwitchOpen = !isReservation;
                        DataPointUtil.updateByteBit(getDataPointForIndex(42), isSwitchOpen, 1);
                        messageContent.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, 42), "0");
                        BaseVcooPointCode.changeDataPoint(dataPointList,
                                BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, 42),"0");
                    }
                    // The mask bit is flipped in place for BYTE, SHORT or USHORT points; a point
                    // of any other type keeps its value, but its current value is still queued.
                    if (mSwitchPoint.getType() == DataPointValueType.BYTE) {
                        byte switchValue = mSwitchPoint.getAsByte();
                        if (!isOpen) {
                            switchValue |= (1 << mSwitchSHIFT);
                        } else {
                            switchValue &= ~(1 << mSwitchSHIFT);
                        }
                        mSwitchPoint.setValue((byte)switchValue);
                    } else if (mSwitchPoint.getType() == DataPointValueType.SHORT
                            || mSwitchPoint.getType() == DataPointValueType.USHORT) {
                        short switchValue = (short) mSwitchPoint.getValue();
                        if (!isOpen) {
                            switchValue |= (1 << mSwitchSHIFT);
                        } else {
                            switchValue &= ~(1 << mSwitchSHIFT);
                        }
                        mSwitchPoint.setValue((short) switchValue);
                    }
                    // The change value is this slot's bit in decimal; for example shift 11 sends
                    // "2048".
                    messageContent.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()),
                            String.valueOf((int)((short) (1 << mSwitchSHIFT))));
                    BaseVcooPointCode.changeDataPoint(dataPointList,
                            BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()),
                            String.valueOf((int)((short) (1 << mSwitchSHIFT))));
                    messageContent.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()),
                            mSwitchPoint.getValue() + "");
                    BaseVcooPointCode.changeDataPoint(dataPointList,
                            BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()),
                            mSwitchPoint.getValue() + "");
                } else if (isEnable) {
                    // Enabling sets the bit whatever its current state, in contrast to the toggle
                    // used in the clearing branch.
                    if (mSwitchPoint.getType() == DataPointValueType.BYTE) {
                        byte switchValue = mSwitchPoint.getAsByte();
                        switchValue |= (1 << mSwitchSHIFT); // 开启第bit位
                        mSwitchPoint.setValue((byte) switchValue);
                    } else if (mSwitchPoint.getType() == DataPointValueType.SHORT
                            || mSwitchPoint.getType() == DataPointValueType.USHORT) {
                        short switchValue = (short) mSwitchPoint.getValue();
                        switchValue |= (1 << mSwitchSHIFT); // 开启第bit位
                        mSwitchPoint.setValue((short) switchValue);
                    }
                    messageContent.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()),
                            String.valueOf((int)((short) (1 << mSwitchSHIFT))));
                    BaseVcooPointCode.changeDataPoint(dataPointList,
                            BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()),
                            String.valueOf((int)((short) (1 << mSwitchSHIFT))));
                    messageContent.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()),
                            mSwitchPoint.getValue() + "");
                    BaseVcooPointCode.changeDataPoint(dataPointList,
                            BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()),
                            mSwitchPoint.getValue()+"");
                } else {
                    // Without enabling, only the change flag is queued, and the mask point is left
                    // untouched.
                    messageContent.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()),
                            String.valueOf((int)((short) (1 << mSwitchSHIFT))));
                }
                // The packed time is always queued and stored, whichever branch ran above.
                messageContent.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mDataPoint.getIndex()),
                        String.valueOf(time));
                BaseVcooPointCode.changeDataPoint(dataPointList,
                        BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mDataPoint.getIndex()),
                        String.valueOf(time));
                // A virtual device only logs the map and refreshes the UI from dataPointList; a
                // real device gets the JSON through activity.sendData with the updateDataPoint
                // action.
                if (isVcooVirtual) {
                    Log.e("BaseActivity:", "sendData messageContent:" + GsonUtils.toJson(messageContent));
                    EventBus.getDefault().post(new VcooEventDataPointEntity(dataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
                } else {
                    activity.isVcooCloudDevice = false;
                    activity.sendData(deviceId, GsonUtils.toJson(messageContent), "updateDataPoint");
                }
            } else {
                mPersenter.mView.showShortToast(R.string.device_reservation_value);
            }
        }

        /**
         * 判断是否设置时间
         */
        public boolean isUnset() {
            // True for the all-day placeholder and for any slot whose time is 00:00–00:00.
            return mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0;
        }

        /**
         * Turning a slot on just sets its bit. Turning it off when another entry is open, which
         * includes the all-day placeholder while all-day heating is on, clears only its own bit.
         * Otherwise, if reservation is on and all-day is off, the reservation switch is turned off
         * first.
         */
        public void switchOpen() {
            if (isOpen) {
                for (int i = 0; i < mReservationHeatList.size(); i++) {
                    if (mReservationHeatList.get(i).mSwitchSHIFT != mSwitchSHIFT && mReservationHeatList.get(i).isOpen) {
                        updateByteBit(mSwitchPoint, !isOpen, 1 << mSwitchSHIFT);
                        return;
                    }
                }
                // 若设置了预约定时，且预约开关开了，但是全天供暖却没有开
                if (isReservation && !isHeatAllDay) {
                    //需要把预约开关关掉
                    switchReservation();
                }
            }
            updateByteBit(mSwitchPoint, !isOpen, 1 << mSwitchSHIFT);
        }

        /**
         * 增加预约，使用第一个未设置的预约
         * 若预约已经达到12个，则取消添加
         */
        public void addReservation(int startHour, int startMin, int endHour, int endMin) {
            // Does nothing when all twelve slots already have times.
            if (mUnReservationHeatList.size() == 0) {
                return;
            }
            // Always takes the first unset slot, which is the lowest unused index in
            // treatReservation order.
            ReservationEntity reservationUnset = mUnReservationHeatList.get(0);
            // setTime with enabling may already toggle and open the slot; the switchOpen call that
            // follows then toggles again based on this entity's isOpen field.
            reservationUnset.setTime(startHour, startMin, endHour, endMin, true);
            reservationUnset.switchOpen();
        }

        @Override
        public Object clone() {
            return new ReservationEntity(mSwitchPoint, mUpdatePoint, mDataPoint, mSwitchSHIFT, isOpen);
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof ReservationEntity) {
                ReservationEntity obj = (ReservationEntity) o;
                return mSwitchSHIFT == obj.mSwitchSHIFT && mDataPoint != null && obj.mDataPoint != null
                        && mDataPoint.getIndex() == obj.mDataPoint.getIndex()
                        && isOpen == obj.isOpen && mStartHour == obj.mStartHour && mStartMin == obj.mStartMin
                        && mEndHour == obj.mEndHour && mEndMin == obj.mEndMin;
            }
            return false;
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
    }
}
