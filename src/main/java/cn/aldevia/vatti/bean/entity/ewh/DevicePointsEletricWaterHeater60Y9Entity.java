/*
 * Turns a list of device data points into plain fields for one water heater model. setData stores
 * the list, then each helper reads one named point through VcooPointCode60Y9.getData and parses
 * it, falling back to 0 or false when the text is empty or does not parse. Five schedule slots
 * become OrderTime objects, which are sorted into set and unset lists, and isOrdering becomes true
 * when any set slot is enabled. The errCode point is read twice: once as a byte for errorCode, and
 * once to build DeviceErrorMessage entries that decide isError.
 */
package cn.aldevia.vatti.bean.entity.ewh;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.ewh.VcooPointCode60Y9;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Results are exposed as public fields that callers read after setData, and each call to setData
 * reassigns every scalar field.
 */
public class DevicePointsEletricWaterHeater60Y9Entity {
    /**
     * Comes from the same errCode point that treatError reads, and is 0 when the text is missing
     * or outside the byte range -128..127. For example, "200" gives 0.
     */
    public byte errorCode;

    public int curTemp;
    public int setTemp;
    public int curHotWaterPercent;
    public int devMode;
    public int runStat;

    public int totalRunTime;
    public boolean isCutPowerSwitchOpen;

    public boolean isError;
    public boolean isPower;
    public boolean isOrdering;


    public boolean isSpecialSwitchOpen;

    public ArrayList<DeviceErrorMessage> deviceErrorMessages;

    /**
     * The three lists are cleared and refilled in place on every setData, so a reference that a
     * caller keeps sees the new slots. allOrderTimes keeps the slots in order 1 to 5, and each
     * slot lands in exactly one of the other two lists.
     */
    public ArrayList<OrderTime> allOrderTimes = new ArrayList<>();
    public ArrayList<OrderTime> setOrderTimes = new ArrayList<>();
    public ArrayList<OrderTime> unSetOrderTimes = new ArrayList<>();

    public ArrayList<VcooDeviceDataPoint> dataPointList;

    /**
     * The list is stored first because every helper reads dataPointList instead of taking it as an
     * argument. treatOderTime sets isOrdering as a side effect.
     */
    public void setData(ArrayList<VcooDeviceDataPoint> dps) {
        dataPointList = dps;
        errorCode = getErrorCode();
        isPower = getPowerSwitchStatus();
        devMode = getDeviceMode();
        runStat = getDeviceRunState();
        curTemp = getDeviceCurTemp();
        totalRunTime = getDeviceTotalRunTime();
        curHotWaterPercent = getDeviceCurHotWaterPercent();
        setTemp = getDeviceSetTemp();
        isSpecialSwitchOpen = getIsSpecialSwitchOpen();
        isCutPowerSwitchOpen = getIsCutPowerSwitchOpen();
        treatOderTime();
        treatError();

    }

    /** 获取数据点错误码 */
    private byte getErrorCode() {
        // Byte.valueOf throws for empty, non-numeric or out-of-range text, and the catch turns
        // each such case into 0.
        try {
            return Byte.valueOf(VcooPointCode60Y9.getData(dataPointList, "errCode"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /** 运行模式 */
    private int getDeviceMode() {
        int mode = 0;
        String data = VcooPointCode60Y9.getData(dataPointList, "devMode");
        // Empty text skips parsing and keeps 0. Text such as "2" gives 2, while "2a" throws and is
        // caught, which also leaves 0. The int getters below follow this same pattern.
        if (!TextUtils.isEmpty(data)) {
            try {
                mode = Integer.valueOf(data);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return mode;
    }

    /** 运行状态 */
    private int getDeviceRunState() {
        int runState = 0;
        String data = VcooPointCode60Y9.getData(dataPointList, "runStat");
        if (!TextUtils.isEmpty(data)) {
            try {
                runState = Integer.valueOf(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return runState;
    }

    private boolean getPowerSwitchStatus() {
        String data = VcooPointCode60Y9.getData(dataPointList, "powerStat");
        // Only the exact text "1" counts as on, so "0", "01" and empty text all give false. The
        // two switch getters below use the same test.
        return !TextUtils.isEmpty(data) && data.equals("1");
    }

    private int getDeviceTotalRunTime() {
        int data = 0;
        String time = VcooPointCode60Y9.getData(dataPointList, "PowerConsume");
        if (!TextUtils.isEmpty(time)) {
            try {
                data = Integer.valueOf(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    private int getDeviceCurHotWaterPercent() {
        int data = 0;
        String time = VcooPointCode60Y9.getData(dataPointList, "cTVolume");
        if (!TextUtils.isEmpty(time)) {
            try {
                data = Integer.valueOf(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }


    private int getDeviceCurTemp() {
        int data = 0;
        String temp = VcooPointCode60Y9.getData(dataPointList, "wTemp");
        if (!TextUtils.isEmpty(temp)) {
            try {
                data = Integer.valueOf(temp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    private int getDeviceSetTemp() {
        int data = 0;
        String temp = VcooPointCode60Y9.getData(dataPointList, "setTemp");
        if (!TextUtils.isEmpty(temp)) {
            try {
                data = Integer.valueOf(temp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    private boolean getIsSpecialSwitchOpen() {
        String data = VcooPointCode60Y9.getData(dataPointList, "specSwtich");
        return !TextUtils.isEmpty(data) && data.equals("1");
    }

    private boolean getIsCutPowerSwitchOpen() {
        String data = VcooPointCode60Y9.getData(dataPointList, "wPswitch");
        return !TextUtils.isEmpty(data) && data.equals("1");
    }

    /**
     * Clearing first keeps slots from an earlier setData from piling up in the lists.
     */
    private void treatOderTime() {
        setOrderTimes.clear();
        unSetOrderTimes.clear();
        allOrderTimes.clear();
        ArrayList<OrderTime> orderTimes = new ArrayList<>();
        // Slot n reads four points whose keys end in n: start time, end time, enable flag and week
        // mask. The key names are kept in the OrderTime next to their values.
        orderTimes.add(new OrderTime(1, "cASTime1", VcooPointCode60Y9.getData(dataPointList, "cASTime1"), "cAETime1", VcooPointCode60Y9.getData(dataPointList, "cAETime1"), "cATimeswitch1", VcooPointCode60Y9.getData(dataPointList, "cATimeswitch1"), "cACycle1", VcooPointCode60Y9.getData(dataPointList, "cACycle1")));
        orderTimes.add(new OrderTime(2, "cASTime2", VcooPointCode60Y9.getData(dataPointList, "cASTime2"), "cAETime2", VcooPointCode60Y9.getData(dataPointList, "cAETime2"), "cATimeswitch2", VcooPointCode60Y9.getData(dataPointList, "cATimeswitch2"), "cACycle2", VcooPointCode60Y9.getData(dataPointList, "cACycle2")));
        orderTimes.add(new OrderTime(3, "cASTime3", VcooPointCode60Y9.getData(dataPointList, "cASTime3"), "cAETime3", VcooPointCode60Y9.getData(dataPointList, "cAETime3"), "cATimeswitch3", VcooPointCode60Y9.getData(dataPointList, "cATimeswitch3"), "cACycle3", VcooPointCode60Y9.getData(dataPointList, "cACycle3")));
        orderTimes.add(new OrderTime(4, "cASTime4", VcooPointCode60Y9.getData(dataPointList, "cASTime4"), "cAETime4", VcooPointCode60Y9.getData(dataPointList, "cAETime4"), "cATimeswitch4", VcooPointCode60Y9.getData(dataPointList, "cATimeswitch4"), "cACycle4", VcooPointCode60Y9.getData(dataPointList, "cACycle4")));
        orderTimes.add(new OrderTime(5, "cASTime5", VcooPointCode60Y9.getData(dataPointList, "cASTime5"), "cAETime5", VcooPointCode60Y9.getData(dataPointList, "cAETime5"), "cATimeswitch5", VcooPointCode60Y9.getData(dataPointList, "cATimeswitch5"), "cACycle5", VcooPointCode60Y9.getData(dataPointList, "cACycle5")));
        allOrderTimes.addAll(orderTimes);
        // The split keeps slot order. For example, if only slots 2 and 4 are set, setOrderTimes is
        // [2,4] and unSetOrderTimes is [1,3,5].
        for(int i=0; i<orderTimes.size(); i++){
            if(orderTimes.get(i).isSet){
                setOrderTimes.add(orderTimes.get(i));
            }else{
                unSetOrderTimes.add(orderTimes.get(i));
            }
        }
        // This has to run after the split, because getIsOdering scans only setOrderTimes.
        isOrdering =  getIsOdering();
    }

    /**
     * Returns true at the first set slot with isOpen and false for an empty list. Unset slots
     * always keep isOpen false, so skipping them changes nothing.
     */
    private boolean getIsOdering(){
        boolean ordering =false;
        if(setOrderTimes!=null&&setOrderTimes.size()!=0){
            Iterator<OrderTime> iterator = setOrderTimes.iterator();
            while(true){
                if(iterator.hasNext()){
                    OrderTime datapoint = iterator.next();
                    if(datapoint.isOpen){
                        return  true;
                    }
                }else {
                    break;
                }
            }
        }

        return ordering;
    }


    /**
     * isSet is true only when both times are present, not both zero, and the whole parse
     * completes.
     */
    public  class OrderTime{
        public boolean isSet;
        public int index;
        public String startTimeDataPointStr;
        public String endTimeDataPointStr;
        public String enableDataPointStr;
        public String weekDataPointStr;
        public String startHour;
        public String startMin;
        public String endHour;
        public String endMin;
        public String week = "";
        public boolean isOpen;

        public OrderTime(int i,String startTimeDatapointStr,String startTime,String endTimeDatapointStr,
                         String endTime,String enableDatapointStr,String enable,String weekDatapointStr,String week){
            index = i;
            startTimeDataPointStr = startTimeDatapointStr;
            endTimeDataPointStr = endTimeDatapointStr;
            enableDataPointStr = enableDatapointStr;
            weekDataPointStr = weekDatapointStr;

            if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                isSet = false;
            } else {
                try {
                    // Integer.valueOf is used only for the zero test. The text is then cut by
                    // position, so "0830" gives hour "08" and minute "30". Text shorter than four
                    // characters makes substring throw, which lands in the catch with isSet false.
                    if (Integer.valueOf(startTime) == 0 && Integer.valueOf(endTime) == 0) {
                        isSet = false;
                    } else {
                        startHour = startTime.substring(0, 2);
                        startMin = startTime.substring(2, 4);
                        endHour = endTime.substring(0, 2);
                        endMin = endTime.substring(2, 4);
                        // 每一位表示一周中的一天
                        byte w = Byte.valueOf(week);

                        if (((w >> 0) & 1) == 1) {
                            this.week = this.week + "1" + ",";
                        }
                        if (((w >> 1) & 1) == 1) {
                            this.week = this.week + "2" + ",";
                        }
                        if (((w >> 2) & 1) == 1) {
                            this.week = this.week + "3" + ",";
                        }
                        if (((w >> 3) & 1) == 1) {
                            this.week = this.week + "4" + ",";
                        }
                        if (((w >> 4) & 1) == 1) {
                            this.week = this.week + "5" + ",";
                        }
                        if (((w >> 5) & 1) == 1) {
                            this.week = this.week + "6" + ",";
                        }
                        if (((w >> 6) & 1) == 1) {
                            this.week = this.week + "7" + ",";
                        }

                        // Only the exact text "1" enables the slot. Slots that fail to parse never
                        // reach this line.
                        isOpen = "1".equals(enable)?true:false;
                        isSet =true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isSet = false;
                }
            }
        }

        /**
         * Requires an hour below 24 and a minute below 60, so "08"/"30" passes and "24"/"00"
         * fails. An unset slot has a null hour, which returns false instead of throwing.
         */
        public  boolean isValidStartTime(){
            boolean d =true;
            try {
                if (TextUtils.isEmpty(startHour) || Integer.valueOf(startHour) >= 24) {
                    d =false;
                }

                if (TextUtils.isEmpty(startMin) || Integer.valueOf(startMin) >= 60) {
                    d =false;
                }
            } catch (Exception e) {

                d =false;
            }
            return  d;
        }

        public boolean isValidEndTime(){
            boolean d =true;
            try {
                if (TextUtils.isEmpty(endHour) || Integer.valueOf(endHour) >= 24) {
                    d =false;
                }

                if (TextUtils.isEmpty(endMin) || Integer.valueOf(endMin) >= 60) {
                    d =false;
                }
            } catch (Exception e) {

                d =false;
            }
            return  d;
        }

        public  boolean  isValidTime(){
            return  isValidStartTime()&&isValidEndTime();
        }
    }


    /**
     * Returns an empty list for empty text, or one entry from getErrorStr. If that lookup throws,
     * the list stays empty.
     */
    private ArrayList<DeviceErrorMessage> parseErrorCode(String error) {
        ArrayList<DeviceErrorMessage> messages = new ArrayList<>();
        if (TextUtils.isEmpty(error)) {
            return messages;
        }

        try {
            DeviceErrorMessage errorMessage = VcooPointCode60Y9.getErrorStr(error);
            messages.add(errorMessage);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return messages;

    }


    /**
     * An empty errCode or "0" means no error. Otherwise a single entry with empty message text
     * counts as no error, and any other result, including the empty list from a failed lookup,
     * sets isError true.
     */
    private void treatError() {
        String data = VcooPointCode60Y9.getData(dataPointList, "errCode");
        if (TextUtils.isEmpty(data) || "0".equals(data)) {
            isError =false;
        } else {
            deviceErrorMessages = parseErrorCode(data);

            if (deviceErrorMessages.size() == 1 && TextUtils.isEmpty(deviceErrorMessages.get(0).message)) {
                isError = false;
            } else {
                isError = true;
            }
        }

    }
}
