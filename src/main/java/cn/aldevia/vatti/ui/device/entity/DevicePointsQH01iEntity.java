/*
 * Turns the raw data points of a water heater device into typed fields, and writes user changes
 * back to those points. treatData reads points 4 to 15 into temperatures, status, current, error
 * text, power, mode flags and two reservations. Each switch or setter builds a new value from the
 * current point or from the cached flags, and hands it to updateObject or updateByteBit. For a
 * device whose id is 0, the constructor seeds every point locally and setNewData copies pending
 * changes into the point map, so the page works without a real device. The cached flags change
 * only in treatData, so toggles act on the state that call last decoded.
 */
package cn.aldevia.vatti.ui.device.entity;

import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.bean.entity.BaseDevicePointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DevicePointsQH01iEntity extends BaseDevicePointsEntity implements Serializable {

    // mode bits of data point 11: bit0 immediate hot, bit1 middle temp, bit2 wash saving,
    // bit3 memory, bit4 reservation 1, bit5 reservation 2
    public boolean isMiddleTemp;
    public boolean isWashSaving;
    public boolean isMemory;
    public boolean isOrderEnable1;
    public boolean isOrderEnable2;
    public boolean isImmediateHot;

    public byte mDeviceStatus;
    public boolean hasCleaning;
    /**
     * Raw point 7 divided by ten.
     */
    public double mElectricityCurrent;
    public List<Float> mElectricityHistory;
    public byte mWaterTempHeater;
    public byte mHotWaterValue;
    public byte mWaterTempOut;
    /**
     * Both reservations are replaced with new objects on every treatData call, so a reference kept
     * from an earlier call still holds the old time and flag.
     */
    public ReservationQH01iEntity mOrder1;
    public ReservationQH01iEntity mOrder2;

    /**
     * Only a device with id 0 gets local points. Defaults include 36 for the outlet temperature at
     * point 4, 50 for the heater setpoint at point 12, and an empty byte array for the history at
     * point 15, so treatData can read every index without a device.
     */
    public DevicePointsQH01iEntity(XDevice device, DevicePersenter persenter) {
        super(device, persenter);
        if (device.getDeviceId() == 0) {// virtual device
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

    @Override
    public void setNewData(List<XLinkDataPoint> dataList) {
        // For the local device the incoming list is ignored. Each pending change in mChangeArray
        // is copied into mLinkDataPoints under its index, so a written value reads back as if
        // confirmed, and treatData then refreshes the fields. A real device defers to the base
        // class.
        if (mXDevice.getDeviceId() == 0) {// virtual device
            for (int i = 0; i < mChangeArray.size(); i++) {
                XLinkDataPoint point = mChangeArray.valueAt(i);
                mLinkDataPoints.put(point.getIndex(), point);
            }
            treatData();
        } else {
            super.setNewData(dataList);
        }
    }

    @Override
    public void treatData() {
        isControllable = true;
        initControllable(0, -1);
        mWaterTempOut = getDataPointForIndex(4).getAsByte();
        mHotWaterValue = getDataPointForIndex(5).getAsByte();
        // A raw value of 7 becomes 5 and -2 becomes 0; values already in 0..5 pass unchanged.
        mHotWaterValue = mHotWaterValue < 0 ? 0 : (mHotWaterValue > 5 ? 5 : mHotWaterValue);
        mDeviceStatus = getDataPointForIndex(6).getAsByte();
        // Point 7 is read as a signed short; a raw 123 gives a current of 12.3.
        short length = (short) getDataPointForIndex(7).getValue();
        mElectricityCurrent = length / 10d;
        hasCleaning = getDataPointForIndex(8).getAsBoolean();
        treatError();
        isPower = getDataPointForIndex(10).getAsByte() == 1;
        // The byte is sign-extended into an int, but only bits 0 to 5 are tested below.
        int modeByte = getDataPointForIndex(11).getAsByte();
        if (!isPower) {// modes only count while powered on
            modeByte = 0;
        }
        // Each flag isolates one bit and shifts it down to position 0; for example, a mode byte of
        // 0x12 sets isMiddleTemp and isOrderEnable1 and leaves the rest false.
        isMiddleTemp = ((modeByte & 0x02) >> 1) == 1;
        isWashSaving = ((modeByte & 0x04) >> 2) == 1;
        isMemory = ((modeByte & 0x08) >> 3) == 1;
        isOrderEnable1 = ((modeByte & 0x10) >> 4) == 1;
        isOrderEnable2 = ((modeByte & 0x20) >> 5) == 1;
        mWaterTempHeater = getDataPointForIndex(12).getAsByte();
        // Each reservation takes its enable flag from the masked mode byte, so while powered off
        // both are built as not open.
        mOrder1 = new ReservationQH01iEntity(getDataPointForIndex(13), isOrderEnable1);
        mOrder2 = new ReservationQH01iEntity(getDataPointForIndex(14), isOrderEnable2);
        // Bit 0 already sits in position 0, so it is compared without a shift.
        isImmediateHot = (modeByte & 0x01) == 1;
        // The loop stops at length / 2 pairs, so an odd final byte is skipped and an empty array
        // gives an empty list.
        byte[] bytes = (byte[]) getDataPointForIndex(15).getValue();
        mElectricityHistory = new ArrayList<>();
        for (int i = 0; i < bytes.length / 2; i++) {// big-endian shorts, in tenths
            // Casting to short keeps each pair as a signed 16-bit value; bytes 0x01, 0x2C give
            // 300, stored as 30.0.
            length = (short) ((bytes[i * 2] << 8) | (bytes[i * 2 + 1] & 0xff));
            mElectricityHistory.add(new Float(length / 10f));
        }
    }

    /**
     * Each public switch passes the bit number of its mode to switchMode, which rewrites the whole
     * mode byte rather than a single bit.
     */
    public void switchOrderEnable2() {
        switchMode(5);
    }

    public void switchOrderEnable1() {
        switchMode(4);
    }

    public void switchMemory() {
        switchMode(3);
    }

    public void switchWashSaving() {
        switchMode(2);
    }

    public void switchMiddleTemp() {
        switchMode(1);
    }

    /**
     * Reads point 11 and walks bits 0 to 5. For -1 every one of those bits is cleared. For 1, 2 or
     * 3 all six bits are cleared, and only the chosen bit is set, unless its cached flag was on;
     * for example, 0x11 with isMiddleTemp false becomes 0x02. For 4 or 5, bits 0 to 3 are cleared
     * and the chosen reservation bit becomes the inverse of its cached flag. The other reservation
     * bit stays as read, so 0x21 with isOrderEnable1 false becomes 0x30.
     */
    private void switchMode(int index) {
        int modeByte = getDataPointForIndex(11).getAsByte();
        for (int i = 0; i <= 5; i++) {
            if (index == -1) {// clear all modes
                modeByte &= ~(1 << i);
                continue;
            }
            if (index == 1 || index == 2 || index == 3) {// exclusive modes: clear others, toggle the chosen one
                modeByte &= ~(1 << i);
                if (i == 1 && index == 1) {
                    modeByte = isMiddleTemp ? (modeByte & ~0x02) : (modeByte | 0x02);
                } else if (i == 2 && index == 2) {
                    modeByte = isWashSaving ? (modeByte & ~0x04) : (modeByte | 0x04);
                } else if (i == 3 && index == 3) {
                    modeByte = isMemory ? (modeByte & ~0x08) : (modeByte | 0x08);
                }
                continue;
            }
            // With index 4 or 5 the same toggle runs at both i == 4 and i == 5. It depends on the
            // cached flag, not on the current bit, so the second pass leaves the result unchanged.
            if (i == 4 || i == 5) {// reservation bits
                if (index == 4) {
                    modeByte = isOrderEnable1 ? (modeByte & ~0x10) : (modeByte | 0x10);
                } else if (index == 5) {
                    modeByte = isOrderEnable2 ? (modeByte & ~0x20) : (modeByte | 0x20);
                }
                continue;
            }
            modeByte &= ~(1 << i);
        }
        modeByte = (modeByte == 0 ? modeByte | 0x01 : modeByte);// no mode left: fall back to immediate hot
        // Bits 6 and 7 are never touched by the loop and go back to the device as read.
        updateObject(getDataPointForIndex(11), (byte) modeByte);
    }

    public void switchImmediateHot() {
        // Uses the base class bit update with the inverse of the cached flag instead of
        // switchMode, so the other mode bits are not cleared on this path.
        updateByteBit(getDataPointForIndex(11), !isImmediateHot, 1);
    }

    public void switchPower() {
        // The mode byte is sent first with bits 0 to 5 cleared, which becomes 0x01 unless bit 6 or
        // 7 was set. The power point is then set to the opposite of the cached isPower.
        switchMode(-1);
        isSwitchPower = true;
        updateObject(getDataPointForIndex(10), (byte) (isPower ? 0 : 1));
    }

    public void setWaterTempHeater(byte value) {
        if (value != 55 && isMiddleTemp) {// any other temperature leaves middle temp mode
            // Leaving middle temp clears the reservation bits too and falls back to immediate hot,
            // so 0x12 becomes 0x01 before the temperature is written.
            switchMiddleTemp();
        }
        updateObject(getDataPointForIndex(12), value);
    }

    /**
     * Codes 3 and 4 from point 9 each get a fixed message; any other code, including 0, sets
     * mErrorMessage to null.
     */
    private void treatError() {
        int errorByte = getDataPointForIndex(9).getAsByte();
        switch (errorByte) {
            case 0x03:
                mErrorMessage = "E3\u70ed\u6c34\u5668\u5904\u4e8e\u4f20\u611f\u5668\u5f00/\u77ed\u8def\u72b6\u6001";
                break;
            case 0x04:
                mErrorMessage = "E4\u70ed\u6c34\u5668\u5904\u4e8e\u8d85\u6e29\u72b6\u6001";
                break;
            default:
                mErrorMessage = null;
                break;
        }
    }

    /**
     * Reservation time data point, high byte hour and low byte minute.
     */
    public class ReservationQH01iEntity {
        public XLinkDataPoint mDataPoint;
        public boolean isOpen;
        public int mStartHour;
        public int mStartMin;

        /**
         * Decodes the short at once; 0x0715 gives hour 7 and minute 21. Masking with 0xFF keeps
         * each part in 0..255 even when the short is negative.
         */
        public ReservationQH01iEntity(XLinkDataPoint dataPoint, boolean isOpen) {
            this.mDataPoint = dataPoint;
            this.isOpen = isOpen;
            short time = (short) dataPoint.getValue();
            mStartHour = (time >> 8) & 0xFF;
            mStartMin = time & 0xFF;
        }

        /**
         * An enabled reservation at 00:00 still counts as set.
         */
        public boolean isUnset() {
            return mStartHour == 0 && mStartMin == 0 && !isOpen;
        }

        /**
         * Pads both parts to two digits; 7 and 5 give 07:05.
         */
        public String getStartTime() {
            return String.format(Locale.getDefault(), "%02d:%02d", mStartHour, mStartMin);
        }

        /**
         * Clamps before encoding, so hour 25 and minute -3 become 23 and 0 and are sent as 0x1700.
         * As an inner class it writes through the outer entity's updateObject, and the local
         * fields change before the device confirms.
         */
        public void setTime(int hour, int min) {
            mStartHour = hour < 0 ? 0 : (hour > 23 ? 23 : hour);
            mStartMin = min < 0 ? 0 : (min > 59 ? 59 : min);
            short value = (short) (((mStartHour & 0xff) << 8) | (mStartMin & 0xff));
            updateObject(mDataPoint, value);
        }
    }
}
