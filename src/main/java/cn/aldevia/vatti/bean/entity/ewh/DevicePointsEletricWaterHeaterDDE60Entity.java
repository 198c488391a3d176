/*
 * Turns a water heater's list of data points into typed fields: error state, power, mode, run
 * state, temperatures, hot-water percentage, run time, two switches, and five scheduled order
 * slots. setData stores the list and then calls private readers that look up named points through
 * VcooPointCodeDDE60.getData and parse the strings. When a point is empty or unparsable, the
 * reader falls back to 0 or false. The order slots are built by the inner OrderTime class, split
 * into set and unset lists, and then scanned for any enabled slot. Error handling runs last and
 * reads the error point again to fill the message list and the error flag.
 */
package cn.aldevia.vatti.bean.entity.ewh;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.ewh.VcooPointCodeDDE60;

import java.util.ArrayList;

public class DevicePointsEletricWaterHeaterDDE60Entity {

    /**
     * Every reader in this class looks points up in this list, so it must be assigned before any
     * of them runs, as setData does.
     */
    public ArrayList<VcooDeviceDataPoint> dataPointList;

    /**
     * Set only by treatError: false when the error point is empty or "0", or when it yields a
     * single message with empty text; true otherwise.
     */
    public boolean isError;//系统当前是否有错误吗
    /**
     * Parsed with Byte.valueOf, so a missing value, a non-numeric value or one outside -128..127
     * all become 0.
     */
    public byte errorCode;
    /**
     * Replaced only when the error point holds a nonzero value; otherwise it keeps what it held
     * before, which is null until the first such update.
     */
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;
    public boolean isPower;//电热水器是否通电 开机 或者关机
    public int devMode;//设备模式
    public int runStat;//设备 运行状态
    public int curTemp;//设备 当前温度
    public int totalRunTime;//设备总运行时间
    public int curHotWaterPercent;//当前热水得百分比值
    public int setTemp;//设置的温度
    public boolean isSpecialSwitchOpen;//特殊功能开关是否开启了
    public boolean isCutPowerSwitchOpen;//断电开关
    public ArrayList<OrderTime> setOrderTimes;//定时列表数据
    public ArrayList<OrderTime> unSetOrderTimes;//未设置的定时
    /**
     * After setData this holds exactly five slots in index order 1 to 5, and the two lists above
     * partition it by isSet.
     */
    public ArrayList<OrderTime> allOrderTimes;//所有5条
    public boolean isOrdering;//是否正在定时

    {
        // The three lists are created once and then cleared and refilled by treatOderTime, so the
        // same list objects are reused across setData calls.
        this.setOrderTimes = new ArrayList<OrderTime>();
        this.unSetOrderTimes = new ArrayList<OrderTime>();
        this.allOrderTimes = new ArrayList<OrderTime>();
    }

    public void setData(ArrayList<VcooDeviceDataPoint> dataPointList) {

        this.dataPointList = dataPointList;

        // The list is assigned first because every call below reads it; treatOderTime computes
        // isOrdering itself, after its lists are filled.
        this.errorCode = getErrorCode();
        this.isPower = getPowerSwitchStatus();
        this.devMode = getDeviceMode();
        this.runStat = getDeviceRunState();
        this.curTemp = getDeviceCurTemp();
        this.totalRunTime = getDeviceTotalRunTime();
        this.curHotWaterPercent = getDeviceCurHotWaterPercent();
        this.setTemp = getDeviceSetTemp();
        this.isSpecialSwitchOpen = getIsSpecialSwitchOpen();
        this.isCutPowerSwitchOpen = getIsCutPowerSwitchOpen();
        treatOderTime();


        treatError();
    }

    private byte getErrorCode() {
        try {
            // A null result makes Byte.valueOf throw, and the catch turns it into 0; for example
            // "200" overflows a byte and also gives 0.
            String data = VcooPointCodeDDE60.getData(this.dataPointList, "errCode");
            return Byte.valueOf(data);
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    private boolean getPowerSwitchStatus() {
        String data = VcooPointCodeDDE60.getData(this.dataPointList, "powerStat");
        // Only the exact string "1" counts as on, so "01" or "true" read as off.
        return !TextUtils.isEmpty(data) && data.equals("1");
    }

    private int getDeviceMode() {
        String data = VcooPointCodeDDE60.getData(this.dataPointList, "devMode");
        // Stays 0 when the point is empty, and also when Integer.valueOf throws on a value such as
        // "abc"; the readers below follow the same pattern.
        int realData = 0;
        if (!TextUtils.isEmpty(data)) {
            try {
                realData = Integer.valueOf(data);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return realData;
    }

    private int getDeviceRunState() {
        String data = VcooPointCodeDDE60.getData(this.dataPointList, "runStat");
        int realData = 0;
        if (!TextUtils.isEmpty(data)) {
            try {
                realData = Integer.valueOf(data);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return realData;
    }

    private int getDeviceCurTemp() {
        // Same empty-or-invalid-to-0 parsing, fed from point wTemp into curTemp.
        String data = VcooPointCodeDDE60.getData(this.dataPointList, "wTemp");
        int realData = 0;
        if (!TextUtils.isEmpty(data)) {
            try {
                realData = Integer.valueOf(data);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return realData;
    }

    private int getDeviceSetTemp() {
        String data = VcooPointCodeDDE60.getData(this.dataPointList, "setTemp");
        int realData = 0;
        if (!TextUtils.isEmpty(data)) {
            try {
                realData = Integer.valueOf(data);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return realData;
    }

    private int getDeviceCurHotWaterPercent() {
        // Read from point cTVolume into curHotWaterPercent, with the same 0 fallback.
        String data = VcooPointCodeDDE60.getData(this.dataPointList, "cTVolume");
        int realData = 0;
        if (!TextUtils.isEmpty(data)) {
            try {
                realData = Integer.valueOf(data);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return realData;
    }

    private int getDeviceTotalRunTime() {
        String data = VcooPointCodeDDE60.getData(this.dataPointList, "total_time");
        int realData = 0;
        if (!TextUtils.isEmpty(data)) {
            try {
                realData = Integer.valueOf(data);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return realData;
    }


    private boolean getIsSpecialSwitchOpen() {
        String data = VcooPointCodeDDE60.getData(this.dataPointList, "specSwtich");
        // Uses the same exact-"1" rule as the power status.
        return !TextUtils.isEmpty(data) && data.equals("1");
    }

    private boolean getIsCutPowerSwitchOpen() {
        String data = VcooPointCodeDDE60.getData(this.dataPointList, "wPswitch");
        return !TextUtils.isEmpty(data) && data.equals("1");
    }

    private void treatOderTime() {
        // Clearing first keeps repeated setData calls from piling up duplicate slots.
        this.setOrderTimes.clear();
        this.unSetOrderTimes.clear();
        this.allOrderTimes.clear();
        ArrayList<OrderTime> temp = new ArrayList<OrderTime>();
        // Each slot reads its own start-time point orderN and weekday point order_wN, but all five
        // read the shared order_switch point, and the slot index picks its bit inside it.
        temp.add(new OrderTime(1, "order1", VcooPointCodeDDE60.getData(this.dataPointList, "order1"),
                "order_switch", VcooPointCodeDDE60.getData(this.dataPointList, "order_switch"),
                "order_w1", VcooPointCodeDDE60.getData(this.dataPointList, "order_w1")));
        temp.add(new OrderTime(2, "order2", VcooPointCodeDDE60.getData(this.dataPointList, "order2"),
                "order_switch", VcooPointCodeDDE60.getData(this.dataPointList, "order_switch"),
                "order_w2", VcooPointCodeDDE60.getData(this.dataPointList, "order_w2")));
        temp.add(new OrderTime(3, "order3", VcooPointCodeDDE60.getData(this.dataPointList, "order3"),
                "order_switch", VcooPointCodeDDE60.getData(this.dataPointList, "order_switch"),
                "order_w3", VcooPointCodeDDE60.getData(this.dataPointList, "order_w3")));
        temp.add(new OrderTime(4, "order4", VcooPointCodeDDE60.getData(this.dataPointList, "order4"),
                "order_switch", VcooPointCodeDDE60.getData(this.dataPointList, "order_switch"),
                "order_w4", VcooPointCodeDDE60.getData(this.dataPointList, "order_w4")));
        temp.add(new OrderTime(5, "order5", VcooPointCodeDDE60.getData(this.dataPointList, "order5"),
                "order_switch", VcooPointCodeDDE60.getData(this.dataPointList, "order_switch"),
                "order_w5", VcooPointCodeDDE60.getData(this.dataPointList, "order_w5")));
        // All five slots go in here, whether or not they are set.
        this.allOrderTimes.addAll(temp);
        // The split keeps index order inside each list, so slot 2 stays before slot 4.
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).isSet) {
                this.setOrderTimes.add(temp.get(i));
            } else {
                this.unSetOrderTimes.add(temp.get(i));
            }
        }

        // This has to run after the split, because it scans only setOrderTimes.
        this.isOrdering = getIsOdering();
    }

    /**
     * Returns true as soon as one set slot has its enable bit; unset slots never count, since
     * their isOpen is never assigned and stays false.
     */
    private boolean getIsOdering() {
        boolean result = false;
        if (this.setOrderTimes != null && this.setOrderTimes.size() != 0) {
            for (int i = 0; i < this.setOrderTimes.size(); i++) {
                if (this.setOrderTimes.get(i).isOpen) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    private void treatError() {
        String data = VcooPointCodeDDE60.getData(this.dataPointList, "errCode");
        // No error: isError becomes false, and deviceErrorMessages is left as it was.
        if (TextUtils.isEmpty(data) || "0".equals(data)) {
            this.isError = false;
            return;
        }
        this.deviceErrorMessages = parseErrorCode(data);
        // A single message with empty text counts as no error. Any other result sets isError to
        // true, including an empty list left when getErrorStr throws.
        if (this.deviceErrorMessages.size() == 1) {
            if (TextUtils.isEmpty(this.deviceErrorMessages.get(0).message)) {
                this.isError = false;
                return;
            }
        }
        this.isError = true;
    }

    /**
     * Returns at most one message: empty when the code is empty or getErrorStr throws.
     */
    private ArrayList<DeviceErrorMessage> parseErrorCode(String code) {
        ArrayList<DeviceErrorMessage> errorMessages = new ArrayList<DeviceErrorMessage>();
        if (TextUtils.isEmpty(code)) return errorMessages;
        try {
            DeviceErrorMessage errorMessage = VcooPointCodeDDE60.getErrorStr(code);
            errorMessages.add(errorMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorMessages;
    }


    /**
     * One scheduled slot, holding the point names used to address it plus the decoded start time,
     * weekdays and enable flag.
     */
    public class OrderTime {
        public int index;
        public String startTimeDataPointStr;
        public boolean isOpen;
        public String enableDataPointStr;
        public String weekDataPointStr;
        public String startHour;
        public String startMin;
        public boolean isSet;
        public String week = "";


        /**
         * index and the three point names are always stored. startHour, startMin, week and isOpen
         * are filled only when the start value is nonzero and every parse succeeds.
         */
        public OrderTime(int index, String startTimeDataPointStr, String startTimeValue, String enableDataPointStr, String enableDataPointValue, String weekDataPointStr, String weekDataPointValue) {
            this.index = index;
            this.startTimeDataPointStr = startTimeDataPointStr;
            this.enableDataPointStr = enableDataPointStr;
            this.weekDataPointStr = weekDataPointStr;
            if (TextUtils.isEmpty(startTimeValue)) {
                this.isSet = false;
                return;
            } else {
                try {
                    // A zero start value marks the slot as unused.
                    if (Integer.valueOf(startTimeValue) == 0) {
                        this.isSet = false;
                        return;
                    }
                    // hour in the top byte, minute in the next byte
                    int data = Integer.valueOf(startTimeValue);
                    // Example: 236847104 is 0x0E1E0000, so hour = 14 and minute = 30; the low 16
                    // bits are ignored.
                    this.startHour = "" + ((data >> 24) & 0xff);
                    this.startMin = "" + ((data >> 16) & 0xff);
                    // one bit per weekday, bit 0 = day 1
                    byte weekData = Byte.valueOf(weekDataPointValue);
                    if ((weekData & 0x01) == 1) {
                        this.week += "1,";
                    }
                    if (((weekData >> 1) & 0x01) == 1) {
                        this.week += "2,";
                    }
                    if (((weekData >> 2) & 0x01) == 1) {
                        this.week += "3,";
                    }
                    if (((weekData >> 3) & 0x01) == 1) {
                        this.week += "4,";
                    }
                    if (((weekData >> 4) & 0x01) == 1) {
                        this.week += "5,";
                    }
                    if (((weekData >> 5) & 0x01) == 1) {
                        this.week += "6,";
                    }
                    if (((weekData >> 6) & 0x01) == 1) {
                        this.week += "7,";
                    }
                    // the shared switch point holds one enable bit per order slot
                    byte enableData = Byte.valueOf(enableDataPointValue);
                    // Example: index 3 with enableData 4 (binary 100) gives 4 & (1 << 2) = 4,
                    // shifted right by 2 = 1, so the slot is open.
                    this.isOpen = ((enableData & (0x01 << (index - 1))) >> (index - 1)) == 1;
                    this.isSet = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    // If parsing fails after the hour and minute are stored, those fields keep
                    // their values even though isSet is false.
                    this.isSet = false;
                    return;
                }
            }
        }

        public boolean isValidTime() {
            // Since the end check always passes, this reduces to the start-time check.
            return isValidStartTime() && isValidEndTime();
        }


        public boolean isValidStartTime() {
            try {
                // Valid when the hour is 0 to 23 and the minute is 0 to 59. Masking keeps both
                // non-negative, so for example hour 25 fails. Null fields (an unset slot) and
                // parse errors also return false.
                if (!TextUtils.isEmpty(startHour) && Integer.valueOf(startHour) < 24) {
                    if (!TextUtils.isEmpty(startMin) && Integer.valueOf(startMin) < 60) {
                        return true;
                    }
                }
            } catch (Exception e) {
            }
            return false;
        }

        public boolean isValidEndTime() {
            // No end time is stored in this class, so there is nothing to check.
            return true;
        }
    }


}
