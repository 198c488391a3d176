/*
 * Turns a list of device data points into plain fields for another water heater model, reading
 * each point through VcooPointCodeBP01i.getData and falling back to 0 or false on empty or
 * unparsable text. setData runs the helpers in a fixed order, and treatOderTime builds five
 * schedule slots that carry only a start time. Every slot passes the same order_switch value, and
 * a slot's bit in that value decides whether it is enabled. isOrdering is true when any set slot
 * is enabled, and isError comes from the errCode point through getErrorStr.
 */
package cn.aldevia.vatti.bean.entity.ewh;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.ewh.VcooPointCodeBP01i;

import java.util.ArrayList;
import java.util.Iterator;

public class DevicePointsEletricWaterHeaterBP01intity {
    /**
     * Comes from the errCode point and is 0 when the text is missing, non-numeric or outside
     * -128..127.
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
     * These lists are cleared and refilled in place on every setData. Each slot appears in
     * allOrderTimes and in exactly one of the other two lists.
     */
    public ArrayList<OrderTime> allOrderTimes = new ArrayList<>();
    public ArrayList<OrderTime> setOrderTimes = new ArrayList<>();
    public ArrayList<OrderTime> unSetOrderTimes = new ArrayList<>();

    public ArrayList<VcooDeviceDataPoint> dataPointList;

    /**
     * dataPointList must be assigned before the helpers run, because they all read it directly.
     * isOrdering is updated inside treatOderTime.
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
        // Any parse failure, including empty text, is caught and turned into 0.
        try {
            return Byte.valueOf(VcooPointCodeBP01i.getData(dataPointList, "errCode"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /** 运行模式 */
    private int getDeviceMode() {
        int mode = 0;
        String data = VcooPointCodeBP01i.getData(dataPointList, "devMode");
        // Empty text keeps 0, and text that does not parse is caught and also leaves 0. The other
        // int getters follow this pattern.
        if (!TextUtils.isEmpty(data)) {
            try {
                mode = Integer.valueOf(data);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return mode;
    }

    /** 运行状态*/
    private int getDeviceRunState() {
        int runState = 0;
        String data = VcooPointCodeBP01i.getData(dataPointList, "runStat");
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
        String data = VcooPointCodeBP01i.getData(dataPointList, "powerStat");
        // Only the exact text "1" gives true. The two switch getters below apply the same rule.
        return !TextUtils.isEmpty(data) && data.equals("1");
    }

    private int getDeviceTotalRunTime() {
        int data = 0;
        String time = VcooPointCodeBP01i.getData(dataPointList, "PowerConsume");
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
        String time = VcooPointCodeBP01i.getData(dataPointList, "cTVolume");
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
        String temp = VcooPointCodeBP01i.getData(dataPointList, "wTemp");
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
        String temp = VcooPointCodeBP01i.getData(dataPointList, "setTemp");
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
        String data = VcooPointCodeBP01i.getData(dataPointList, "specSwtich");
        return !TextUtils.isEmpty(data) && data.equals("1");
    }

    private boolean getIsCutPowerSwitchOpen() {
        String data = VcooPointCodeBP01i.getData(dataPointList, "wPswitch");
        return !TextUtils.isEmpty(data) && data.equals("1");
    }

    /**
     * The lists are cleared first so that slots from an earlier call are not kept alongside the
     * new ones.
     */
    private void treatOderTime() {
        setOrderTimes.clear();
        unSetOrderTimes.clear();
        allOrderTimes.clear();
        ArrayList<OrderTime> orderTimes = new ArrayList<>();
        // Slot n reads orderN as its start time and order_wN as its week mask. Every slot also
        // receives the same order_switch value.
        orderTimes.add(new OrderTime(1, "order1", VcooPointCodeBP01i.getData(dataPointList, "order1"), "order_switch", VcooPointCodeBP01i.getData(dataPointList, "order_switch"), "order_w1", VcooPointCodeBP01i.getData(dataPointList, "order_w1")));
        orderTimes.add(new OrderTime(2, "order2", VcooPointCodeBP01i.getData(dataPointList, "order2"), "order_switch", VcooPointCodeBP01i.getData(dataPointList, "order_switch"), "order_w2", VcooPointCodeBP01i.getData(dataPointList, "order_w2")));
        orderTimes.add(new OrderTime(3, "order3", VcooPointCodeBP01i.getData(dataPointList, "order3"), "order_switch", VcooPointCodeBP01i.getData(dataPointList, "order_switch"), "order_w3", VcooPointCodeBP01i.getData(dataPointList, "order_w3")));
        orderTimes.add(new OrderTime(4, "order4", VcooPointCodeBP01i.getData(dataPointList, "order4"), "order_switch", VcooPointCodeBP01i.getData(dataPointList, "order_switch"), "order_w4", VcooPointCodeBP01i.getData(dataPointList, "order_w4")));
        orderTimes.add(new OrderTime(5, "order5", VcooPointCodeBP01i.getData(dataPointList, "order5"), "order_switch", VcooPointCodeBP01i.getData(dataPointList, "order_switch"), "order_w5", VcooPointCodeBP01i.getData(dataPointList, "order_w5")));
        allOrderTimes.addAll(orderTimes);
        // Slots keep their order 1 to 5 within each list.
        for(int i=0; i<orderTimes.size(); i++){
            if(orderTimes.get(i).isSet){
                setOrderTimes.add(orderTimes.get(i));
            }else{
                unSetOrderTimes.add(orderTimes.get(i));
            }
        }
        // This depends on setOrderTimes being filled just above.
        isOrdering =  getIsOdering();
    }

    /**
     * Returns true at the first set slot whose isOpen is true, and false when no set slot is open
     * or the list is empty.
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
     * Unlike the other model's slot, this one has only a start time, and its enabled state comes
     * from one bit of a shared value.
     */
    public  class OrderTime{
        public boolean isSet;
        public int index;
        public String startTimeDataPointStr;
        public String enableDataPointStr;
        public String weekDataPointStr;
        public String startHour;
        public String startMin;

        public String week = "";
        public boolean isOpen;

        public OrderTime(int i,String startTimeDatapointStr,String startTime,String enableDatapointStr,
                         String enable,String weekDatapointStr,String week){
            index = i;
            startTimeDataPointStr = startTimeDatapointStr;
            enableDataPointStr = enableDatapointStr;
            weekDataPointStr = weekDatapointStr;

            if (TextUtils.isEmpty(startTime)) {
                isSet = false;
            } else {
                try {
                    // A start time of zero marks the slot unset. Otherwise the text is cut by
                    // position, so "0700" gives hour "07" and minute "00". Text shorter than four
                    // characters throws and lands in the catch.
                    if (Integer.valueOf(startTime) == 0 ) {
                        isSet = false;
                    } else {
                        startHour = startTime.substring(0, 2);
                        startMin = startTime.substring(2, 4);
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

                        // 所有预约共用一个开关数据点，第 index 位对应本条预约
                        byte e = Byte.valueOf(enable);

                        // Slot index n reads bit n-1. For example, enable "5" is binary 101, so
                        // slots 1 and 3 get isOpen true and slots 2, 4 and 5 get false.
                        isOpen = ((e >> (index-1)) & 1) == 1;
                        isSet =true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isSet = false;
                }
            }
        }

        /**
         * Requires an hour below 24 and a minute below 60. A null hour from an unset slot returns
         * false.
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

        /**
         * No end time is parsed for this model, so this returns true and isValidTime depends on
         * the start time alone.
         */
        public boolean isValidEndTime(){
            boolean d =true;
            return  d;
        }

        public  boolean  isValidTime(){
            return  isValidStartTime()&&isValidEndTime();
        }
    }


    /**
     * Returns an empty list for empty text or when getErrorStr throws, and otherwise one entry.
     */
    private ArrayList<DeviceErrorMessage> parseErrorCode(String error) {
        ArrayList<DeviceErrorMessage> messages = new ArrayList<>();
        if (TextUtils.isEmpty(error)) {
            return messages;
        }

        try {
            DeviceErrorMessage errorMessage = VcooPointCodeBP01i.getErrorStr(error);
            messages.add(errorMessage);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return messages;

    }


    /**
     * An empty errCode or "0" means no error. A single entry with empty message text also means no
     * error, while an empty list from a failed lookup sets isError true.
     */
    private void treatError() {
        String data = VcooPointCodeBP01i.getData(dataPointList, "errCode");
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
