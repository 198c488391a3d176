/*
 * Turns the data-point list of a YH05i electric water heater into typed fields for display.
 * setData stores the list, then each private getter reads one key through
 * VcooPointCodeYH05i.getData and parses it. Each getter falls back to 0 or false when the value is
 * empty or will not parse. Two packed order words are decoded into morning and night bath windows.
 * The error code is also turned into a list of messages. setData must run before any field is
 * read, since every field holds its default until then. Each call overwrites the previous values.
 */
package cn.aldevia.vatti.bean.entity.ewh;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.ewh.VcooPointCodeYH05i;

import java.util.ArrayList;
import java.util.Iterator;

public class DevicePointsEletricWaterHeaterYH05iEntity {
    /**
     * Raw errCode parsed as a signed byte; stays 0 when the value is absent or outside -128..127,
     * because getErrorCode catches the parse failure.
     */
    public byte errorCode;
    public boolean isPower;
    public int devMode;
    public int orderSwitch;
    public int runStat;
    public int curTemp;
    public int totalRunTime;
    public int curHotWaterPercent;
    public int setTemp;
    public boolean isSpecialSwitchOpen;
    public boolean isCutPowerSwitchOpen;
    public boolean isOrdering;
    /*早浴开始时间*/
    public int morningBathStarHour;
    public int morningBathStarMin;
    /*早浴结束时间*/
    public int morningBathEndHour;
    public int morningBathEndMin;
    /*晚浴开始时间*/
    public int nightBathStarHour;
    public int nightBathStarMin;
    /*晚浴结束时间*/
    public int nightBathEndHour;
    public int nightBathEndMin;

    /**
     * Holds every order slot that treatOrderTime builds; setOrderTimes and unSetOrderTimes split
     * the same objects by isSet, so each slot sits in exactly one of those two lists.
     */
    public ArrayList<OrderTime> allOrderTimes = new ArrayList<>();
    public ArrayList<OrderTime> setOrderTimes = new ArrayList<>();
    public ArrayList<OrderTime> unSetOrderTimes = new ArrayList<>();

    public boolean isError;//是否显示故障按钮
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;

    public ArrayList<VcooDeviceDataPoint> dataPointList;

    /**
     * One reservation slot decoded from three raw strings: a packed start time, a shared enable
     * bitmask and a weekday bitmask. Keeps the data-point key names so callers can write the slot
     * back.
     */
    public class OrderTime {
        public int index;
        public String enableDataPointStr;
        public String startTimeDataPointStr;
        public String weekDataPointStr;
        public boolean isSet;
        public boolean isOpen;
        public String startHour;
        public String startMin;
        public String week = "";

        public OrderTime(int index, String startTimeStr, String startTimeValue, String enableDataPointStr, String enableValue, String weekDataPointStr, String weekValue) {
            this.index = index;
            this.startTimeDataPointStr = startTimeStr;
            this.enableDataPointStr = enableDataPointStr;
            this.weekDataPointStr = weekDataPointStr;
            // A null, empty or zero start value means the slot is unset, and week, startHour and
            // startMin are left at their defaults.
            if (TextUtils.isEmpty(startTimeValue)) {
                isSet = false;
            } else {
                try {
                    if (Integer.valueOf(startTimeValue) == 0) {
                        isSet = false;
                    } else {
                        // The start time is packed big-endian: hour in bits 24-31 and minute in
                        // bits 16-23. For example, 7:30 is (7<<24)|(30<<16) = 119406592, giving
                        // startHour "7" and startMin "30".
                        int intTimeValue = Integer.valueOf(startTimeValue);
                        startHour = "" + ((intTimeValue >> 24) & 0xFF);
                        startMin = "" + ((intTimeValue >> 16) & 0xFF);
                        // Bits 0-6 of the week value map to days 1-7 in order. For example, 5
                        // (binary 101) gives "1,3,", keeping the trailing comma. A value outside
                        // the byte range throws and lands in the catch.
                        byte weekByte = Byte.valueOf(weekValue);
                        if ((weekByte & 1) == 1) {
                            week += "1,";
                        }
                        if (((weekByte >> 1) & 1) == 1) {
                            week += "2,";
                        }
                        if (((weekByte >> 2) & 1) == 1) {
                            week += "3,";
                        }
                        if (((weekByte >> 3) & 1) == 1) {
                            week += "4,";
                        }
                        if (((weekByte >> 4) & 1) == 1) {
                            week += "5,";
                        }
                        if (((weekByte >> 5) & 1) == 1) {
                            week += "6,";
                        }
                        if (((weekByte >> 6) & 1) == 1) {
                            week += "7,";
                        }
                        byte valueByte = Byte.valueOf(enableValue);
                        // The shared switch value holds one enable bit per slot, bit index-1. For
                        // index 3 and value 4: (4 & 4) >> 2 = 1, so isOpen is true.
                        isOpen = ((valueByte & (1 << (index - 1))) >> (index - 1) == 1);

                        isSet = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse failure marks the slot unset. Fields already written before the
                    // failure, such as a partly built week, stay as they were.
                    isSet = false;
                }
            }
        }
    }

    private boolean getPowerSwitchStatus() {
        String dataStr = VcooPointCodeYH05i.getData(dataPointList, "powerStat");
        if (!TextUtils.isEmpty(dataStr)) {
            return dataStr.equals("1");
        }
        return false;
    }

    /**
     * Like the other int getters below, it returns the parsed value, or 0 when the key is missing,
     * empty or not a decimal integer. The stack trace is printed only in the not-a-number case.
     */
    private int getDeviceMode() {
        String dataStr = VcooPointCodeYH05i.getData(dataPointList, "devMode");
        if (!TextUtils.isEmpty(dataStr)) {
            try {
                return Integer.valueOf(dataStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private int getOrderSwitch() {
        String dataStr = VcooPointCodeYH05i.getData(dataPointList, "order_switch");
        if (!TextUtils.isEmpty(dataStr)) {
            try {
                return Integer.valueOf(dataStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private int getDeviceRunState() {
        String dataStr = VcooPointCodeYH05i.getData(dataPointList, "runStat");
        if (!TextUtils.isEmpty(dataStr)) {
            try {
                return Integer.valueOf(dataStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private int getDeviceCurTemp() {
        String dataStr = VcooPointCodeYH05i.getData(dataPointList, "wTemp");
        if (!TextUtils.isEmpty(dataStr)) {
            try {
                return Integer.valueOf(dataStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private int getDeviceTotalRunTime() {
        String dataStr = VcooPointCodeYH05i.getData(dataPointList, "total_time");
        if (!TextUtils.isEmpty(dataStr)) {
            try {
                return Integer.valueOf(dataStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private int getDeviceCurHotWaterPercent() {
        String dataStr = VcooPointCodeYH05i.getData(dataPointList, "cTVolume");
        if (!TextUtils.isEmpty(dataStr)) {
            try {
                return Integer.valueOf(dataStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private int getDeviceSetTemp() {
        String dataStr = VcooPointCodeYH05i.getData(dataPointList, "setTemp");
        if (!TextUtils.isEmpty(dataStr)) {
            try {
                return Integer.valueOf(dataStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Has no empty check, so a missing value goes straight to Byte.valueOf and the catch returns 0
     * instead.
     */
    private byte getErrorCode() {
        try {
            return Byte.valueOf(VcooPointCodeYH05i.getData(dataPointList, "errCode"));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private boolean getIsSpecialSwitchOpen() {
        String isSpecialSwitchOpenStr = VcooPointCodeYH05i.getData(dataPointList, "specSwtich");
        if (!TextUtils.isEmpty(isSpecialSwitchOpenStr)) {
            return isSpecialSwitchOpenStr.equals("1");
        }
        return false;
    }

    private boolean getIsCutPowerSwitchOpen() {
        String isCutPowerSwitchOpenStr = VcooPointCodeYH05i.getData(dataPointList, "wPswitch");
        if (!TextUtils.isEmpty(isCutPowerSwitchOpenStr)) {
            return isCutPowerSwitchOpenStr.equals("1");
        }
        return false;
    }

    /**
     * True when at least one slot that has a start time also has its enable bit set; unset slots
     * are ignored even if their bit is on.
     */
    private boolean getIsOdering() {
        if (setOrderTimes != null && setOrderTimes.size() != 0) {
            for (OrderTime orderTime : setOrderTimes) {
                if (orderTime.isOpen == true) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears all three lists first so that repeated calls replace the slots instead of adding to
     * them. It then builds slots 1-5 in index order and partitions them by isSet. isOrdering is
     * computed last because it reads the freshly filled setOrderTimes.
     */
    private void treatOrderTime() {
        setOrderTimes.clear();
        unSetOrderTimes.clear();
        allOrderTimes.clear();
        ArrayList<OrderTime> orders = new ArrayList<>();
        orders.add(new OrderTime(1, "order1", VcooPointCodeYH05i.getData(dataPointList, "order1"), "order_switch",
                VcooPointCodeYH05i.getData(dataPointList, "order_switch"), "order_w1", VcooPointCodeYH05i.getData(dataPointList, "order_w1")));
        orders.add(new OrderTime(2, "order2", VcooPointCodeYH05i.getData(dataPointList, "order2"), "order_switch",
                VcooPointCodeYH05i.getData(dataPointList, "order_switch"), "order_w2", VcooPointCodeYH05i.getData(dataPointList, "order_w2")));
        orders.add(new OrderTime(3, "order3", VcooPointCodeYH05i.getData(dataPointList, "order3"), "order_switch",
                VcooPointCodeYH05i.getData(dataPointList, "order_switch"), "order_w3", VcooPointCodeYH05i.getData(dataPointList, "order_w3")));
        orders.add(new OrderTime(4, "order4", VcooPointCodeYH05i.getData(dataPointList, "order4"), "order_switch",
                VcooPointCodeYH05i.getData(dataPointList, "order_switch"), "order4_w", VcooPointCodeYH05i.getData(dataPointList, "order4_w")));
        orders.add(new OrderTime(5, "order5", VcooPointCodeYH05i.getData(dataPointList, "order5"), "order_switch",
                VcooPointCodeYH05i.getData(dataPointList, "order_switch"), "order_w5", VcooPointCodeYH05i.getData(dataPointList, "order_w5")));

        allOrderTimes.addAll(orders);
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).isSet) {
                setOrderTimes.add(orders.get(i));
            } else {
                unSetOrderTimes.add(orders.get(i));
            }
        }
        isOrdering = getIsOdering();
    }

    private void treatOrderTimeV2() {
        try {
            // The order value packs four bytes: start hour, start minute, end hour, end minute.
            // For example, 6:00-7:30 is (6<<24)|(0<<16)|(7<<8)|30 = 100665118. Masking with 0xFF
            // keeps each byte in 0..255 even when the int is negative.
            int intTimeValue = Integer.valueOf(VcooPointCodeYH05i.getData(dataPointList, "order1"));
            morningBathStarHour = (intTimeValue >> 24) & 0xFF;
            morningBathStarMin = (intTimeValue >> 16) & 0xFF;
            morningBathEndHour = (intTimeValue >> 8) & 0xFF;
            morningBathEndMin = intTimeValue & 0xFF;
        } catch (Exception e) {
            e.printStackTrace();
            morningBathStarHour = 0;
            morningBathStarMin = 0;
            morningBathEndHour = 0;
            morningBathEndMin = 0;
        }
        try {
            // Handled separately from order1, so a bad order2 value only zeroes the night window
            // and leaves the morning one intact.
            int intTimeValue = Integer.valueOf(VcooPointCodeYH05i.getData(dataPointList, "order2"));
            nightBathStarHour = (intTimeValue >> 24) & 0xFF;
            nightBathStarMin = (intTimeValue >> 16) & 0xFF;
            nightBathEndHour = (intTimeValue >> 8) & 0xFF;
            nightBathEndMin = intTimeValue & 0xFF;
        } catch (Exception e) {
            e.printStackTrace();
            nightBathStarHour = 0;
            nightBathStarMin = 0;
            nightBathEndHour = 0;
            nightBathEndMin = 0;
        }
    }

    private void treatError() {
        String errCode = VcooPointCodeYH05i.getData(dataPointList, "errCode");
        // An empty value or "0" means no fault. deviceErrorMessages keeps the list from the last
        // call in that case, and only isError is reset.
        if (!TextUtils.isEmpty(errCode) && !"0".equals(errCode)) {
            deviceErrorMessages = parseErrorCode(errCode);
            // A lookup that yields a single entry with empty text is treated as no visible fault,
            // so the fault button stays hidden.
            if (deviceErrorMessages.size() == 1 && TextUtils.isEmpty(deviceErrorMessages.get(0).message)) {
                isError = false;
            } else {
                isError = true;
            }
        } else {
            isError = false;
        }
    }

    private ArrayList<DeviceErrorMessage> parseErrorCode(String errCodeStr) {
        ArrayList<DeviceErrorMessage> deviceErrorMessages = new ArrayList<>();
        if (TextUtils.isEmpty(errCodeStr)) {
            return deviceErrorMessages;
        }
        try {
            // The whole code string is passed to one lookup, so the list holds at most one entry.
            // If the lookup throws, the list is returned empty.
            deviceErrorMessages.add(VcooPointCodeYH05i.getErrorStr(errCodeStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceErrorMessages;
    }


    public void setData(ArrayList<VcooDeviceDataPoint> dataPointList) {
        // Assigned before anything else, because every getter and treat method reads this field
        // rather than the parameter.
        this.dataPointList = dataPointList;
        this.errorCode = getErrorCode();
        this.isPower = getPowerSwitchStatus();
        this.devMode = getDeviceMode();
        this.orderSwitch = getOrderSwitch();
        this.runStat = getDeviceRunState();
        this.curTemp = getDeviceCurTemp();
        this.totalRunTime = getDeviceTotalRunTime();
        this.curHotWaterPercent = getDeviceCurHotWaterPercent();
        this.setTemp = getDeviceSetTemp();
        this.isSpecialSwitchOpen = getIsSpecialSwitchOpen();
        this.isCutPowerSwitchOpen = getIsCutPowerSwitchOpen();
        // Runs after the scalar fields are filled; the bath windows and the error state depend
        // only on dataPointList, not on those fields.
        treatOrderTimeV2();
        treatError();
    }
}
