/*
 * Turns a list of device data points, string values looked up by code through
 * VcooPointCodeEletricWater.getData, into typed public fields for an electric water heater.
 * setData is the single entry point. It stores the list and pKey, then fills each field from one
 * private getter. Number getters fall back to 0 and switch getters are true only for the exact
 * string "1". treatOrderTime then builds five OrderTime schedule entries and splits them into set
 * and unset lists, and treatError turns the error code into DeviceErrorMessage entries. The fields
 * hold meaningful values only after setData has run.
 */
package cn.aldevia.vatti.bean.entity.ewh;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.ewh.VcooPointCodeEletricWater;

import java.util.ArrayList;

public class DevicePointsEletricWaterHeaterEntity {
    /**
     * Holds all five schedule entries, order1 to order5, in that order. The list is cleared and
     * refilled by treatOrderTime on every setData call.
     */
    public ArrayList<OrderTime> allOrderTimes = new ArrayList<>();
    /**
     * Entries whose decoded time is usable (isSet true). Together with unSetOrderTimes this always
     * partitions allOrderTimes.
     */
    public ArrayList<OrderTime> setOrderTimes = new ArrayList<>();
    public ArrayList<OrderTime> unSetOrderTimes = new ArrayList<>();
    /**
     * Source list for every getter. It is assigned in setData before any getter runs, so the
     * getters must not be called earlier.
     */
    public ArrayList<VcooDeviceDataPoint> dataPointList;
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;
    public int devMode; //模式
    public int powerMode; //功率模式
    public int orderSwitch; //预约开关
    public int runStat; //运行状态
    public int curTemp; //当前水温
    public int totalRunTime; //累计工作时长
    public int waterQuality; //水质
    public int aiOrderEn;
    public int curHotWaterPercent;
    public int setTemp;

    public boolean isPower; //开关
    public boolean isAiBath;
    public boolean isBacteriostat;
    public boolean isSpecialSwitchOpen;
    public boolean isCutPowerSwitchOpen;
    public boolean isOrdering;

    public int nightBathStarHour;
    public int nightBathStarMin;
    public int nightBathEndHour;
    public int nightBathEndMin;
    public int morningBathStarHour;
    public int morningBathStarMin;
    public int morningBathEndHour;
    public int morningBathEndMin;
    public byte errorCode; //故障码
    public boolean isError;
    /**
     * Passed to VcooPointCodeEletricWater.getErrorStr so the error text can be chosen for this
     * product key.
     */
    public String pKey;

    /**
     * A value such as "0", "2" or an empty or missing point all give false; only "1" switches it
     * on.
     */
    private boolean getPowerSwitchStatus() {
        String powerDataPoint = VcooPointCodeEletricWater.getData(dataPointList, "powerStat");
        if (TextUtils.isEmpty(powerDataPoint) || !powerDataPoint.equals("1")) {
            return false;
        }
        return true;
    }

    /**
     * Parses the devMode point. A numeric string such as "3" gives 3, while an empty value returns
     * 0 early. A non-numeric value throws NumberFormatException, which is caught, leaving 0. The
     * next nine int getters follow this same pattern for their own codes.
     */
    private int getDeviceMode() {
        String devModeDataPoint = VcooPointCodeEletricWater.getData(dataPointList, "devMode");
        if (TextUtils.isEmpty(devModeDataPoint)) {
            return 0;
        }
        int value = 0;
        try {
            value = Integer.valueOf(devModeDataPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    private int getPowerMode() {
        String powerModeDataPoint = VcooPointCodeEletricWater.getData(dataPointList, "powerMode");
        if (TextUtils.isEmpty(powerModeDataPoint)) {
            return 0;
        }
        int value = 0;
        try {
            value = Integer.valueOf(powerModeDataPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    private int getOrderSwitch() {
        String dataPoint = VcooPointCodeEletricWater.getData(dataPointList, "order_switch");
        if (TextUtils.isEmpty(dataPoint)) {
            return 0;
        }
        int value = 0;
        try {
            value = Integer.valueOf(dataPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    private int getDeviceRunState() {
        String dataPoint = VcooPointCodeEletricWater.getData(dataPointList, "runStat");
        if (TextUtils.isEmpty(dataPoint)) {
            return 0;
        }
        int value = 0;
        try {
            value = Integer.valueOf(dataPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * The wTemp point is returned unscaled, so "45" becomes 45.
     */
    private int getDeviceCurTemp() {
        String dataPoint = VcooPointCodeEletricWater.getData(dataPointList, "wTemp");
        if (TextUtils.isEmpty(dataPoint)) {
            return 0;
        }
        int value = 0;
        try {
            value = Integer.valueOf(dataPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    private int getDeviceTotalRunTime() {
        String dataPoint = VcooPointCodeEletricWater.getData(dataPointList, "total_time");
        if (TextUtils.isEmpty(dataPoint)) {
            return 0;
        }
        int value = 0;
        try {
            value = Integer.valueOf(dataPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    private int getDeviceWaterQuality() {
        String dataPoint = VcooPointCodeEletricWater.getData(dataPointList, "waterQuality");
        if (TextUtils.isEmpty(dataPoint)) {
            return 0;
        }
        int value = 0;
        try {
            value = Integer.valueOf(dataPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    private int getAiOrderEnable() {
        String dataPoint = VcooPointCodeEletricWater.getData(dataPointList, "ai_order_en");
        if (TextUtils.isEmpty(dataPoint)) {
            return 0;
        }
        int value = 0;
        try {
            value = Integer.valueOf(dataPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    private boolean getIsAiBath() {
        String ai_bath = VcooPointCodeEletricWater.getData(dataPointList, "aiBath");
        if (TextUtils.isEmpty(ai_bath) || !ai_bath.equals("1")) {
            return false;
        }
        return true;
    }

    private int getDeviceCurHotWaterPercent() {
        String dataPoint = VcooPointCodeEletricWater.getData(dataPointList, "cTVolume");
        if (TextUtils.isEmpty(dataPoint)) {
            return 0;
        }
        int value = 0;
        try {
            value = Integer.valueOf(dataPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    private int getDeviceSetTemp() {
        String dataPoint = VcooPointCodeEletricWater.getData(dataPointList, "setTemp");
        if (TextUtils.isEmpty(dataPoint)) {
            return 0;
        }
        int value = 0;
        try {
            value = Integer.valueOf(dataPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }


    /**
     * The lookup code is the literal "specSwtich", which must match the device's point code
     * exactly as spelled.
     */
    private boolean getIsSpecialSwitchOpen() {
        String ai_bath = VcooPointCodeEletricWater.getData(dataPointList, "specSwtich");
        if (TextUtils.isEmpty(ai_bath) || !ai_bath.equals("1")) {
            return false;
        }
        return true;
    }

    private boolean getIsCutPowerSwitchOpen() {
        String ai_bath = VcooPointCodeEletricWater.getData(dataPointList, "wPswitch");
        if (TextUtils.isEmpty(ai_bath) || !ai_bath.equals("1")) {
            return false;
        }
        return true;
    }

    private boolean getIsBacteriostat() {
        String ai_bath = VcooPointCodeEletricWater.getData(dataPointList, "bacSwitch");
        if (TextUtils.isEmpty(ai_bath) || !ai_bath.equals("1")) {
            return false;
        }
        return true;
    }

    /**
     * True when at least one usable schedule entry has its enable bit set. It reads setOrderTimes,
     * so it gives the right answer only after treatOrderTime has refilled that list.
     */
    private boolean getIsOdering() {
        if (setOrderTimes == null || setOrderTimes.size() == 0) {
            return false;
        }
        for (OrderTime orderTime : setOrderTimes) {
           if (orderTime.isOpen){
               return true;
           }
        }
        return false;
    }
    /**
     * Byte.valueOf throws for a missing value and for anything outside -128..127, such as "200".
     * That exception is caught and the result stays 0.
     */
    private byte getErrorCode() {
        byte code = 0;
        try {
            String dataPoint = VcooPointCodeEletricWater.getData(dataPointList, "errCode");
            code = Byte.valueOf(dataPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Decodes order1 into the morningBath fields and order2 into the nightBath fields. Each uses
     * its own try block, so a bad order1 value does not stop order2 from being read.
     */
    private void treatOrderTimeV2() {
        // each value packs start hour, start minute, end hour, end minute as one byte each
        try {
            String dataPoint = VcooPointCodeEletricWater.getData(dataPointList, "order1");
            // Integer.valueOf rejects values above Integer.MAX_VALUE and rejects null. Either
            // failure sends control to the catch block, which zeroes all four fields.
            int value = Integer.valueOf(dataPoint);
            // Example: "102631213" is 0x061E072D, which yields 6, 30, 7 and 45, that is 06:30 to
            // 07:45.
            morningBathStarHour = (value >> 24) & 0xFF;
            morningBathStarMin = (value >> 16) & 0xFF;
            morningBathEndHour = (value >> 8) & 0xFF;
            morningBathEndMin = (value) & 0xFF;
        } catch (Exception e) {
            e.printStackTrace();
            morningBathStarHour = 0;
            morningBathStarMin = 0;
            morningBathEndHour = 0;
            morningBathEndMin = 0;
        }
        try {
            String dataPoint = VcooPointCodeEletricWater.getData(dataPointList, "order2");
            int value = Integer.valueOf(dataPoint);
            nightBathStarHour = (value >> 24) & 0xFF;
            nightBathStarMin  = (value >> 16) & 0xFF;
            nightBathEndHour  = (value >> 8) & 0xFF;
            nightBathEndMin   = (value) & 0xFF;
        } catch (Exception e) {
            e.printStackTrace();
            nightBathStarHour = 0;
            nightBathStarMin = 0;
            nightBathEndHour = 0;
            nightBathEndMin = 0;
        }
    }

    /**
     * The three shared lists are cleared first so that repeated setData calls replace the entries
     * instead of appending duplicates.
     */
    private void treatOrderTime() {
        setOrderTimes.clear();
        unSetOrderTimes.clear();
        allOrderTimes.clear();
        ArrayList<OrderTime> orderTimeList = new ArrayList<>();
        // Each entry gets its own time, week and temperature points. All entries share the same
        // order_switch and order_update values, and each entry selects its own enable bit from
        // order_switch by its index.
        OrderTime orderTime1 = new OrderTime(1, "order1", VcooPointCodeEletricWater.getData(dataPointList, "order1"),
                "order_switch",VcooPointCodeEletricWater.getData(dataPointList, "order_switch"),
                "order_update",VcooPointCodeEletricWater.getData(dataPointList, "order_update"),
                "order1_w",VcooPointCodeEletricWater.getData(dataPointList, "order1_w"),
                "order1_t",VcooPointCodeEletricWater.getData(dataPointList, "order1_t"));

        OrderTime orderTime2 = new OrderTime(2, "order2", VcooPointCodeEletricWater.getData(dataPointList, "order2"),
                "order_switch",VcooPointCodeEletricWater.getData(dataPointList, "order_switch"),
                "order_update",VcooPointCodeEletricWater.getData(dataPointList, "order_update"),
                "order2_w",VcooPointCodeEletricWater.getData(dataPointList, "order2_w"),
                "order2_t",VcooPointCodeEletricWater.getData(dataPointList, "order2_t"));

        OrderTime orderTime3 = new OrderTime(3, "order3", VcooPointCodeEletricWater.getData(dataPointList, "order3"),
                "order_switch",VcooPointCodeEletricWater.getData(dataPointList, "order_switch"),
                "order_update",VcooPointCodeEletricWater.getData(dataPointList, "order_update"),
                "order3_w",VcooPointCodeEletricWater.getData(dataPointList, "order3_w"),
                "order3_t",VcooPointCodeEletricWater.getData(dataPointList, "order3_t"));

        OrderTime orderTime4 = new OrderTime(4, "order4", VcooPointCodeEletricWater.getData(dataPointList, "order4"),
                "order_switch",VcooPointCodeEletricWater.getData(dataPointList, "order_switch"),
                "order_update",VcooPointCodeEletricWater.getData(dataPointList, "order_update"),
                "order_w",VcooPointCodeEletricWater.getData(dataPointList, "order_w"),
                "order4_t",VcooPointCodeEletricWater.getData(dataPointList, "order4_t"));

        OrderTime orderTime5 = new OrderTime(5, "order5", VcooPointCodeEletricWater.getData(dataPointList, "order5"),
                "order_switch",VcooPointCodeEletricWater.getData(dataPointList, "order_switch"),
                "order_update",VcooPointCodeEletricWater.getData(dataPointList, "order_update"),
                "order5_w",VcooPointCodeEletricWater.getData(dataPointList, "order5_w"),
                "order5_t",VcooPointCodeEletricWater.getData(dataPointList, "order5_t"));

        orderTimeList.add(orderTime1);
        orderTimeList.add(orderTime2);
        orderTimeList.add(orderTime3);
        orderTimeList.add(orderTime4);
        orderTimeList.add(orderTime5);
        allOrderTimes.addAll(orderTimeList);
        // Each entry goes into exactly one of the two lists, and the order 1..5 is kept within
        // each.
        for (int i = 0; i < orderTimeList.size(); i++) {
            if (orderTimeList.get(i).isSet){
                setOrderTimes.add(orderTimeList.get(i));
            }else {
                unSetOrderTimes.add(orderTimeList.get(i));

            }
        }
        // Must run after the loop above, because getIsOdering scans the setOrderTimes list that
        // the loop has just filled.
        isOrdering = getIsOdering();
    }

    /**
     * An empty or "0" errCode clears isError and returns early. In that case deviceErrorMessages
     * is neither rebuilt nor cleared, so it keeps whatever the previous call left in it.
     */
    private void treatError() {
        String dataPoint = VcooPointCodeEletricWater.getData(dataPointList, "errCode");
        if (TextUtils.isEmpty(dataPoint) || "0".equals(dataPoint)){
            isError = false;
            return;
        }
        deviceErrorMessages = parseErrorCode(dataPoint);
        // A single message with empty text means getErrorStr found no text for this code, and that
        // case is treated as no error.
        if (deviceErrorMessages.size() == 1 && TextUtils.isEmpty(deviceErrorMessages.get(0).message)){
            isError = false;
        }else{
            isError = true;
        }
    }

    /**
     * 解析故障码
     */
    private ArrayList<DeviceErrorMessage> parseErrorCode(String errorCodeValue) {
        ArrayList<DeviceErrorMessage> result = new ArrayList<>();
        if (TextUtils.isEmpty(errorCodeValue)) {
            return result;
        }

        try {
            DeviceErrorMessage message = VcooPointCodeEletricWater.getErrorStr(errorCodeValue, pKey);
            result.add(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Call order matters: pKey and the list are stored first because every getter and treatError
     * read them. treatOrderTime must run before isOrdering is read, since it sets that field at
     * its end.
     */
    public void setData(ArrayList<VcooDeviceDataPoint> deviceDataList, String pKey) {
        this.pKey = pKey;
        this.dataPointList = deviceDataList;
        errorCode = getErrorCode();
        isPower = getPowerSwitchStatus();
        devMode = getDeviceMode();
        powerMode = getPowerMode();
        orderSwitch = getOrderSwitch();
        runStat = getDeviceRunState();
        curTemp = getDeviceCurTemp();
        totalRunTime = getDeviceTotalRunTime();
        waterQuality = getDeviceWaterQuality();
        aiOrderEn = getAiOrderEnable();
        curHotWaterPercent = getDeviceCurHotWaterPercent();
        setTemp = getDeviceSetTemp();
        isSpecialSwitchOpen = getIsSpecialSwitchOpen();
        isCutPowerSwitchOpen = getIsCutPowerSwitchOpen();
        isAiBath = getIsAiBath();
        isBacteriostat = getIsBacteriostat();
        treatOrderTime();
        treatError();
    }
    /**
     * Inner class, so every instance is tied to an enclosing entity. It decodes one schedule slot
     * from the raw strings handed to its constructor.
     */
    public class OrderTime{
        public boolean isSet;
        public int index;
        public boolean isOpen;
        public int mStartHour;
        public int mStartMin;
        public int mEndHour;
        public int mEndMin;
        public long timeValue;
        public String mOrderTimeStr;
        public int mEnableValueByte;
        public int mWeekByte;
        public String mWeek = "";
        public String mUpdateValue = "";
        public String mOrderTimeDataPointStr;
        public String mEnableDataPointStr;
        public String mUpdateDataPointStr;
        public String mWeekDataPointStr;
        public String mSetTempDataPointStr;
        public String mSetTemp;

        public OrderTime(int position, String mOrderTimeDataPointStr, String orderTimeValue, String enableDataPointStr, String enableValueStr,
                         String updateDataPointStr, String updateVlaue, String weekDataPointStr, String weekVlaue,String setTempDataPointStr,String setTemp) {
            // Position 1..5 becomes a 0-based bit index into the shared enable value. For example,
            // an order_switch of "5" (binary 101) opens entries 1 and 3.
            index = position - 1;
            this.mOrderTimeDataPointStr = mOrderTimeDataPointStr;
            mEnableDataPointStr = enableDataPointStr;
            mUpdateDataPointStr = updateDataPointStr;
            mWeekDataPointStr = weekDataPointStr;
            mSetTempDataPointStr = setTempDataPointStr;
            mSetTemp = setTemp;
            // A missing enable value counts as all bits off. This Integer.valueOf sits outside the
            // try block, so a non-numeric enable string propagates out of the constructor and out
            // of setData.
            if (TextUtils.isEmpty(enableValueStr)) {
                enableValueStr = "0";
            }
            mEnableValueByte = Integer.valueOf(enableValueStr);
            // Empty and "0" mean the slot holds no schedule. The time fields then stay 0, which
            // isValidTime still accepts.
            if (TextUtils.isEmpty(orderTimeValue) || "0".equals(orderTimeValue)){
                isSet = false;
                timeValue = 0;
            }else {
                try {
                    // packed as start hour, start minute, end hour, end minute, one byte each
                    long value = Long.valueOf(orderTimeValue);
                    timeValue = value;
                    mStartHour = (int) ((value >> 24) & 0xFF);
                    mStartMin  = (int) ((value >> 16) & 0xFF);
                    mEndHour   = (int) ((value >> 8) & 0xFF);
                    mEndMin    = (int) ((value) & 0xFF);
                    // A slot is usable only when its start and end differ, and an all-zero time is
                    // a special case of that. When a slot is unusable, mOrderTimeStr and mWeek
                    // stay unset and isOpen stays false.
                    if (!((mStartHour == 0 && mStartMin == 0 && mEndHour == 0 && mEndMin == 0) || (mStartHour == mEndHour && mStartMin == mEndMin))) {
                        // Each part is zero-padded to two digits, giving a string like
                        // "06:30-07:45".
                        mOrderTimeStr = String.format("%02d", mStartHour) + ":" + String.format("%02d", mStartMin) + "-" + String.format("%02d", mEndHour) + ":" + String.format("%02d", mEndMin);
                        // bits 1..6 are Monday..Saturday, bit 0 is Sunday
                        mWeekByte = Integer.valueOf(weekVlaue);
                        if (((mWeekByte >> 1) & 0x01) == 1) {
                            mWeek += "1,";

                        }
                        if (((mWeekByte >> 2) & 0x01) == 1) {
                            mWeek += "2,";

                        }
                        if (((mWeekByte >> 3) & 0x01) == 1) {
                            mWeek += "3,";

                        }
                        if (((mWeekByte >> 4) & 0x01) == 1) {
                            mWeek += "4,";

                        }
                        if (((mWeekByte >> 5) & 0x01) == 1) {
                            mWeek += "5,";

                        }
                        if (((mWeekByte >> 6) & 0x01) == 1) {
                            mWeek += "6,";

                        }
                        // Bit 0 is listed last as 7, so a week value of "65" (bits 0 and 6) gives
                        // "6,7,".
                        if ((mWeekByte & 0x01) == 1) {
                            mWeek += "7,";
                        }

                        if (((mEnableValueByte >> index) & 0x01) == 1) {
                            isOpen = true;
                        } else {
                            isOpen = false;
                        }
                        isSet = true;
                    }else {
                        isSet = false;
                    }
                } catch (Exception e) {
                    // A parse failure leaves any time parts already decoded in place but marks the
                    // slot unset, which keeps it out of setOrderTimes.
                    e.printStackTrace();
                    isSet = false;
                }
            }
        }
        /**
         * Each decoded part lies between 0 and 255 because of the byte masks. This check rejects
         * hours from 24 to 255 and minutes from 60 to 255, at either end of the slot.
         */
        public boolean isValidTime(){
            return  isValidStartTime() && isValidEndTime();
        }
        /**
         * Negative values cannot occur after masking, so only the upper bound is checked.
         */
        public boolean isValidStartTime() {
            if (mStartHour < 24 && mStartMin < 60) {
                return true;
            }
            return false;
        }

        public boolean isValidEndTime() {
            if (mEndHour < 24 && mEndMin < 60) {
                return true;
            }
            return false;
        }
    }
}
