/*
 * Turns one air-source water heater's list of data points into typed fields for display. setData
 * stores the list, then each getter looks up one key through VcooPointCodeKR001.getData and parses
 * it, falling back to 0 (or "0" for the current temperature) when the value is missing or
 * unparsable. treatOderTime builds three OrderTime slots from the schedule points and sorts them
 * into set and unset lists, and treatError fills the fault list. The three schedule lists are
 * cleared and refilled on each update, so they reflect only the latest call.
 */
package cn.aldevia.vatti.bean.entity.wha;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.wha_kr001.VcooPointCodeKR001;

import java.math.BigDecimal;
import java.util.ArrayList;

public class DevicePointsWaterHeaterAirKR001Entity {
    public byte errorCode;
    public boolean isError;
    public boolean isPower;
    public boolean isOrdering;
    public int heatting_mode;
    public int ehTempRange;
    /**
     * 加热模块状态
     */
    public int heatting_state;
    /**
     * 除霜模块状态
     */
    public int defrost_state;
    public int workState;
    public String curTemp;
    public int setTemp;
    /**
     * 热泵温度范围
     */
    public int hpTempRange;
    public boolean isAllDayHeat;
    /**
     * Always holds slots 1, 2 and 3 in that order after setData; setOrderTimes and unSetOrderTimes
     * split the same objects by isSet.
     */
    public ArrayList<OrderTime> allOrderTimes = new ArrayList<>();
    public ArrayList<OrderTime> setOrderTimes = new ArrayList<>();
    public ArrayList<OrderTime> unSetOrderTimes = new ArrayList<>();
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;

    public ArrayList<VcooDeviceDataPoint> dataPointList;

    /**
     * The device reports temperature in tenths of a degree. "253" becomes 25.3f; BigDecimal takes
     * that float's exact binary value, about 25.2999992, and rounding half-up to one place gives
     * "25.3".
     */
    private String getDeviceCurTemp() {
        String watertemp = VcooPointCodeKR001.getData(dataPointList, "Water_temp");
        String temp = "0";
        if (!TextUtils.isEmpty(watertemp)) {
            try {

                float floatStr = Float.valueOf(watertemp);
                BigDecimal b = new BigDecimal(floatStr / 10);
                temp = b.setScale(1, BigDecimal.ROUND_HALF_UP).toString();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Missing or unparsable input returns "0", not "0.0", so the text format differs from a
        // parsed reading.
        return temp;
    }

    /**
     * Same parse-or-0 pattern as the other int getters: an empty, non-numeric or out-of-range
     * value leaves 0, and the exception is only printed.
     */
    private int getDeviceSetTemp() {
        String tempset = VcooPointCodeKR001.getData(dataPointList, "tempset");
        int temp = 0;
        if (!TextUtils.isEmpty(tempset)) {
            try {
                temp = Integer.valueOf(tempset);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return temp;
    }

    private int getDeviceDefrostState() {
        String defrost = VcooPointCodeKR001.getData(dataPointList, "defrost_state");
        int temp = 0;
        if (!TextUtils.isEmpty(defrost)) {
            try {
                temp = Integer.valueOf(defrost);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return temp;
    }

    private int getDeviceHPTempRange() {
        // The key read here is "heatpump_temp", while the field it fills is named hpTempRange.
        String hptemp = VcooPointCodeKR001.getData(dataPointList, "heatpump_temp");
        int temp = 0;
        if (!TextUtils.isEmpty(hptemp)) {
            try {
                temp = Integer.valueOf(hptemp);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return temp;
    }


    private int getDeviceEHTempRange() {
        String eletemp = VcooPointCodeKR001.getData(dataPointList, "eleheat_temp");
        int temp = 0;
        if (!TextUtils.isEmpty(eletemp)) {
            try {
                temp = Integer.valueOf(eletemp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return temp;
    }

    private int getDeviceMode() {
        String modedata = VcooPointCodeKR001.getData(dataPointList, "heatting_mode");
        int temp = 0;
        if (!TextUtils.isEmpty(modedata)) {
            try {
                temp = Integer.valueOf(modedata);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return temp;
    }

    private int getDeviceHeattingState() {
        String state = VcooPointCodeKR001.getData(dataPointList, "heatting_state");
        int temp = 0;
        if (!TextUtils.isEmpty(state)) {
            try {
                temp = Integer.valueOf(state);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return temp;
    }

    private int getWorkState() {
        String workstate = VcooPointCodeKR001.getData(dataPointList, "work_state");
        int temp = 0;
        if (!TextUtils.isEmpty(workstate)) {
            try {
                temp = Integer.valueOf(workstate);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return temp;
    }

    /**
     * Byte.valueOf only accepts -128 to 127, so a code such as "200", a null or a non-numeric
     * value leaves the code at 0.
     */
    private byte getErrorCode() {
        byte code = 0;
        try {
            String err_code = VcooPointCodeKR001.getData(dataPointList, "err_code");
            code = Byte.valueOf(err_code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    private void treatError() {
        String err = VcooPointCodeKR001.getData(dataPointList, "err_code");
        // The comparison is on text, so "00" counts as a fault while an absent value or "0" does
        // not.
        if (!TextUtils.isEmpty(err) && !"0".equals(err)) {
            deviceErrorMessages = parseErrorCode(err);
            isError = true;
        } else {
            // When no fault is reported the message list is not cleared; it keeps the entries from
            // the last fault, or stays null.
            isError = false;
        }
    }

    /**
     * The whole code is passed as one key, so the list holds at most one entry; any exception from
     * the lookup returns an empty list.
     */
    private ArrayList<DeviceErrorMessage> parseErrorCode(String strErr) {
        ArrayList<DeviceErrorMessage> deviceErrorMessages = new ArrayList<>();
        if (TextUtils.isEmpty(strErr)) {
            return deviceErrorMessages;
        }

        try {
            DeviceErrorMessage errorStr = VcooPointCodeKR001.getErrorStr(strErr);
            deviceErrorMessages.add(errorStr);
        } catch (Exception e) {
            e.printStackTrace();
            return deviceErrorMessages;
        }
        return deviceErrorMessages;
    }

    private boolean getPowerSwitchStatus() {
        String powerStatus = VcooPointCodeKR001.getData(dataPointList, "powerStat");
        boolean isPower = !TextUtils.isEmpty(powerStatus) && powerStatus.equals("1");
        return isPower;
    }

    /**
     * Only the exact text "1" in timing_state sets isOrdering.
     */
    private boolean getIsOdering() {
        String powerStatus = VcooPointCodeKR001.getData(dataPointList, "timing_state");
        boolean isPower = !TextUtils.isEmpty(powerStatus) && powerStatus.equals("1");
        return isPower;
    }

    /**
     * All three slots share the single timeinterval_state value; each OrderTime picks its own bit
     * from it.
     */
    private void treatOderTime() {
        String time_interval1 = VcooPointCodeKR001.getData(dataPointList, "time_interval1");

        String time_interval2 = VcooPointCodeKR001.getData(dataPointList, "time_interval2");
        String time_interval3 = VcooPointCodeKR001.getData(dataPointList, "time_interval3");
        String timeinterval_state = VcooPointCodeKR001.getData(dataPointList, "timeinterval_state");

        isOrdering = getIsOdering();
        // Clearing before refilling keeps entries from an earlier setData call from piling up.
        setOrderTimes.clear();
        unSetOrderTimes.clear();
        allOrderTimes.clear();
        ArrayList<OrderTime> list = new ArrayList<OrderTime>();
        OrderTime ll;

        ll = new OrderTime(1, "time_interval1", time_interval1, "timeinterval_state", timeinterval_state);
        list.add(ll);

        ll = new OrderTime(2, "time_interval2", time_interval2, "timeinterval_state", timeinterval_state);
        list.add(ll);

        ll = new OrderTime(3, "time_interval3", time_interval3, "timeinterval_state", timeinterval_state);
        list.add(ll);


        allOrderTimes.addAll(list);
        // Example: slot 1 "8-0-10-30-55" and slots 2 and 3 "0-0-0-0-0" give setOrderTimes [1],
        // unSetOrderTimes [2, 3] and isAllDayHeat false.
        for (int i = 0; i < list.size(); i++) {
            ll = list.get(i);
            if (ll.isSet) {
                setOrderTimes.add(list.get(i));
            } else {
                unSetOrderTimes.add(list.get(i));
            }
        }

        // All-day heating depends only on whether any slot has times; whether a slot's enable bit
        // is on plays no part.
        if (setOrderTimes.size() == 0) {
            isAllDayHeat = true;
        } else {
            isAllDayHeat = false;
        }
    }

    public void setData(ArrayList<VcooDeviceDataPoint> dataPoints) {
        dataPointList = dataPoints;
        errorCode = getErrorCode();
        isPower = getPowerSwitchStatus();
        heatting_mode = getDeviceMode();
        heatting_state = getDeviceHeattingState();
        defrost_state = getDeviceDefrostState();
        workState = getWorkState();
        curTemp = getDeviceCurTemp();
        hpTempRange = getDeviceHPTempRange();
        setTemp = getDeviceSetTemp();
        ehTempRange = getDeviceEHTempRange();
        // Runs before treatError, but the two are independent: both read only the stored list.
        treatOderTime();
        treatError();

    }


    /**
     * An inner (non-static) class, so each slot needs an enclosing entity instance to be created.
     * Each slot keeps the point keys next to their raw values.
     */
    public class OrderTime {

        public int index;
        public String startHour;
        public String startMin;
        public String endHour;
        public String endMin;
        public String settingTemp;
        public boolean isSet;
        public boolean isOpen;
        public String timeDataPointStr;
        public String timeDataPointValue;

        public String enableDataPointStr;
        public String enableDataPointValue;

        public OrderTime(int index, String timeDataPointStr, String timeDataPointValue, String enableDataPointStr, String enableDataPointValue) {

            this.index = index;
            this.timeDataPointStr = timeDataPointStr;
            this.timeDataPointValue = timeDataPointValue;
            this.enableDataPointStr = enableDataPointStr;
            this.enableDataPointValue = enableDataPointValue;

            // Only the exact text "0-0-0-0-0" counts as unset; "00-0-0-0-0" is treated as set.
            if (TextUtils.isEmpty(timeDataPointValue) || "0-0-0-0-0".equals(timeDataPointValue)) {
                isSet = false;
            } else {
                isSet = true;
            }
            // An empty or null value is read as "0-0-0-0-0"; a set value must have five parts,
            // since setData does not catch a failure here.
            String[] timeDps = (isSet ? timeDataPointValue : "0-0-0-0-0").split("-");

            // The dash-separated parts are read in the order start hour, start minute, end hour,
            // end minute, setting temperature.
            this.startHour = timeDps[0];
            this.startMin = timeDps[1];
            this.endHour = timeDps[2];
            this.endMin = timeDps[3];
            this.settingTemp = timeDps[4];

            // 每个时段在使能值中占一位，第index个时段对应第(index-1)位
            int timeInterval = TextUtils.isEmpty(enableDataPointValue) ? 0 : Integer.valueOf(enableDataPointValue) >> index - 1 & 1;

            if (timeInterval == 1) {
                isOpen = true;
            } else {
                isOpen = false;
            }

        }

    }

}
