/*
 * Turns a list of device data points into flat public status fields for a unit with a left cavity,
 * a right cavity and a hood, looking up each value by point code through
 * VcooPointCodePy55.getData. setData is the entry point. It stores the list and reads each point
 * through small helpers; most helpers map a missing or empty value to a default and only the exact
 * string "1" to true. It then derives per-side progress flags and remaining-time text, builds one
 * CurSubsection snapshot per cavity, and finally calls treatError to build the error lists.
 * Several steps depend on running in that fixed order. getSubModeNameLeft, getSubModeNameRight and
 * isUseWater_R read the fields that setData leaves behind.
 */
package cn.aldevia.vatti.bean.entity.smb;

import android.text.TextUtils;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.smb_py55.VcooPointCodePy55;

import java.util.ArrayList;
import java.util.List;

public class DevicePointsPy12Entity {
    /**
     * Per-side error lists that treatError fills with parseErrorCode results, each holding at most
     * one message. Before it is replaced, the previous list object is cleared in place, so a
     * caller still holding the old reference sees it empty.
     */
    public ArrayList<DeviceErrorMessage> deviceErrorMessages_L;
    public ArrayList<DeviceErrorMessage> deviceErrorMessages_R;
    public ArrayList<DeviceErrorMessage> deviceErrorMessages_H;

    /**
     * Numeric hood error code parsed from "errCode_H" by checkIsError_H. It is 0 when the point is
     * missing, not numeric, or not above zero.
     */
    public int errCode_H;
    /**
     * checkIsError_H sets this true only when the hood code is 1 and devMode_Hood is "4". The
     * local variable of the same name in isUseWater_R shadows it and does not touch it.
     */
    public boolean canCheck;

    /**
     * Snapshot of one cavity's settings built by getSubsectionData. A value field keeps its
     * default unless the matching point is non-empty. Each *Str field records the point code the
     * value came from, e.g. modelStr becomes "cMode_l" once that point is present and stays null
     * otherwise.
     */
    public static class CurSubsection {
        public String modelStr;
        public String utempStr;
        public String dtempStr;
        public String timeStr;
        public String gearStr;
        public String submodelStr;
        /**
         * Defaults to "0", so a cavity with no mode point still has a non-empty model. No label
         * switch has a case for "0", so the sub-mode name for it is "".
         */
        public String model = "0";   //模式
        public String utemp = "0";
        public String dtemp = "0";  //下温度
        /**
         * Stays null until a cTime point is present. Only clear() sets it to "0".
         */
        public String time;  //烹饪时间
        public String gear;
        public String submodel;     //子模式
        public String rUTemp;  //预热的上温度
        public String rDTemp;  //预热时下温度
        public boolean isCookHelper;

        /**
         * Resets the six value fields to "0" but leaves the *Str point codes, rUTemp, rDTemp and
         * isCookHelper unchanged.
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

    /*
     * **************腔体的********************
     */
    public String devMode_L;  //左侧工作模式
    public String cMode_L;  //左侧烹饪模式
    public String typeMode_L;  //左侧烹饪类型
    /**
     * Minutes parsed from "cRTime_l"; 0 when the point is missing or not numeric. The readable
     * hour/minute form goes to timeRemainStr_L.
     */
    public int timeRemain_L;  //左侧余时
    /**
     * True for progress "1" or "2". Only getCookingProgressStrL clears it; checkCookProgressL only
     * ever sets it, so setData must call getCookingProgressStrL first.
     */
    public boolean isPreHeat_L;
    public boolean isPreHeatFinish_L = false;//预热标志
    public boolean isCooking_L = false;  //正在烹饪标志
    public boolean isCookFinish_L = false;  //烹饪完成标志
    public boolean isCleaning_L = false;  //清洁标志
    public boolean isCleanFinish_L = false;  //清洁标志
    public boolean isError_L = false;
    /**
     * Replaced with a new snapshot on every setData. If building the snapshot throws, the previous
     * object stays.
     */
    public CurSubsection subsection_L;
    public CurSubsection subsection_R;
    public ArrayList<DeviceErrorMessage> deviceErrorMessages_ALL;

    /**
     * The empty initial value lasts only until the first setData, which stores whatever getData
     * returns for "cTime_l".
     */
    public String cTime_l = "";
    public String timeRemainStr_L;
    public String cookingProgress_L, cookingProgressStr_L;  //烹饪工作状态 0 未烹饪  1 正在预热  2 预热完成  3 正在烹饪  4 烹饪完成
    public boolean isDoorOpen_L;  //门状态
    public boolean isRunStat_L;
    public boolean isDelayedCooking;  //是否延时烹饪
    public boolean isLocalLink;  //是否本地链接
    public boolean isLockScreen;  //是否锁屏状态
    /**
     * True for progress "1", "2", "3" and "5"; false for the finished states "4" and "6", for "0",
     * and for any other value.
     */
    public boolean isWorking_L = false;
    public String preHeatPrg_L;  //预热进度
    public String devMode_R;  //右侧工作模式
    public String cMode_R;  //右侧烹饪模式
    public String typeMode_R;  //右侧烹饪类型
    public String clnMode_R;  //清洁模式
    public int timeRemain_R;  //右侧余时
    public boolean isPreHeat_R;
    public boolean isPreHeatFinish_R = false;//预热标志
    public boolean isCooking_R = false;  //正在烹饪标志
    public boolean isCookFinish_R = false;  //烹饪完成标志
    public boolean isCleaning_R = false;  //清洁标志
    public boolean isCleanFinish_R = false;  //清洁标志
    public boolean isError_R = false;
    public boolean isError_H = false;

    /**
     * treatError resets this on each call, then sets it for the listed left codes or hood codes.
     * Right-side errors never affect it.
     */
    public boolean isAllError = false;//严重异常标志
    /**
     * The list last passed to setData. treatError re-reads the error codes from this field, so it
     * must be assigned before treatError runs.
     */
    public ArrayList<VcooDeviceDataPoint> dataPointList;


    public String timeRemainStr_R;
    public String cookingProgress_R, cookingProgressStr_R;  //烹饪工作状态 0 未烹饪  1 正在预热  2 预热完成  3 正在烹饪  4 烹饪完成
    public boolean isDoorOpen_R;  //门状态
    public boolean isRunStat_R;
    public String preHeatPrg_R;

    public boolean isWorking_R = false;


    /*
     * *****************油烟机的********************
     */
    public String devMode_Hood;  //油烟机工作模式
    public String wGear;  //油烟机风档等级

    public boolean isLeftFire = false;
    public boolean isRightFire = false;
    public String recipeName = "";
    /**
     * Integer from "rWater"; 0 when the point is missing or not numeric.
     */
    public int waterLevel;
    public String remainWashTime;
    public String remainWashTimeStr;
    public boolean isWaterTankOpen = false;

    /**
     * Read from "powerStat", then forced to true by treatError whenever a left or right error is
     * kept.
     */
    public boolean isPower;
    public boolean isPowerHood;
    /**
     * True only when the left error code is 8; treatError resets it on each call.
     */
    public boolean isOFFError;

    public boolean isWarmDish = false;//是否保温
    public String warmDish;

    public boolean isClean_Hood = false;//是否自清洁
    public String clnHood;
    /**
     * Stored as the raw point strings, with no parsing.
     */
    public String remain_close_min;
    public String remain_close_sec;


    public boolean isLightSwitch_Steam_l;
    public boolean isLightSwitch_Steam_r;
    public boolean isLightSwitch_Hood;
    public boolean isControlable;
    public String id_l;
    public String id_r;

    //产品key
    public String pKey;
    /**
     * When true, setData keeps devMode_L and devMode_R exactly as read, even when the progress
     * code is "0". It starts false.
     */
    public boolean isVirtual;

    /**
     * Shares its pattern with the flag readers below: a missing or empty point gives false, and
     * only the exact string "1" gives true, so a value such as "01" reads as false.
     */
    private boolean getPowerSwitchHoodStatus(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "powerStatH");
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.equals("1");
    }

    private boolean getRunStatusL(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "runStat_l");
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.equals("1");
    }

    /**
     * Unlike the other flag readers, this one returns true for a missing or empty "clnHood", so
     * isClean_Hood is true whenever the point is absent.
     */
    private boolean getIsCleanHood(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "clnHood");
        if (TextUtils.isEmpty(data)) {
            return true;
        }
        return data.equals("1");
    }

    /**
     * Starts from isControlable: empty or "0" means controllable. A non-empty priority overrides
     * that. Example: isControlable "1" with priority "2" gives true, and isControlable "0" with
     * priority "1" gives false.
     */
    private boolean getIsControlable(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String isControlable = VcooPointCodePy55.getData(dataPoints, "isControlable");
        String priority = VcooPointCodePy55.getData(dataPoints, "priority");
        boolean use = TextUtils.isEmpty(isControlable) || isControlable.equals("0");
        if (!TextUtils.isEmpty(priority)) {
            //有 priority 时以其为准，不等于 1 即可控
            use = !priority.equals("1");
        }
        return use;
    }

    private boolean getIsDelayed(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "cLapse");
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.equals("1");
    }

    private boolean getIsRightFire(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "rBStat");
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.equals("1");
    }

    private boolean getIsLeftFire(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "lBStat");
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.equals("1");
    }

    private boolean getIsLockScreen(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "lockScreen");
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.equals("1");
    }

    private boolean getIsLocalLink(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "localLink");
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.equals("1");
    }

    private boolean getLightStatusHood(ArrayList<VcooDeviceDataPoint> dataPoints) {
        final String POINT_CODE_LIGHT_SWITCH_Hood = "lSwitchH";
        String data = VcooPointCodePy55.getData(dataPoints, POINT_CODE_LIGHT_SWITCH_Hood);
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.equals("1");
    }

    private boolean getLightStatusSteam_R(ArrayList<VcooDeviceDataPoint> dataPoints) {
        final String POINT_CODE_LIGHT_SWITCH_Steam_R = "lSwitchS_r";
        String data = VcooPointCodePy55.getData(dataPoints, POINT_CODE_LIGHT_SWITCH_Steam_R);
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.equals("1");
    }

    private boolean getLightStatusSteam_L(ArrayList<VcooDeviceDataPoint> dataPoints) {
        final String POINT_CODE_LIGHT_SWITCH_Steam_l = "lSwitchS_l";
        String data = VcooPointCodePy55.getData(dataPoints, POINT_CODE_LIGHT_SWITCH_Steam_l);
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.equals("1");
    }

    private boolean getPowerSwitchStatus(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "powerStat");
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.equals("1");
    }

    /**
     * Integer.valueOf throws on text such as "3.5" or " 3". The catch leaves i at 0, so a
     * malformed value reads as level 0.
     */
    private int checkWaterLevel(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "rWater");
        if (TextUtils.isEmpty(data)) {
            return 0;
        }
        int i = 0;
        try {
            i = Integer.valueOf(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Same rule as the other flag readers, written as one expression.
     */
    private boolean getDoorStatusL(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "dStat_l");
        return !TextUtils.isEmpty(data) && data.equals("1");
    }

    private boolean getDoorStatusR(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "dStat_r");
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.equals("1");
    }

    /**
     * Clears timeRemainStr_L first, so a missing or bad value leaves empty text instead of the
     * previous reading. For 125, 125/60 = 2 and 125%60 = 5, giving "2小时5分钟"; 120 gives "2小时"; 45
     * gives "45分钟"; 0 gives "0分钟". A non-numeric value throws before i is assigned, so the result
     * is 0 with empty text.
     */
    private int getTimeRemainL(ArrayList<VcooDeviceDataPoint> dataPoints) {
        timeRemainStr_L = "";
        String data = VcooPointCodePy55.getData(dataPoints, "cRTime_l");
        if (TextUtils.isEmpty(data)) {
            return 0;
        }
        int i = 0;
        try {
            i = Integer.valueOf(data);
            if (i / 60 > 0) {
                if (i % 60 == 0) {
                    timeRemainStr_L = i / 60 + "小时";
                } else {
                    timeRemainStr_L = i / 60 + "小时" + i % 60 + "分钟";
                }
            } else {
                timeRemainStr_L = i % 60 + "分钟";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Same conversion as getTimeRemainL, applied to "cRTime_r" and writing timeRemainStr_R.
     */
    private int getTimeRemainR(ArrayList<VcooDeviceDataPoint> dataPoints) {
        timeRemainStr_R = "";
        String data = VcooPointCodePy55.getData(dataPoints, "cRTime_r");
        if (TextUtils.isEmpty(data)) {
            return 0;
        }
        int i = 0;
        try {
            i = Integer.valueOf(data);
            if (i / 60 > 0) {
                if (i % 60 == 0) {
                    timeRemainStr_R = i / 60 + "小时";
                } else {
                    timeRemainStr_R = i / 60 + "小时" + i % 60 + "分钟";
                }
            } else {
                timeRemainStr_R = i % 60 + "分钟";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Same conversion for "rWashTimeH". setData ignores the returned minutes and uses only the
     * remainWashTimeStr it writes.
     */
    private int getTimeRemainH(ArrayList<VcooDeviceDataPoint> dataPoints) {
        remainWashTimeStr = "";
        String data = VcooPointCodePy55.getData(dataPoints, "rWashTimeH");
        if (TextUtils.isEmpty(data)) {
            return 0;
        }
        int i = 0;
        try {
            i = Integer.valueOf(data);
            if (i / 60 > 0) {
                if (i % 60 == 0) {
                    remainWashTimeStr = i / 60 + "小时";
                } else {
                    remainWashTimeStr = i / 60 + "小时" + i % 60 + "分钟";
                }
            } else {
                remainWashTimeStr = i % 60 + "分钟";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Maps progress "0" to "4" to labels. Any other code gives "", including "5" and "6", which
     * checkCookProgressL does handle. The argument must not be null, because a switch on a null
     * String throws; setData passes "0" instead.
     */
    private String getCookingProgressStrL(String progress) {
        String result = "";
        isPreHeat_L = false;
        switch (progress) {
            case "0":
                result = "未烹饪";
                break;
            case "1":
                isPreHeat_L = true;
                result = "预热中";
                break;
            case "2":
                isPreHeat_L = true;
                result = "预热完成";
                break;
            case "3":
                result = "烹饪中";
                break;
            case "4":
                result = "烹饪完成";
                break;
        }
        return result;
    }

    /**
     * Right-side twin of getCookingProgressStrL, clearing and setting isPreHeat_R.
     */
    private String getCookingProgressStrR(String progress) {
        String result = "";
        isPreHeat_R = false;
        switch (progress) {
            case "0":
                result = "未烹饪";
                break;
            case "1":
                isPreHeat_R = true;
                result = "预热中";
                break;
            case "2":
                isPreHeat_R = true;
                result = "预热完成";
                break;
            case "3":
                result = "烹饪中";
                break;
            case "4":
                result = "烹饪完成";
                break;
        }
        return result;
    }

    /**
     * A missing wind gear reads as "1", not "0".
     */
    private String getHoodWindGear(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "wGear");
        if (TextUtils.isEmpty(data)) {
            return "1";
        }
        return data;
    }

    /**
     * A missing hood mode reads as "0". checkIsError_H compares this value with "4", so
     * devMode_Hood must be assigned before that check runs.
     */
    private String getDevMode_Hood(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "devModeH");
        if (TextUtils.isEmpty(data)) {
            return "0";
        }
        return data;
    }

    /**
     * Leaves every field at its declared default; nothing is read until setData is called.
     */
    public DevicePointsPy12Entity() {
    }

    /**
     * True only when "errCode_l" parses to an integer above 0; missing, zero, negative or
     * non-numeric values give false. treatError depends on this, because it parses the same point
     * again with no catch.
     */
    private boolean checkIsError_L(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "errCode_l");
        boolean isError = false;
        if (TextUtils.isEmpty(data)) {
            return isError;
        }
        try {
            int code = Integer.valueOf(data);
            if (code > 0) {
                isError = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isError;
    }

    /**
     * Same test applied to "errCode_r".
     */
    private boolean checkIsError_R(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "errCode_r");
        boolean isError = false;
        if (TextUtils.isEmpty(data)) {
            return isError;
        }
        try {
            int code = Integer.valueOf(data);
            if (code > 0) {
                isError = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isError;
    }

    /**
     * Besides returning the flag, sets errCode_H and canCheck. Every no-error path resets both to
     * 0 and false. Example: "1" with devMode_Hood "4" gives errCode_H 1, canCheck true and a true
     * result. "1" with mode "2" also returns true, but canCheck is left as it was before the call.
     */
    private boolean checkIsError_H(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "errCode_H");
        boolean isError = false;
        errCode_H = 0;
        if (TextUtils.isEmpty(data)) {
            errCode_H = 0;
            canCheck = false;
            return isError;
        }
        try {
            int code = Integer.valueOf(data);
            if (code > 0) {
                errCode_H = Integer.valueOf(data);
                isError = true;
                if ("4".equals(devMode_Hood) && errCode_H == 1) {
                    canCheck = true;
                }
            } else {
                errCode_H = 0;
                canCheck = false;
                isError = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            errCode_H = 0;
            canCheck = false;
            isError = false;
        }
        return isError;
    }


    /**
     * Resets every left progress flag except isPreHeat_L, then sets the flags for the current
     * "cProg_l" code; a missing or unknown code leaves them all false. Example: "2" sets
     * isPreHeat_L, isPreHeatFinish_L and isWorking_L, while "4" sets only isCookFinish_L.
     */
    private void checkCookProgressL(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "cProg_l");
        isPreHeatFinish_L = false;
        isCooking_L = false;
        isCookFinish_L = false;
        isCleaning_L = false;
        isCleanFinish_L = false;
        isWorking_L = false;

        if (!TextUtils.isEmpty(data)) {
            switch (data) {
                case "0":   //未烹饪
                    break;
                case "1":  //开始预热
                    isPreHeat_L = true;
                    isWorking_L = true;
                    break;
                case "2":    //预热结束
                    isPreHeat_L = true;
                    isPreHeatFinish_L = true;
                    isWorking_L = true;
                    break;
                case "3":
                    isCooking_L = true;
                    isWorking_L = true;
                    break;
                case "4":    //烹饪结束
                    isCookFinish_L = true;
                    break;
                case "5":
                    isCleaning_L = true;
                    isCleanFinish_L = false;
                    isWorking_L = true;
                    break;
                case "6":
                    isCleaning_L = false;
                    isCleanFinish_L = true;
                    break;
            }
        }
    }


    /**
     * Right-side twin of checkCookProgressL, reading "cProg_r"; it likewise leaves the clearing of
     * isPreHeat_R to getCookingProgressStrR.
     */
    private void checkCookProgressR(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "cProg_r");
        isPreHeatFinish_R = false;
        isCooking_R = false;
        isCookFinish_R = false;
        isCleaning_R = false;
        isCleanFinish_R = false;
        isWorking_R = false;

        if (!TextUtils.isEmpty(data)) {
            switch (data) {
                case "0":   //未烹饪
                    break;
                case "1":  //开始预热
                    isPreHeat_R = true;
                    isWorking_R = true;
                    break;
                case "2":    //预热结束
                    isPreHeat_R = true;
                    isPreHeatFinish_R = true;
                    isWorking_R = true;
                    break;
                case "3":
                    isCooking_R = true;
                    isWorking_R = true;
                    break;
                case "4":    //烹饪结束
                    isCookFinish_R = true;
                    break;
                case "5":
                    isCleaning_R = true;
                    isCleanFinish_R = false;
                    isWorking_R = true;
                    break;
                case "6":
                    isCleaning_R = false;
                    isCleanFinish_R = true;
                    break;
            }
        }
    }

    /**
     * Stores pKey before parsing, because treatError passes it through parseErrorCode to
     * getErrorStr. The one-argument overload keeps whatever pKey was stored earlier.
     */
    public void setData(ArrayList<VcooDeviceDataPoint> dataPoints, String pKey) {
        this.pKey = pKey;
        setData(dataPoints);
    }

    /**
     * Overwrites every status field from the same list on each call. The raw string fields store
     * getData's result for a missing point unchanged.
     */
    public void setData(ArrayList<VcooDeviceDataPoint> dataPoints) {
        dataPointList = dataPoints;
        // Raw left error string, kept as read; treatError does not update it.
        errCode = VcooPointCodePy55.getData(dataPoints, "errCode_l");
        isLightSwitch_Steam_l = getLightStatusSteam_L(dataPoints);
        isLightSwitch_Steam_r = getLightStatusSteam_R(dataPoints);
        isLightSwitch_Hood = getLightStatusHood(dataPoints);
        isLockScreen = getIsLockScreen(dataPoints);
        isLocalLink = getIsLocalLink(dataPoints);


        waterLevel = checkWaterLevel(dataPoints);
        isPower = getPowerSwitchStatus(dataPoints);
        isPowerHood = getPowerSwitchHoodStatus(dataPoints);
        isLeftFire = getIsLeftFire(dataPoints);
        isRightFire = getIsRightFire(dataPoints);
        isDelayedCooking = getIsDelayed(dataPoints);
        isControlable = getIsControlable(dataPoints);

        id_l = VcooPointCodePy55.getData(dataPoints, "id_l");
        id_r = VcooPointCodePy55.getData(dataPoints, "id_r");
        /**
         * 左侧腔体所有状态有关的参数。
         */
        devMode_L = VcooPointCodePy55.getData(dataPoints, "devMode_l");
        cookingProgress_L = VcooPointCodePy55.getData(dataPoints, "cProg_l");
        // Passing "0" in place of null keeps the switch from throwing. This call must come before
        // checkCookProgressL, because it is the only place isPreHeat_L is cleared.
        cookingProgressStr_L = getCookingProgressStrL(cookingProgress_L == null ? "0" : cookingProgress_L);
        timeRemain_L = getTimeRemainL(dataPoints);
        isDoorOpen_L = getDoorStatusL(dataPoints);
        isRunStat_L = getRunStatusL(dataPoints);
        cMode_L = VcooPointCodePy55.getData(dataPoints, "cMode_l");
        clnHood = VcooPointCodePy55.getData(dataPoints, "clnHood");
        preHeatPrg_L = VcooPointCodePy55.getData(dataPoints, "preHeatPrg_l");
        cTime_l = VcooPointCodePy55.getData(dataPoints, "cTime_l");
        typeMode_L = VcooPointCodePy55.getData(dataPoints, "typeMode_l");
        checkCookProgressL(dataPoints);
        getSubsectionL(dataPoints);

        // Outside virtual mode, a left cavity whose progress is exactly "0" has its mode replaced
        // by "1". Example: devMode_l "6" with cProg_l "0" ends as "1".
        if (!isVirtual && !TextUtils.isEmpty(cookingProgress_L) && "0".equals(cookingProgress_L)) {
            devMode_L = "1";
        }
        // This is only the first pass; treatError may later clear the flag when the parsed message
        // text is empty.
        isError_L = checkIsError_L(dataPoints);

        /**
         * 右侧腔体所有状态有关的参数。
         */

        devMode_R = VcooPointCodePy55.getData(dataPoints, "devMode_r");
        cookingProgress_R = VcooPointCodePy55.getData(dataPoints, "cProg_r");
        // Same null guard and ordering rule as the left side, here clearing isPreHeat_R.
        cookingProgressStr_R = getCookingProgressStrR(cookingProgress_R == null ? "0" : cookingProgress_R);
        timeRemain_R = getTimeRemainR(dataPoints);
        isDoorOpen_R = getDoorStatusR(dataPoints);
        isRunStat_R = getRunStatusR(dataPoints);

        cMode_R = VcooPointCodePy55.getData(dataPoints, "cMode_r");
        preHeatPrg_R = VcooPointCodePy55.getData(dataPoints, "preHeatPrg_r");
        typeMode_R = VcooPointCodePy55.getData(dataPoints, "typeMode_r");
        clnMode_R = VcooPointCodePy55.getData(dataPoints, "clnMode_R");


        checkCookProgressR(dataPoints);
        getSubsectionR(dataPoints);

        // Same idle override for the right cavity. isUseWater_R returns false for a right mode of
        // "1".
        if (!isVirtual && !TextUtils.isEmpty(cookingProgress_R) && "0".equals(cookingProgress_R)) {
            devMode_R = "1";
        }

        warmDish = VcooPointCodePy55.getData(dataPoints, "warmDish");
        isWarmDish = getWarmDish(dataPoints);


        wGear = getHoodWindGear(dataPoints);
        // Must run before checkIsError_H below, which reads devMode_Hood to decide canCheck.
        devMode_Hood = getDevMode_Hood(dataPoints);
        isClean_Hood = getIsCleanHood(dataPoints);

        remain_close_min = VcooPointCodePy55.getData(dataPoints, "rCloseMin");
        remain_close_sec = VcooPointCodePy55.getData(dataPoints, "rCloseSec");


        remainWashTime = VcooPointCodePy55.getData(dataPoints, "rWashTimeH");
        // Called only for its side effect on remainWashTimeStr.
        getTimeRemainH(dataPoints);


        isError_R = checkIsError_R(dataPoints);
        isError_H = checkIsError_H(dataPoints);
        // Must stay last. It reads the three error flags and dataPointList, may clear flags or
        // force isPower to true, and rebuilds every error list.
        treatError();
    }


    /**
     * Raw "errCode_l" string copied at the start of setData.
     */
    public String errCode;

    /**
     * Builds deviceErrorMessages_ALL from the left, right and hood codes in that order, each side
     * adding at most one message. It then keeps only the last message for each title.
     */
    private void treatError() {
        deviceErrorMessages_ALL = new ArrayList<>();
        isOFFError = false;
        isAllError = false;
        if (deviceErrorMessages_L != null) {
            deviceErrorMessages_L.clear();
        }
        if (isError_L) {
            // This parse succeeds because isError_L is true here only when checkIsError_L has just
            // parsed the same value as an integer above zero.
            int errl = Integer.valueOf(VcooPointCodePy55.getData(dataPointList, "errCode_l"));
            String errhData = VcooPointCodePy55.getData(dataPointList, "errCode_H");
            int errh = TextUtils.isEmpty(errhData) ? 0 : Integer.valueOf(errhData);
            deviceErrorMessages_L = parseErrorCode(VcooPointCodePy55.getData(dataPointList, "errCode_l"), true, false);

            // A single message with empty text clears the side's flag and adds nothing. An empty
            // list (empty code, or getErrorStr threw) takes the else branch instead: the flag
            // stays true and isPower is set, but no message is added.
            if (deviceErrorMessages_L.size() == 1 && TextUtils.isEmpty(deviceErrorMessages_L.get(0).message)) {
                isError_L = false;
            } else {
                isError_L = true;
                deviceErrorMessages_ALL.addAll(deviceErrorMessages_L);
                isPower = true;
            }
            // Left codes 1, 2, 3, 5, 7 and 8 set isAllError, and code 8 also sets isOFFError. Any
            // other left code sets isAllError to false, and the hood check below may still set it
            // to true.
            if (errl == 1 || errl == 2 || errl == 3 || errl == 5 || errl == 7 || errl == 8) {
                isAllError = true;
                if (errl == 8) {
                    isOFFError = true;
                }
            } else {
                isAllError = false;
            }
        }
        if (deviceErrorMessages_R != null) {
            deviceErrorMessages_R.clear();
        }
        if (isError_R) {
            // The empty-text and empty-list rules match the left side, but right errors never
            // touch isAllError or isOFFError.
            deviceErrorMessages_R = parseErrorCode(VcooPointCodePy55.getData(dataPointList, "errCode_r"), false, false);

            if (deviceErrorMessages_R.size() == 1 && TextUtils.isEmpty(deviceErrorMessages_R.get(0).message)) {
                isError_R = false;
            } else {
                isError_R = true;
                deviceErrorMessages_ALL.addAll(deviceErrorMessages_R);
                isPower = true;
            }
        }
        if (deviceErrorMessages_H != null) {
            deviceErrorMessages_H.clear();
        }

        if (isError_H) {
            // The parse succeeds because checkIsError_H returned true only after parsing this
            // value above zero. Hood codes 1, 2 and 11 to 19 set isAllError. Hood errors do not
            // change isPower.
            int errh = Integer.valueOf(VcooPointCodePy55.getData(dataPointList, "errCode_H"));
            deviceErrorMessages_H = parseErrorCode(VcooPointCodePy55.getData(dataPointList, "errCode_H"), false, true);

            if (deviceErrorMessages_H.size() == 1 && TextUtils.isEmpty(deviceErrorMessages_H.get(0).message)) {
                isError_H = false;
            } else {
                isError_H = true;
                deviceErrorMessages_ALL.addAll(deviceErrorMessages_H);
            }
            if (errh == 1 || errh == 2 || errh == 11 || errh == 12 || errh == 13 || errh == 14 || errh == 15 || errh == 16 || errh == 17 || errh == 18 || errh == 19) {
                isAllError = true;
            }
        }

        // 按 title 去重，保留最后出现的一条
        List l = new ArrayList();
        // For each message, every earlier message with the same title is removed from l before the
        // current one is appended. With titles A, B, A the result is B, A. List.remove(Object)
        // drops the first element equal to the earlier message.
        for (int i = 0; i < deviceErrorMessages_ALL.size(); i++) {
            for (int j = 0; j < i; j++) {
                if (deviceErrorMessages_ALL.get(i).title.equals(deviceErrorMessages_ALL.get(j).title)) {
                    l.remove(deviceErrorMessages_ALL.get(j));
                }
            }
            l.add(deviceErrorMessages_ALL.get(i));
        }
        // Refills the same list object instead of assigning l to it.
        deviceErrorMessages_ALL.clear();
        deviceErrorMessages_ALL.addAll(l);

    }

    /**
     * Returns an empty list for an empty code or when getErrorStr throws; otherwise the list holds
     * exactly one message. isLeft, isHood and the stored pKey are passed straight to getErrorStr.
     */
    private ArrayList<DeviceErrorMessage> parseErrorCode(String errorCode, boolean isLeft, boolean isHood) {
        ArrayList<DeviceErrorMessage> msgs = new ArrayList<>();
        if (TextUtils.isEmpty(errorCode)) return msgs;
        try {
            msgs.add(VcooPointCodePy55.getErrorStr(errorCode, isLeft, isHood, pKey));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msgs;
    }

    /**
     * A missing point gives false; otherwise only "1" gives true.
     */
    private boolean getRunStatusR(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "runStat_r");
        return !TextUtils.isEmpty(data) && data.equals("1");
    }

    /**
     * isWarmDish uses this rule, while the warmDish field keeps the raw string.
     */
    private boolean getWarmDish(ArrayList<VcooDeviceDataPoint> dataPoints) {
        String data = VcooPointCodePy55.getData(dataPoints, "warmDish");
        return !TextUtils.isEmpty(data) && data.equals("1");
    }

    /**
     * An empty selector gives a snapshot with only defaults. "1" or "2" fill left or right values,
     * "0" only marks isCookHelper, and any other selector returns null. The shown calls pass only
     * "1" and "2".
     */
    private CurSubsection getSubsectionData(List<VcooDeviceDataPoint> dataPoints, String select) {
        CurSubsection subsection = new CurSubsection();
        if (TextUtils.isEmpty(select)) {
            return subsection;
        }

        switch (select) {
            case "1":  //左侧
                String cMode_l = VcooPointCodePy55.getData(dataPoints, "cMode_l");
                if (!TextUtils.isEmpty(cMode_l)) {
                    subsection.model = cMode_l;
                    subsection.modelStr = "cMode_l";
                }
                String utemp_l = VcooPointCodePy55.getData(dataPoints, "cUTemp_l");
                if (!TextUtils.isEmpty(utemp_l)) {
                    subsection.utemp = utemp_l;
                    subsection.utempStr = "cUTemp_l";
                }
                String dtemp_l = VcooPointCodePy55.getData(dataPoints, "cDTemp_l");
                if (!TextUtils.isEmpty(dtemp_l)) {
                    subsection.dtemp = dtemp_l;
                    subsection.dtempStr = "cDTemp_l";
                }
                // rUTemp and rDTemp have no default and no *Str field, so they stay null when
                // their point is missing.
                String utemp_l_real = VcooPointCodePy55.getData(dataPoints, "rUTemp_l");
                if (!TextUtils.isEmpty(utemp_l_real)) {
                    subsection.rUTemp = utemp_l_real;
                }
                String dtemp_l_real = VcooPointCodePy55.getData(dataPoints, "rDTemp_l");
                if (!TextUtils.isEmpty(dtemp_l_real)) {
                    subsection.rDTemp = dtemp_l_real;
                }
                String time_l = VcooPointCodePy55.getData(dataPoints, "cTime_l");
                if (!TextUtils.isEmpty(time_l)) {
                    subsection.time = time_l;
                    subsection.timeStr = "cTime_l";
                }
                break;
            case "2": //右侧
                String cMode_r = VcooPointCodePy55.getData(dataPoints, "cMode_r");
                if (!TextUtils.isEmpty(cMode_r)) {
                    subsection.model = cMode_r;
                    subsection.modelStr = "cMode_r";
                }
                String utemp_r = VcooPointCodePy55.getData(dataPoints, "cUTemp_r");
                if (!TextUtils.isEmpty(utemp_r)) {
                    subsection.utemp = utemp_r;
                    subsection.utempStr = "cUTemp_r";
                }
                String dtemp_r = VcooPointCodePy55.getData(dataPoints, "cDTemp_r");
                if (!TextUtils.isEmpty(dtemp_r)) {
                    subsection.dtemp = dtemp_r;
                    subsection.dtempStr = "cDTemp_r";
                }
                String utemp_r_real = VcooPointCodePy55.getData(dataPoints, "rUTemp_r");
                if (!TextUtils.isEmpty(utemp_r_real)) {
                    subsection.rUTemp = utemp_r_real;
                }
                String dtemp_r_real = VcooPointCodePy55.getData(dataPoints, "rDTemp_r");
                if (!TextUtils.isEmpty(dtemp_r_real)) {
                    subsection.rDTemp = dtemp_r_real;
                }
                String time_r = VcooPointCodePy55.getData(dataPoints, "cTime_r");
                if (!TextUtils.isEmpty(time_r)) {
                    subsection.time = time_r;
                    subsection.timeStr = "cTime_r";
                }
                break;

            case "0":  //辅助
                subsection.isCookHelper = true;
                break;

            default:
                subsection = null;
                break;
        }

        return subsection;
    }

    /**
     * Catches any exception so one failure does not abort setData; on failure subsection_L keeps
     * its previous snapshot.
     */
    private void getSubsectionL(List<VcooDeviceDataPoint> dataPoints) {
        try {
            subsection_L = getSubsectionData(dataPoints, "1");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same guard for the right snapshot.
     */
    private void getSubsectionR(List<VcooDeviceDataPoint> dataPoints) {
        try {
            subsection_R = getSubsectionData(dataPoints, "2");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The label depends on pKey, which must be set first. QX01 names only models 1 and 2. Model
     * "6" reads "上风烤" for PY12 and "上烧烤" for other keys but QX01. Model "12" exists only for
     * PY12.
     */
    public String getSubModeNameLeft() {
        String modeStr = "";
        // Returns "" when subsection_L is null, its model is empty, or the model has no case for
        // the current key. Example: model "3" under QX01 gives "".
        if (subsection_L != null && !TextUtils.isEmpty(subsection_L.model)) {
            if (Const.Vatti.Vcoo.ProductKey_QX01.equals(pKey)) {
                switch (subsection_L.model) {
                    case "1":  //极速蒸
                        modeStr = "极速蒸";
                        break;
                    case "2":  //营养蒸
                        modeStr = "营养蒸";
                        break;
                }
            } else if (Const.Vatti.Vcoo.ProductKey_PY12.equals(pKey)) {
                switch (subsection_L.model) {
                    case "1": //标准蒸
                        modeStr = "标准蒸";
                        break;
                    case "2": //高温蒸
                        modeStr = "高温蒸";
                        break;
                    case "3":  //烘干
                        modeStr = "烘干";
                        break;
                    case "4":  //杀菌
                        modeStr = "杀菌";
                        break;
                    case "5":  //3d烤
                        modeStr = "3D烤";
                        break;
                    case "6": //上风烤
                        modeStr = "上风烤";
                        break;
                    case "7": //披萨
                        modeStr = "披萨";
                        break;
                    case "8": //空气炸
                        modeStr = "空气炸";
                        break;
                    case "9": //保温
                        modeStr = "保温";
                        break;
                    case "10":  //速蒸
                        modeStr = "速蒸";
                        break;
                    case "11":  //嫩烤
                        modeStr = "嫩烤";
                        break;
                    case "12":  //清洁
                        modeStr = "清洁";
                        break;
                }
            } else {
                switch (subsection_L.model) {
                    case "1": //标准蒸
                        modeStr = "标准蒸";
                        break;
                    case "2": //高温蒸
                        modeStr = "高温蒸";
                        break;
                    case "3":  //烘干
                        modeStr = "烘干";
                        break;
                    case "4":  //杀菌
                        modeStr = "杀菌";
                        break;
                    case "5":  //3d烤
                        modeStr = "3D烤";
                        break;
                    case "6":
                        modeStr = "上烧烤";
                        break;
                    case "7": //披萨
                        modeStr = "披萨";
                        break;
                    case "8": //空气炸
                        modeStr = "空气炸";
                        break;
                    case "9": //保温
                        modeStr = "保温";
                        break;
                    case "10":  //速蒸
                        modeStr = "速蒸";
                        break;
                    case "11": //蒸汽烤
                        modeStr = "蒸汽烤";
                        break;
                }
            }
        }
        return modeStr;
    }

    /**
     * Uses one mapping for every pKey, unlike the left side. Model "11" reads "蒸汽烤" and "12" has
     * no case. It returns "" for a null snapshot, an empty model or any unmatched code.
     */
    public String getSubModeNameRight() {
        String modeStr = "";
        if (subsection_R != null && !TextUtils.isEmpty(subsection_R.model)) {
            switch (subsection_R.model) {
                case "1": //标准蒸
                    modeStr = "标准蒸";
                    break;
                case "2": //高温蒸
                    modeStr = "高温蒸";
                    break;
                case "3":  //烘干
                    modeStr = "烘干";
                    break;
                case "4":  //杀菌
                    modeStr = "杀菌";
                    break;
                case "5":  //3d烤
                    modeStr = "3D烤";
                    break;
                case "6": //上风烤
                    modeStr = "上风烤";
                    break;
                case "7": //披萨
                    modeStr = "披萨";
                    break;
                case "8": //空气炸
                    modeStr = "空气炸";
                    break;
                case "9":
                    modeStr = "保温";
                    break;
                case "10":  //速蒸
                    modeStr = "速蒸";
                    break;
                case "11":
                    modeStr = "蒸汽烤";
                    break;
            }
        }
        return modeStr;
    }

    /**
     * Overwrites the stored pKey with the argument, and later error parsing uses that stored key.
     */
    public boolean isUseWater_R(String pKey) {
        this.pKey = pKey;
        // Local result that starts true; each branch below narrows it.
        boolean canCheck = true;
        // Right mode "6" uses water only for typeMode_R 3, 4, 5, 9 or 10. Example: "4" gives true
        // and "2" gives false.
        if ("6".equals(devMode_R)) {
            if (!"3".equals(typeMode_R)
                    && !"4".equals(typeMode_R)
                    && !"5".equals(typeMode_R)
                    && !"9".equals(typeMode_R)
                    && !"10".equals(typeMode_R)) {
                canCheck = false;
            }
        } else if ("4".equals(devMode_R)) {
            if ("1".equals(clnMode_R)
                    || "3".equals(clnMode_R)
                    || "5".equals(clnMode_R)) {
                canCheck = true;
            } else {
                canCheck = false;
            }
        } else if ("1".equals(devMode_R)) {
            canCheck = false;
        } else {
            // For any other mode, the result depends on the group that Devicei23019Info.getMode
            // returns for cMode_R. Group "1" gives true; group "3" gives true except for cMode_R
            // "18" or "20"; group "2" gives true only for "13", "14" or "15"; any other group
            // gives false.
            String mode = Devicei23019Info.getMode(cMode_R);
            if ("1".equals(mode)) {
                canCheck = true;
            } else if ("3".equals(mode)) {
                if ("18".equals(cMode_R) || "20".equals(cMode_R)) {
                    canCheck = false;
                }
            } else if ("2".equals(mode)) {
                if (!"13".equals(cMode_R) && !"14".equals(cMode_R) && !"15".equals(cMode_R)) {
                    canCheck = false;
                }
            } else {
                canCheck = false;
            }
        }

        // Applied after all branches, so a right mode of "1" returns false whichever path ran.
        if ("1".equals(devMode_R)) {
            canCheck = false;
        }

        return canCheck;
    }

}
