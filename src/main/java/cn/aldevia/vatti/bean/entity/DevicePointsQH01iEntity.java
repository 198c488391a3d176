/*
 * Turns a water heater's numbered data points (indexes 4 to 15) into typed fields, and turns user
 * actions back into point writes. treatData reads the points, clamps and decodes them, unpacks the
 * mode byte at index 11 into flags, and rebuilds both reservations and the electricity history.
 * Several write methods base their new value on those flags, so treatData must have run first.
 * Points come from one of three sources: the base class path in setNewData, defaults added when
 * the device id is 0, or a Vcoo list handed to setVcooDatas.
 */
package cn.aldevia.vatti.bean.entity;

import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DevicePointsQH01iEntity extends BaseDevicePointsEntity implements Serializable {

    // 出水温度 b0
    public byte mWaterTempOut;
    // 热水量 b1
    public byte mHotWaterValue;
    // 设备状态 b2
    public byte mDeviceStatus;
    // 实时电量 b3
    public double mElectricityCurrent;
    // 清洗提醒
    public boolean hasCleaning;

    // 省水模式 b4.2
    public boolean isWashSaving;
    // 恒温模式 b4.1
    public boolean isMiddleTemp;
    // 记忆模式 b4.3
    public boolean isMemory;
    // 预约1 b4.4
    public boolean isOrderEnable1;
    // 预约2 b4.5
    public boolean isOrderEnable2;
    // 即热模式 b4.0
    public boolean isImmediateHot;
    // 出水设定温度 b5
    public byte mWaterTempHeater;

    // 预约1
    public ReservationQH01iEntity mOrder1;
    // 预约2
    public ReservationQH01iEntity mOrder2;

    // 历史电量
    public List<Float> mElectricityHistory;

    /**
     * One reservation slot, kept together with the data point it was decoded from so that setTime
     * can write the new value back to that same point.
     */
    public class ReservationQH01iEntity implements Serializable {
        // xxx:yyy xxx=小时[00:23], yyy=分钟[00:59]
        public int mStartHour;
        public int mStartMin;
        public XLinkDataPoint mDataPoint;
        public boolean isOpen;

        /**
         * The short packs the hour in its high byte and the minute in its low byte; 0x0815 decodes
         * to 08:21. The high byte is masked with 0xff because the right shift of a negative short
         * sign-extends.
         */
        public ReservationQH01iEntity(XLinkDataPoint dataPoint, boolean isOpen) {
            mDataPoint = dataPoint;
            this.isOpen = isOpen;
            short time = (Short) dataPoint.getValue();
            mStartHour = (time >> 8) & 0xff;
            mStartMin = (time & 0xff);
        }

        public String getStartTime() {
            return String.format(Locale.getDefault(), "%02d:%02d", mStartHour, mStartMin);
        }

        // 时间为00:00且未开启时视为未设置
        public boolean isUnset() {
            // Only a slot at 00:00 that is also switched off counts as unset, so an enabled 00:00
            // reservation is still shown.
            return (mStartHour == 0 && mStartMin == 0 && isOpen == false);
        }

        /**
         * Out-of-range input is clamped, not rejected. For example, setTime(25, -3) stores 23:00
         * and writes (23 << 8) | 0 = 5888.
         */
        public void setTime(int hour, int min) {
            if (hour < 0) {
                hour = 0;
            } else if (hour > 23) {
                hour = 23;
            }
            mStartHour = hour;
            if (min < 0) {
                min = 0;
            } else if (min > 59) {
                min = 59;
            }
            mStartMin = min;
            updateObject(mDataPoint, (short)(((hour & 0xff) << 8) | (min & 0xff)));
        }

    }

    /**
     * When the device id is 0, indexes 4 to 15 get local defaults with the same types that
     * setVcooDatas uses: outlet temperature 36, set temperature 50, and an empty history array.
     * Otherwise no points are added here.
     */
    public DevicePointsQH01iEntity(XDevice device, DevicePersenter presenter) {
        super(device, presenter);
        // 设备ID为0时添加虚拟点
        if (device.getDeviceId() == 0) {
            addVirtualPoint(4, DataPointValueType.BYTE, (byte) 36);
            addVirtualPoint(5, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(6, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(7, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(8, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(9, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(10, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(11, DataPointValueType.BYTE, (byte) 0);
            addVirtualPoint(12, DataPointValueType.BYTE, (byte) 50);
            addVirtualPoint(13, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(14, DataPointValueType.SHORT, (short) 0);
            addVirtualPoint(15, DataPointValueType.BYTE_ARRAY, new byte[0]);
        }
    }

    /**
     * Runs none of the virtual-point setup, so every field keeps its Java default until treatData
     * is called.
     */
    public DevicePointsQH01iEntity() {}

    @Override
    public void treatData() {
        // 默认设备可控
        isControllable = true;
        initControllable(0, -1);
        // b0基础信息——out_water_temp,出水温度
        mWaterTempOut = getDataPointForIndex(4).getAsByte();
        // b1基础信息——water_cap,热水量
        mHotWaterValue = getDataPointForIndex(5).getAsByte();
        // The hot water level is clamped to 0..5, so a raw byte of 7 is stored as 5.
        if (mHotWaterValue < 0) {
            mHotWaterValue = 0;
        } else if (mHotWaterValue > 5) {
            mHotWaterValue = 5;
        }
        // b2基础信息——dev_status,设备状态
        mDeviceStatus = getDataPointForIndex(6).getAsByte();
        // b3基础信息——elec_cap,实时电量
        mElectricityCurrent = (Short) getDataPointForIndex(7).getValue() / 10.0;
        // spec_func,清洗提醒
        hasCleaning = getDataPointForIndex(8).getAsBoolean();
        // 错误信息
        treatError();
        // Power counts as on only for the exact value 1.
        isPower = getDataPointForIndex(10).getAsByte() == 1;
        // b4设备基础状态——dev_mode,模式设置
        // b4.0-b4.5依次是：即热模式、恒温模式、省水模式、记忆模式、预约1、预约2
        byte b4 = getDataPointForIndex(11).getAsByte();
        // While power is off, every mode and reservation flag derived below is forced false,
        // whatever the device reports.
        if (!isPower) {
            b4 = 0;
        }
        isMiddleTemp = ((b4 & 0x02) >> 1) == 1;
        isWashSaving = ((b4 & 0x04) >> 2) == 1;
        isMemory = ((b4 & 0x08) >> 3) == 1;
        isOrderEnable1 = ((b4 & 0x10) >> 4) == 1;
        isOrderEnable2 = ((b4 & 0x20) >> 5) == 1;
        // b5设备基础状态
        mWaterTempHeater = getDataPointForIndex(12).getAsByte();
        // 预约1、2
        mOrder1 = new ReservationQH01iEntity(getDataPointForIndex(13), isOrderEnable1);
        mOrder2 = new ReservationQH01iEntity(getDataPointForIndex(14), isOrderEnable2);

        // 即热模式 b4.0
        isImmediateHot = (b4 & 0x01) == 1;

        // The history is big-endian shorts in tenths. The bytes {0x01, 0x2C} give 300, which
        // becomes 30.0. A trailing odd byte is ignored, and an empty array gives an empty list.
        byte[] history = (byte[]) getDataPointForIndex(15).getValue();
        mElectricityHistory = new ArrayList<>();
        for (int i = 0; i < history.length / 2; i++) {
            short temp = (short) (((history[i * 2]) << 8) | (history[i * 2 + 1] & 0xff));
            mElectricityHistory.add(new Float(temp / 10.0f));
        }

    }

    /**
     * Calls switchMode(-1) before and after the power write, and each call writes 0x01 to index
     * 11. The power value written is the opposite of the last decoded isPower, so treatData must
     * be current.
     */
    public void switchPower() {
        isSwitchPower = true;
        switchMode(-1);
        isSwitchPower=true;
        updateObject(getDataPointForIndex(10), isPower ? (byte) 0 : (byte) 1);
        isSwitchPower=true;
        switchMode(-1);
    }

    /**
     * Builds a new mode byte from bits 0..5 and the current flags. For modes 1 to 3, every bit is
     * cleared and only the chosen bit is set, and only if its flag was false. For modes 4 and 5,
     * bits 0 to 3 are cleared, the chosen reservation bit is set or cleared from its flag, and the
     * other reservation bit is kept. Any other mode clears all bits. Example: b4 = 0x21, mode 4,
     * isOrderEnable1 false gives 0x30.
     */
    private void switchMode(int mode) {
        byte b4 = getDataPointForIndex(11).getAsByte();
        /// 每次操作先清零b4
        for (int i = 0; i <= 5; i++) {
            switch (mode) {
                case 1:
                    // 恒温模式
                case 2:
                    // 省水模式
                case 3:
                    // 记忆模式
                    b4 &= ~(1 << i);
                    if (i == 1 && mode == 1) {
                        b4 = (byte) (!isMiddleTemp ? (b4 | (1 << i)) : (b4 & (~(1 << i))));
                    } else if (i == 2 && mode == 2) {
                        b4 = (byte) (!isWashSaving ? (b4 | (1 << i)) : (b4 & (~(1 << i))));
                    } else if (i == 3 && mode == 3) {
                        b4 = (byte) (!isMemory ? (b4 | (1 << i)) : (b4 & (~(1 << i))));
                    }
                    break;
                case 4:
                    // 预约1
                case 5:
                    // 预约2
                    if (i == 4 || i == 5) {
                        if (mode == 4) {
                            b4 = (byte) (!isOrderEnable1 ? (b4 | 0x10) : (b4 & (~0x10)));
                        } else if (mode == 5) {
                            b4 = (byte) (!isOrderEnable2 ? (b4 | 0x20) : (b4 & (~0x20)));
                        }
                    } else {
                        b4 &= ~(1 << i);
                    }
                    break;
                default:
                    b4 &= ~(1 << i);
                    break;
            }
        }
        // An all-zero result falls back to bit 0, which is instant-hot mode. So switching
        // constant-temp off from 0x02 writes 0x01, not 0.
        if(b4 == 0){
            b4 |= 1;
        }
        updateObject(getDataPointForIndex(11), b4);
    }

    public void switchImmediateHot() {
        // Unlike the other mode switches, this one goes through updateByteBit and passes the
        // inverse of the decoded instant-hot flag.
        updateByteBit(getDataPointForIndex(11), !isImmediateHot, 1);
    }

    public void switchMiddleTemp() {
        switchMode(1);
    }

    public void switchWashSaving() {
        switchMode(2);
    }

    public void switchMemory() {
        switchMode(3);
    }

    public void switchOrderEnable1() {
        switchMode(4);
    }

    public void switchOrderEnable2() {
        switchMode(5);
    }

    /**
     * Any temperature other than 55 first turns constant-temp mode off if it is on. That extra
     * write changes index 11 to 0x01 before the new temperature goes to index 12.
     */
    public void setWaterTempHeater(byte value) {
        if (value != 55) {
            if (isMiddleTemp) {
                switchMiddleTemp();
            }
        }
        updateObject(getDataPointForIndex(12), value);
    }

    private void treatError() {
        // Only codes 3 and 4 produce a message. Every other code, including 0, clears
        // mErrorMessage to null.
        byte err_code = getDataPointForIndex(9).getAsByte();
        switch (err_code) {
            case 3:
                mErrorMessage = "E3热水器处于传感器开/短路状态";
                break;
            case 4:
                mErrorMessage = "E4热水器处于超温状态";
                break;
            default:
                mErrorMessage = null;
        }
    }


    /**
     * For device id 0, the incoming list is ignored. Each entry in mChangeArray is copied into
     * mLinkDataPoints by its own index, and treatData then decodes the merged set.
     */
    @Override
    public void setNewData(List<XLinkDataPoint> dataPointsList) {
        // 设备ID为0时直接使用已变更的数据点
        if (mXDevice.getDeviceId() == 0) {
            for (int i = 0; i < mChangeArray.size(); i++) {
                XLinkDataPoint dataPoint = mChangeArray.valueAt(i);
                mLinkDataPoints.put(dataPoint.getIndex(), dataPoint);
            }
            treatData();
        } else {
            super.setNewData(dataPointsList);
        }
    }

    /**
     * An empty list only updates isOnline and returns early, so the earlier point values and
     * decoded fields stay as they were. A null bean makes deviceId "0".
     */
    public void setVcooDatas(ArrayList<VcooDeviceDataPoint> dataPointsList, boolean online, DeviceListBean.ListBean bean) {
        isOnline = online;
        if (dataPointsList.size() == 0) {
            return;
        }
        deviceListBean = bean;
        deviceId = bean == null ? "0" : bean.deviceId;
        this.dataPointList = dataPointsList;
        isVcoo = true;
        addVirtualPointV2(4, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointsList, 4));
        addVirtualPointV2(5, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointsList, 5));
        addVirtualPointV2(6, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointsList, 6));
        addVirtualPointV2(7, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointsList, 7));
        addVirtualPointV2(8, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointsList, 8));
        addVirtualPointV2(9, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointsList, 9));
        addVirtualPointV2(10, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointsList, 10));
        addVirtualPointV2(11, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointsList, 11));
        addVirtualPointV2(12, DataPointValueType.BYTE, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointsList, 12));
        addVirtualPointV2(13, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointsList, 13));
        addVirtualPointV2(14, DataPointValueType.SHORT, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointsList, 14));
        addVirtualPointV2(15, DataPointValueType.BYTE_ARRAY, BaseVcooPointCode.getYunZhiYiValueByIndex(dataPointsList, 15));
        // Decoding runs only after all twelve points are replaced, so treatData never mixes old
        // and new values.
        treatData();
    }

    /**
     * Registers indexes 0 to 15 under their Vcoo names, each with "0" as its value. It then
     * decodes through setVcooDatas with a null bean, so deviceId ends up "0".
     */
    public void setVirtualData() {
        isOnline = true;
        isVcoo = true;
        isVcooVirtual = true;
        addVcooVirtualPointForYunZhiYi(0, "sn_num", "0");
        addVcooVirtualPointForYunZhiYi(1, "factory_code", "0");
        addVcooVirtualPointForYunZhiYi(2, "software_version", "0");
        addVcooVirtualPointForYunZhiYi(3, "hardware_version", "0");
        addVcooVirtualPointForYunZhiYi(4, "out_water_temp", "0");
        addVcooVirtualPointForYunZhiYi(5, "water_cap", "0");
        addVcooVirtualPointForYunZhiYi(6, "dev_status", "0");
        addVcooVirtualPointForYunZhiYi(7, "elec_cap", "0");
        addVcooVirtualPointForYunZhiYi(8, "spec_func", "0");
        addVcooVirtualPointForYunZhiYi(9, "err_code", "0");
        addVcooVirtualPointForYunZhiYi(10, "power_status", "0");
        addVcooVirtualPointForYunZhiYi(11, "dev_mode", "0");
        addVcooVirtualPointForYunZhiYi(12, "set_temp", "0");
        addVcooVirtualPointForYunZhiYi(13, "order1", "0");
        addVcooVirtualPointForYunZhiYi(14, "order2", "0");
        addVcooVirtualPointForYunZhiYi(15, "previous_elec", "0");
        setVcooDatas(dataPointList, true, null);
    }

}
