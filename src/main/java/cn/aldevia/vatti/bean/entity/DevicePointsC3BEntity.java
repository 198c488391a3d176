/*
 * Holds the live state of one C3B heating device, decoded from numbered data points into public
 * fields that views read, and turns user actions back into point writes. treatData is the central
 * decoder: it reads points through getDataPointForIndex, fills the status fields and rebuilds the
 * reservation slot lists through treatReservation. Points arrive either through setNewData from
 * BaseDevicePointsEntity, or as a Vcoo list through setVcooDatas, which ends by calling treatData.
 * Temperature edits are cached in lifePoint and heatPoint and sent after a delay by MyHandler on
 * the main looper. A later message 3 clears those caches and fetches the points again.
 */
package cn.aldevia.vatti.bean.entity;

import cn.aldevia.vatti.R;
import org.greenrobot.eventbus.EventBus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IntRange;

import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.pointcode.VcooPointCodeC3B;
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

public class DevicePointsC3BEntity extends BaseDevicePointsEntity {

    /**
     * Pending heating setpoint written by setTempHeat. While it is non-null, treatData reports its
     * value as mTempHeatSetting instead of point 44, so the screen keeps the user's choice until
     * message 3 sets it back to null.
     */
    private XLinkDataPoint heatPoint;
    /**
     * Pending hot-water setpoint written by setTempLife. While it is non-null, treatData reads
     * mTempLifeSetting from it instead of point 44's neighbour, point 43.
     */
    private XLinkDataPoint lifePoint;
    /**
     * Raw byte of point 8, copied unchanged in treatData.
     */
    public byte mRunningStep;//运行步骤
    /**
     * Bit 1 (mask 0x2) of point 11.
     */
    public boolean isFireRunning;//是否开机运行中
    /**
     * Not set by treatData. treatBathMode sets it from point 7, and updateBathMode sets it
     * directly.
     */
    public boolean isBathModel;//是否是浴缸模式
    /**
     * Bit 0 of point 12.
     */
    public boolean isFanRunning;//是否风机运行
    /**
     * Bit 1 (mask 0x2) of point 12.
     */
    public boolean isWaterPumpRunning;//是否水泵运行
    public byte mBathCurrent;//当前浴缸水位
    public byte mBathTotal;//浴缸水位总共
    /**
     * The counters below come from SHORT points. Masking with 0xFFFF and casting back to short
     * leaves the signed value as it was, so a reading above 32767 is held as a negative number;
     * apply & 0xFFFF again to get the unsigned count.
     */
    public short mWaterCurrent;//当前热水量
    public short mWaterTotal;//总共热水量
    public short mGasCurrent;//当前燃气量
    public short mGasTotal;//总共燃气量
    public short ch4;//CH4浓度
    public short co;//CO浓度
    /**
     * The temperatures below come from getAsByte, so they are sign-extended bytes in the range
     * -128 to 127.
     */
    public int mTempLifeOut;//生活输出温度
    public int mTempLifeSetting;//设置生活温度
    public int mTempHeatOut;//采暖输出温度
    public int mTempHeatSetting;//设置采暖温度
    public int mTempDiff;//温差设置
    public int mHeatModel;//采暖方式
    public int mTempNev;//环境温度
    /**
     * True only when point 47 holds exactly 1; switchAllDay writes 0 or 1 there.
     */
    public boolean isHeatAllDay;//是否采暖全天候
    /**
     * Bit 9 (mask 0x200) of point 41.
     */
    public boolean isWinterType;//是否是冬季
    /**
     * Bit 0 of point 42.
     */
    public boolean isReservation;//是否定时采暖
    /**
     * Bit 1 (mask 0x2) of point 42, forced to false by treatData whenever isPower is false.
     */
    public boolean isComfortableBath;//是否是舒适沐浴

    /**
     * Rebuilt on each treatReservation call. Position 0 always holds a placeholder slot with null
     * points and an all-zero time, followed by the slots whose packed time is nonzero, in slot
     * order.
     */
    public List<ReservationEntity> mReservationHeatList = new ArrayList<>();
    /**
     * Slots whose packed time is zero, in slot order. addReservation always takes the first one.
     */
    public List<ReservationEntity> mUnReservationHeatList = new ArrayList<>();

    /**
     * Setting isSwitchPower to true lets setTempHeat and setTempLife pass their power check before
     * any power state has been decoded. In virtual mode every point that the decoders read is
     * seeded, so treatData can run with no device data.
     */
    public DevicePointsC3BEntity(XDevice mXDevice, DevicePersenter mPersenter) {
        super(mXDevice, mPersenter);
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
            // The nonzero seeds feed treatData: point 31 gives mTempLifeOut 38, point 43 gives
            // mTempLifeSetting 35, point 34 gives mTempHeatOut 50, point 44 gives mTempHeatSetting
            // 30, and point 33 below gives mTempNev 26.
            addVirtualPoint(31, DataPointValueType.BYTE, (byte) 38);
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
        }
    }

    /**
     * Sends cached temperature edits after a delay and schedules refreshes, always on the main
     * looper. The weak reference lets the entity be collected while delayed messages are still
     * queued.
     */
    public static class MyHandler extends Handler {

        private final WeakReference<DevicePointsC3BEntity> mEntity;

        public MyHandler(DevicePointsC3BEntity entity) {
            super(Looper.getMainLooper());
            mEntity = new WeakReference<>(entity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops the message once the entity is gone, or while the base class has no
            // mChangeArray.
            if (mEntity.get() == null || mEntity.get().mChangeArray == null) {
                return;
            }
            // map feeds the Vcoo transport, which takes string keys and values; dataPoints feeds
            // the presenter transport. Only one of the two is used, chosen by isVcoo below.
            HashMap<String, String> map = new HashMap<>();
            ArrayList<XLinkDataPoint> dataPoints = new ArrayList<>();
            // 1:下发生活水温 2:下发采暖温度 3:清除缓存并重新拉取点位
            switch (msg.what) {
                // setTempLife stores lifePoint before it posts message 1, so lifePoint is set
                // here. The key is the Vcoo key looked up by the point's index, or the point's own
                // name when that lookup is empty.
                case 1:
                    dataPoints.add(mEntity.get().lifePoint);
                    if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(mEntity.get().dataPointList, mEntity.get().lifePoint.getIndex()))) {
                        map.put(mEntity.get().lifePoint.getName(), mEntity.get().lifePoint.getValue().toString());
                    } else {
                        map.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(mEntity.get().dataPointList, mEntity.get().lifePoint.getIndex()), mEntity.get().lifePoint.getValue().toString());
                    }
                    break;
                // Same as case 1, but for heatPoint, which setTempHeat stores before it posts
                // message 2.
                case 2:
                    dataPoints.add(mEntity.get().heatPoint);
                    if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(mEntity.get().dataPointList, mEntity.get().heatPoint.getIndex()))) {
                        map.put(mEntity.get().heatPoint.getName(), mEntity.get().heatPoint.getValue().toString());
                    } else {
                        map.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(mEntity.get().dataPointList, mEntity.get().heatPoint.getIndex()), mEntity.get().heatPoint.getValue().toString());
                    }
                    break;
                // Nulling both caches makes the next treatData read setpoints 43 and 44 from the
                // device again. The refetch then goes through activity for Vcoo devices and
                // through the presenter otherwise.
                case 3:
                    mEntity.get().lifePoint = null;
                    mEntity.get().heatPoint = null;
                    map.clear();
                    if (mEntity.get().isVcoo) {
                        mEntity.get().activity.getDeviceData(mEntity.get().deviceId, false);
                    } else {
                        mEntity.get().mPersenter.getDeviceDataPoints(mEntity.get().mXDevice);
                    }
                    break;
            }
            // After case 3, or for any other what value, the map and the list are empty when they
            // reach this point and the send below.
            Log.e("C3B修改温度:", dataPoints.toString());
            // The transport follows isVcoo: Vcoo devices get a key-to-string map through
            // sendYunZhiYiData, and other devices get XLinkDataPoint objects through the
            // presenter.
            if (mEntity.get().isVcoo) {
                mEntity.get().sendYunZhiYiData(map, mEntity.get().deviceId);
            } else {
                mEntity.get().mPersenter.updateDeviceDataPoints(mEntity.get().mXDevice, dataPoints);
            }
        }
    }

    /**
     * One handler per entity. The setters remove any queued message of the same what value before
     * posting, which debounces them. Calling setTempLife at 0 ms and again at 300 ms, each with
     * delay 1000, sends only the second value at 1300 ms and refreshes at 6300 ms.
     */
    private final MyHandler mCacheHandler = new MyHandler(this);

    /**
     * One heating time slot. Its time is packed into an INT point as four bytes (start hour, start
     * minute, end hour, end minute), and its open flag is bit mSwitchSHIFT of a shared switch
     * point. As an inner class it reads and edits the outer lists, flags, dataPointList and
     * presenter.
     */
    public class ReservationEntity implements Serializable, Cloneable {

        /**
         * Decoded once in the constructor. Later writes in switchOpen, setOpen and setTime do not
         * update it.
         */
        public boolean isOpen;
        public XLinkDataPoint mSwitchPoint;//对应的开关点位
        /**
         * Receives a one-bit mask, 1 << mSwitchSHIFT, that marks which slot changed.
         */
        public XLinkDataPoint mUpdatePoint;
        /**
         * INT point that holds the packed start and end time.
         */
        public XLinkDataPoint mDataPoint;
        public int mStartHour;
        public int mStartMin;
        public int mEndHour;
        public int mEndMin;
        /**
         * Bit position of this slot in both the switch point and the update mask; treatReservation
         * uses 0 to 11.
         */
        public int mSwitchSHIFT;//位移

        /**
         * Decodes the slot from the points' current values. The switch value must be boxed as
         * Short and the time value as Integer, or the casts throw. Example: switch 0b0101 with
         * shift 2 gives isOpen true; time 0x061E1600 gives 06:30 to 22:00.
         */
        public ReservationEntity(XLinkDataPoint mSwitchPoint, XLinkDataPoint mUpdatePoint, XLinkDataPoint mDataPoint, int mSwitchSHIFT) {
            this.mUpdatePoint = mUpdatePoint;
            this.mSwitchPoint = mSwitchPoint;
            this.mDataPoint = mDataPoint;
            this.mSwitchSHIFT = mSwitchSHIFT;
            if (mSwitchPoint != null) {
                isOpen = ((Short) this.mSwitchPoint.getValue() >> mSwitchSHIFT & 1) == 1;
            }
            if (this.mDataPoint != null) {
                int value = (int) this.mDataPoint.getValue();
                mStartHour = value >> 24 & 0xff;
                mStartMin = value >> 16 & 0xff;
                mEndHour = value >> 8 & 0xff;
                mEndMin = value & 0xff;
            }
        }

        /**
         * Fills the first unused slot, whatever slot this method is called on, and returns without
         * doing anything once all slots are in use. setOpen and switchOpen both act on the cached
         * isOpen, so for a slot read as closed both calls ask for its bit to be set.
         */
        public void addReservation(int startHour, int startMin, int endHour, int endMin) {
            if (mUnReservationHeatList.size() == 0) {
                return;
            }
            ReservationEntity entity = mUnReservationHeatList.get(0);
            entity.setTime(startHour, startMin, endHour, endMin, true);
            entity.switchOpen();
        }

        /**
         * A zero packed time marks the slot as unused; treatReservation sorts slots into the two
         * lists by this test.
         */
        public boolean isUnset() {
            return mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0;
        }

        /**
         * Refuses, with a toast, a start equal to a nonzero end. It then clamps hours into 0..23
         * and minutes into 0..59, packs the four fields and writes them. The equality test sees
         * the raw arguments before clamping, so setTime(25, -5, 7, 70, false) stores 23:00 to
         * 07:59.
         */
        public void setTime(int startHour, int startMin, int endHour, int endMin, boolean setOpen) {
            if (startHour == endHour && startMin == endMin && (startHour != 0 || startMin != 0)) {
                mPersenter.mView.showShortToast(R.string.str_device_points_c3_b_entity_short_toast);
                return;
            }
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
            // Clearing an open slot to 00:00-00:00 goes through switchOpen, which flips the bit
            // off and may also turn the reservation flag off when this was the last open slot.
            if (mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0 && isOpen) {
                switchOpen();
            }
            if (setOpen) {
                setOpen();
            }
            // Example: 06:30 to 22:00 packs as (6 << 24) | (30 << 16) | (22 << 8) | 0 =
            // 0x061E1600.
            int value = ((mStartHour & 0xFF) << 24) | ((mStartMin & 0xFF) << 16) |
                    ((mEndHour & 0xFF) << 8) | (mEndMin & 0xFF);
            updateObject(mDataPoint, value);
            // The mask goes out after the time. For shift 3 it is 8.
            updateObject(mUpdatePoint, (short) (1 << mSwitchSHIFT));
        }

        /**
         * Vcoo variant of setTime with the same check and clamping. It does not call updateObject.
         * Each changed value is put into an ordered key-to-string map and mirrored into
         * dataPointList with changeDataPoint. The map is then posted as a local refresh event in
         * virtual mode, or sent as JSON through activity.sendData.
         */
        public void setTimeV2(int startHour, int startMin, int endHour, int endMin, boolean setOpen) {
            if (startHour == endHour && startMin == endMin && (startHour != 0 || startMin != 0)) {
                mPersenter.mView.showShortToast(R.string.str_device_points_c3_b_entity_short_toast);
                return;
            }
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
            int value = ((mStartHour & 0xFF) << 24) | ((mStartMin & 0xFF) << 16) |
                    ((mEndHour & 0xFF) << 8) | (mEndMin & 0xFF);
            // LinkedHashMap keeps insertion order, so the JSON lists the time first and then the
            // function, update and switch entries in the order they are added.
            AbstractMap<String, String> map = new LinkedHashMap<>();
            // The key is the Vcoo key for the point's index, with the point's name as the
            // fallback. The same choice repeats for each point below.
            if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mDataPoint.getIndex()))) {
                map.put(mDataPoint.getName(), value + "");
                BaseVcooPointCode.changeDataPoint(dataPointList, mDataPoint.getName(), value + "");
            } else {
                map.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mDataPoint.getIndex()), value + "");
                BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mDataPoint.getIndex()), value + "");
            }

            // An all-zero value means this slot is being cleared. Its switch bit is cleared, and
            // if no other slot stays open, the reservation flag is cleared too.
            if (value == 0) {
                // The placeholder at position 0 of mReservationHeatList is never open, so only
                // real slots other than this one can keep allClose false.
                boolean allClose = true;
                for (int i = 0; i < mReservationHeatList.size(); i++) {
                    if (mReservationHeatList.get(i).mSwitchSHIFT != mSwitchSHIFT && mReservationHeatList.get(i).isOpen) {
                        allClose = false;
                        break;
                    }
                }
                // The reservation flag is cleared only while it is on and all-day heating is off.
                if (allClose && isReservation && !isHeatAllDay) {
                    // Computed before updateByteBit runs, with bit 0 of point 42 cleared. A stored
                    // 3 therefore sends "2". When point 42 has no Vcoo key, the literal
                    // "Function_control" used below is the name setVirtualData registers for index
                    // 42.
                    String functionValue = (getDataPointForIndex(42).getAsByte() & ~1) + "";
                    if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, 42))) {
                        DataPointUtil.updateByteBit(getDataPointForIndex(42), !isReservation, 1);
                        map.put("Function_control", functionValue);
                        BaseVcooPointCode.changeDataPoint(dataPointList, "Function_control", functionValue);
                    } else {
                        DataPointUtil.updateByteBit(getDataPointForIndex(42), !isReservation, 1);
                        map.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, 42), functionValue);
                        BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, 42), functionValue);
                    }
                }
                // The switch point may be BYTE, SHORT or USHORT. The bit is cleared in the
                // matching width, so the value keeps its boxed type when it is sent back.
                if (mSwitchPoint.getType() == DataPointValueType.BYTE) {
                    byte value2 = (byte) (mSwitchPoint.getAsByte());
                    // A cleared slot always has its bit forced off, whatever the cached isOpen.
                    if (!isOpen) {
                        value2 = (byte) (value2 & ~(1 << mSwitchSHIFT));
                    } else {
                        value2 = (byte) (value2 & ~(1 << mSwitchSHIFT));
                    }
                    mSwitchPoint.setValue(value2);
                } else if (mSwitchPoint.getType() == DataPointValueType.SHORT || mSwitchPoint.getType() == DataPointValueType.USHORT) {
                    // The cast needs a Short-boxed value for both SHORT and USHORT switch points.
                    short value3 = (Short) (mSwitchPoint.getValue());
                    if (!isOpen) {
                        value3 = (short) (value3 & ~(1 << mSwitchSHIFT));
                    } else {
                        value3 = (short) (value3 & ~(1 << mSwitchSHIFT));
                    }
                    mSwitchPoint.setValue(value3);
                }
                // Sends the update mask and the new switch value. With shift 2 and switch 0b0111,
                // update becomes 4 and switch becomes 0b0011.
                if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()))) {
                    map.put(mUpdatePoint.getName(), (short) (1 << mSwitchSHIFT) + "");
                    BaseVcooPointCode.changeDataPoint(dataPointList, mUpdatePoint.getName(), (short) (1 << mSwitchSHIFT) + "");
                    map.put(mSwitchPoint.getName(), mSwitchPoint.getValue() + "");
                    BaseVcooPointCode.changeDataPoint(dataPointList, mSwitchPoint.getName(), mSwitchPoint.getValue() + "");
                } else {
                    map.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()), (short) (1 << mSwitchSHIFT) + "");
                    BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()), (short) (1 << mSwitchSHIFT) + "");
                    map.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()), mSwitchPoint.getValue() + "");
                    BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()), mSwitchPoint.getValue() + "");
                }
            } else {
                // A nonzero time with setOpen sets this slot's bit in the width of the switch
                // point, then sends the mask and the new switch value.
                if (setOpen) {
                    if (mSwitchPoint.getType() == DataPointValueType.BYTE) {
                        byte value2 = (byte) (mSwitchPoint.getAsByte() | (1 << mSwitchSHIFT));
                        mSwitchPoint.setValue(value2);
                    } else if (mSwitchPoint.getType() == DataPointValueType.SHORT || mSwitchPoint.getType() == DataPointValueType.USHORT) {
                        short value3 = (short) ((Short) mSwitchPoint.getValue() | (1 << mSwitchSHIFT));
                        mSwitchPoint.setValue(value3);
                    }
                    if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()))) {
                        map.put(mUpdatePoint.getName(), (short) (1 << mSwitchSHIFT) + "");
                        BaseVcooPointCode.changeDataPoint(dataPointList, mUpdatePoint.getName(), (short) (1 << mSwitchSHIFT) + "");
                        map.put(mSwitchPoint.getName(), mSwitchPoint.getValue() + "");
                        BaseVcooPointCode.changeDataPoint(dataPointList, mSwitchPoint.getName(), mSwitchPoint.getValue() + "");
                    } else {
                        map.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()), (short) (1 << mSwitchSHIFT) + "");
                        BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()), (short) (1 << mSwitchSHIFT) + "");
                        map.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()), mSwitchPoint.getValue() + "");
                        BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mSwitchPoint.getIndex()), mSwitchPoint.getValue() + "");
                    }
                } else {
                    // A nonzero time without setOpen sends only the update mask, keyed by the Vcoo
                    // key with no fallback to the name, and leaves the switch point alone.
                    map.put(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, mUpdatePoint.getIndex()), (short) (1 << mSwitchSHIFT) + "");
                }
            }
            // In Vcoo virtual mode nothing is sent. dataPointList has already been changed above,
            // so posting it refreshes the views with the new values.
            if (isVcooVirtual) {
                Log.e("BaseActivity:", "sendData messageContent:" + GsonUtils.toJson(map));
                EventBus.getDefault().post(new VcooEventDataPointEntity(dataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
            } else {
                // The flag is cleared on activity before this send.
                activity.isVcooCloudDevice = false;
                activity.sendData(deviceId, GsonUtils.toJson(map), "updateDataPoint");
            }
        }

        /**
         * Flips this slot's open bit. When it closes the last open slot while reservations are on
         * and all-day heating is off, it first calls switchReservation, which can refuse with a
         * toast when the winter flag is off; the bit is flipped either way.
         */
        public void switchOpen() {
            if (isOpen) {
                boolean allClose = true;
                for (int i = 0; i < mReservationHeatList.size(); i++) {
                    if (mReservationHeatList.get(i).mSwitchSHIFT != mSwitchSHIFT && mReservationHeatList.get(i).isOpen) {
                        allClose = false;
                        break;
                    }
                }
                if (allClose && isReservation && !isHeatAllDay) {
                    switchReservation();
                }
            }
            // The mask selects this slot's bit, for example 1 << 4 = 16.
            updateByteBit(mSwitchPoint, !isOpen, 1 << mSwitchSHIFT);
        }

        /**
         * Only ever sets the bit, and only when the slot was read as closed; it never clears it.
         */
        public void setOpen() {
            if (!isOpen) {
                updateByteBit(mSwitchPoint, true, 1 << mSwitchSHIFT);
            }
        }

        /**
         * Zero-padded, so 6 hours 5 minutes gives "06:05".
         */
        public String getStartTime() {
            return String.format(Locale.getDefault(), "%02d:%02d", mStartHour, mStartMin);
        }

        public String getEndTime() {
            return String.format(Locale.getDefault(), "%02d:%02d", mEndHour, mEndMin);
        }

        /**
         * Two slots are equal when bit position, time point index, open flag and all four time
         * fields match. It returns false whenever either side has a null time point, so the
         * placeholder slot equals nothing, not even itself.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ReservationEntity) {
                ReservationEntity entity = (ReservationEntity) obj;
                return mSwitchSHIFT == entity.mSwitchSHIFT
                        && mDataPoint != null && entity.mDataPoint != null
                        && mDataPoint.getIndex() == entity.mDataPoint.getIndex()
                        && isOpen == entity.isOpen
                        && mStartHour == entity.mStartHour
                        && mStartMin == entity.mStartMin
                        && mEndHour == entity.mEndHour
                        && mEndMin == entity.mEndMin;
            }
            return false;
        }

        /**
         * Builds a new slot from the same point objects, so the times and open flag are decoded
         * again from the points' current values rather than copied from this object's fields.
         */
        @Override
        public Object clone() {
            return new ReservationEntity(mSwitchPoint, mUpdatePoint, mDataPoint, mSwitchSHIFT);
        }
    }

    /**
     * Maps the fault byte in point 9 to a message. 0, and any value outside 1..19 (negative bytes
     * included), sets mErrorMessage to null.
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
            default:
                mErrorMessage = null;
                break;
        }
    }

    /**
     * Builds the twelve slots. Slot i reads its time from point 72 + 2*i and its open flag from
     * bit i of point 48, and writes its change mask to point 49. Slot 5, for example, uses point
     * 82 and mask 32. Both lists are rebuilt on each call, so slot objects held elsewhere no
     * longer appear in them after the next treatData.
     */
    private void treatReservation() {
        XLinkDataPoint xYLCB = getDataPointForIndex(48);
        XLinkDataPoint xYLKG = getDataPointForIndex(49);
        XLinkDataPoint xtime1 = getDataPointForIndex(72);
        XLinkDataPoint xtime2 = getDataPointForIndex(74);
        XLinkDataPoint xtime3 = getDataPointForIndex(76);
        XLinkDataPoint xtime4 = getDataPointForIndex(78);
        XLinkDataPoint xtime5 = getDataPointForIndex(80);
        XLinkDataPoint xtime6 = getDataPointForIndex(82);
        XLinkDataPoint xtime7 = getDataPointForIndex(84);
        XLinkDataPoint xtime8 = getDataPointForIndex(86);
        XLinkDataPoint xtime9 = getDataPointForIndex(88);
        XLinkDataPoint xtime10 = getDataPointForIndex(90);
        XLinkDataPoint xtime11 = getDataPointForIndex(92);
        XLinkDataPoint xtime12 = getDataPointForIndex(94);

        List<ReservationEntity> earliestList = new ArrayList<>();
        earliestList.add(new ReservationEntity(xYLCB, xYLKG, xtime1, 0));
        earliestList.add(new ReservationEntity(xYLCB, xYLKG, xtime2, 1));
        earliestList.add(new ReservationEntity(xYLCB, xYLKG, xtime3, 2));
        earliestList.add(new ReservationEntity(xYLCB, xYLKG, xtime4, 3));
        earliestList.add(new ReservationEntity(xYLCB, xYLKG, xtime5, 4));
        earliestList.add(new ReservationEntity(xYLCB, xYLKG, xtime6, 5));
        earliestList.add(new ReservationEntity(xYLCB, xYLKG, xtime7, 6));
        earliestList.add(new ReservationEntity(xYLCB, xYLKG, xtime8, 7));
        earliestList.add(new ReservationEntity(xYLCB, xYLKG, xtime9, 8));
        earliestList.add(new ReservationEntity(xYLCB, xYLKG, xtime10, 9));
        earliestList.add(new ReservationEntity(xYLCB, xYLKG, xtime11, 10));
        earliestList.add(new ReservationEntity(xYLCB, xYLKG, xtime12, 11));
        mReservationHeatList.clear();
        mUnReservationHeatList.clear();
        // Placeholder with null points; its constructor skips both decodes, so it stays closed
        // with a time of 00:00-00:00.
        mReservationHeatList.add(new ReservationEntity(null, null, null, 0));
        // Slots keep their bit order within each list, so mUnReservationHeatList starts with the
        // unused slot that has the lowest bit.
        for (int i = 0; i < earliestList.size(); i++) {
            ReservationEntity entity = earliestList.get(i);
            if (entity.isUnset()) {
                mUnReservationHeatList.add(entity);
            } else {
                mReservationHeatList.add(entity);
            }
        }
    }

    @Override
    public void setNewData(List<XLinkDataPoint> dataPoints) {
        isSwitchPower = true;
        // Vcoo devices go straight to the base class.
        if (isVcoo) {
            super.setNewData(dataPoints);
            return;
        }
        // With a device id of 0 the incoming list is ignored. The points pending in mChangeArray
        // are copied into mLinkDataPoints by index and decoded directly.
        if (mXDevice.getDeviceId() == 0) {
            for (int i = 0; i < mChangeArray.size(); i++) {
                XLinkDataPoint point = mChangeArray.valueAt(i);
                mLinkDataPoints.put(point.getIndex(), point);
            }
            treatData();
            return;
        }
        super.setNewData(dataPoints);
    }

    public void setTempDiff(@IntRange(from = 10, to = 30) int diff) {
        updateObject(getDataPointForIndex(65), (byte) diff);
    }

    /**
     * Writes point 44 at once for display and sends it later. Returns silently when the point is
     * missing or both isPower and isSwitchPower are false, and shows a toast when the device is
     * not controllable. Example: delay 500 sends at 500 ms and refreshes at 5500 ms.
     */
    public void setTempHeat(@IntRange(from = 30, to = 80) int temp, long delay) {
        XLinkDataPoint tempPoint = getDataPointForIndex(44);
        if (tempPoint == null || (!isPower && !isSwitchPower)) {
            return;
        }
        if (!isControllable()) {
            mPersenter.mView.showShortToast(R.string.device_control_uncontroll);
            return;
        }
        // The updated point is kept in heatPoint, which makes treatData show this value until
        // message 3 clears it.
        heatPoint = DataPointUtil.updateObject(tempPoint, (byte) temp);
        mCacheHandler.removeMessages(2);
        mCacheHandler.removeMessages(3);
        mCacheHandler.sendEmptyMessageDelayed(2, delay);
        mCacheHandler.sendEmptyMessageDelayed(3, delay + 5000);
        // The views are refreshed at once through EventBus. Unlike setTempLife, the Vcoo branch
        // here always uses the Vcoo key and has no fallback to the point name.
        if (isVcoo) {
            BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, heatPoint.getIndex()), heatPoint.getValue().toString());
            EventBus.getDefault().post(new VcooEventDataPointEntity(dataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
        } else {
            EventBus.getDefault().post(new EventDataPointsEntity(getDataPointToList(), true, "Event_Points_Refresh"));
        }
    }

    /**
     * Like setTempHeat but for point 43, using message 1. When comfortable bath is on it is
     * switched off first. switchComfortableBath calls back into setTempLife only when the flag is
     * off, so the two never loop.
     */
    public void setTempLife(@IntRange(from = 35, to = 60) int temp, long delay) {
        if (isComfortableBath)
            switchComfortableBath();
        XLinkDataPoint tempPoint = getDataPointForIndex(43);
        if (tempPoint == null || (!isPower && !isSwitchPower)) {
            return;
        }
        if (!isControllable()) {
            mPersenter.mView.showShortToast(R.string.device_control_uncontroll);
            return;
        }
        lifePoint = DataPointUtil.updateObject(tempPoint, (byte) temp);
        mCacheHandler.removeMessages(1);
        mCacheHandler.removeMessages(3);
        mCacheHandler.sendEmptyMessageDelayed(1, delay);
        mCacheHandler.sendEmptyMessageDelayed(3, delay + 5000);
        if (isVcoo) {
            if (TextUtils.isEmpty(BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, lifePoint.getIndex()))) {
                BaseVcooPointCode.changeDataPoint(dataPointList, lifePoint.getName(), lifePoint.getValue().toString());
            } else {
                BaseVcooPointCode.changeDataPoint(dataPointList, BaseVcooPointCode.getYunZhiYiKeyByIndex(dataPointList, lifePoint.getIndex()), lifePoint.getValue().toString());
            }
            EventBus.getDefault().post(new VcooEventDataPointEntity(dataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
        } else {
            EventBus.getDefault().post(new EventDataPointsEntity(getDataPointToList(), true, "Event_Points_Refresh"));
        }
    }

    /**
     * Creates an entity with no device and no presenter. mCacheHandler and both lists are still
     * created by their field initializers.
     */
    public DevicePointsC3BEntity() {
    }

    /**
     * isOnline is stored before the empty check, so an empty list changes only the online flag and
     * skips decoding. Otherwise each point that the decoders read is rebuilt from the Vcoo list,
     * with the same indices and types as the constructor's virtual seed, and treatData runs.
     */
    public void setVcooDatas(ArrayList<VcooDeviceDataPoint> dataPointList, boolean isOnline, DeviceListBean.ListBean deviceListBean) {
        this.isOnline = isOnline;
        if (dataPointList.size() == 0) {
            return;
        }
        this.deviceListBean = deviceListBean;
        // Without a bean the id becomes the string "0".
        deviceId = deviceListBean == null ? "0" : deviceListBean.deviceId;
        this.dataPointList = dataPointList;
        isVcoo = true;
        // For netType "2" each point is also given its Vcoo key; other devices use the keyless
        // variant.
        if (deviceListBean != null && "2".equals(deviceListBean.netType)) {
            addVirtualPointV3(6, VcooPointCodeC3B.getYunZhiYiKey(6), DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 6));
            addVirtualPointV3(7, VcooPointCodeC3B.getYunZhiYiKey(7), DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 7));
            addVirtualPointV3(8, VcooPointCodeC3B.getYunZhiYiKey(8), DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 8));
            addVirtualPointV3(9, VcooPointCodeC3B.getYunZhiYiKey(9), DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 9));
            addVirtualPointV3(11, VcooPointCodeC3B.getYunZhiYiKey(11), DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 11));
            addVirtualPointV3(12, VcooPointCodeC3B.getYunZhiYiKey(12), DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 12));
            addVirtualPointV3(15, VcooPointCodeC3B.getYunZhiYiKey(15), DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 15));
            addVirtualPointV3(16, VcooPointCodeC3B.getYunZhiYiKey(16), DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 16));
            addVirtualPointV3(17, VcooPointCodeC3B.getYunZhiYiKey(17), DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 17));
            addVirtualPointV3(19, VcooPointCodeC3B.getYunZhiYiKey(19), DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 19));
            addVirtualPointV3(24, VcooPointCodeC3B.getYunZhiYiKey(24), DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 24));
            addVirtualPointV3(25, VcooPointCodeC3B.getYunZhiYiKey(25), DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 25));//燃气消耗
            addVirtualPointV3(26, VcooPointCodeC3B.getYunZhiYiKey(26), DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 26));
            addVirtualPointV3(28, VcooPointCodeC3B.getYunZhiYiKey(28), DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 28));
            addVirtualPointV3(31, VcooPointCodeC3B.getYunZhiYiKey(31), DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 31));
            addVirtualPointV3(43, VcooPointCodeC3B.getYunZhiYiKey(43), DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 43));
            addVirtualPointV3(34, VcooPointCodeC3B.getYunZhiYiKey(34), DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 34));
            addVirtualPointV3(44, VcooPointCodeC3B.getYunZhiYiKey(44), DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 44));
            addVirtualPointV3(65, VcooPointCodeC3B.getYunZhiYiKey(65), DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 65));
            addVirtualPointV3(66, VcooPointCodeC3B.getYunZhiYiKey(66), DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 66));
            addVirtualPointV3(41, VcooPointCodeC3B.getYunZhiYiKey(41), DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 41));
            addVirtualPointV3(42, VcooPointCodeC3B.getYunZhiYiKey(42), DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 42));
            addVirtualPointV3(33, VcooPointCodeC3B.getYunZhiYiKey(33), DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 33));
            addVirtualPointV3(47, VcooPointCodeC3B.getYunZhiYiKey(47), DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 47));
            addVirtualPointV3(48, VcooPointCodeC3B.getYunZhiYiKey(48), DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 48));
            addVirtualPointV3(49, VcooPointCodeC3B.getYunZhiYiKey(49), DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 49));
            addVirtualPointV3(72, VcooPointCodeC3B.getYunZhiYiKey(72), DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 72));
            addVirtualPointV3(74, VcooPointCodeC3B.getYunZhiYiKey(74), DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 74));
            addVirtualPointV3(76, VcooPointCodeC3B.getYunZhiYiKey(76), DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 76));
            addVirtualPointV3(78, VcooPointCodeC3B.getYunZhiYiKey(78), DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 78));
            addVirtualPointV3(80, VcooPointCodeC3B.getYunZhiYiKey(80), DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 80));
            addVirtualPointV3(82, VcooPointCodeC3B.getYunZhiYiKey(82), DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 82));
            addVirtualPointV3(84, VcooPointCodeC3B.getYunZhiYiKey(84), DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 84));
            addVirtualPointV3(86, VcooPointCodeC3B.getYunZhiYiKey(86), DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 86));
            addVirtualPointV3(88, VcooPointCodeC3B.getYunZhiYiKey(88), DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 88));
            addVirtualPointV3(90, VcooPointCodeC3B.getYunZhiYiKey(90), DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 90));
            addVirtualPointV3(92, VcooPointCodeC3B.getYunZhiYiKey(92), DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 92));
            addVirtualPointV3(94, VcooPointCodeC3B.getYunZhiYiKey(94), DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 94));
        } else {
            addVirtualPointV2(6, DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 6));
            addVirtualPointV2(7, DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 7));
            addVirtualPointV2(8, DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 8));
            addVirtualPointV2(9, DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 9));
            addVirtualPointV2(11, DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 11));
            addVirtualPointV2(12, DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 12));
            addVirtualPointV2(15, DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 15));
            addVirtualPointV2(16, DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 16));
            addVirtualPointV2(17, DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 17));
            addVirtualPointV2(19, DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 19));
            addVirtualPointV2(24, DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 24));
            addVirtualPointV2(25, DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 25));
            addVirtualPointV2(26, DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 26));
            addVirtualPointV2(28, DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 28));
            addVirtualPointV2(31, DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 31));
            addVirtualPointV2(43, DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 43));
            addVirtualPointV2(34, DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 34));
            addVirtualPointV2(44, DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 44));
            addVirtualPointV2(65, DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 65));
            addVirtualPointV2(66, DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 66));
            addVirtualPointV2(41, DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 41));
            addVirtualPointV2(42, DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 42));
            addVirtualPointV2(33, DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 33));
            addVirtualPointV2(47, DataPointValueType.BYTE, VcooPointCodeC3B.getDataV2(dataPointList, 47));
            addVirtualPointV2(48, DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 48));
            addVirtualPointV2(49, DataPointValueType.SHORT, VcooPointCodeC3B.getDataV2(dataPointList, 49));
            addVirtualPointV2(72, DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 72));
            addVirtualPointV2(74, DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 74));
            addVirtualPointV2(76, DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 76));
            addVirtualPointV2(78, DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 78));
            addVirtualPointV2(80, DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 80));
            addVirtualPointV2(82, DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 82));
            addVirtualPointV2(84, DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 84));
            addVirtualPointV2(86, DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 86));
            addVirtualPointV2(88, DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 88));
            addVirtualPointV2(90, DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 90));
            addVirtualPointV2(92, DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 92));
            addVirtualPointV2(94, DataPointValueType.INT, VcooPointCodeC3B.getDataV2(dataPointList, 94));
        }
        // Decoding runs only after all points above exist, because treatData reads them by index.
        treatData();
    }

    /**
     * Sets up Vcoo demo mode. isVcooVirtual makes setTimeV2 post local refresh events instead of
     * sending anything. Each point is registered with its Vcoo key name and the value "0".
     * setVcooDatas is then called with this entity's dataPointList and no bean, so deviceId
     * becomes "0" and the keyless branch runs. setVcooDatas returns early on an empty list, so
     * that list must hold these points for decoding to happen.
     */
    public void setVirtualData() {
        isOnline = true;
        isVcoo = true;
        isVcooVirtual = true;

        addVcooVirtualPointForYunZhiYi(0,"serial_num","0");
        addVcooVirtualPointForYunZhiYi(1,"Controller_supply","0");
        addVcooVirtualPointForYunZhiYi(2,"Software_number","0");
        addVcooVirtualPointForYunZhiYi(3,"Hardware_number","0");
        addVcooVirtualPointForYunZhiYi(4,"Control_Number","0");
        addVcooVirtualPointForYunZhiYi(5,"Entire_Number","0");
        addVcooVirtualPointForYunZhiYi(6,"Work_state","0");
        addVcooVirtualPointForYunZhiYi(7,"model_state","0");
        addVcooVirtualPointForYunZhiYi(8,"Running_state","0");
        addVcooVirtualPointForYunZhiYi(9,"Failure_hstate","0");
        addVcooVirtualPointForYunZhiYi(11,"actuator1","0");
        addVcooVirtualPointForYunZhiYi(12,"actuator2","0");
        addVcooVirtualPointForYunZhiYi(13,"actuator3","0");
        addVcooVirtualPointForYunZhiYi(14,"fan_speed","0");
        addVcooVirtualPointForYunZhiYi(15,"Currentbath_water","0");
        addVcooVirtualPointForYunZhiYi(16,"Water_accumulated","0");
        addVcooVirtualPointForYunZhiYi(17,"water_consumption","0");
        addVcooVirtualPointForYunZhiYi(19,"water_consumptions","0");
        addVcooVirtualPointForYunZhiYi(21,"water_pressure","0");
        addVcooVirtualPointForYunZhiYi(22,"Heat_flow","0");
        addVcooVirtualPointForYunZhiYi(23,"Hotwater_flow","0");
        addVcooVirtualPointForYunZhiYi(24,"consumption","0");
        addVcooVirtualPointForYunZhiYi(26,"CH4","0");
        addVcooVirtualPointForYunZhiYi(28,"C0","0");
        addVcooVirtualPointForYunZhiYi(30,"inlet_integer","0");
        addVcooVirtualPointForYunZhiYi(31,"water_integer","0");
        addVcooVirtualPointForYunZhiYi(32,"water_decimal","0");
        addVcooVirtualPointForYunZhiYi(33,"Environmental_integer","0");
        addVcooVirtualPointForYunZhiYi(34,"output_integer","0");
        addVcooVirtualPointForYunZhiYi(35,"water_fraction","0");
        addVcooVirtualPointForYunZhiYi(36,"returnwater_in","0");
        addVcooVirtualPointForYunZhiYi(37,"Online_time","0");
        addVcooVirtualPointForYunZhiYi(38,"Drop_length","0");
        addVcooVirtualPointForYunZhiYi(39,"Number_drops","0");
        addVcooVirtualPointForYunZhiYi(40,"run_data","0");
        addVcooVirtualPointForYunZhiYi(41,"Device_control","0");
        // This key name is the literal that setTimeV2 falls back to for point 42.
        addVcooVirtualPointForYunZhiYi(42,"Function_control","0");
        addVcooVirtualPointForYunZhiYi(43,"Defend_set","0");
        addVcooVirtualPointForYunZhiYi(44,"Setthe_heating","0");
        addVcooVirtualPointForYunZhiYi(45,"clock","0");
        addVcooVirtualPointForYunZhiYi(48,"Hsetenabled","0");
        addVcooVirtualPointForYunZhiYi(49,"Hset_change","0");
        addVcooVirtualPointForYunZhiYi(51,"Bathroom_enable","0");
        addVcooVirtualPointForYunZhiYi(52,"Bathroom_change","0");
        addVcooVirtualPointForYunZhiYi(53,"L_number","0");
        addVcooVirtualPointForYunZhiYi(54,"Airsupply","0");
        addVcooVirtualPointForYunZhiYi(55,"Maximum_gasout","0");
        addVcooVirtualPointForYunZhiYi(56,"Maximum_airout","0");
        addVcooVirtualPointForYunZhiYi(57,"Maximum_speedback","0");
        addVcooVirtualPointForYunZhiYi(58,"Ignition_output","0");
        addVcooVirtualPointForYunZhiYi(59,"Ignition_gasout","0");
        addVcooVirtualPointForYunZhiYi(60,"airoutput","0");
        addVcooVirtualPointForYunZhiYi(61,"speed_feedback","0");
        addVcooVirtualPointForYunZhiYi(62,"airvolume","0");
        addVcooVirtualPointForYunZhiYi(63,"volume_difference","0");
        addVcooVirtualPointForYunZhiYi(64,"Piecewise_way","0");
        addVcooVirtualPointForYunZhiYi(65,"Heating_return","0");
        addVcooVirtualPointForYunZhiYi(66,"Heating_method","0");
        addVcooVirtualPointForYunZhiYi(67,"product_type","0");
        addVcooVirtualPointForYunZhiYi(68,"YL","0");
        addVcooVirtualPointForYunZhiYi(69,"BN","0");
        addVcooVirtualPointForYunZhiYi(70,"SB","0");
        addVcooVirtualPointForYunZhiYi(71,"ds","0");
        addVcooVirtualPointForYunZhiYi(25,"gas_consumptions","0");
        addVcooVirtualPointForYunZhiYi(72,"heatingtime1","0");
        addVcooVirtualPointForYunZhiYi(74,"heatingtime2","0");
        addVcooVirtualPointForYunZhiYi(76,"heatingtime3","0");
        addVcooVirtualPointForYunZhiYi(78,"heatingtime4","0");
        addVcooVirtualPointForYunZhiYi(80,"heatingtime5","0");
        addVcooVirtualPointForYunZhiYi(82,"heatingtime6","0");
        addVcooVirtualPointForYunZhiYi(84,"heatingtime7","0");
        addVcooVirtualPointForYunZhiYi(86,"heatingtime8","0");
        addVcooVirtualPointForYunZhiYi(88,"heatingtime9","0");
        addVcooVirtualPointForYunZhiYi(90,"heatingtime10","0");
        addVcooVirtualPointForYunZhiYi(92,"heatingtime11","0");
        addVcooVirtualPointForYunZhiYi(94,"heatingtime12","0");
        addVcooVirtualPointForYunZhiYi(47,"alldayheat","0");
        addVcooVirtualPointForYunZhiYi(96,"Bathorder1","0");
        addVcooVirtualPointForYunZhiYi(97,"Bathorder2","0");
        addVcooVirtualPointForYunZhiYi(98,"Bathorder3","0");
        addVcooVirtualPointForYunZhiYi(99,"Bathorder4","0");
        addVcooVirtualPointForYunZhiYi(100,"Bathorder5","0");
        addVcooVirtualPointForYunZhiYi(101,"Bathorder6","0");
        addVcooVirtualPointForYunZhiYi(102,"Bathorder7","0");
        addVcooVirtualPointForYunZhiYi(103,"Bathorder8","0");
        addVcooVirtualPointForYunZhiYi(104,"Bathorder9","0");
        addVcooVirtualPointForYunZhiYi(105,"Bathorder10","0");
        addVcooVirtualPointForYunZhiYi(106,"Bathorder11","0");
        addVcooVirtualPointForYunZhiYi(107,"Bathorder12","0");
        addVcooVirtualPointForYunZhiYi(108,"wifiid","0");
        addVcooVirtualPointForYunZhiYi(109,"wifibb","0");
        addVcooVirtualPointForYunZhiYi(110,"wifistate","0");
        addVcooVirtualPointForYunZhiYi(111,"temp_hysteresis","0");
        addVcooVirtualPointForYunZhiYi(112,"keep_time","0");
        addVcooVirtualPointForYunZhiYi(115,"alldaybathheat","0");
        setVcooDatas(dataPointList,true,null);
    }


    /**
     * Reads every status field from the points. Order matters: treatError runs first, the cached
     * setpoints take priority over points 43 and 44, comfort is forced off after the power bit is
     * known, and treatReservation runs last.
     */
    @Override
    public void treatData() {
        treatError();
        mRunningStep = getDataPointForIndex(8).getAsByte();
        isFireRunning = ((getDataPointForIndex(11).getAsByte() & 0x2) >> 1) == 1;
        byte bits6State = getDataPointForIndex(12).getAsByte();
        isFanRunning = (bits6State & 0x1) == 1;
        isWaterPumpRunning = (bits6State & 0x2) >> 1 == 1;
        mBathCurrent = getDataPointForIndex(15).getAsByte();
        mBathTotal = getDataPointForIndex(16).getAsByte();
        // A raw Short of -1 becomes 65535 after the mask and -1 again after the cast.
        mWaterCurrent = (short) ((Short) getDataPointForIndex(17).getValue() & 0x0000FFFF);
        mWaterTotal = (short) ((Short) getDataPointForIndex(19).getValue() & 0x0000FFFF);
        mGasCurrent = (short) ((Short) getDataPointForIndex(24).getValue() & 0x0000FFFF);
        mGasTotal = (short) ((Short) getDataPointForIndex(25).getValue() & 0x0000FFFF);
        ch4 = (short) ((Short) getDataPointForIndex(26).getValue() & 0x0000FFFF);
        co = (short) ((Short) getDataPointForIndex(28).getValue() & 0x0000FFFF);
        mTempLifeOut = getDataPointForIndex(31).getAsByte();
        // Prefers the cached edit, so a pending setTempLife value is not overwritten by an older
        // device reading.
        mTempLifeSetting = lifePoint != null ? lifePoint.getAsByte() : getDataPointForIndex(43).getAsByte();
        mTempHeatOut = getDataPointForIndex(34).getAsByte();
        mTempHeatSetting = heatPoint != null ? heatPoint.getAsByte() : getDataPointForIndex(44).getAsByte();
        mTempDiff = getDataPointForIndex(65).getAsByte();
        mHeatModel = getDataPointForIndex(66).getAsByte();
        mTempNev = getDataPointForIndex(33).getAsByte();
        // The cast needs point 41 to be boxed as Short. Example: 0x0300 gives isPower and
        // isWinterType both true.
        short boardState = (short) getDataPointForIndex(41).getValue();
        isPower = (boardState & 0x100) >> 8 == 1;
        isWinterType = (boardState & 0x200) >> 9 == 1;
        boolean isPrivilege = (boardState & 0x1000) >> 12 == 1;
        boolean isRemote = (boardState & 0x2000) >> 13 == 1;
        // Both branches set isControllable to true, so bits 12 and 13 do not change it.
        if (!isPrivilege && isRemote && !isVirtual()) {
            isControllable = true;
        } else {
            isControllable = true;
        }
        // Example: 0b10 gives isReservation false and isComfortableBath true.
        byte statusSet = getDataPointForIndex(42).getAsByte();
        isReservation = (statusSet & 0x1) == 0x1;
        isComfortableBath = (statusSet & 0x2) >> 1 == 0x1;
        isHeatAllDay = getDataPointForIndex(47).getAsByte() == 1;
        if (!isPower) {
            isComfortableBath = false;
        }
        // Runs on every decode, so the slot lists always match the current points 48, 49 and 72 to
        // 94.
        treatReservation();
    }

    /**
     * Only sets the local flag and reschedules the refresh to 5 s from now, cancelling any refresh
     * already queued; nothing is sent from here.
     */
    public void updateBathMode(boolean isBathModel) {
        this.isBathModel = isBathModel;
        mCacheHandler.removeMessages(3);
        mCacheHandler.sendEmptyMessageDelayed(3, 5000);
    }

    /**
     * Bath mode is on when bit 0 of point 7 is clear, so 0x00 means bath and 0x01 means not bath.
     */
    public void treatBathMode() {
        byte modelState = getDataPointForIndex(7).getAsByte();
        isBathModel = (modelState & 0x01) == 0x00;
    }

    /**
     * Flips bit 8 (mask 256, 0x100) of point 41, the bit treatData reads as isPower. In virtual
     * mode bit 0 of point 6 is flipped too.
     */
    public void switchPower() {
        isSwitchPower = true;
        updateByteBit(getDataPointForIndex(41), !isPower, 256);
        if (isVirtual()) {
            updateByteBit(getDataPointForIndex(6), !isPower, 1);
        }
    }

    /**
     * Flips the reservation flag, bit 0 of point 42. Refuses with a toast when the winter flag is
     * off. Also refuses to turn it on when all-day heating is off and no slot is open. isAllClose
     * starts as !isHeatAllDay, so with all-day heating on it can be turned on with no open slot.
     * Turning it off is never blocked by the slot check.
     */
    public boolean switchReservation() {
        if (!isWinterType) {
            ToastUtils.INSTANCE.showToast(activity, "夏季不能操作供暖定时");
            return false;
        }
        boolean isAllClose = !isHeatAllDay;
        for (int i = 0; i < mReservationHeatList.size(); i++) {
            if (mReservationHeatList.get(i).isOpen) {
                isAllClose = false;
                break;
            }
        }
        if (isAllClose && !isReservation) {
            ToastUtils.INSTANCE.showToast(activity, "您还未开启任一预约，无法启动预约开关");
            return false;
        }
        updateByteBit(getDataPointForIndex(42), !isReservation, 1);
        // true only means the toggle was requested; isReservation itself changes on the next
        // treatData.
        return true;
    }

    /**
     * When turning comfortable bath on, it picks a hot-water temperature from ambient mTempNev: 10
     * or less gives 46, 15 or less 45, 20 or less 44, 25 or less 42, 28 or less 40, 30 or less 38,
     * and anything higher 36. mTempNev 18 gives 44. That value goes through setTempLife with a 1 s
     * delay. Bit 1 (mask 2) of point 42 is then flipped.
     */
    public void switchComfortableBath() {
        if (!isComfortableBath) {
            byte waterTep;
            if (mTempNev <= 10) {
                waterTep = 46;
            } else if (mTempNev <= 15) {
                waterTep = 45;
            } else if (mTempNev <= 20) {
                waterTep = 44;
            } else if (mTempNev <= 25) {
                waterTep = 42;
            } else if (mTempNev <= 28) {
                waterTep = 40;
            } else if (mTempNev <= 30) {
                waterTep = 38;
            } else {
                waterTep = 36;
            }
            setTempLife(waterTep, 1000);
        }
        updateByteBit(getDataPointForIndex(42), !isComfortableBath, 2);
    }

    /**
     * Flips bit 9 (mask 512, 0x200) of point 41, the bit treatData reads as isWinterType.
     */
    public void switchWinterModel() {
        updateByteBit(getDataPointForIndex(41), !isWinterType, 512);
    }

    /**
     * When all-day heating is turned off with no slot open, the reservation flag is turned off
     * first if it is on. switchReservation may refuse in summer, but point 47 is written either
     * way.
     */
    public void switchAllDay() {
        if (isHeatAllDay) {
            boolean isAllClose = true;
            for (int i = 0; i < mReservationHeatList.size(); i++) {
                if (mReservationHeatList.get(i).isOpen) {
                    isAllClose = false;
                    break;
                }
            }
            if (isAllClose) {
                if (isReservation) {
                    switchReservation();
                }
            }
        }
        // Writes 0 or 1, the values treatData compares against 1 for isHeatAllDay.
        updateObject(getDataPointForIndex(47), isHeatAllDay ? 0 : 1);
    }
}
