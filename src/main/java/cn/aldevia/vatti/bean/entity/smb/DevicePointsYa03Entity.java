/*
 * Turns a list of device data points, each looked up by a short code string, into plain fields
 * describing one cooking device's current state. setData is the single public entry point: it
 * reads raw strings and stores them, turns on/off codes into booleans through small helpers,
 * builds the first cooking segment, and then may override the run state. Each call overwrites the
 * fields from the new list, and isPreHeat is set only as a side effect of decoding the cooking
 * progress. The steps depend on order: devMode and segment 1 must be read before the current
 * segment is chosen, and the progress and door state must be known before the final runStat check.
 */
package cn.aldevia.vatti.bean.entity.smb;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya03.VcooPointCodeYa03;

import java.util.ArrayList;
import java.util.List;

public class DevicePointsYa03Entity {
    public String id;

    /**
     * True when the data points carry no "sn" value (null or empty); set only inside setData.
     */
    private boolean isVirtual;
    public String type;
    //主电源是否开启
    public boolean isPower;

    public boolean isReservation;//预约红点是否显示

    //灯开关是否开启
    public boolean isLightSwitch;

    //是否有水
    public boolean haveWater;

    //水箱是否连接
    public boolean haveWaterTank;

    public boolean isWaterTank;//水箱开关

    public boolean isDoorOpen;//是否开门

    public boolean isDelayedCooking;//是否延迟烹饪
    /**
     * Never read from a data point; getCookingProgressStr sets it, and it is true only while
     * cookingProgress is "1".
     */
    public boolean isPreHeat = false;//是否在预热
    public String cookingProgress;//烹饪进度
    public String cookingProgressStr;//烹饪进度描述
    public String preHeatPrg;//预热进度
    /**
     * Holds "0" instead of null or empty so that code reading the step count always gets a digit
     * string.
     */
    private String allCookStep;//烹饪总步数
    public String timeReservation;//预约时间
    public String humidity;//湿度
    public String runStat;//1工作/0待机
    public String timeRemainder;//剩余时间
    /**
     * Only subsection1 is filled by the shown code; the other four segment fields keep whatever
     * value they had before.
     */
    public CurSubsection subsection1;
    public CurSubsection subsection2;
    public CurSubsection subsection3;
    public CurSubsection subsection4;
    public CurSubsection subsection5;
    //当前分段数据
    public CurSubsection curSubsectionData;
    public String type_mode;
    public String helperType;
    public String errCode;
    public String cleanMode;//清洁模式:1-清洁;0-非清洁
    //是否故障
    public boolean isError = false;

    //0:旧版 1：新版
    public int uiVersion;

    /**
     * Fills every field from one snapshot of data points; values absent from the list come back as
     * whatever the lookup yields (possibly null), except where a helper substitutes a default.
     */
    public void setData(ArrayList<VcooDeviceDataPoint> dataPoints) {
        isLightSwitch = getLightStatus(dataPoints);
        type = VcooPointCodeYa03.getData(dataPoints, "devMode");
        isPower = getPowerSwitchStatus(dataPoints);
        //水箱开关
        String isWaterTankStatus = VcooPointCodeYa03.getData(dataPoints, "wTSwtich");
        // Any value other than exactly "0", including a missing one, counts as the tank switch
        // being on.
        isWaterTank = !"0".equals(isWaterTankStatus);
        //烹饪进度
        cookingProgress = VcooPointCodeYa03.getData(dataPoints, "cProg");
        // A switch on a null String throws NullPointerException, so a missing progress is decoded
        // as "0" ("not cooking") while cookingProgress itself stays null.
        cookingProgressStr = getCookingProgressStr(cookingProgress == null ? "0" : cookingProgress);
        //预约红点
        isReservation = getReservationStatus(dataPoints);
        //预约时间
        timeReservation = VcooPointCodeYa03.getData(dataPoints, "aTime");
        //水状态
        haveWater = checkHaveWater(dataPoints);
        //水箱状态
        haveWaterTank = checkHaveWaterTank(dataPoints);
        //门状态
        isDoorOpen = getDoorStatus(dataPoints);
        //延迟烹饪
        isDelayedCooking = getIsDelayed(dataPoints);
        //设备id
        id = VcooPointCodeYa03.getData(dataPoints, "id");
        //湿度
        humidity = VcooPointCodeYa03.getData(dataPoints, "hVal");
        //1工作/0待机
        runStat = VcooPointCodeYa03.getData(dataPoints, "runStat");

        type_mode = VcooPointCodeYa03.getData(dataPoints, "typeMode");

        String allCookSteps = VcooPointCodeYa03.getData(dataPoints, "cTNum");
        // An empty or missing step count becomes "0", for example "" gives "0" and "3" stays "3".
        allCookStep = TextUtils.isEmpty(allCookSteps) ? "0" : VcooPointCodeYa03.getData(dataPoints, "cTNum");
        String sn = VcooPointCodeYa03.getData(dataPoints, "sn");
        isVirtual = TextUtils.isEmpty(sn);
        // Must run before getAllSubsection only by convention; neither call reads what the other
        // sets.
        uiVersion = getDeviceUIVersion(dataPoints);
        getAllSubsection(dataPoints);
        getCurSubsectionData();


        timeRemainder = VcooPointCodeYa03.getData(dataPoints, "cRTime");
        // Reads the same "typeMode" code as type_mode, so both fields always hold the same value.
        helperType = VcooPointCodeYa03.getData(dataPoints, "typeMode");
        preHeatPrg = VcooPointCodeYa03.getData(dataPoints, "preHeatPrg");
        errCode = VcooPointCodeYa03.getData(dataPoints, "errCode");
        cleanMode = VcooPointCodeYa03.getData(dataPoints, "ClnMode");

        // Runs after errCode is stored but parses the point again itself rather than reading the
        // field.
        isError = checkIsError(dataPoints);

        // Progress "1", "2", "3" or "5" with the door open forces the stored run state to standby.
        // Example: cProg "3" with dStat "1" gives runStat "0" even if the device reported "1",
        // while cProg "4" leaves runStat as reported.
        if ((("1".equals(cookingProgress) || "2".equals(cookingProgress) || "3".equals(cookingProgress) || "5".equals(cookingProgress))
                && isDoorOpen)) {
            runStat = "0";
        }
    }

    /**
     * Maps the progress code to its display text and sets isPreHeat as it goes. Codes outside "0"
     * to "4", such as "5", give an empty string and isPreHeat false. The argument must not be
     * null, which the caller ensures.
     */
    private String getCookingProgressStr(String cookingProgress) {
        switch (cookingProgress) {
            case "0":
                isPreHeat = false;
                return "未烹饪";
            case "1":
                isPreHeat = true;
                return "预热中";
            case "2":
                isPreHeat = false;
                return "预热完成";
            case "3":
                isPreHeat = false;
                return "烹饪中";
            case "4":
                isPreHeat = false;
                return "烹饪完成";
            default:
                isPreHeat = false;
                return "";
        }
    }

    /**
     * Parses the "taste" point to an int. "1" gives 1; an empty value or one Integer.valueOf
     * rejects, such as "v2", gives 0, and a parse failure only prints the stack trace.
     */
    private int getDeviceUIVersion(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String uiVersion = VcooPointCodeYa03.getData(dataPoints, "taste");
        int i = 0;
        if (!TextUtils.isEmpty(uiVersion)) {
            try {
                i = Integer.valueOf(uiVersion);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Builds one cooking segment for step "1" to "5" from that step's codes: step 1 uses
     * unsuffixed codes and steps 2 to 5 use the step number as a suffix. Each field is set only
     * when its value is non-empty, so missing ones stay null. An empty step gives an empty
     * segment, "0" gives a segment that only has isCookHelper set, and any other step returns
     * null.
     */
    private CurSubsection getSubsectionData(List<VcooDeviceDataPoint> dataModels, String steps) {
        CurSubsection curSegmentData = new CurSubsection();
        if (TextUtils.isEmpty(steps)) {
            return curSegmentData;
        }
        switch (steps) {
            case "0":
                curSegmentData.isCookHelper = true;
                break;
            case "1":
                String model = VcooPointCodeYa03.getData(dataModels, "cMode");
                if (!TextUtils.isEmpty(model)) {
                    curSegmentData.model = model;
                }
                String submodel = VcooPointCodeYa03.getData(dataModels, "cSubMode");
                if (!TextUtils.isEmpty(submodel)) {
                    curSegmentData.submodel = submodel;
                }
                String utemp = VcooPointCodeYa03.getData(dataModels, "cUTemp");
                if (!TextUtils.isEmpty(utemp)) {
                    curSegmentData.utemp = utemp;
                }
                String dtemp = VcooPointCodeYa03.getData(dataModels, "cDTemp");
                if (!TextUtils.isEmpty(dtemp)) {
                    curSegmentData.dtemp = dtemp;
                }
                // The real top and bottom temperatures come from the unsuffixed "rUTemp" and
                // "rDTemp" codes in every branch, so all segments show the same real temperatures.
                String rUTemp = VcooPointCodeYa03.getData(dataModels, "rUTemp");
                if (!TextUtils.isEmpty(rUTemp)) {
                    curSegmentData.rUTemp = rUTemp;
                }
                String rDTemp = VcooPointCodeYa03.getData(dataModels, "rDTemp");
                if (!TextUtils.isEmpty(rDTemp)) {
                    curSegmentData.rDTemp = rDTemp;
                }
                String time = VcooPointCodeYa03.getData(dataModels, "cTime");
                if (!TextUtils.isEmpty(time)) {
                    curSegmentData.time = time;
                }
                String gear = VcooPointCodeYa03.getData(dataModels, "cGear");
                if (!TextUtils.isEmpty(gear)) {
                    curSegmentData.gear = gear;
                }
                break;
            case "2":
                String model1 = VcooPointCodeYa03.getData(dataModels, "cMode2");
                if (!TextUtils.isEmpty(model1)) {
                    curSegmentData.model = model1;
                }
                String cSubMode2 = VcooPointCodeYa03.getData(dataModels, "cSubMode2");
                if (!TextUtils.isEmpty(cSubMode2)) {
                    curSegmentData.submodel = cSubMode2;
                }
                String cUTemp2 = VcooPointCodeYa03.getData(dataModels, "cUTemp2");
                if (!TextUtils.isEmpty(cUTemp2)) {
                    curSegmentData.utemp = cUTemp2;
                }
                String cDTemp2 = VcooPointCodeYa03.getData(dataModels, "cDTemp2");
                if (!TextUtils.isEmpty(cDTemp2)) {
                    curSegmentData.dtemp = cDTemp2;
                }
                String rUTemp2 = VcooPointCodeYa03.getData(dataModels, "rUTemp");
                if (!TextUtils.isEmpty(rUTemp2)) {
                    curSegmentData.rUTemp = rUTemp2;
                }
                String rDTemp2 = VcooPointCodeYa03.getData(dataModels, "rDTemp");
                if (!TextUtils.isEmpty(rDTemp2)) {
                    curSegmentData.rDTemp = rDTemp2;
                }
                String cTime2 = VcooPointCodeYa03.getData(dataModels, "cTime2");
                if (!TextUtils.isEmpty(cTime2)) {
                    curSegmentData.time = cTime2;
                }
                String cGear2 = VcooPointCodeYa03.getData(dataModels, "cGear2");
                if (!TextUtils.isEmpty(cGear2)) {
                    curSegmentData.gear = cGear2;
                }
                break;
            case "3":
                String model2 = VcooPointCodeYa03.getData(dataModels, "cMode3");
                if (!TextUtils.isEmpty(model2)) {
                    curSegmentData.model = model2;
                }
                String cSubMode3 = VcooPointCodeYa03.getData(dataModels, "cSubMode3");
                if (!TextUtils.isEmpty(cSubMode3)) {
                    curSegmentData.submodel = cSubMode3;
                }
                String cUTemp3 = VcooPointCodeYa03.getData(dataModels, "cUTemp3");
                if (!TextUtils.isEmpty(cUTemp3)) {
                    curSegmentData.utemp = cUTemp3;
                }
                String cDTemp3 = VcooPointCodeYa03.getData(dataModels, "cDTemp3");
                if (!TextUtils.isEmpty(cDTemp3)) {
                    curSegmentData.dtemp = cDTemp3;
                }
                String rUTemp3 = VcooPointCodeYa03.getData(dataModels, "rUTemp");
                if (!TextUtils.isEmpty(rUTemp3)) {
                    curSegmentData.rUTemp = rUTemp3;
                }
                String rDTemp3 = VcooPointCodeYa03.getData(dataModels, "rDTemp");
                if (!TextUtils.isEmpty(rDTemp3)) {
                    curSegmentData.rDTemp = rDTemp3;
                }
                String cTime3 = VcooPointCodeYa03.getData(dataModels, "cTime3");
                if (!TextUtils.isEmpty(cTime3)) {
                    curSegmentData.time = cTime3;
                }
                String cGear3 = VcooPointCodeYa03.getData(dataModels, "cGear3");
                if (!TextUtils.isEmpty(cGear3)) {
                    curSegmentData.gear = cGear3;
                }
                break;
            case "4":
                String model3 = VcooPointCodeYa03.getData(dataModels, "cMode4");
                if (!TextUtils.isEmpty(model3)) {
                    curSegmentData.model = model3;
                }
                String cSubMode4 = VcooPointCodeYa03.getData(dataModels, "cSubMode4");
                if (!TextUtils.isEmpty(cSubMode4)) {
                    curSegmentData.submodel = cSubMode4;
                }
                String cUTemp4 = VcooPointCodeYa03.getData(dataModels, "cUTemp4");
                if (!TextUtils.isEmpty(cUTemp4)) {
                    curSegmentData.utemp = cUTemp4;
                }
                String cDTemp4 = VcooPointCodeYa03.getData(dataModels, "cDTemp4");
                if (!TextUtils.isEmpty(cDTemp4)) {
                    curSegmentData.dtemp = cDTemp4;
                }
                String rUTemp4 = VcooPointCodeYa03.getData(dataModels, "rUTemp");
                if (!TextUtils.isEmpty(rUTemp4)) {
                    curSegmentData.rUTemp = rUTemp4;
                }
                String rDTemp4 = VcooPointCodeYa03.getData(dataModels, "rDTemp");
                if (!TextUtils.isEmpty(rDTemp4)) {
                    curSegmentData.rDTemp = rDTemp4;
                }
                String cTime4 = VcooPointCodeYa03.getData(dataModels, "cTime4");
                if (!TextUtils.isEmpty(cTime4)) {
                    curSegmentData.time = cTime4;
                }
                String cGear4 = VcooPointCodeYa03.getData(dataModels, "cGear4");
                if (!TextUtils.isEmpty(cGear4)) {
                    curSegmentData.gear = cGear4;
                }
                break;
            case "5":
                String model4 = VcooPointCodeYa03.getData(dataModels, "cMode5");
                if (!TextUtils.isEmpty(model4)) {
                    curSegmentData.model = model4;
                }
                String cSubMode5 = VcooPointCodeYa03.getData(dataModels, "cSubMode5");
                if (!TextUtils.isEmpty(cSubMode5)) {
                    curSegmentData.submodel = cSubMode5;
                }
                String cUTemp5 = VcooPointCodeYa03.getData(dataModels, "cUTemp5");
                if (!TextUtils.isEmpty(cUTemp5)) {
                    curSegmentData.utemp = cUTemp5;
                }
                String cDTemp5 = VcooPointCodeYa03.getData(dataModels, "cDTemp5");
                if (!TextUtils.isEmpty(cDTemp5)) {
                    curSegmentData.dtemp = cDTemp5;
                }
                String rUTemp5 = VcooPointCodeYa03.getData(dataModels, "rUTemp");
                if (!TextUtils.isEmpty(rUTemp5)) {
                    curSegmentData.rUTemp = rUTemp5;
                }
                String rDTemp5 = VcooPointCodeYa03.getData(dataModels, "rDTemp");
                if (!TextUtils.isEmpty(rDTemp5)) {
                    curSegmentData.rDTemp = rDTemp5;
                }
                String cTime5 = VcooPointCodeYa03.getData(dataModels, "cTime5");
                if (!TextUtils.isEmpty(cTime5)) {
                    curSegmentData.time = cTime5;
                }
                String cGear5 = VcooPointCodeYa03.getData(dataModels, "cGear5");
                if (!TextUtils.isEmpty(cGear5)) {
                    curSegmentData.gear = cGear5;
                }
                break;
            default:
                curSegmentData = null;
                break;
        }
        return curSegmentData;
    }

    /**
     * Must run after getAllSubsection and after type is read. When devMode is "4", segment 1 is
     * marked as cook-helper, and that segment then becomes the current one.
     */
    private void getCurSubsectionData() {
        if ("4".equals(type)) {
            subsection1.isCookHelper = true;
        }
        curSubsectionData = subsection1;
    }

    /**
     * Builds only segment 1. If the lookup throws, the stack trace is printed and subsection1
     * keeps its previous value.
     */
    private void getAllSubsection(List<VcooDeviceDataPoint> dataModels) {
        try {
            subsection1 = getSubsectionData(dataModels, "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only for exactly "1"; an empty, missing or any other value gives false.
     */
    private boolean getLightStatus(ArrayList<VcooDeviceDataPoint> dataModels) {
        String light = VcooPointCodeYa03.getData(dataModels, "lSwitch");
        boolean status = false;
        if (!TextUtils.isEmpty(light)) {
            status = light.equals("1");
        }
        return status;
    }

    /**
     * Same rule as the light check, applied to "powerStat": only "1" means powered on.
     */
    private boolean getPowerSwitchStatus(ArrayList<VcooDeviceDataPoint> dataModels) {
        String power = VcooPointCodeYa03.getData(dataModels, "powerStat");
        boolean status = false;
        if (!TextUtils.isEmpty(power)) {
            status = power.equals("1");
        }
        return status;
    }

    /**
     * Reads "aSwitch"; only "1" turns the reservation marker on.
     */
    private boolean getReservationStatus(ArrayList<VcooDeviceDataPoint> dataModels) {
        String power = VcooPointCodeYa03.getData(dataModels, "aSwitch");
        boolean status = false;
        if (!TextUtils.isEmpty(power)) {
            status = power.equals("1");
        }
        return status;
    }

    /**
     * Defaults to true when "rWater" is missing or empty, so no report reads as water present; a
     * reported value counts only if it is "1".
     */
    private boolean checkHaveWater(ArrayList<VcooDeviceDataPoint> dataModels) {
        String water = VcooPointCodeYa03.getData(dataModels, "rWater");
        boolean status = true;
        if (!TextUtils.isEmpty(water)) {
            status = water.equals("1");
        }
        return status;
    }

    /**
     * The result is the reverse of the raw code: "1" gives false, while any other value, or a
     * missing or empty one, gives true. Example: wtStat "0" gives true, and "1" gives false.
     */
    private boolean checkHaveWaterTank(ArrayList<VcooDeviceDataPoint> dataModels) {
        String water = VcooPointCodeYa03.getData(dataModels, "wtStat");
        boolean status = true;
        if (!TextUtils.isEmpty(water)) {
            status = !water.equals("1");
        }
        return status;
    }

    /**
     * Only "1" on "dStat" counts as the door being open; this result feeds the runStat override at
     * the end of setData.
     */
    private boolean getDoorStatus(ArrayList<VcooDeviceDataPoint> dataModels) {
        String door = VcooPointCodeYa03.getData(dataModels, "dStat");
        boolean status = false;
        if (!TextUtils.isEmpty(door)) {
            status = door.equals("1");
        }
        return status;
    }

    /**
     * Only "1" on "cLapse" marks delayed cooking.
     */
    private boolean getIsDelayed(ArrayList<VcooDeviceDataPoint> dataModels) {
        String delayed = VcooPointCodeYa03.getData(dataModels, "cLapse");
        boolean status = false;
        if (!TextUtils.isEmpty(delayed)) {
            status = delayed.equals("1");
        }
        return status;
    }

    /**
     * True only when errCode parses to an integer above zero. "0" and "-1" give false, "3" gives
     * true, and a value Integer.valueOf rejects, such as "E1", prints the stack trace and gives
     * false.
     */
    private boolean checkIsError(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String errorCode = VcooPointCodeYa03.getData(dataPoints, "errCode");
        boolean isError = false;
        if (!TextUtils.isEmpty(errorCode)) {
            try {
                isError = Integer.valueOf(errorCode) > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isError;
    }

    /**
     * Holds one cooking segment's settings as raw strings; any field that had no value in the data
     * points stays null.
     */
    public static class CurSubsection {
        public String model;
        public String submodel;//子模式
        public String utemp;//上管温
        public String dtemp;//下管温
        public String rUTemp;//上管实际温度
        public String rDTemp;//下管实际温度
        public String time;
        public String gear;
        /**
         * Set for a step "0" segment, or on segment 1 when devMode is "4".
         */
        public boolean isCookHelper;
    }
}
