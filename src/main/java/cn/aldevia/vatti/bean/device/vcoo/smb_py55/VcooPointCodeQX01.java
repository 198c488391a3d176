/*
 * Holds the string identifiers of one appliance's data points and three static helpers that work
 * on lists of VcooDeviceDataPoint. setVirtualData builds a placeholder list in which most
 * identifiers carry "0", and getData reads a value back from such a list by identifier.
 * getErrorStr turns a numeric fault code into a DeviceErrorMessage with a Chinese title and
 * message. The class keeps no state, so the methods can be called in any order and each call works
 * only on its own arguments.
 */
package cn.aldevia.vatti.bean.device.vcoo.smb_py55;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * All members are static; the class has no fields that change and is used only through its
 * constants and methods.
 */
public class VcooPointCodeQX01 {
    /**
     * PRODUCT_SN is not added by setVirtualData, so getData on a placeholder list returns "" for
     * it.
     */
    public static final String PRODUCT_SN = "sn";
    // " 固件版本号
    public static final String fCode = "fCode";
    // " MCU版本号
    public static final String swVer = "swVer";
    // " 硬件版本号
    public static final String hwVer = "hwVer";
    // .版本号
    public static final String APPver = "APPver";
    // " 机器通断电状态
    public static final String powerStat = "powerStat";
    // " 待机状态设置
    public static final String powerStatH = "powerStatH";

    /**
     * Most point names come in _l/_r pairs whose string values repeat the suffix, so code can pick
     * a side by choosing one of the two constants.
     */
    public static final String lBStat = "lBStat";
    // " 右按键灯状态
    public static final String rBStat = "rBStat";
    // " 设备当前模式
    public static final String devMode_l = "devMode_l";

    /**
     * Like the other left-side points from devMode_l to rTempDown_l, this has a right-side twin
     * declared below with the same stem.
     */
    public static final String cMode_l = "cMode_l";
    // " 温度上限
    public static final String cTempUp_l = "cTempUp_l";
    // " 温度下限
    public static final String cTempDown_l = "cTempDown_l";

    public static final String cTime_l = "cTime_l";
    // " 档位
    public static final String cGear_l = "cGear_l";
    // " 运行状态
    public static final String runStat_l = "runStat_l";
    // " 预加热和锁定状态
    public static final String devStat_l = "devStat_l";
    // " 剩余时长(双位:分)
    public static final String cTimeRem_l = "cTimeRem_l";


    /**
     * Stored as "0" in the placeholder list, like every other left-side point from devMode_l to
     * rTempDown_l.
     */
    public static final String preHeatPrg_l = "preHeatPrg_l";


    public static final String rTempUp_l = "rTempUp_l";

    public static final String rTempDown_l = "rTempDown_l";

    // " 设备当前模式
    public static final String devMode_r = "devMode_r";

    public static final String cMode_r = "cMode_r";
    // " 温度上限
    public static final String cTempUp_r = "cTempUp_r";
    // " 温度下限
    public static final String cTempDown_r = "cTempDown_r";

    public static final String cTime_r = "cTime_r";
    // " 档位
    public static final String cGear_r = "cGear_r";
    // " 运行状态
    public static final String runStat_r = "runStat_r";
    // " 预加热和锁定状态(双位:锁定开关;个位预加热开关)
    public static final String devStat_r = "devStat_r";

    public static final String cTimeRem_r = "cTimeRem_r";

    public static final String preHeatPrg_r = "preHeatPrg_r";

    public static final String rTempUp_r = "rTempUp_r";

    public static final String rTempDown_r = "rTempDown_r";

    // water_l
    public static final String waterStat_l = "waterStat_l";
    // " 左门状态
    public static final String dStat_l = "doorStat_l";
    // " 右门状态
    public static final String dStat_r = "doorStat_r";

    // " 待机模式设置
    public static final String devModeH = "devModeH";
    // " 左开关状态
    public static final String lSwitchS_l = "lSwitchS_l";
    // " 右开关状态
    public static final String lSwitchS_r = "lSwitchS_r";
    // " 照明开关
    public static final String lSwitchH = "lSwitchH";
    // " 锁定按钮开关
    public static final String lockScreen = "lockScreen";

    public static final String clnHood = "clnHood";
    // " 风机档位
    public static final String wGear = "wGear";
    // " 左关门等待时长(min)
    public static final String dCloseMin = "dCloseMin";
    // " 左关门等待时长(sec)
    public static final String dCloseSec = "dCloseSec";
    // " 右关门等待时长(min)
    public static final String rCloseMin = "rCloseMin";
    // " 右关门等待时长(sec)
    public static final String rCloseSec = "rCloseSec";
    // " 右运行总时间(双字节:小时)
    public static final String rWashTimeH = "rWashTimeH";
    // " 主控联控选择开关
    public static final String controller = "controller";

    public static final String recipeId_r = "recipeId_r";

    public static final String recipeId_l = "recipeId_l";

    public static final String segSum_l = "segSum_l";

    public static final String segSum_r = "segSum_r";

    public static final String segId_l = "segId_l";
    // 右当前运行段ID
    public static final String segId_r = "segId_r";

    /**
     * The unsuffixed cLapse is not in the placeholder list, while cLapse_l and cLapse_r are, so
     * getData on that list returns "" for this key.
     */
    public static final String cLapse = "cLapse";

    public static final String cLapse_l = "cLapse_l";

    public static final String cLapse_r = "cLapse_r";
    // " 暖餐模式
    public static final String warmDish = "warmDish";

    public static final String cErrCode_l = "cErrCode_l";

    public static final String cErrCode_r = "cErrCode_r";

    public static final String sErrCode_l = "sErrCode_l";

    public static final String sErrCode_r = "sErrCode_r";

    public static final String isModify_l = "isModify_l";

    public static final String isModify_r = "isModify_r";
    // " 请洗机模式开始返回
    public static final String clnMode_R = "clnMode_R";

    /**
     * The _s1, _s2 and _s3 constants for gear, mode, both temperature limits and time exist per
     * side, but setVirtualData adds none of them, so on a placeholder list getData returns "" for
     * each.
     */
    public static final String cGear_s1_l = "cGear_s1_l";

    public static final String cGear_s2_l = "cGear_s2_l";

    public static final String cGear_s3_l = "cGear_s3_l";

    public static final String cGear_s1_r = "cGear_s1_r";

    public static final String cGear_s2_r = "cGear_s2_r";

    public static final String cGear_s3_r = "cGear_s3_r";

    public static final String cMode_s1_l = "cMode_s1_l";

    public static final String cMode_s2_l = "cMode_s2_l";

    public static final String cMode_s3_l = "cMode_s3_l";

    public static final String cMode_s1_r = "cMode_s1_r";

    public static final String cMode_s2_r = "cMode_s2_r";

    public static final String cMode_s3_r = "cMode_s3_r";

    public static final String cTempUp_s1_l = "cTempUp_s1_l";

    public static final String cTempUp_s2_l = "cTempUp_s2_l";

    public static final String cTempUp_s3_l = "cTempUp_s3_l";

    public static final String cTempUp_s1_r = "cTempUp_s1_r";

    public static final String cTempUp_s2_r = "cTempUp_s2_r";

    public static final String cTempUp_s3_r = "cTempUp_s3_r";

    public static final String cTempDown_s1_l = "cTempDown_s1_l";

    public static final String cTempDown_s2_l = "cTempDown_s2_l";

    public static final String cTempDown_s3_l = "cTempDown_s3_l";

    public static final String cTempDown_s1_r = "cTempDown_s1_r";

    public static final String cTempDown_s2_r = "cTempDown_s2_r";

    public static final String cTempDown_s3_r = "cTempDown_s3_r";

    public static final String cTime_s1_l = "cTime_s1_l";

    public static final String cTime_s2_l = "cTime_s2_l";

    public static final String cTime_s3_l = "cTime_s3_l";

    public static final String cTime_s1_r = "cTime_s1_r";

    public static final String cTime_s2_r = "cTime_s2_r";

    public static final String cTime_s3_r = "cTime_s3_r";

    /**
     * The s-prefixed points from sOff to sTimeRem are all seeded as "0" by setVirtualData for both
     * sides.
     */
    public static final String sOff_l = "sOff_l";

    public static final String sOff_r = "sOff_r";
    // " 左预设档位
    public static final String sFlame_l = "sFlame_l";
    // " 右预设档位
    public static final String sFlame_r = "sFlame_r";

    public static final String sWarn_l = "sWarn_l";

    public static final String sWarn_r = "sWarn_r";

    public static final String sGear_l = "sGear_l";

    public static final String sGear_r = "sGear_r";

    public static final String sTemp_l = "sTemp_l";

    public static final String sTemp_r = "sTemp_r";

    public static final String sTime_l = "sTime_l";

    public static final String sTime_r = "sTime_r";

    public static final String sTimeRem_l = "sTimeRem_l";

    public static final String sTimeRem_r = "sTimeRem_r";

    /**
     * Declared apart from waterStat_l, and its placeholder value "0" differs from the "1" given to
     * the left side.
     */
    public static final String waterStat_r = "waterStat_r";

    public static final String cState_l = "cState_l";

    public static final String cState_r = "cState_r";

    /**
     * time is not seeded by setVirtualData, so a placeholder list has no entry for it.
     */
    public static final String time = "time";

    /**
     * Scans the list from the start and returns the value of the first item whose identifier
     * equals listKey, so with duplicate identifiers later items are never seen; an item with a
     * null identifier throws NullPointerException before a match is reached.
     */
    public static String getData(List<VcooDeviceDataPoint> list, String listKey) {
        for (VcooDeviceDataPoint item : list) {
            if (item.identifier.equals(listKey)) {
                return item.value;
            }
        }
        // An empty list and a missing key both give "", which callers cannot tell apart from a
        // point whose stored value is "".
        return "";
    }


    /**
     * Builds a new message on each call: lenght is always 6 and errorCode always echoes code,
     * while title and message are set only when isOutError is false and the code is one of the
     * listed cases. isZh and version do not affect the result. For example, "5" gives a title with
     * "E5" on the first line and the fault text on the second, and "2" leaves title and message at
     * the object's defaults.
     */
    public static DeviceErrorMessage getErrorStr(String code, boolean isZh, boolean isOutError, String version) {
        DeviceErrorMessage errorMessage = new DeviceErrorMessage();
        errorMessage.lenght = 6;
        errorMessage.errorCode = code;
        // When the caller marks the error as an outside error, no text is looked up and title and
        // message stay unset.
        if (isOutError) {
            // The only check on this path: a null code throws NullPointerException, and any other
            // string is returned with just errorCode and lenght set.
            Objects.requireNonNull(code);
        } else {
            // A switch on a String throws NullPointerException when code is null, so both branches
            // reject null.
            switch (code) {
                // "0" means no fault, so the message is empty rather than the after-sales text.
                case "0": {
                    errorMessage.title = "无故障";
                    errorMessage.message = "";
                    break;
                }
                // Each fault title is "E" plus the code, a newline, then a short description, so a
                // display can split label and text at the newline.
                case "1": {
                    errorMessage.title = "E1\n传感器开短路";
                    // All listed fault codes share this same after-sales instruction as the
                    // message.
                    errorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                    break;
                }
                case "4": {
                    errorMessage.title = "E4\n蒸发器不升温";
                    errorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                    break;
                }
                case "5": {
                    errorMessage.title = "E5\n主板与显示板通讯故障";
                    errorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                    break;
                }
                case "7": {
                    errorMessage.title = "E7\n风机故障-蒸烤";
                    errorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                    break;
                }
                case "8": {
                    errorMessage.title = "E8\n风机故障-灶具";
                    errorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                    break;
                }
                case "9": {
                    errorMessage.title = "E9\n蒸发器不升温、水位传感器故障";
                    errorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                    break;
                }

            }

        }
        // Codes outside 0, 1, 4, 5, 7, 8 and 9 still return a message with only errorCode and
        // lenght filled.
        return errorMessage;
    }

    /**
     * Returns a new mutable list on every call, so callers may change it without affecting other
     * callers; entries follow roughly the order in which the constants are declared.
     */
    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        ArrayList<VcooDeviceDataPoint> data = new ArrayList<>();
        data.add(new VcooDeviceDataPoint(fCode, "0"));
        data.add(new VcooDeviceDataPoint(swVer, "0"));
        data.add(new VcooDeviceDataPoint(hwVer, "0"));
        data.add(new VcooDeviceDataPoint(APPver, "0"));
        data.add(new VcooDeviceDataPoint(powerStat, "0"));
        data.add(new VcooDeviceDataPoint(powerStatH, "0"));
        data.add(new VcooDeviceDataPoint(lBStat, "0"));
        data.add(new VcooDeviceDataPoint(rBStat, "0"));
        data.add(new VcooDeviceDataPoint(devMode_l, "0"));
        data.add(new VcooDeviceDataPoint(cMode_l, "0"));
        data.add(new VcooDeviceDataPoint(cTempUp_l, "0"));
        data.add(new VcooDeviceDataPoint(cTempDown_l, "0"));
        data.add(new VcooDeviceDataPoint(cTime_l, "0"));
        data.add(new VcooDeviceDataPoint(cGear_l, "0"));
        data.add(new VcooDeviceDataPoint(runStat_l, "0"));
        data.add(new VcooDeviceDataPoint(devStat_l, "0"));
        data.add(new VcooDeviceDataPoint(cTimeRem_l, "0"));
        data.add(new VcooDeviceDataPoint(preHeatPrg_l, "0"));
        data.add(new VcooDeviceDataPoint(rTempUp_l, "0"));
        data.add(new VcooDeviceDataPoint(rTempDown_l, "0"));
        data.add(new VcooDeviceDataPoint(devMode_r, "0"));
        data.add(new VcooDeviceDataPoint(cMode_r, "0"));
        data.add(new VcooDeviceDataPoint(cTempUp_r, "0"));
        data.add(new VcooDeviceDataPoint(cTempDown_r, "0"));
        data.add(new VcooDeviceDataPoint(cTime_r, "0"));
        data.add(new VcooDeviceDataPoint(cGear_r, "0"));
        data.add(new VcooDeviceDataPoint(runStat_r, "0"));
        data.add(new VcooDeviceDataPoint(devStat_r, "0"));
        data.add(new VcooDeviceDataPoint(cTimeRem_r, "0"));
        data.add(new VcooDeviceDataPoint(preHeatPrg_r, "0"));
        data.add(new VcooDeviceDataPoint(rTempUp_r, "0"));
        data.add(new VcooDeviceDataPoint(rTempDown_r, "0"));
        // waterStat_l is the only point seeded with "1"; every other entry here starts at "0".
        data.add(new VcooDeviceDataPoint(waterStat_l, "1"));
        // The constant dStat_l holds "doorStat_l", so this entry is stored under "doorStat_l" and
        // getData must be given the constant, not the text "dStat_l".
        data.add(new VcooDeviceDataPoint(dStat_l, "0"));
        data.add(new VcooDeviceDataPoint(dStat_r, "0"));
        data.add(new VcooDeviceDataPoint(devModeH, "0"));
        data.add(new VcooDeviceDataPoint(lSwitchS_l, "0"));
        data.add(new VcooDeviceDataPoint(lSwitchS_r, "0"));
        data.add(new VcooDeviceDataPoint(lSwitchH, "0"));
        data.add(new VcooDeviceDataPoint(lockScreen, "0"));
        data.add(new VcooDeviceDataPoint(clnHood, "0"));
        data.add(new VcooDeviceDataPoint(wGear, "0"));
        data.add(new VcooDeviceDataPoint(dCloseMin, "0"));
        data.add(new VcooDeviceDataPoint(dCloseSec, "0"));
        data.add(new VcooDeviceDataPoint(rCloseMin, "0"));
        data.add(new VcooDeviceDataPoint(rCloseSec, "0"));
        data.add(new VcooDeviceDataPoint(rWashTimeH, "0"));
        data.add(new VcooDeviceDataPoint(controller, "0"));
        // Right recipe id is added before the left one, the reverse of most left/right pairs here;
        // lookups by identifier are unaffected by this order.
        data.add(new VcooDeviceDataPoint(recipeId_r, "0"));
        data.add(new VcooDeviceDataPoint(recipeId_l, "0"));
        // Only the sided cLapse points are seeded, and segSum and segId are left out entirely.
        data.add(new VcooDeviceDataPoint(cLapse_l, "0"));
        data.add(new VcooDeviceDataPoint(cLapse_r, "0"));
        data.add(new VcooDeviceDataPoint(warmDish, "0"));
        data.add(new VcooDeviceDataPoint(cErrCode_l, "0"));
        data.add(new VcooDeviceDataPoint(cErrCode_r, "0"));
        data.add(new VcooDeviceDataPoint(sErrCode_l, "0"));
        data.add(new VcooDeviceDataPoint(sErrCode_r, "0"));
        data.add(new VcooDeviceDataPoint(isModify_l, "0"));
        data.add(new VcooDeviceDataPoint(isModify_r, "0"));
        // clnMode_R is seeded as "0", so a placeholder list never appears to be in cleaning mode.
        data.add(new VcooDeviceDataPoint(clnMode_R, "0"));
        // Every s-prefixed point is seeded as "0" for both sides, from sOff through sTimeRem.
        data.add(new VcooDeviceDataPoint(sOff_l, "0"));
        data.add(new VcooDeviceDataPoint(sOff_r, "0"));
        data.add(new VcooDeviceDataPoint(sFlame_l, "0"));
        data.add(new VcooDeviceDataPoint(sFlame_r, "0"));
        data.add(new VcooDeviceDataPoint(sWarn_l, "0"));
        data.add(new VcooDeviceDataPoint(sWarn_r, "0"));
        data.add(new VcooDeviceDataPoint(sGear_l, "0"));
        data.add(new VcooDeviceDataPoint(sGear_r, "0"));
        data.add(new VcooDeviceDataPoint(sTemp_l, "0"));
        data.add(new VcooDeviceDataPoint(sTemp_r, "0"));
        data.add(new VcooDeviceDataPoint(sTime_l, "0"));
        data.add(new VcooDeviceDataPoint(sTime_r, "0"));
        data.add(new VcooDeviceDataPoint(sTimeRem_l, "0"));
        data.add(new VcooDeviceDataPoint(sTimeRem_r, "0"));
        data.add(new VcooDeviceDataPoint(waterStat_r, "0"));
        data.add(new VcooDeviceDataPoint(cState_l, "0"));
        data.add(new VcooDeviceDataPoint(cState_r, "0"));
        // The list holds one entry per identifier added above, so getData on it finds exactly one
        // match for each of them.
        return data;
    }

}
