/*
 * Turns a list of device data points into public fields for a two-cavity appliance with a hood.
 * Each point is looked up by key through VcooPointCodeQX01.getData. The fields cover a left and a
 * right oven side, burner, light, power and lock flags, remaining-time text, gear labels and error
 * lists. Callers pass each fresh snapshot to setData, which reads every key in a fixed order,
 * writes the results into this object and ends with treatError; treatError turns the left and
 * right error codes into DeviceErrorMessage lists and picks curErrType. All state lives in mutable
 * public fields, so one instance is reused across updates and some fields keep their last value
 * when a key is missing or unreadable.
 */
package cn.aldevia.vatti.bean.entity.smb;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.smb_py55.VcooPointCodeQX01;

import java.util.ArrayList;
import java.util.List;

public class DevicePointsQX01Entity {
    /**
     * The four ERR_ constants are the values treatError writes into curErrType. When several
     * apply, ERR_ALL wins over ERR_RIGHT, which wins over ERR_LEFT.
     */
    public static final String ERR_LEFT = "ERR_LEFT";
    public static final String ERR_RIGHT = "ERR_RIGHT";
    public static final String ERR_ALL = "ERR_ALL";
    public static final String ERR_NO = "ERR_NO";
    /**
     * checkCookProgressL writes these left-side state flags from devStat_l. isError_L is set by
     * checkIsError_L in setData, and treatError may then clear it again.
     */
    public boolean isPreHeatFinish_L = false;
    public boolean isWorking_L = false;
    public boolean isCooking_L = false;
    public boolean isCookFinish_L = false;
    public boolean isCleaning_L = false;
    public boolean isCleanFinish_L = false;
    public boolean isError_L = false;

    public boolean isWorking_R = false;
    /**
     * These two have no initializer, so they start false, as Java boolean fields do, until the
     * first setData.
     */
    public boolean isRunStat_L;
    public boolean isRunStat_R;
    public boolean isPreHeatFinish_R = false;
    public boolean isCooking_R = false;
    public boolean isCookFinish_R = false;
    public boolean isCleaning_R = false;
    public boolean isCleanFinish_R = false;
    public boolean isError_R = false;

    public boolean isAllError = false;

    public boolean isClean_Hood = false;
    /**
     * These hold 1, 2 or 3 only after getCGearL or getCGearR sees that value. Any other or missing
     * value leaves the previous number in place, while the matching label field becomes empty.
     */
    public int cGear_l;
    public int cGear_r;
    public String sFlame_l;
    public String sFlame_r;
    public String sWarn_l;
    public String sWarn_r;
    public String sState_l;
    public String sState_r;
    public String remain_close_min;
    public String warmDish;
    public String remain_close_sec;
    public String cGear_l_Str;
    public String cGear_r_Str;
    /**
     * remainWashTime holds the raw rWashTimeH text, and remainWashTimeStr holds the
     * hours-and-minutes text that getTimeRemainH builds from the same key.
     */
    public String remainWashTime;
    public boolean isPreHeat_L;
    public boolean isPreHeat_R;
    public String remainWashTimeStr;

    /**
     * Reads cErrCode_l and reports an error only for a numeric value above zero. For example "3"
     * gives true, while "0" or "-1" gives false. An empty value, or a non-numeric one such as
     * "E1", is logged and gives false.
     */
    private boolean checkIsError_L(ArrayList<VcooDeviceDataPoint> points) {
        String cErrCode_l = VcooPointCodeQX01.getData(points, "cErrCode_l");
        boolean isError_L;
        if (TextUtils.isEmpty(cErrCode_l)) {
            isError_L = false;
        } else {
            try {
                // Integer.valueOf accepts a leading sign, so "+2" counts as an error and "-5" does
                // not.
                int state = Integer.valueOf(cErrCode_l);
                if (state > 0) {
                    isError_L = true;
                } else {
                    isError_L = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isError_L = false;
            }
        }
        return isError_L;
    }

    /**
     * Applies the same rule as checkIsError_L to cErrCode_r. setData calls it after the right-side
     * cooking state is read, and treatError may still reset the result.
     */
    private boolean checkIsError_R(ArrayList<VcooDeviceDataPoint> points) {
        String cErrCode_l = VcooPointCodeQX01.getData(points, "cErrCode_r");
        boolean isError_R;
        if (TextUtils.isEmpty(cErrCode_l)) {
            isError_R = false;
        } else {
            try {
                int state = Integer.valueOf(cErrCode_l);
                if (state > 0) {
                    isError_R = true;
                } else {
                    isError_R = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isError_R = false;
            }
        }
        return isError_R;
    }

    /**
     * Only the exact text "1" counts as locked; a missing key, an empty value or other text such
     * as "0" or "2" yields false. Most single-flag readers below follow this pattern;
     * getIsCleanHood does not.
     */
    private boolean getIsLockScreen(ArrayList<VcooDeviceDataPoint> points) {
        String isLockScreenStr = VcooPointCodeQX01.getData(points, "lockScreen");
        boolean isLockScreen;
        if (!TextUtils.isEmpty(isLockScreenStr) && isLockScreenStr.equals("1")) {
            isLockScreen = true;
        } else {
            isLockScreen = false;
        }

        return isLockScreen;
    }
    /**
     * The burner flags come from lBStat and rBStat. setData writes each result straight into its
     * field, so the old value is not kept.
     */
    private boolean getIsLeftFire(ArrayList<VcooDeviceDataPoint> points) {
        String lBStatStr = VcooPointCodeQX01.getData(points, "lBStat");
        boolean isLeftFire;
        if (!TextUtils.isEmpty(lBStatStr) && lBStatStr.equals("1")) {
            isLeftFire = true;
        } else {
            isLeftFire = false;
        }

        return isLeftFire;
    }
    private boolean getIsRightFire(ArrayList<VcooDeviceDataPoint> points) {
        String rBStatStr = VcooPointCodeQX01.getData(points, "rBStat");
        boolean isRightFire;
        if (!TextUtils.isEmpty(rBStatStr) && rBStatStr.equals("1")) {
            isRightFire = true;
        } else {
            isRightFire = false;
        }

        return isRightFire;
    }
    private boolean getIsLocalLink(ArrayList<VcooDeviceDataPoint> points) {
        String isLocalLinkStr = VcooPointCodeQX01.getData(points, "localLink");
        boolean isLocalLink;
        if (!TextUtils.isEmpty(isLocalLinkStr) && isLocalLinkStr.equals("1")) {
            isLocalLink = true;
        } else {
            isLocalLink = false;
        }

        return isLocalLink;
    }
    /**
     * The delayed-cooking flag comes from cLapse, not from any time field; only the value "1" sets
     * it.
     */
    private boolean getIsDelayed(ArrayList<VcooDeviceDataPoint> points) {
        String isDelayedStr = VcooPointCodeQX01.getData(points, "cLapse");
        boolean isDelayedCooking;
        if (!TextUtils.isEmpty(isDelayedStr) && isDelayedStr.equals("1")) {
            isDelayedCooking = true;
        } else {
            isDelayedCooking = false;
        }

        return isDelayedCooking;
    }

    private boolean getIsControlable(ArrayList<VcooDeviceDataPoint> points) {
        boolean isControlable = true;

        return isControlable;
    }



    /**
     * 检测左烤箱水箱状态
     *
     * @param points
     * @return 水位
     */
    private int checkWaterLevelL(ArrayList<VcooDeviceDataPoint> points) {
        // Returns 0 both when waterStat_l is absent and when its text is not a number, so callers
        // cannot tell those cases apart from a real reading of 0.
        int level = 0;
        String lwaterStat = VcooPointCodeQX01.getData(points, "waterStat_l");
        if (!TextUtils.isEmpty(lwaterStat)) {
            try {
                level = Integer.valueOf(lwaterStat);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return level;
    }

    /**
     * 检测右烤箱水箱状态
     *
     * @param points
     * @return 水位
     */
    private int checkWaterLevelR(ArrayList<VcooDeviceDataPoint> points) {
        // Same rule as checkWaterLevelL, applied to waterStat_r.
        int level = 0;
        String rwaterStat = VcooPointCodeQX01.getData(points, "waterStat_r");
        if (!TextUtils.isEmpty(rwaterStat)) {
            try {
                level = Integer.valueOf(rwaterStat);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return level;
    }

    /**
     * 检测右烤箱运行状态
     *
     * @param points
     */
    private void checkCookProgressR(ArrayList<VcooDeviceDataPoint> points) {
        // Maps devStat_r onto six flags at once, so each state leaves one known combination. A
        // missing or empty value, or any text outside "0" to "6", leaves every flag as the
        // previous update set it.
        String devStat_r = VcooPointCodeQX01.getData(points, "devStat_r");
        if (!TextUtils.isEmpty(devStat_r)) {
            switch (devStat_r) {
                case "0":
                    isRunStat_R = false;
                    isPreHeatFinish_R = false;
                    isCooking_R = false;
                    isCookFinish_R = false;
                    isPreHeat_R = false;
                    isWorking_R = false;
                    break;
                // "1" and "2" both set isPreHeat_R and isWorking_R. They differ only in
                // isRunStat_R, which is true for "1" and false for "2".
                case "1":
                    isRunStat_R = true;
                    isPreHeatFinish_R = false;
                    isCooking_R = false;
                    isCookFinish_R = false;
                    isPreHeat_R = true;
                    isWorking_R = true;
                    break;
                case "2":
                    isPreHeatFinish_R = false;
                    isCooking_R = false;
                    isCookFinish_R = false;
                    isWorking_R = true;
                    isRunStat_R = false;
                    isPreHeat_R = true;
                    break;
                // "3" is the only state where isPreHeatFinish_R becomes true. It keeps isPreHeat_R
                // set alongside it while isWorking_R goes false.
                case "3":
                    isRunStat_R = true;
                    isCooking_R = false;
                    isCookFinish_R = false;
                    isWorking_R = false;
                    isPreHeat_R = true;
                    isPreHeatFinish_R = true;
                    break;
                case "4":
                    isRunStat_R = true;
                    isPreHeatFinish_R = false;
                    isCookFinish_R = false;
                    isPreHeat_R = false;
                    isWorking_R = false;
                    isCooking_R = true;
                    break;

                // "5" leaves only isWorking_R true. "4" and "6" set isCooking_R and isCookFinish_R
                // respectively, each with isRunStat_R true.
                case "5":
                    isPreHeatFinish_R = false;
                    isCooking_R = false;
                    isCookFinish_R = false;
                    isPreHeat_R = false;
                    isRunStat_R = false;
                    isWorking_R = true;
                    break;
                case "6":
                    isRunStat_R = true;
                    isPreHeatFinish_R = false;
                    isCooking_R = false;
                    isPreHeat_R = false;
                    isWorking_R = false;
                    isCookFinish_R = true;
                    break;
            }
        }
    }

    /**
     * 检测做菜进度（做菜 / 暂停）
     *
     * @param points
     */
    private void checkCookProgressL(ArrayList<VcooDeviceDataPoint> points) {
        // Uses the same seven-value table as checkCookProgressR, applied to devStat_l and the left
        // flags. setData calls it before the devMode_L reset, which reads cProg_l rather than
        // these flags.
        String devStat_l = VcooPointCodeQX01.getData(points, "devStat_l");
        if (!TextUtils.isEmpty(devStat_l)) {
            switch (devStat_l) {
                case "0":
                    isRunStat_L = false;
                    isPreHeatFinish_L = false;
                    isCooking_L = false;
                    isCookFinish_L = false;
                    isPreHeat_L = false;
                    isWorking_L = false;
                    break;
                case "1":
                    isRunStat_L = true;
                    isPreHeatFinish_L = false;
                    isCooking_L = false;
                    isCookFinish_L = false;
                    isPreHeat_L = true;
                    isWorking_L = true;
                    break;
                case "2":
                    isPreHeatFinish_L = false;
                    isCooking_L = false;
                    isCookFinish_L = false;
                    isWorking_L = true;
                    isRunStat_L = false;
                    isPreHeat_L = true;
                    break;
                case "3":
                    isRunStat_L = true;
                    isCooking_L = false;
                    isCookFinish_L = false;
                    isWorking_L = false;
                    isPreHeat_L = true;
                    isPreHeatFinish_L = true;
                    break;
                case "4":
                    isRunStat_L = true;
                    isPreHeatFinish_L = false;
                    isCookFinish_L = false;
                    isPreHeat_L = false;
                    isWorking_L = false;
                    isCooking_L = true;
                    break;

                case "5":
                    isPreHeatFinish_L = false;
                    isCooking_L = false;
                    isCookFinish_L = false;
                    isPreHeat_L = false;
                    isRunStat_L = false;
                    isWorking_L = true;
                    break;
                case "6":
                    isRunStat_L = true;
                    isPreHeatFinish_L = false;
                    isCooking_L = false;
                    isPreHeat_L = false;
                    isWorking_L = false;
                    isCookFinish_L = true;
                    break;
            }
        }
    }

    /**
     * Converts cGear_l into a display label. "1", "2" and "3" give the low, middle and high gear
     * labels and also store that number in the cGear_l field. Any other value, including a missing
     * key, returns "" and leaves the field unchanged.
     */
    private String getCGearL(ArrayList<VcooDeviceDataPoint> points) {
        String cGear_l = VcooPointCodeQX01.getData(points, "cGear_l");
        String cGear_l_Str = "";
        // With the literal on the left, a null result from getData compares false instead of
        // throwing.
        if ("1".equals(cGear_l)) {
            this.cGear_l = 1;
            cGear_l_Str = "低档";
        } else if ("2".equals(cGear_l)) {
            this.cGear_l = 2;
            cGear_l_Str = "中档";
        } else if ("3".equals(cGear_l)) {
            this.cGear_l = 3;
            cGear_l_Str = "高档";
        }
        return cGear_l_Str;
    }

    /**
     * Same mapping for the right side: cGear_r fills the cGear_r field and the returned label.
     */
    private String getCGearR(ArrayList<VcooDeviceDataPoint> points) {
        String cGear_r = VcooPointCodeQX01.getData(points, "cGear_r");
        String cGear_r_Str = "";
        if ("1".equals(cGear_r)) {
            this.cGear_r = 1;
            cGear_r_Str = "低档";
        } else if ("2".equals(cGear_r)) {
            this.cGear_r = 2;
            cGear_r_Str = "中档";
        } else if ("3".equals(cGear_r)) {
            this.cGear_r = 3;
            cGear_r_Str = "高档";
        }
        return cGear_r_Str;
    }

    private boolean getDoorStatusR(ArrayList<VcooDeviceDataPoint> points) {
        String isDoorStatusRStr = VcooPointCodeQX01.getData(points, "doorStat_r");
        boolean isDoorStatusR;
        if (!TextUtils.isEmpty(isDoorStatusRStr) && isDoorStatusRStr.equals("1")) {
            isDoorStatusR = true;
        } else {
            isDoorStatusR = false;
        }

        return isDoorStatusR;
    }

    private boolean getRunStatusR(ArrayList<VcooDeviceDataPoint> points) {
        String isDoorStatusRStr = VcooPointCodeQX01.getData(points, "cState_r");
        boolean isDoorStatusR;
        if (!TextUtils.isEmpty(isDoorStatusRStr) && isDoorStatusRStr.equals("1")) {
            isDoorStatusR = true;
        } else {
            isDoorStatusR = false;
        }

        return isDoorStatusR;
    }

    /**
     * 获取烹饪进度
     * 0：未烹饪；1：预热中；3：预热完成；4：烹饪中 5：烹饪暂停；6：烹饪完成；
     *
     * @param cookingProgress
     * @return
     */
    private String getCookingProgressStrL(String cookingProgress) {
        String cookingProgressStr = "";
        switch (cookingProgress) {
            case "0":
                cookingProgressStr = "未烹饪";
                break;
            case "1":
                cookingProgressStr = "预热中";
                isPreHeat_L = true;
                break;
            case "2":
                cookingProgressStr = "预热完成";
                isPreHeat_L = true;
                break;
            case "3":
                cookingProgressStr = "预热完成";
                break;
            case "4":
                cookingProgressStr = "烹饪中";
                break;
            case "5":
                cookingProgressStr = "烹饪暂停";
                break;
            case "6":
                cookingProgressStr = "烹饪完成";
                break;
        }
        return cookingProgressStr;
    }

    /**
     * 监听烤箱门状态
     *
     * @param points
     * @return
     */
    private boolean getDoorStatusL(ArrayList<VcooDeviceDataPoint> points) {
        // Only "1" from doorStat_l reports the left door as open; a missing key reads as closed.
        String doorStat = VcooPointCodeQX01.getData(points, "doorStat_l");
        boolean isDoorOpen;
        if (!TextUtils.isEmpty(doorStat) && doorStat.equals("1")) {
            isDoorOpen = true;
        } else {
            isDoorOpen = false;
        }

        return isDoorOpen;
    }

    /**
     * 主机电源状态
     *
     * @param points
     * @return
     */
    private boolean getPowerSwitchStatus(ArrayList<VcooDeviceDataPoint> points) {

        // Host power comes from powerStat and hood power from powerStatH, read by the next method.
        // Both need the exact value "1".
        String powerStat = VcooPointCodeQX01.getData(points, "powerStat");
        boolean ispower;
        if (!TextUtils.isEmpty(powerStat) && powerStat.equals("1")) {
            ispower = true;
        } else {
            ispower = false;
        }
        return ispower;
    }

    /**
     * 烟机电源状态
     *
     * @param points
     * @return
     */
    private boolean getPowerSwitchHoodStatus(ArrayList<VcooDeviceDataPoint> points) {

        String powerStat = VcooPointCodeQX01.getData(points, "powerStatH");
        boolean ispower;
        if (!TextUtils.isEmpty(powerStat) && powerStat.equals("1")) {
            ispower = true;
        } else {
            ispower = false;
        }
        return ispower;
    }

    /**
     * The steam lights for each side come from lSwitchS_r and lSwitchS_l, and the hood light from
     * lSwitchH. Each needs the exact value "1".
     */
    private boolean getLightStatusSteam_R(ArrayList<VcooDeviceDataPoint> points) {
        String lightStatus = VcooPointCodeQX01.getData(points, "lSwitchS_r");
        boolean isLightStatusR;
        if (!TextUtils.isEmpty(lightStatus) && lightStatus.equals("1")) {
            isLightStatusR = true;
        } else {
            isLightStatusR = false;
        }
        return isLightStatusR;
    }

    private boolean getLightStatusSteam_L(ArrayList<VcooDeviceDataPoint> points) {
        String lightStatus = VcooPointCodeQX01.getData(points, "lSwitchS_l");
        boolean isLightStatusL;
        if (!TextUtils.isEmpty(lightStatus) && lightStatus.equals("1")) {
            isLightStatusL = true;
        } else {
            isLightStatusL = false;
        }
        return isLightStatusL;
    }

    private boolean getLightStatusHood(ArrayList<VcooDeviceDataPoint> points) {
        String lightStatus = VcooPointCodeQX01.getData(points, "lSwitchH");
        boolean isLightStatusHood;
        if (!TextUtils.isEmpty(lightStatus) && lightStatus.equals("1")) {
            isLightStatusHood = true;
        } else {
            isLightStatusHood = false;
        }
        return isLightStatusHood;
    }



    /**
     * 读取左（"1"）或右（"2"）烤箱的当前烹饪参数
     *
     * @param points
     * @return
     */
    private CurSubsection getSubsectionData(List<VcooDeviceDataPoint> points, String position) {
        // Builds a fresh CurSubsection for one side. Position "1" reads the left keys, "2" the
        // right keys, and "0" only marks the entry as a cooking helper. Any other non-empty text
        // returns null, and an empty or null position returns the object with its defaults. Each
        // value is copied only when non-empty, so missing keys keep "0" for model, utemp and dtemp
        // and null for the rest.
        CurSubsection subsection = new CurSubsection();
        if (!TextUtils.isEmpty(position)) {
            switch (position) {
                case "0":
                    subsection.isCookHelper = true;
                    break;
                case "1":
                    String model = VcooPointCodeQX01.getData(points, "cMode_l");
                    if (!TextUtils.isEmpty(model)) {
                        subsection.model = model;
                        subsection.modelStr = "cMode_l";
                    }
                    String utemp = VcooPointCodeQX01.getData(points, "cTempUp_l");
                    if (!TextUtils.isEmpty(utemp)) {
                        subsection.utemp = utemp;
                        subsection.utempStr = "cTempUp_l";
                    }
                    String dtemp = VcooPointCodeQX01.getData(points, "cTempDown_l");
                    if (!TextUtils.isEmpty(dtemp)) {
                        subsection.dtemp = dtemp;
                        subsection.dtempStr = "cTempDown_l";
                    }
                    // rTempUp_l and rTempDown_l are copied without a matching key-name field.
                    String rUTemp = VcooPointCodeQX01.getData(points, "rTempUp_l");
                    if (!TextUtils.isEmpty(rUTemp)) {
                        subsection.rUTemp = rUTemp;
                    }
                    String rDTemp = VcooPointCodeQX01.getData(points, "rTempDown_l");
                    if (!TextUtils.isEmpty(rDTemp)) {
                        subsection.rDTemp = rDTemp;
                    }
                    // The time is parsed before it is stored. A non-numeric value throws here and
                    // leaves cTime_l, time and timeStr unchanged; the partly filled object is
                    // dropped, and getSubsectionL keeps the previous subsection_L.
                    String time = VcooPointCodeQX01.getData(points, "cTime_l");
                    if (!TextUtils.isEmpty(time)) {
                        cTime_l = Integer.valueOf(time);
                        subsection.time = time;
                        subsection.timeStr = "cTime_l";
                    }
                    break;
                case "2":
                    String submodel_R = VcooPointCodeQX01.getData(points, "cMode_r");
                    if (!TextUtils.isEmpty(submodel_R)) {
                        subsection.model = submodel_R;
                        subsection.modelStr = "cMode_r";
                    }

                    String utemp_r = VcooPointCodeQX01.getData(points, "cTempUp_r");
                    if (!TextUtils.isEmpty(utemp_r)) {
                        subsection.utemp = utemp_r;
                        subsection.utempStr = "cTempUp_r";
                    }
                    String dtemp_r = VcooPointCodeQX01.getData(points, "cTempDown_r");
                    if (!TextUtils.isEmpty(dtemp_r)) {
                        subsection.dtemp = dtemp_r;
                        subsection.dtempStr = "cTempDown_r";
                    }
                    String rUTemp_r = VcooPointCodeQX01.getData(points, "rTempUp_r");
                    if (!TextUtils.isEmpty(rUTemp_r)) {
                        subsection.rUTemp = rUTemp_r;
                    }
                    String rDTemp_r = VcooPointCodeQX01.getData(points, "rTempDown_r");
                    if (!TextUtils.isEmpty(rDTemp_r)) {
                        subsection.rDTemp = rDTemp_r;
                    }
                    String time_r = VcooPointCodeQX01.getData(points, "cTime_r");
                    if (!TextUtils.isEmpty(time_r)) {
                        cTime_r = Integer.valueOf(time_r);
                        subsection.time = time_r;
                        subsection.timeStr = "cTime_r";
                    }
                    break;
                default:
                    subsection = null;
                    break;
            }
        }

        return subsection;
    }

    /**
     * Stores pKey before parsing because treatError passes it to VcooPointCodeQX01.getErrorStr.
     * Calling the one-argument setData alone keeps whatever pKey was set last, which is null on a
     * new instance.
     */
    public void setData(ArrayList<VcooDeviceDataPoint> points, String pKey) {
        this.pKey = pKey;
        setData(points);
    }

    /**
     * Calls getSubsectionData for position "1". If it throws, subsection_L is not reassigned and
     * still holds the last successful result, or null before the first one.
     */
    private void getSubsectionL(List<VcooDeviceDataPoint> points) {
        try {
            this.subsection_L = getSubsectionData(points, "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as getSubsectionL for position "2"; a failed parse leaves subsection_R untouched.
     */
    private void getSubsectionR(List<VcooDeviceDataPoint> points) {
        try {
            this.subsection_R = getSubsectionData(points, "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds one side's current cooking parameters as raw strings. Each value field is paired with
     * a *Str field that names the data-point key it came from; that field stays null when the
     * key's value was empty.
     */
    public static class CurSubsection {

        public boolean isCookHelper;

        public String model = "0";
        public String modelStr;

        public String submodel;
        public String submodelStr;

        public String utemp = "0";
        public String utempStr;

        public String rUTemp;
        public String rDTemp;

        public String dtemp = "0";
        public String dtempStr;

        public String time;
        public String timeStr;

        public String gear;
        public String gearStr;


        /**
         * Resets the value fields to "0", including submodel, time and gear, which start as null.
         * The *Str key names, isCookHelper, rUTemp and rDTemp are left as they are.
         */
        public void clear() {
            model = "0";
            submodel = "0";
            utemp = "0";
            dtemp = "0";
            time = "0";
            gear = "0";
        }
    }


    /**
     * Only getSubsectionData writes these, and only when cTime_l or cTime_r parses as a number;
     * otherwise they keep their last value.
     */
    public int cTime_l;
    public int cTime_r;
    public String wGear;
    public String cTempUp_l;
    public String cTempUp_r;
    public String cProg_l;
    public String cProg_r;
    public String cState_l;
    public String cState_r;
    public String timeRemainStr_L;
    public String cookingProgress_R;
    public boolean isDoorOpen_L;
    public boolean isDoorOpen_R;
    public boolean isLightSwitch_Steam_l;
    public boolean isLightSwitch_Steam_r;
    public boolean isLightSwitch_Hood;
    public boolean isLockScreen;
    public boolean isLocalLink;
    public int waterLevel_L;
    public int waterLevel_R;
    public boolean isPower;
    public boolean isPowerHood;
    public boolean isLeftFire = false;
    public boolean isRightFire = false;
    public boolean isDelayedCooking;
    public boolean isControlable;
    public boolean isVirtual;
    public String devMode_L;
    public String devMode_R;

    public boolean isWaterTankOpen = false;
    public int timeRemain_L;
    public int timeRemain_R;
    public int timeRunRemain_R;
    public String time;
    public String APPver;
    public String preHeatPrg_L;
    public String preHeatPrg_R;
    public String cMode_L;
    public String cMode_R;
    public String clnMode_R;
    public boolean isWarmDish = false;
    public String recipeId_l;
    public String recipeId_r;
    public String devMode_Hood;
    public String recipeName = "";
    public String timeRemainStr_R;
    public String timeRunRemainStr_R;
    public boolean isOFFError;
    /**
     * treatError replaces deviceErrorMessages_ALL with a new list on every call. The left and
     * right lists are first cleared and are replaced only when their side reports an error. A side
     * without an error is left with an empty list, or null if it was never set.
     */
    public ArrayList<DeviceErrorMessage> deviceErrorMessages_ALL;
    public ArrayList<DeviceErrorMessage> deviceErrorMessages_L;
    public ArrayList<DeviceErrorMessage> deviceErrorMessages_R;
    /**
     * Starts as ERR_NO and is recomputed on each treatError call.
     */
    public String curErrType = ERR_NO;
    public CurSubsection subsection_L;
    public CurSubsection subsection_R;
    /**
     * Passed unchanged to VcooPointCodeQX01.getErrorStr for every error lookup.
     */
    public String pKey;
    public int errCode_H;

    /**
     * Returns a list with at most one message. It is empty when code is empty or null, or when
     * getErrorStr throws; otherwise it holds the one message built from code, istop, isCn and
     * pKey. treatError passes istop true for the left code and false for the right, and isCn false
     * for both.
     */
    public ArrayList<DeviceErrorMessage> parseErrorCode(String code, boolean istop, boolean isCn) {
        ArrayList<DeviceErrorMessage> deviceErrorMessages = new ArrayList<DeviceErrorMessage>();
        if (TextUtils.isEmpty(code)) {
            return deviceErrorMessages;
        }
        try {
            deviceErrorMessages.add(VcooPointCodeQX01.getErrorStr(code, istop, isCn, pKey));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceErrorMessages;
    }

    //当前设备主要显示错误
    public ArrayList<DeviceErrorMessage> curDeviceErrorMessages = new ArrayList<>();

    /**
     * Copies the given messages into a list this object owns, so later changes to the argument
     * list do not show up here. Passing null or an empty list just clears it.
     */
    public void setCurErrMessage(ArrayList<DeviceErrorMessage> error) {
        curDeviceErrorMessages.clear();
        if (error != null && error.size() > 0) {
            curDeviceErrorMessages.addAll(error);
        }
    }

    /**
     * 判断是否为新版本，
     *
     * @return
     */
    public boolean isNewVersion() {
        // Reads APPver as a decimal integer: "16" or "20" gives true and "15" gives false. A
        // missing or non-numeric value such as "1.6" is caught and gives false. APPver is filled
        // by setData, so the result reflects the last snapshot.
        boolean isNew = false;
        try {
            if (!TextUtils.isEmpty(APPver)) {
                if(Integer.parseInt(APPver)>=16) {
                    isNew = true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return isNew;
    }

    /**
     * Keeps a reference to points rather than a copy, then reads each key in turn. treatError must
     * stay last because it needs dataPointList, pKey and the isError_L and isError_R values set
     * earlier in this method.
     */
    public void setData(ArrayList<VcooDeviceDataPoint> points) {
        this.dataPointList = points;
        this.time = VcooPointCodeQX01.getData(dataPointList, "time");
        this.APPver = VcooPointCodeQX01.getData(dataPointList, "APPver");


        isLightSwitch_Steam_l = getLightStatusSteam_L(dataPointList);
        isLightSwitch_Steam_r = getLightStatusSteam_R(dataPointList);
        isLightSwitch_Hood = getLightStatusHood(dataPointList);
        isLockScreen = getIsLockScreen(dataPointList);
        isLocalLink = getIsLocalLink(dataPointList);

        waterLevel_L = checkWaterLevelL(dataPointList);
        waterLevel_R = checkWaterLevelR(dataPointList);
        isPower = getPowerSwitchStatus(dataPointList);
        isPowerHood = getPowerSwitchHoodStatus(dataPointList);
        isLeftFire = getIsLeftFire(dataPointList);
        isRightFire = getIsRightFire(dataPointList);
        isDelayedCooking = getIsDelayed(dataPointList);
        isControlable = getIsControlable(dataPointList);

        //左烤箱
        this.recipeId_l = VcooPointCodeQX01.getData(dataPointList, "recipeId_l");
        this.recipeId_r = VcooPointCodeQX01.getData(dataPointList, "recipeId_r");

        devMode_L = VcooPointCodeQX01.getData(dataPointList, "devMode_l");
        // cProg_l and cProg_r keep the raw devStat texts; the left one is later compared with "0"
        // to reset devMode_L.
        cProg_l = VcooPointCodeQX01.getData(dataPointList, "devStat_l");
        cProg_r = VcooPointCodeQX01.getData(dataPointList, "devStat_r");

        // getTimeRemainL also sets timeRemainStr_L, so the number and its text are refreshed
        // together.
        timeRemain_L = getTimeRemainL(dataPointList);
        isDoorOpen_L = getDoorStatusL(dataPointList);

        cMode_L = VcooPointCodeQX01.getData(dataPointList, "cMode_l");
        preHeatPrg_L = VcooPointCodeQX01.getData(dataPointList, "preHeatPrg_l");
        // These run before the devMode_L reset, which changes only devMode_L and leaves the
        // cooking flags and subsection_L as read.
        checkCookProgressL(dataPointList);
        getSubsectionL(dataPointList);

        //非虚拟设备未烹饪时，模式归零
        if (!isVirtual && !TextUtils.isEmpty(cProg_l) && "0".equals(cProg_l)) {
            devMode_L = "0";
        }

        isError_L = checkIsError_L(dataPointList);

        cState_l = VcooPointCodeQX01.getData(dataPointList, "cState_l");
        cState_r = VcooPointCodeQX01.getData(dataPointList, "cState_r");


        cTempUp_l = VcooPointCodeQX01.getData(dataPointList, "cTempUp_l");


        //右烤箱
        cTempUp_r = VcooPointCodeQX01.getData(dataPointList, "cTempUp_r");
        devMode_R = VcooPointCodeQX01.getData(dataPointList, "devMode_r");
        cookingProgress_R = VcooPointCodeQX01.getData(dataPointList, "devStat_r");
        // Both helpers read cTimeRem_r. The first keeps the remaining minutes; the second keeps
        // 480 minus that value.
        timeRemain_R = getTimeRemainR(dataPointList);
        timeRunRemain_R = getTimeRunRemainR(dataPointList);
        isDoorOpen_R = getDoorStatusR(dataPointList);
        isRunStat_R = getRunStatusR(dataPointList);
        cMode_R = VcooPointCodeQX01.getData(dataPointList, "cMode_r");
        preHeatPrg_R = VcooPointCodeQX01.getData(dataPointList, "preHeatPrg_r");
        clnMode_R = VcooPointCodeQX01.getData(dataPointList, "clnMode_R");
        checkCookProgressR(dataPointList);
        getSubsectionR(dataPointList);

        // Same reset as the left side, keyed on cookingProgress_R, which holds the same devStat_r
        // text as cProg_r.
        if (!isVirtual && !TextUtils.isEmpty(cookingProgress_R) && "0".equals(cookingProgress_R)) {
            devMode_R = "0";
        }

        // The gear helpers return the labels and also update the integer gear fields.
        cGear_l_Str = getCGearL(dataPointList);
        cGear_r_Str = getCGearR(dataPointList);

        isError_R = checkIsError_R(dataPointList);


        warmDish = VcooPointCodeQX01.getData(dataPointList, "warmDish");
        // warmDish keeps the raw text, while isWarmDish is true only for "1".
        isWarmDish = getWarmDish(dataPointList);

        // The hood readers fall back to defaults when a key is missing: wind gear "1", mode "0"
        // and cleaning flag true.
        wGear = getHoodWindGear(dataPointList);
        devMode_Hood = getDevMode_Hood(dataPointList);
        isClean_Hood = getIsCleanHood(dataPointList);
        remain_close_min = VcooPointCodeQX01.getData(dataPointList, "rCloseMin");
        remain_close_sec = VcooPointCodeQX01.getData(dataPointList, "rCloseSec");
        remainWashTime = VcooPointCodeQX01.getData(dataPointList, "rWashTimeH");
        // The returned minute count is discarded; only remainWashTimeStr is kept from this call.
        getTimeRemainH(dataPointList);

        sFlame_l = VcooPointCodeQX01.getData(dataPointList, "sFlame_l");
        sFlame_r = VcooPointCodeQX01.getData(dataPointList, "sFlame_r");
        sWarn_l = VcooPointCodeQX01.getData(dataPointList, "sWarn_l");
        sWarn_r = VcooPointCodeQX01.getData(dataPointList, "sWarn_r");
        sState_l = VcooPointCodeQX01.getData(dataPointList, "sState_l");
        sState_r = VcooPointCodeQX01.getData(dataPointList, "sState_r");
        // Runs last because it reads both error flags and dataPointList, which are set above.
        treatError();
    }

    /**
     * Formats the rWashTimeH minutes as hours and minutes. For example 135 gives 2 with remainder
     * 15, so "2小时15分钟"; 120 gives "2小时"; 45 gives "45分钟". The text is reset to empty first, so a
     * missing or non-numeric value leaves it empty and returns 0.
     */
    private int getTimeRemainH(ArrayList<VcooDeviceDataPoint> points) {
        int timeRemain_H = 0;
        remainWashTimeStr = "";
        String remainTimeStr_H = VcooPointCodeQX01.getData(points, "rWashTimeH");
        if (!TextUtils.isEmpty(remainTimeStr_H)) {
            try {
                timeRemain_H = Integer.valueOf(remainTimeStr_H);
                if (timeRemain_H / 60 > 0) {
                    if (timeRemain_H % 60 == 0) {
                        remainWashTimeStr = timeRemain_H / 60 + "小时";
                    } else {
                        remainWashTimeStr = timeRemain_H / 60 + "小时" + timeRemain_H % 60 + "分钟";
                    }
                } else {
                    remainWashTimeStr = timeRemain_H % 60 + "分钟";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return timeRemain_H;
    }

    /**
     * Same formatting as getTimeRemainH, applied to cTimeRem_l and written to timeRemainStr_L.
     * setData stores the returned count in timeRemain_L.
     */
    private int getTimeRemainL(ArrayList<VcooDeviceDataPoint> points) {
        int timeRemain_L = 0;
        timeRemainStr_L = "";
        String remainTimeStr_L = VcooPointCodeQX01.getData(points, "cTimeRem_l");
        if (!TextUtils.isEmpty(remainTimeStr_L)) {
            try {
                timeRemain_L = Integer.valueOf(remainTimeStr_L);
                if (timeRemain_L / 60 > 0) {
                    if (timeRemain_L % 60 == 0) {
                        timeRemainStr_L = timeRemain_L / 60 + "小时";
                    } else {
                        timeRemainStr_L = timeRemain_L / 60 + "小时" + timeRemain_L % 60 + "分钟";
                    }
                } else {
                    timeRemainStr_L = timeRemain_L % 60 + "分钟";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return timeRemain_L;
    }

    /**
     * Same formatting, applied to cTimeRem_r and written to timeRemainStr_R.
     */
    private int getTimeRemainR(ArrayList<VcooDeviceDataPoint> points) {
        int timeRemain_R = 0;
        timeRemainStr_R = "";
        String remainTimeStr_R = VcooPointCodeQX01.getData(points, "cTimeRem_r");
        if (!TextUtils.isEmpty(remainTimeStr_R)) {
            try {
                timeRemain_R = Integer.valueOf(remainTimeStr_R);
                if (timeRemain_R / 60 > 0) {
                    if (timeRemain_R % 60 == 0) {
                        timeRemainStr_R = timeRemain_R / 60 + "小时";
                    } else {
                        timeRemainStr_R = timeRemain_R / 60 + "小时" + timeRemain_R % 60 + "分钟";
                    }
                } else {
                    timeRemainStr_R = timeRemain_R % 60 + "分钟";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return timeRemain_R;
    }

    private int getTimeRunRemainR(ArrayList<VcooDeviceDataPoint> points) {
        int timeRunRemain_R = 0;
        timeRunRemainStr_R = "";
        String remainTimeStr_R = VcooPointCodeQX01.getData(points, "cTimeRem_r");
        if (!TextUtils.isEmpty(remainTimeStr_R)) {
            try {
                //以 480 分钟减去剩余时间
                timeRunRemain_R = 480 - Integer.valueOf(remainTimeStr_R);
                // For example, a remaining value of 90 gives 390, which prints as "6小时30分钟". A
                // remaining value of 480 gives 0 and prints "0分钟".
                if (timeRunRemain_R / 60 > 0) {
                    if (timeRunRemain_R % 60 == 0) {
                        timeRunRemainStr_R = timeRunRemain_R / 60 + "小时";
                    } else {
                        timeRunRemainStr_R = timeRunRemain_R / 60 + "小时" + timeRunRemain_R % 60 + "分钟";
                    }
                } else {
                    timeRunRemainStr_R = timeRunRemain_R % 60 + "分钟";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return timeRunRemain_R;
    }

    /**
     * Returns true only for the codes 5, 7 and 8. treatError checks each side's numeric error code
     * with it, so either side alone can raise isAllError.
     */
    public boolean checkAllError(int level) {
        return level == 5 ||
                level == 7 ||
                level == 8;
    }

    /**
     * Rebuilds the error state from the stored points: per-side lists from cErrCode_l and
     * cErrCode_r, a combined list without repeated titles, the isAllError flag and curErrType.
     * Later assignments win, so curErrType ends as ERR_ALL, else ERR_RIGHT, else ERR_LEFT, else
     * ERR_NO.
     */
    private void treatError() {
        deviceErrorMessages_ALL = new ArrayList<>();
        isOFFError = false;
        isAllError = false;
        if (deviceErrorMessages_L != null) {
            deviceErrorMessages_L.clear();
        }
        if (isError_L) {
            deviceErrorMessages_L = parseErrorCode(VcooPointCodeQX01.getData(dataPointList, "cErrCode_l"), true, false);
            // If the lookup yields exactly one message with empty text, the side is treated as
            // having no error and its list is not added to the combined list. An empty list from a
            // failed lookup keeps the flag true and adds nothing.
            if (deviceErrorMessages_L.size() == 1 && TextUtils.isEmpty(deviceErrorMessages_L.get(0).message)) {
                isError_L = false;
            } else {
                isError_L = true;
                curErrType = ERR_LEFT;
                deviceErrorMessages_ALL.addAll(deviceErrorMessages_L);
            }
        }

        if (deviceErrorMessages_R != null) {
            deviceErrorMessages_R.clear();
        }
        if (isError_R) {
            deviceErrorMessages_R = parseErrorCode(VcooPointCodeQX01.getData(dataPointList, "cErrCode_r"), false, false);
            if (deviceErrorMessages_R.size() == 1 && TextUtils.isEmpty(deviceErrorMessages_R.get(0).message)) {
                isError_R = false;
            } else {
                isError_R = true;
                curErrType = ERR_RIGHT;
                deviceErrorMessages_ALL.addAll(deviceErrorMessages_R);
            }
        }

        //ALL 错误码
        int cErrCode_l = 0;
        // The codes are parsed again here, independently of the isError flags. A missing or
        // non-numeric code leaves 0, which checkAllError rejects.
        try {
            cErrCode_l = Integer.valueOf(VcooPointCodeQX01.getData(dataPointList, "cErrCode_l"));
        } catch (Exception e) {
        }
        int cErrCode_r = 0;
        try {
            cErrCode_r = Integer.valueOf(VcooPointCodeQX01.getData(dataPointList, "cErrCode_r"));
        } catch (Exception e) {
        }
        // Works on the raw codes, so isAllError can be true even when isError_L or isError_R was
        // cleared above.
        if (checkAllError(cErrCode_l) || checkAllError(cErrCode_r)) {
            isAllError = true;
            curErrType = ERR_ALL;
        } else {
            isAllError = false;
        }

        // curErrType becomes ERR_NO only when no side and no combined error is flagged.
        if (!isError_L && !isError_R && !isAllError) {
            curErrType = ERR_NO;
        }

        //去重复
        List<DeviceErrorMessage> newList = new ArrayList<>();
        for (int i = 0; i < deviceErrorMessages_ALL.size(); i++) {
            for (int j = 0; j < i; j++) {
                if (deviceErrorMessages_ALL.get(i).title.equals(deviceErrorMessages_ALL.get(j).title)){
                    newList.remove(deviceErrorMessages_ALL.get(j));
                }
            }
            newList.add(deviceErrorMessages_ALL.get(i));
        }
        // The combined list is refilled in place, so it stays the same list object created at the
        // start of this method.
        deviceErrorMessages_ALL.clear();
        deviceErrorMessages_ALL.addAll(newList);
    }

    private boolean getWarmDish(ArrayList<VcooDeviceDataPoint> points) {
        String warmDishStr = VcooPointCodeQX01.getData(points, "warmDish");
        boolean isWorkT;
        if (!TextUtils.isEmpty(warmDishStr) && warmDishStr.equals("1")) {
            isWorkT = true;
        } else {
            isWorkT = false;
        }
        return isWorkT;
    }

    /**
     * A missing wGear value is reported as gear "1" rather than left empty.
     */
    private String getHoodWindGear(ArrayList<VcooDeviceDataPoint> points) {
        String hoodWindGear = VcooPointCodeQX01.getData(points, "wGear");
        if (TextUtils.isEmpty(hoodWindGear)) {
            hoodWindGear = "1";
        }
        return hoodWindGear;
    }

    /**
     * A missing devModeH value is reported as mode "0".
     */
    private String getDevMode_Hood(ArrayList<VcooDeviceDataPoint> points) {
        String hoodModel = VcooPointCodeQX01.getData(points, "devModeH");
        if (TextUtils.isEmpty(hoodModel)) {
            hoodModel = "0";
        }
        return hoodModel;
    }

    /**
     * Unlike the other flag readers, a missing or empty clnHood counts as true; only a non-empty
     * value other than "1" gives false.
     */
    private boolean getIsCleanHood(ArrayList<VcooDeviceDataPoint> points) {
        String cleanModeStr = VcooPointCodeQX01.getData(points, "clnHood");
        boolean isClean_Hood;
        if (TextUtils.isEmpty(cleanModeStr) || cleanModeStr.equals("1")) {
            isClean_Hood = true;
        } else {
            isClean_Hood = false;
        }

        return isClean_Hood;
    }

    /**
     * Maps the left cavity mode to a sub-mode name for the codes "25" and "23" only. Any other
     * code, or an empty cMode_L, gives "". cMode_L comes from setData, so call this after the
     * first update.
     */
    public String getSubModeNameLeft() {
        String subModeName = "";
        if (!TextUtils.isEmpty(cMode_L)) {
            switch (cMode_L) {
                case "25":
                    subModeName = "营养蒸";
                    break;
                case "23":
                    subModeName = "极速蒸";
                    break;
            }
        }
        return subModeName;
    }


    /**
     * 获取烤箱的子模式名
     *
     * @return
     */
    public String getSubModeNameRight() {
        // Looks up cMode_R in a fixed table of mode codes; codes not in the table, or an empty
        // cMode_R, give "". Code "23" maps to a different name here than on the left side.
        String subModeName = "";
        if (!TextUtils.isEmpty(cMode_R)) {
            switch (cMode_R) {
                case "13":
                    subModeName = "嫩烤";
                    break;
                case "14":
                    subModeName = "脆烤";
                    break;
                case "3":
                    subModeName = "高温蒸";
                    break;
                case "2":
                    subModeName = "标准蒸";
                    break;
                case "4":
                    subModeName = "经典烤";
                    break;
                case "5":
                    subModeName = "3D烤";
                    break;
                case "6":
                    subModeName = "上风烤";
                    break;
                case "16":
                    subModeName = "美味炖";
                    break;
                case "17":
                    subModeName = "空气炸";
                    break;
                case "23":
                    subModeName = "速蒸";
                    break;
                case "32":
                    subModeName = "风味焗";
                    break;
                case "102":
                    subModeName = "解冻";
                    break;
                case "103":
                    subModeName = "发酵";
                    break;
                case "104":
                    subModeName = "酸奶";
                    break;
                case "108":
                    subModeName = "加热速冻";
                    break;
                case "109":
                    subModeName = "米饭";
                    break;
                case "201":
                    subModeName = "清洁";
                    break;
                case "202":
                    subModeName = "烘干";
                    break;
                case "204":
                    subModeName = "保温";
                    break;
            }
        }
        return subModeName;
    }

    /**
     * treatError reads points from this field rather than from a parameter, so it relies on
     * setData assigning it first.
     */
    public ArrayList<VcooDeviceDataPoint> dataPointList;

}
