/*
 * Names the string identifiers of the device's data points and offers static helpers around them.
 * getData scans a list of VcooDeviceDataPoint for the first point whose identifier equals a key
 * and returns its value. getErrorStr turns an error code string into a fixed Chinese message.
 * setVirtualData builds a list of points with default values, which getData reads the same way as
 * device data. No state is kept; every method works only on its arguments or on the new list it
 * builds.
 */
package cn.aldevia.vatti.bean.device.vcoo.smb_ya03;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

public class VcooPointCodeYa03 {
    public static final String FOOD_UNIT = "unit";
    public static final String FOOD_DOAGE = "doage";
    public static final String TASTE = "taste";

    public static final String cTNum = "cTNum";
    public static final String cTId = "cTId";
    /**
     * This is the same string as cTNum, so both constants name one data point and getData returns
     * the same value for either.
     */
    public static final String COOKBOOK_SEGMENTATION_CUR = "cTNum";
    public static final String COOKBOOK_ID = "id";
    public static final String COOKBOOK_NAME = "name";


    public static final String POWER_STAT = "powerStat";
    public static final String DEVICE_MODE = "devMode";
    public static final String TYPE_MODE = "typeMode";
    /**
     * Five step groups share one layout of six keys. Group 1 has no suffix and groups 2 to 5
     * append their number, e.g. MODE_3_TIME is cTime3.
     */
    public static final String MODE_1 = "cMode";
    public static final String MODE_1_CHILD = "cSubMode";
    public static final String MODE_1_TEMP_UP = "cUTemp";
    public static final String MODE_1_TEMP_DOWN = "cDTemp";
    public static final String MODE_1_TIME = "cTime";
    public static final String MODE_1_GEAR1 = "cGear";
    public static final String MODE_2 = "cMode2";
    public static final String MODE_2_CHILD = "cSubMode2";
    public static final String MODE_2_TEMP_UP = "cUTemp2";
    public static final String MODE_2_TEMP_DOWN = "cDTemp2";
    public static final String MODE_2_TIME = "cTime2";
    public static final String MODE_2_GEAR1 = "cGear2";
    public static final String MODE_3 = "cMode3";
    public static final String MODE_3_CHILD = "cSubMode3";
    public static final String MODE_3_TEMP_UP = "cUTemp3";
    public static final String MODE_3_TEMP_DOWN = "cDTemp3";
    public static final String MODE_3_TIME = "cTime3";
    public static final String MODE_3_GEAR1 = "cGear3";
    public static final String MODE_4 = "cMode4";
    public static final String MODE_4_CHILD = "cSubMode4";
    public static final String MODE_4_TEMP_UP = "cUTemp4";
    public static final String MODE_4_TEMP_DOWN = "cDTemp4";
    public static final String MODE_4_TIME = "cTime4";
    public static final String MODE_4_GEAR1 = "cGear4";
    public static final String MODE_5 = "cMode5";
    public static final String MODE_5_CHILD = "cSubMode5";
    public static final String MODE_5_TEMP_UP = "cUTemp5";
    public static final String MODE_5_TEMP_DOWN = "cDTemp5";
    public static final String MODE_5_TIME = "cTime5";
    public static final String MODE_5_GEAR1 = "cGear5";
    public static final String RUN_STAT = "runStat";
    public static final String LIGHT_SWITCH = "lSwitch";
    public static final String WATER_TANK_SWITCH = "wTSwtich";
    public static final String COOKING_DELAYED = "cLapse";
    public static final String COOKING_PROGRESS = "cProg";
    public static final String COOKING_TIME_REMAINDER = "cRTime";
    public static final String RESERVE_SWITCH = "aSwitch";
    public static final String RESERVE_TIME = "aTime";
    public static final String WATER_LEVEL = "rWater";
    public static final String DOOR_STATUS = "dStat";
    public static final String HUMIDITY = "hVal";

    public static final String preHeatPrg = "preHeatPrg";
    public static final String rDTemp = "rDTemp";
    public static final String rUTemp = "rUTemp";
    public static final String errCode = "errCode";
    public static final String wtStat = "wtStat";
    public static final String ClnMode = "ClnMode";
    public static final String cTIndex = "cTIndex";
    public static final String HARDWARE_VERSION = "hwVer";
    public static final String PRODUCT_SN = "sn";
    public static final String SOFTWARE_VERSION = "swVer";
    public static final String ELECTRONIC_CODE = "fCode";





    /**
     * A linear search that stops at the first match, so if a key appears twice the later value is
     * never read. An absent key gives the empty string, which looks the same as a point whose
     * value is empty. points must not be null and every identifier checked must be non-null, since
     * equals is called on it.
     */
    public static String getData(List<VcooDeviceDataPoint> points, String code) {
        for (VcooDeviceDataPoint point : points) {
            if (point.identifier.equals(code)) {
                return point.value;
            }
        }
        return "";
    }


    public static  String getErrorStr(String code){
        // The early return matters because a switch on a null String throws NullPointerException.
        if(TextUtils.isEmpty(code)){
            return "";
        }
        String str = "";
        // Matching is by exact text, so "01", " 1" or any code above 5 leaves str empty, and the
        // method returns the empty string.
        switch (code){
            case "0":
                str="无故障";
                break;
            case "1":
                str="温度探头可能开路";
                break;
            case "2":
                str="水路连接可能有异常";
                break;
            case "3":
                str="蒸发器可能有损坏";
                break;
            case "4":
                str="加热组件可能有损坏";
                break;
            case "5":
                str="电路连接可能有异常";
                break;
        }
        return  str;
    }



    /**
     * Each call creates a new list and new points, so editing one result does not affect another.
     * The list holds 58 points, covering every key constant except cTId, cTIndex, wtStat and sn;
     * getData returns the empty string for those four on this list.
     */
    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        ArrayList<VcooDeviceDataPoint> points = new ArrayList<>();
        // Every value is "0" except powerStat "1", devMode "1", taste "2" and rWater "1".
        points.add(new VcooDeviceDataPoint(ELECTRONIC_CODE, "0"));
        points.add(new VcooDeviceDataPoint(SOFTWARE_VERSION, "0"));
        points.add(new VcooDeviceDataPoint(HARDWARE_VERSION, "0"));
        points.add(new VcooDeviceDataPoint(POWER_STAT, "1"));
        points.add(new VcooDeviceDataPoint(DEVICE_MODE, "1"));
        points.add(new VcooDeviceDataPoint(TYPE_MODE, "0"));
        points.add(new VcooDeviceDataPoint(COOKBOOK_ID, "0"));
        points.add(new VcooDeviceDataPoint(COOKBOOK_NAME, "0"));
        points.add(new VcooDeviceDataPoint(FOOD_UNIT, "0"));
        points.add(new VcooDeviceDataPoint(FOOD_DOAGE, "0"));
        points.add(new VcooDeviceDataPoint(TASTE, "2"));
        // This adds the cTNum point through its second constant; the cTNum constant has no entry
        // of its own, and none is needed.
        points.add(new VcooDeviceDataPoint(COOKBOOK_SEGMENTATION_CUR, "0"));
        points.add(new VcooDeviceDataPoint(MODE_1, "0"));
        points.add(new VcooDeviceDataPoint(MODE_1_CHILD, "0"));
        points.add(new VcooDeviceDataPoint(MODE_1_TEMP_UP, "0"));
        points.add(new VcooDeviceDataPoint(MODE_1_TEMP_DOWN, "0"));
        points.add(new VcooDeviceDataPoint(MODE_1_TIME, "0"));
        points.add(new VcooDeviceDataPoint(MODE_1_GEAR1, "0"));
        points.add(new VcooDeviceDataPoint(MODE_2, "0"));
        points.add(new VcooDeviceDataPoint(MODE_2_CHILD, "0"));
        points.add(new VcooDeviceDataPoint(MODE_2_TEMP_UP, "0"));
        points.add(new VcooDeviceDataPoint(MODE_2_TEMP_DOWN, "0"));
        points.add(new VcooDeviceDataPoint(MODE_2_TIME, "0"));
        points.add(new VcooDeviceDataPoint(MODE_2_GEAR1, "0"));
        points.add(new VcooDeviceDataPoint(MODE_3, "0"));
        points.add(new VcooDeviceDataPoint(MODE_3_CHILD, "0"));
        points.add(new VcooDeviceDataPoint(MODE_3_TEMP_UP, "0"));
        points.add(new VcooDeviceDataPoint(MODE_3_TEMP_DOWN, "0"));
        points.add(new VcooDeviceDataPoint(MODE_3_TIME, "0"));
        points.add(new VcooDeviceDataPoint(MODE_3_GEAR1, "0"));
        points.add(new VcooDeviceDataPoint(MODE_4, "0"));
        points.add(new VcooDeviceDataPoint(MODE_4_CHILD, "0"));
        points.add(new VcooDeviceDataPoint(MODE_4_TEMP_UP, "0"));
        points.add(new VcooDeviceDataPoint(MODE_4_TEMP_DOWN, "0"));
        points.add(new VcooDeviceDataPoint(MODE_4_TIME, "0"));
        points.add(new VcooDeviceDataPoint(MODE_4_GEAR1, "0"));
        points.add(new VcooDeviceDataPoint(MODE_5, "0"));
        points.add(new VcooDeviceDataPoint(MODE_5_CHILD, "0"));
        points.add(new VcooDeviceDataPoint(MODE_5_TEMP_UP, "0"));
        points.add(new VcooDeviceDataPoint(MODE_5_TEMP_DOWN, "0"));
        points.add(new VcooDeviceDataPoint(MODE_5_TIME, "0"));
        points.add(new VcooDeviceDataPoint(MODE_5_GEAR1, "0"));
        points.add(new VcooDeviceDataPoint(RUN_STAT, "0"));
        points.add(new VcooDeviceDataPoint(LIGHT_SWITCH, "0"));
        points.add(new VcooDeviceDataPoint(WATER_TANK_SWITCH, "0"));
        points.add(new VcooDeviceDataPoint(COOKING_DELAYED, "0"));
        points.add(new VcooDeviceDataPoint(COOKING_PROGRESS, "0"));
        points.add(new VcooDeviceDataPoint(COOKING_TIME_REMAINDER, "0"));
        points.add(new VcooDeviceDataPoint(RESERVE_SWITCH, "0"));
        points.add(new VcooDeviceDataPoint(RESERVE_TIME, "0"));
        points.add(new VcooDeviceDataPoint(WATER_LEVEL, "1"));
        points.add(new VcooDeviceDataPoint(DOOR_STATUS, "0"));
        points.add(new VcooDeviceDataPoint(HUMIDITY, "0"));
        points.add(new VcooDeviceDataPoint(ClnMode, "0"));
        points.add(new VcooDeviceDataPoint(preHeatPrg, "0"));
        points.add(new VcooDeviceDataPoint(rDTemp, "0"));
        points.add(new VcooDeviceDataPoint(rUTemp, "0"));
        // The "0" here maps to the first message in getErrorStr.
        points.add(new VcooDeviceDataPoint(errCode, "0"));

        return points;
    }


    // 数据点名称，数据点字符串
    public class DataPoiotBean {
        /**
         * DataPoiotBean is a non-static inner class, so each instance needs an enclosing
         * VcooPointCodeYa03 instance.
         */
        public String name;
        public String poString;
    }
}
