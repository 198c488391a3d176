/*
 * Turns one snapshot of device data points into public state fields for an appliance with a left
 * cavity, a right cavity and a hood/stove section. setData keeps the list and reads each key
 * through VcooPointCodePy55.getData, or VcooPointCodeYa05 for remote control. It then fills flags,
 * display text, per-side CurSubsection objects and error data, and callers read the fields
 * directly. The steps depend on their order. getCookingProgressStrL/R reset isPreHeat_L/R before
 * checkCookProgressL/R can only set them true, and the devMode override runs after the raw read.
 * treatError runs last because it reads dataPointList, pKey and the isError_* flags set earlier.
 * pKey and isVirtual must be set before setData for the key-specific and virtual-node branches to
 * take effect.
 */
package cn.aldevia.vatti.bean.entity.smb;

import android.text.TextUtils;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.smb_py55.VcooPointCodePy55;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya05.VcooPointCodeYa05;

import java.util.ArrayList;
import java.util.List;

public class DevicePointsPy55Entity {

    /**
     * Reset at the start of every treatError call and then set by a steam-side code. For the
     * ProductKey_PYD16 key that is code 8 on either side. For any other key it is left code 7 or
     * 8, and right codes never set it.
     */
    public boolean isOFFError;

    /**
     * Cooking parameters of one cavity as built by getSubsection. Each value field holds the
     * reported value, and the matching *Str field names the data point key it came from. A *Str
     * field is filled only when that key had a non-empty value. model, utemp and dtemp start at
     * "0", while submodel, time and gear start null; getSubsection never fills submodel or gear.
     */
    public static class CurSubsection {
        /**
         * 模式
         */
        public String model = "0";
        public String modelStr;
        /**
         * 子模式
         */
        public String submodel;
        public String submodelStr;
        /**
         * 上火温度
         */
        public String utemp = "0";
        public String utempStr;
        /**
         * 下火温度
         */
        public String dtemp = "0";
        public String dtempStr;

        /**
         * Read from rUTemp_l/rUTemp_r and rDTemp_l/rDTemp_r. Unlike the other values these have no
         * key-name field, and they stay null when the key is absent.
         */
        public String rUTemp;
        public String rDTemp;

        /**
         * 烹饪时间
         */
        public String time;
        public String timeStr;
        /**
         * getSubsection sets this only for id "0". setData only passes "1" and "2", so on that
         * path it stays false.
         */
        public boolean isCookHelper;// 是否是烹饪助手
        public String gear;
        public String gearStr;

        /**
         * Sets every value field to "0", including submodel, time and gear, which start null. The
         * *Str key names, rUTemp, rDTemp and isCookHelper keep their current values.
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
     * 左炉提供的预约关键字是：id_l
     * 右炉提供的预约关键字是：id_r
     */
    //左炉预约
    public String id_l;
    //右炉预约
    public String id_r;
    /**
     * 是否允许远程控制
     */
    public Boolean isRCTRL = false;
    /**
     * 是否是虚拟节点，虚拟节点下不根据烹饪进度修改 devMode_l / devMode_r
     */
    public boolean isVirtual;
    public boolean isLightSwitch_Steam_l;// 左炉灯状态
    public boolean isLightSwitch_Steam_r;// 右炉灯状态
    public boolean isLightSwitch_Hood;// 烟灶灯状态
    public boolean isLockScreen;//锁屏模式
    public boolean isLocalLink;//本地联动


    //蒸左过程状态标识
    public boolean isPreHeatFinish_L = false;//预热完成
    public boolean isCooking_L = false;// 是否处于烹饪中
    public boolean isCookFinish_L = false;// 烹饪完成
    public boolean isCleaning_L = false;// 清洁中
    public boolean isCleanFinish_L = false;// 清洁完成
    public boolean isError_L = false;//左蒸 报错
    public boolean isWorking_L = false;// 左蒸 工作中
    //蒸右过程状态标识
    public boolean isPreHeatFinish_R = false;//预热完成
    public boolean isCooking_R = false;// 是否处于烹饪中
    public boolean isCookFinish_R = false;// 烹饪完成
    public boolean isCleaning_R = false;// 清洁中
    public boolean isCleanFinish_R = false;// 清洁完成
    public boolean isError_R = false;//右蒸 报错
    public boolean isError_H = false;//烟灶 报错
    public boolean isWorking_R = false;// 右蒸正在工作中
    /**
     * Starts from powerStat in setData. treatError then forces it true whenever a left or right
     * steam error is kept; hood errors leave it alone.
     */
    public boolean isPower;//电源开关
    /**
     * Text built by getTimeRemainL from cRTime_l minutes, e.g. 90 gives "1小时30分钟". It is empty
     * when the key is missing or not numeric; timeRemainStr_R works the same for the right side.
     */
    public String timeRemainStr_L;
    public String timeRemainStr_R;
    /**
     * Raw devMode_l value. setData replaces it with "1" when the node is not virtual and cProg_l
     * is "0".
     */
    public String devMode_L;
    public String cookingProgressStr_L;
    public String cookingProgressStr_R;
    public boolean isWaterTankOpen = false;
    public boolean isDoorOpen_L;
    public boolean isDoorOpen_R;
    public boolean isWarmDish = false;// 保温碟
    public boolean isDelayedCooking;// 延迟烹饪
    public String remain_close_min; //烟灶倒计时剩余分钟
    public String remain_close_sec; //烟灶倒计时剩余秒
    public boolean isPowerHood;// 烟灶的电源
    public boolean isLeftFire = false;//灶左侧是否在烹饪中
    public boolean isRightFire = false;//灶右侧是否在烹饪中

    /**
     * Computed by getIsControlable, where a present priority value overrides the isControlable
     * data point.
     */
    public boolean isControlable;//是否可控   0：可控（即控制端主动发）1：不可控（即优先级更高的控制端已经控制）
    /**
     * Raw clnHood string; isClean_Hood is derived from the same key but treats a missing value as
     * true.
     */
    public String clnHood;
    public String clnMode_R;
    public String remainWashTime; //烟灶清洁分钟
    public String remainWashTimeStr; //烟灶清洁剩余时间文本
    public String cTime_l = "";//左蒸烹饪时间
    public String cTime_r = "";//右蒸烹饪时间
    public String recipeName = "";

    public String warmDish; //保温碟
    public String wGear; //风机档位

    public String devMode_Hood; //烟灶工作模式
    public String cMode_L;//左蒸模式
    public String cMode_R;//右蒸模式
    /**
     * Minutes parsed from cRTime_l, or 0 when the key is missing or cannot be parsed; timeRemain_R
     * mirrors this for cRTime_r.
     */
    public int timeRemain_L;// 左蒸剩余时间
    public int timeRemain_R;// 右蒸剩余时间
    /**
     * rWater parsed as an integer, or 0 when missing or not numeric; no range is enforced.
     */
    public int waterLevel;
    /**
     * The list given to the last setData call, kept by reference. treatError reads the error codes
     * from it again.
     */
    public ArrayList<VcooDeviceDataPoint> dataPointList;
    public String devMode_R;//右蒸工作模式
    public String cookingProgress_L;//左蒸烹饪流程  0：未烹饪  1：预热中   2：预热完成   3：烹饪中   4：烹饪完成
    public String cookingProgress_R;//右蒸烹饪流程 0：未烹饪  1：预热中   2：预热完成   3：烹饪中   4：烹饪完成
    /**
     * Null until the first hood error is handled. After that every treatError clears it, and it is
     * replaced only while isError_H is set.
     */
    public ArrayList<DeviceErrorMessage> deviceErrorMessages_H;
    /**
     * Set by checkIsError_H to the positive hood code, otherwise 0.
     */
    public int errCode_H; //烟灶报错码
    public ArrayList<DeviceErrorMessage> deviceErrorMessages_L;
    /**
     * Assigned only in treatError while isError_L is set. Once the error goes away it keeps the
     * last positive code; errCode_r behaves the same.
     */
    public int errCode_l;
    public ArrayList<DeviceErrorMessage> deviceErrorMessages_R;
    public int errCode_r;
    /**
     * Rebuilt by every treatError from left, then right, then hood messages. Entries that share a
     * title are collapsed to the last one.
     */
    public ArrayList<DeviceErrorMessage> deviceErrorMessages_ALL;
    /**
     * Set by certain left codes for any key, and by right and hood codes per the rules in
     * treatError; reset at the start of each treatError.
     */
    public boolean isAllError = false;
    public boolean isClean_Hood = false;
    public boolean isRunStat_L;
    public boolean isRunStat_R;
    /**
     * Product key compared with the Const product-key constants in treatError and the sub-mode
     * name lookups, and passed to getErrorStr. It is set by setData(data, pKey) and also by
     * isUseWater_R.
     */
    public String pKey;

    public String typeMode_L;
    public String typeMode_R;

    public String preHeatPrg_L;
    public String preHeatPrg_R;

    /**
     * Returns an empty list for an empty code, or when getErrorStr throws (the exception is only
     * printed). Otherwise it returns a single message. In treatError a single entry with an empty
     * message clears the error, while an empty list still counts as an error with nothing to show.
     */
    private ArrayList<DeviceErrorMessage> parseErrorCode(String code, boolean isLeft, boolean isSmbH) {
        ArrayList<DeviceErrorMessage> deviceErrorMessages = new ArrayList<>();

        if (TextUtils.isEmpty(code)) {
            return deviceErrorMessages;
        }
        try {
            deviceErrorMessages.add(VcooPointCodePy55.getErrorStr(code, isLeft, isSmbH, pKey));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceErrorMessages;
    }

    /**
     * Must run after checkIsError_L/R/H, since each section is examined only when its flag is set.
     * A flag can be cleared again here when no message text exists. The isAllError and isOFFError
     * rules look at the numeric code, not at whether a message was found.
     */
    private void treatError() {
        deviceErrorMessages_ALL = new ArrayList<>();
        isOFFError = false;
        isAllError = false;
        //左蒸
        if (deviceErrorMessages_L != null) {
            // Clears the old list in place, which also empties it for any caller still holding it.
            // When isError_L is false, this cleared list stays as the result.
            deviceErrorMessages_L.clear();
        }
        if (isError_L) {
            // isError_L is true only when checkIsError_L parsed errCode_l as a positive integer
            // from the same data, so this parse succeeds.
            errCode_l = Integer.valueOf(VcooPointCodePy55.getData(dataPointList, "errCode_l"));
            deviceErrorMessages_L = parseErrorCode(VcooPointCodePy55.getData(dataPointList, "errCode_l"), true, false);
            // A single entry with an empty message means no text exists for the code, so the side
            // stops counting as an error. If getErrorStr threw, the list has size 0, so the else
            // branch keeps the flag and adds nothing.
            if (deviceErrorMessages_L.size() == 1 && TextUtils.isEmpty(deviceErrorMessages_L.get(0).message)) {
                isError_L = false;
            } else {
                isError_L = true;
                deviceErrorMessages_ALL.addAll(deviceErrorMessages_L);
                isPower = true;// 有错误 默认就是开机状态
            }
            // These codes set isAllError even when the check above cleared isError_L. For a key
            // other than ProductKey_PYD16, code 7 sets both isAllError and isOFFError, while code
            // 5 sets only isAllError. For ProductKey_PYD16, only code 8 also sets isOFFError.
            if (errCode_l == 1 || errCode_l == 2 || errCode_l == 5 ||errCode_l==7|| errCode_l == 8) {
                isAllError = true;
                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(pKey)) {
                    if (errCode_l == 8) {
                        isOFFError = true;
                    }
                } else {
                    if (errCode_l == 7 || errCode_l == 8) {
                        isOFFError = true;
                    }
                }

            }

        }
        //右蒸
        if (deviceErrorMessages_R != null) {
            // Same clearing rule as the left list: an empty list remains when isError_R is false.
            deviceErrorMessages_R.clear();
        }
        if (isError_R) {
            // Safe to parse for the same reason as on the left: checkIsError_R only sets the flag
            // for a positive integer code.
            errCode_r = Integer.valueOf(VcooPointCodePy55.getData(dataPointList, "errCode_r"));
            // Asks for the right-side text with isLeft false and isSmbH false. The same
            // empty-message rule as the left side decides the flag.
            deviceErrorMessages_R = parseErrorCode(VcooPointCodePy55.getData(dataPointList, "errCode_r"), false, false);
            if (deviceErrorMessages_R.size() == 1 && TextUtils.isEmpty(deviceErrorMessages_R.get(0).message)) {
                isError_R = false;
            } else {
                isError_R = true;
                deviceErrorMessages_ALL.addAll(deviceErrorMessages_R);
                isPower = true;// 有错误 默认就是开机状态
            }
            // Unlike the left side, the right side affects isAllError only for PYD16. For that key
            // a right code outside the list leaves isAllError as the left side set it.
            if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(pKey)) {
                if (errCode_r == 1 || errCode_r == 2 || errCode_r == 5 ||errCode_r==7|| errCode_r == 8) {
                    isAllError = true;
                    if (errCode_r == 8) {
                        isOFFError = true;
                    }
                }
            }
        }
        //烟灶
        if (deviceErrorMessages_H != null) {
            deviceErrorMessages_H.clear();
        }
        if (isError_H) {
            // Parsed again from dataPointList into a local; checkIsError_H has already stored the
            // same number in the errCode_H field.
            int errCodeH = Integer.valueOf(VcooPointCodePy55.getData(dataPointList, "errCode_H"));
            // Called with isLeft false and isSmbH true, unlike the two steam sides.
            deviceErrorMessages_H = parseErrorCode(VcooPointCodePy55.getData(dataPointList, "errCode_H"), false, true);
            if ((deviceErrorMessages_H.size() == 1 && TextUtils.isEmpty(deviceErrorMessages_H.get(0).message))) {
                isError_H = false;
            } else {
                isError_H = true;
                // Unlike the steam sides, a kept hood error does not force isPower on.
                deviceErrorMessages_ALL.addAll(deviceErrorMessages_H);
            }
            // Code 2 sets isAllError for every product key. The ProductKey_PYD16 list below adds 1
            // and 11 to 19.
            if (errCodeH == 2) {
                isAllError = true;
            }
            if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(pKey)) {
                if (errCodeH == 1 || errCodeH == 2 || errCodeH == 11 || errCodeH == 12 || errCodeH == 13 || errCodeH == 14 || errCodeH == 15 || errCodeH == 16 || errCodeH == 17 || errCodeH == 18 || errCodeH == 19) {
                    isAllError = true;
                }
            }

        }
        //去重
        List<DeviceErrorMessage> messages = new ArrayList<>();
        // For each entry j, removes any earlier entry with the same title from messages, then adds
        // j, so the later entry wins. Example: titles [A, B, A] give [A0], then [A0, B], then A0
        // is removed and A2 added, ending as [B, A2].
        for (int j = 0; j < deviceErrorMessages_ALL.size(); j++) {
            for (int k = 0; k < j; k++) {
                if (deviceErrorMessages_ALL.get(j).title.equals(deviceErrorMessages_ALL.get(k).title)) {
                    messages.remove(deviceErrorMessages_ALL.get(k));
                }
            }
            messages.add(deviceErrorMessages_ALL.get(j));
        }
        // Refilled in place, so the list object created at the start of this call is the one
        // callers see.
        deviceErrorMessages_ALL.clear();
        deviceErrorMessages_ALL.addAll(messages);
    }

    /**
     * Builds a CurSubsection from side-specific keys. Id "1" reads the _l keys, "2" the _r keys,
     * "0" only marks a cooking-helper entry, and any other non-empty id returns null. An empty or
     * null id returns a default instance. Each value is copied only when non-empty, so absent keys
     * keep the defaults, e.g. no cUTemp_l leaves utemp "0" and utempStr null.
     */
    private CurSubsection getSubsection(List<VcooDeviceDataPoint> data, String id) {
        CurSubsection curSubsection = new CurSubsection();
        if (!TextUtils.isEmpty(id)) {
            switch (id) {
                case "1":
                    String model_l = VcooPointCodePy55.getData(data, "cMode_l");
                    if (!TextUtils.isEmpty(model_l)) {
                        curSubsection.model = model_l;
                        curSubsection.modelStr = "cMode_l";
                    }
                    String uTemp_l = VcooPointCodePy55.getData(data, "cUTemp_l");
                    if (!TextUtils.isEmpty(uTemp_l)) {
                        curSubsection.utemp = uTemp_l;
                        curSubsection.utempStr = "cUTemp_l";
                    }
                    String dTemp_l = VcooPointCodePy55.getData(data, "cDTemp_l");
                    if (!TextUtils.isEmpty(dTemp_l)) {
                        curSubsection.dtemp = dTemp_l;
                        curSubsection.dtempStr = "cDTemp_l";
                    }
                    String rutemp = VcooPointCodePy55.getData(data, "rUTemp_l");
                    if (!TextUtils.isEmpty(rutemp)) {
                        curSubsection.rUTemp = rutemp;
                    }
                    String rdTemp_l = VcooPointCodePy55.getData(data, "rDTemp_l");
                    if (!TextUtils.isEmpty(rdTemp_l)) {
                        curSubsection.rDTemp = rdTemp_l;
                    }
                    String cTime_l = VcooPointCodePy55.getData(data, "cTime_l");
                    if (!TextUtils.isEmpty(cTime_l)) {
                        curSubsection.time = cTime_l;
                        curSubsection.timeStr = "cTime_l";
                    }
                    break;
                case "2":
                    String model_r = VcooPointCodePy55.getData(data, "cMode_r");
                    if (!TextUtils.isEmpty(model_r)) {
                        curSubsection.model = model_r;
                        curSubsection.modelStr = "cMode_r";
                    }

                    String uTemp_r = VcooPointCodePy55.getData(data, "cUTemp_r");
                    if (!TextUtils.isEmpty(uTemp_r)) {
                        curSubsection.utemp = uTemp_r;
                        curSubsection.utempStr = "cUTemp_r";
                    }
                    String dTemp_r = VcooPointCodePy55.getData(data, "cDTemp_r");
                    if (!TextUtils.isEmpty(dTemp_r)) {
                        curSubsection.dtemp = dTemp_r;
                        curSubsection.dtempStr = "cDTemp_r";
                    }
                    String rUTemp = VcooPointCodePy55.getData(data, "rUTemp_r");
                    if (!TextUtils.isEmpty(rUTemp)) {
                        curSubsection.rUTemp = rUTemp;

                    }
                    String rDTemp = VcooPointCodePy55.getData(data, "rDTemp_r");
                    if (!TextUtils.isEmpty(rDTemp)) {
                        curSubsection.rDTemp = rDTemp;
                    }
                    String cTime_r = VcooPointCodePy55.getData(data, "cTime_r");
                    if (!TextUtils.isEmpty(cTime_r)) {
                        curSubsection.time = cTime_r;
                        curSubsection.timeStr = "cTime_r";
                    }
                    break;
                case "0":
                    // 烹饪助手

                    curSubsection.isCookHelper = true;
                    break;
                default:
                    curSubsection = null;
                    break;
            }

        }
        return curSubsection;
    }

    public CurSubsection subsection_L;

    public CurSubsection subsection_R;

    /**
     * If a lookup throws, the exception is printed and no assignment happens. subsection_L then
     * keeps the value from the previous setData.
     */
    private void getSubsectionL( List<VcooDeviceDataPoint> data) {
        try {
            subsection_L = getSubsection( data, "1");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as getSubsectionL: on an exception, subsection_R keeps its previous value.
     */
    private void getSubsectionR( List<VcooDeviceDataPoint> data) {


        try {
            subsection_R = getSubsection( data, "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Resets the left phase flags, then sets them from cProg_l; "0", a missing value and unknown
     * values leave all of them false. isPreHeat_L is not reset here, because
     * getCookingProgressStrL reset it earlier in setData; this method only sets it true for "1"
     * and "2". "4" and "6" are finished states with isWorking_L false.
     */
    private void checkCookProgressL( ArrayList<VcooDeviceDataPoint> data) {
        String progress = VcooPointCodePy55.getData(data, "cProg_l");
//		0：未烹饪  1：预热中   2：预热完成   3：烹饪中   4：烹饪完成  5:清洁中  6:清洁完成
        isPreHeatFinish_L = false;//预热完成，可结束预热
        isCooking_L = false;// 是否处于烹饪中
        isCookFinish_L = false;// 烹饪完成
        isCleaning_L = false;// 清洁中
        isCleanFinish_L = false;// 清洁完成
        isWorking_L = false;
        if (!TextUtils.isEmpty(progress)) {
            switch (progress) {
                case "1":
                    isPreHeat_L = true;
                    isWorking_L = true;
                    break;
                case "2":
                    isPreHeat_L = true;
                    isPreHeatFinish_L = true;
                    isWorking_L = true;
                    break;
                case "3":
                    isCooking_L = true;
                    isWorking_L = true;
                    break;
                case "4":
                    isCookFinish_L = true;
                    break;
                case "5":
                    isCleaning_L = true;
                    isWorking_L = true;
                    isCleanFinish_L = false;
                    break;
                case "6":
                    isCleaning_L = false;
                    isCleanFinish_L = true;
                    break;
            }
        }

    }

    /**
     * Mirror of checkCookProgressL for cProg_r and the _R flags. It likewise relies on
     * getCookingProgressStrR having reset isPreHeat_R first.
     */
    private void checkCookProgressR(ArrayList<VcooDeviceDataPoint> data) {
        String progress = VcooPointCodePy55.getData(data, "cProg_r");
//		0：未烹饪  1：预热中   2：预热完成   3：烹饪中   4：烹饪完成  5:清洁中  6:清洁完成
        isPreHeatFinish_R = false;//预热完成，可结束预热
        isCooking_R = false;// 是否处于烹饪中
        isCookFinish_R = false;// 烹饪完成
        isCleaning_R = false;// 清洁中
        isCleanFinish_R = false;// 清洁完成
        isWorking_R = false;
        if (!TextUtils.isEmpty(progress)) {
            switch (progress) {
                case "1":
                    isPreHeat_R = true;
                    isWorking_R = true;
                    break;
                case "2":
                    isPreHeat_R = true;
                    isPreHeatFinish_R = true;
                    isWorking_R = true;
                    break;
                case "3":
                    isCooking_R = true;
                    isWorking_R = true;
                    break;
                case "4":
                    isCookFinish_R = true;
                    break;
                case "5":
                    isCleaning_R = true;
                    isWorking_R = true;
                    isCleanFinish_R = false;
                    break;
                case "6":
                    isCleaning_R = false;
                    isCleanFinish_R = true;
                    break;
            }
        }


    }

    /**
     * Maps a cProg_l value to display text, resetting isPreHeat_L and setting it for "1" and "2".
     * status must not be null because a String switch on null throws, which is why setData passes
     * "0" for null. "5", "6", "" and unknown values give "".
     */
    private String getCookingProgressStrL( String status) {
//		0：未烹饪  1：预热中   2：预热完成   3：烹饪中   4：烹饪完成
        String str = "";
        isPreHeat_L = false;
        switch (status) {
            case "0":
                str = "未烹饪";
                break;
            case "1":
                isPreHeat_L = true;
                str = "预热中";
                break;
            case "2":
                isPreHeat_L = true;
                str = "预热完成";
                break;
            case "3":
                str = "烹饪中";
                break;
            case "4":
                str = "烹饪完成";
                break;

        }
        return str;
    }

    /**
     * Right-side mirror of getCookingProgressStrL, with the same non-null requirement on status
     * and the same isPreHeat_R reset.
     */
    private String getCookingProgressStrR(String status) {
//		0：未烹饪  1：预热中   2：预热完成   3：烹饪中   4：烹饪完成
        String str = "";
        isPreHeat_R = false;
        switch (status) {
            case "0":
                str = "未烹饪";
                break;
            case "1":
                isPreHeat_R = true;
                str = "预热中";
                break;
            case "2":
                isPreHeat_R = true;
                str = "预热完成";
                break;
            case "3":
                str = "烹饪中";
                break;
            case "4":
                str = "烹饪完成";
                break;

        }
        return str;
    }

    /**
     * True only when dStat_l is exactly "1"; a missing value or any other value reads as closed.
     * The other single-key flag readers below use the same rule.
     */
    private boolean getDoorStatusL( List<VcooDeviceDataPoint> data) {
        String str = VcooPointCodePy55.getData(data, "dStat_l");
        if (!TextUtils.isEmpty(str) && str.equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Defaults to "0" when devModeH is missing or empty.
     */
    private String getDevMode_Hood(ArrayList<VcooDeviceDataPoint> data) {
        String str = VcooPointCodePy55.getData(data, "devModeH");
        if (TextUtils.isEmpty(str)) {
            str = "0";
        }
        return str;
    }

    /**
     * Defaults to gear "1" when wGear is missing or empty, so wGear is never empty after setData.
     */
    private String getHoodWindGear(ArrayList<VcooDeviceDataPoint> data) {
        String str = VcooPointCodePy55.getData(data, "wGear");
        if (TextUtils.isEmpty(str)) {
            str = "1";
        }
        return str;
    }

    /**
     * Unlike the other flag readers, a missing or empty clnHood counts as true. Only a present
     * value other than "1" gives false.
     */
    private boolean getIsCleanHood(ArrayList<VcooDeviceDataPoint> data) {
        String str = VcooPointCodePy55.getData(data, "clnHood");
        if ((!TextUtils.isEmpty(str) && str.equals("1")) || TextUtils.isEmpty(str)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * setData also stores warmDish raw; this is the boolean form, true only for "1".
     */
    private boolean getWarmDish( ArrayList<VcooDeviceDataPoint> data) {

        String str = VcooPointCodePy55.getData(data, "warmDish");
        if (!TextUtils.isEmpty(str) && str.equals("1")) {
            return true;
        } else {
            return false;
        }

    }

    private boolean getDoorStatusR( List<VcooDeviceDataPoint> data) {

        String str = VcooPointCodePy55.getData(data, "dStat_r");
        if (!TextUtils.isEmpty(str) && str.equals("1")) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * runStat_l equal to "1" sets isRunStat_L; this value is separate from the progress-based
     * isWorking_L.
     */
    private boolean getRunStatusL( ArrayList<VcooDeviceDataPoint> data) {

        String str = VcooPointCodePy55.getData(data, "runStat_l");
        if (!TextUtils.isEmpty(str) && str.equals("1")) {
            return true;
        } else {
            return false;
        }

    }

    private boolean getRunStatusR( ArrayList<VcooDeviceDataPoint> data) {

        String str = VcooPointCodePy55.getData(data, "runStat_r");
        if (!TextUtils.isEmpty(str) && str.equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Left cavity light flag from lSwitchS_l; the right and hood readers use lSwitchS_r and
     * lSwitchH.
     */
    private boolean getLightStatusSteam_L(ArrayList<VcooDeviceDataPoint> data) {

        String str = VcooPointCodePy55.getData(data, "lSwitchS_l");
        if (!TextUtils.isEmpty(str) && str.equals("1")) {
            return true;
        } else {
            return false;
        }


    }

    private boolean getLightStatusSteam_R( ArrayList<VcooDeviceDataPoint> data) {

        String str = VcooPointCodePy55.getData(data, "lSwitchS_r");
        if (!TextUtils.isEmpty(str) && str.equals("1")) {
            return true;
        } else {
            return false;
        }

    }

    private boolean getLightStatusHood(ArrayList<VcooDeviceDataPoint> data) {

        String str = VcooPointCodePy55.getData(data, "lSwitchH");
        if (!TextUtils.isEmpty(str) && str.equals("1")) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * lockScreen "1" means locked; anything else, including missing, means unlocked.
     */
    private boolean getIsLockScreen( ArrayList<VcooDeviceDataPoint> data) {
        String str = VcooPointCodePy55.getData(data, "lockScreen");
        if (!TextUtils.isEmpty(str) && str.equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    private boolean getIsLocalLink( ArrayList<VcooDeviceDataPoint> data) {
        String str = VcooPointCodePy55.getData(data, "localLink");
        if (!TextUtils.isEmpty(str) && str.equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * cLapse "1" is read as delayed cooking.
     */
    private boolean getIsDelayed( ArrayList<VcooDeviceDataPoint> data) {
        String str = VcooPointCodePy55.getData(data, "cLapse");
        if (!TextUtils.isEmpty(str) && str.equals("1")) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * A missing isControlable, or "0", means controllable. When priority is present it decides
     * alone: "1" gives false and any other value gives true. Example: isControlable "1" with
     * priority "0" returns true.
     */
    private boolean getIsControlable( ArrayList<VcooDeviceDataPoint> data) {
        String str = VcooPointCodePy55.getData(data, "isControlable");
        String priority = VcooPointCodePy55.getData(data, "priority");
        boolean isControlable = TextUtils.isEmpty(str) || str.equals("0");//0代表 是该终端控制，1代表不是该终端控制
        if (TextUtils.isEmpty(priority)) {
            return isControlable;
        }
        isControlable = !priority.equals("1");//priority 为 1 时不可控
        return isControlable;
    }

    /**
     * Parses cRTime_l as minutes and writes timeRemainStr_L as a side effect. 90 gives "1小时30分钟",
     * 120 gives "2小时" and 45 gives "45分钟". The text is reset before parsing, so a missing or
     * non-numeric value returns 0 with empty text.
     */
    private int getTimeRemainL( ArrayList<VcooDeviceDataPoint> data) {
        int time = 0;
        timeRemainStr_L = "";
        String str = VcooPointCodePy55.getData(data, "cRTime_l");
        if (!TextUtils.isEmpty(str)) {

            try {
                time = Integer.valueOf(str);
                if (time / 60 > 0) {
                    if (time % 60 == 0) {
                        timeRemainStr_L = time / 60 + "小时";
                    } else {
                        timeRemainStr_L = time / 60 + "小时" + time % 60 + "分钟";
                    }
                } else {
                    timeRemainStr_L = time % 60 + "分钟";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return time;
    }

    /**
     * 烟灶清洁倒计时（烟灶洗烟机）
     *
     * @param data
     * @return
     */
    private int getTimeRemainH( ArrayList<VcooDeviceDataPoint> data) {
        // Same minutes-to-text conversion as getTimeRemainL, applied to rWashTimeH and written
        // into remainWashTimeStr. Example: 60 gives "1小时".
        int time = 0;
        remainWashTimeStr = "";
        String str = VcooPointCodePy55.getData(data, "rWashTimeH");
        if (!TextUtils.isEmpty(str)) {

            try {
                time = Integer.valueOf(str);
                if (time / 60 > 0) {
                    if (time % 60 == 0) {
                        remainWashTimeStr = time / 60 + "小时";
                    } else {
                        remainWashTimeStr = time / 60 + "小时" + time % 60 + "分钟";
                    }
                } else {
                    remainWashTimeStr = time % 60 + "分钟";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return time;
    }

    /**
     * Same conversion as getTimeRemainL for cRTime_r, writing timeRemainStr_R.
     */
    private int getTimeRemainR( ArrayList<VcooDeviceDataPoint> data) {
        int time = 0;
        timeRemainStr_R = "";
        String str = VcooPointCodePy55.getData(data, "cRTime_r");
        if (!TextUtils.isEmpty(str)) {

            try {
                time = Integer.valueOf(str);
                if (time / 60 > 0) {
                    if (time % 60 == 0) {
                        timeRemainStr_R = time / 60 + "小时";
                    } else {
                        timeRemainStr_R = time / 60 + "小时" + time % 60 + "分钟";
                    }
                } else {
                    timeRemainStr_R = time % 60 + "分钟";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return time;
    }

    /**
     * lBStat "1" marks the left burner as cooking; getIsRightFire reads rBStat the same way.
     */
    private boolean getIsLeftFire( ArrayList<VcooDeviceDataPoint> data) {
        String str = VcooPointCodePy55.getData(data, "lBStat");
        if (!TextUtils.isEmpty(str) && str.equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    private boolean getIsRightFire( ArrayList<VcooDeviceDataPoint> data) {
        String str = VcooPointCodePy55.getData(data, "rBStat");
        if (!TextUtils.isEmpty(str) && str.equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hood power flag from powerStatH. It is kept separate from isPower, and treatError never
     * changes it.
     */
    private boolean getPowerSwitchHoodStatus( ArrayList<VcooDeviceDataPoint> data) {
        String str = VcooPointCodePy55.getData(data, "powerStatH");
        if (!TextUtils.isEmpty(str) && str.equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gives the starting value of isPower; treatError may later force it true within the same
     * setData call.
     */
    private boolean getPowerSwitchStatus( ArrayList<VcooDeviceDataPoint> data) {
        String str = VcooPointCodePy55.getData(data, "powerStat");
        if (!TextUtils.isEmpty(str) && str.equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Remote control is reported as allowed unless APP.useRCTRL is on, rctrl_flag is "1" and rctrl
     * is "0". This reads through VcooPointCodeYa05, not the Py55 lookup. If rctrl_flag is "1" and
     * rctrl is missing, remote control is reported as allowed.
     */
    private boolean getRctrl( ArrayList<VcooDeviceDataPoint> data) {
        if (!APP.useRCTRL) {
            return true;
        }
        String str = VcooPointCodeYa05.getData(data, "rctrl");
        String remote_flag = VcooPointCodeYa05.getData(data, "rctrl_flag");
        if (!TextUtils.isEmpty(remote_flag) && remote_flag.equals("1")) {
            if ("0".equals(str)) {
                //处于禁制状态
                return false;
            }
        }
        return true;
    }

    /**
     * A missing or non-numeric rWater gives level 0.
     */
    private int checkWaterLevel( ArrayList<VcooDeviceDataPoint> data) {
        int level = 0;
        String str = VcooPointCodePy55.getData(data, "rWater");
        if (!TextUtils.isEmpty(str)) {
            try {
                level = Integer.valueOf(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return level;
    }

    /**
     * 烟灶是否有报错
     *
     * @param data
     * @return
     */
    private boolean checkIsError_H( ArrayList<VcooDeviceDataPoint> data) {
        // Also stores the parsed code in the errCode_H field; the local string shares that field's
        // name, hence the this prefix. The field is set to 0 first, so a zero, negative or
        // unparseable code leaves 0 and returns false.
        boolean isError = false;

        String errCode_H = VcooPointCodePy55.getData(data, "errCode_H");
        this.errCode_H = 0;

        if ((!TextUtils.isEmpty(errCode_H))) {
            try {
                if (Integer.valueOf(errCode_H) > 0) {
                    isError = true;
                    this.errCode_H = Integer.valueOf(errCode_H);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.errCode_H = 0;
            isError = false;
        }
        return isError;
    }

    /**
     * 右蒸是否有报错
     *
     * @param data
     * @return
     */
    private boolean checkIsError_R( ArrayList<VcooDeviceDataPoint> data) {
        // A positive integer errCode_r means an error. Unlike the hood check, the code is not
        // stored here; treatError parses it into errCode_r later.
        boolean isError = false;
        String errCode_r = VcooPointCodePy55.getData(data, "errCode_r");
        if ((!TextUtils.isEmpty(errCode_r))) {
            try {
                if (Integer.valueOf(errCode_r) > 0) {
                    isError = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isError;
    }

    /**
     * 左蒸是否有报错
     *
     * @param data
     * @return
     */
    private boolean checkIsError_L( ArrayList<VcooDeviceDataPoint> data) {
        // A positive integer errCode_l means an error; "0", negative, missing or non-numeric
        // values give false.
        boolean isError = false;
        String errCode_l = VcooPointCodePy55.getData(data, "errCode_l");
        if ((!TextUtils.isEmpty(errCode_l))) {
            try {
                if (Integer.valueOf(errCode_l) > 0) {
                    isError = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isError;
    }

    /*
     * 右炉是否使用水箱 true:使用   false: 不使用
     */
    public boolean isUseWater_R(String pKey) {
        // Decides from the right-side fields of the last setData and stores pKey as a side effect.
        // devMode_R "6" checks typeMode_R, "4" checks clnMode_R, and "1" is false. setData forces
        // "1" when cProg_r is "0" on non-virtual nodes. Otherwise the value of
        // Devicei23019Info.getMode(cMode_R) picks the rule: "1" always true, "3" true unless
        // cMode_R is 18 or 20, "2" true only for cMode_R 13 to 15.
        this.pKey = pKey;
        if ("6".equals(devMode_R)) {
            return "3".equals(typeMode_R) || "4".equals(typeMode_R) || "5".equals(typeMode_R)
                    || "9".equals(typeMode_R) || "10".equals(typeMode_R);
        } else if ("4".equals(devMode_R)) {
            return "1".equals(clnMode_R) || "3".equals(clnMode_R) || "5".equals(clnMode_R);
        } else if ("1".equals(devMode_R)) {
            return false;
        } else {
            String mode = Devicei23019Info.getMode(cMode_R);
            if ("1".equals(mode)) {
                return true;
            }
            if ("3".equals(mode)) {
                return !"18".equals(cMode_R) && !"20".equals(cMode_R);
            }
            if ("2".equals(mode)) {
                return "13".equals(cMode_R) || "14".equals(cMode_R) || "15".equals(cMode_R);
            }
        }
        return false;
    }

    /**
     * Maps subsection_L.model to a name using a table chosen by pKey. ProductKey_QX01 has only 1
     * and 2, and ProductKey_PY12 has 1 to 11 with 11 as 嫩烤. Every other key uses the general
     * table, where 6 depends on ProductKey_PYD16. Returns "" when subsection_L is null or the
     * model is unknown, including the default "0".
     */
    public String getSubModeNameLeft() {
        String modelName = "";
        if (subsection_L != null &&  !TextUtils.isEmpty(subsection_L.model)) {
            if (Const.Vatti.Vcoo.ProductKey_QX01.equals(pKey)) {
                switch (subsection_L.model) {
                    case "1":
                        modelName = "极速蒸";
                        break;
                    case "2":
                        modelName = "营养蒸";
                        break;

                }
            } else if (Const.Vatti.Vcoo.ProductKey_PY12.equals(pKey)) {
                switch (subsection_L.model) {
                    case "1":
                        modelName = "标准蒸";
                        break;
                    case "2":
                        modelName = "高温蒸";
                        break;
                    case "3":
                        modelName = "烘干";
                        break;
                    case "4":
                        modelName = "杀菌";
                        break;
                    case "5":
                        modelName = "3D烤";
                        break;
                    case "6":
                        modelName = "上风烤";
                        break;
                    case "7":
                        modelName = "披萨";
                        break;
                    case "8":
                        modelName = "空气炸";
                        break;
                    case "9":
                        modelName = "保温";
                        break;
                    case "10":
                        modelName = "速蒸";
                        break;
                    case "11":
                        modelName = "嫩烤";
                        default:
                            break;
                }
            } else {
                switch (subsection_L.model) {
                    case "1":
                        modelName = "标准蒸";
                        break;
                    case "2":
                        modelName = "高温蒸";
                        break;
                    case "3":
                        modelName = "烘干";
                        break;
                    case "4":
                        modelName = "杀菌";
                        break;
                    case "5":
                        modelName = "3D烤";
                        break;
                    case "6":
                        modelName = Const.Vatti.Vcoo.ProductKey_PYD16.equals(pKey) ? "上风烤" : "上烧烤";
                        break;
                    case "7":
                        modelName = "披萨";
                        break;
                    case "8":
                        modelName = "空气炸";
                        break;
                    case "9":
                        modelName = "保温";
                        break;
                    case "10":
                        modelName = "速蒸";
                        break;
                    case "11":
                        modelName = "蒸汽烤";
                        break;
                }
            }
        }
        return modelName;
    }

    /**
     * Uses one table for every product key, covering 1 to 12 with 12 as 清洁. Returns "" for a null
     * subsection_R, the default "0" or any other code.
     */
    public String getSubModeNameRight() {
        String modelName = "";
        if (subsection_R != null && !TextUtils.isEmpty(subsection_R.model)) {
            switch (subsection_R.model) {
                case "1":
                    modelName = "标准蒸";
                    break;
                case "2":
                    modelName = "高温蒸";
                    break;
                case "3":
                    modelName = "烘干";
                    break;
                case "4":
                    modelName = "杀菌";
                    break;
                case "5":
                    modelName = "3D烤";
                    break;
                case "6":
                    modelName = "上风烤";
                    break;
                case "7":
                    modelName = "披萨";
                    break;
                case "8":
                    modelName = "空气炸";
                    break;
                case "9":
                    modelName = "保温";
                    break;
                case "10":
                    modelName = "速蒸";
                    break;
                case "11":
                    modelName = "蒸汽烤";
                    break;
                case "12":
                    modelName = "清洁";
                    break;
                default:
            }
        }
        return modelName;
    }

    /**
     * Sets pKey before parsing because treatError and the error text lookup compare against it.
     */
    public void setData(ArrayList<VcooDeviceDataPoint> data, String pKey) {
        this.pKey = pKey;
        setData(data);
    }

    /**
     * Set inside setData, first by getCookingProgressStrL (reset, then true for "1" or "2") and
     * then by checkCookProgressL. It is true both while preheating and once preheat has finished.
     */
    public boolean isPreHeat_L;
    public boolean isPreHeat_R;

    /**
     * Fills fields in a fixed order: shared flags, then the left cavity, right cavity and hood,
     * and errors last. It uses whatever pKey is already stored, so calling it before any pKey is
     * set leaves the key-specific branches on their default paths.
     */
    public void setData( ArrayList<VcooDeviceDataPoint> data) {
        dataPointList = data;
        isLightSwitch_Steam_l = getLightStatusSteam_L(data);
        isLightSwitch_Steam_r = getLightStatusSteam_R(data);
        isLightSwitch_Hood = getLightStatusHood(data);
        isLockScreen = getIsLockScreen(data);
        isLocalLink = getIsLocalLink(data);
        waterLevel = checkWaterLevel(data);
        // Remote-control permission, read through the VcooPointCodeYa05 lookup inside getRctrl.
        isRCTRL = getRctrl(data);
        // May be overridden to true by treatError at the end of this call.
        isPower = getPowerSwitchStatus(data);
        isPowerHood = getPowerSwitchHoodStatus(data);
        isLeftFire = getIsLeftFire(data);
        isRightFire = getIsRightFire(data);
        isDelayedCooking = getIsDelayed(data);
        isControlable = getIsControlable(data);

        // Raw reservation ids stored as reported, with no parsing.
        id_l = VcooPointCodePy55.getData(data, "id_l");
        id_r = VcooPointCodePy55.getData(data, "id_r");
        clnHood = VcooPointCodePy55.getData(data, "clnHood");//是否清洗

        //左蒸信息
        devMode_L = VcooPointCodePy55.getData(data, "devMode_l");
        cookingProgress_L = VcooPointCodePy55.getData(data, "cProg_l");
        // null is mapped to "0" because the String switch cannot take null. This call also resets
        // isPreHeat_L before checkCookProgressL below.
        cookingProgressStr_L = getCookingProgressStrL(cookingProgress_L == null ? "0" : cookingProgress_L);
        timeRemain_L = getTimeRemainL(data);
        isDoorOpen_L = getDoorStatusL(data);
        isRunStat_L = getRunStatusL(data);
        cMode_L = VcooPointCodePy55.getData(data, "cMode_l");
        preHeatPrg_L = VcooPointCodePy55.getData(data, "preHeatPrg_l");

        // Both cooking times are read here in the left block, and the right block does not read
        // them again.
        cTime_l = VcooPointCodePy55.getData(data, "cTime_l");
        cTime_r = VcooPointCodePy55.getData(data, "cTime_r");

        typeMode_L = VcooPointCodePy55.getData(data, "typeMode_l");

        // Must come after getCookingProgressStrL, so that isPreHeat_L starts from a reset value.
        checkCookProgressL(data);
        getSubsectionL(data);
        if (!isVirtual) {//是否是虚拟节点
            // A progress of "0" on a real node replaces the reported devMode_l with "1", so later
            // readers see mode "1" for an idle cavity.
            if (!TextUtils.isEmpty(cookingProgress_L) && "0".equals(cookingProgress_L)) {
                devMode_L = "1";
            }

        }
        // Only sets the flag; the code and the message list are filled by treatError at the end.
        isError_L = checkIsError_L(data);

        //右蒸信息
        devMode_R = VcooPointCodePy55.getData(data, "devMode_r");
        cookingProgress_R = VcooPointCodePy55.getData(data, "cProg_r");
        // Same null-to-"0" mapping and isPreHeat_R reset as on the left, needed before
        // checkCookProgressR.
        cookingProgressStr_R = getCookingProgressStrR(cookingProgress_R == null ? "0" : cookingProgress_R);
        timeRemain_R = getTimeRemainR(data);
        isDoorOpen_R = getDoorStatusR(data);
        isRunStat_R = getRunStatusR(data);
        cMode_R = VcooPointCodePy55.getData(data, "cMode_r");
        preHeatPrg_R = VcooPointCodePy55.getData(data, "preHeatPrg_r");
        typeMode_R = VcooPointCodePy55.getData(data, "typeMode_r");
        // clnMode_R feeds isUseWater_R when devMode_R is "4".
        clnMode_R = VcooPointCodePy55.getData(data, "clnMode_R");
        checkCookProgressR(data);
        getSubsectionR(data);
        if (!isVirtual) {//是否是虚拟节点
            // Same idle override as the left side; isUseWater_R then returns false for this
            // cavity.
            if (!TextUtils.isEmpty(cookingProgress_R) && "0".equals(cookingProgress_R)) {
                devMode_R = "1";
            }

        }
        isError_R = checkIsError_R(data);
        // Also sets the errCode_H field.
        isError_H = checkIsError_H(data);
        //烟灶相关
        warmDish = VcooPointCodePy55.getData(data, "warmDish");
        // warmDish is kept both as the raw string above and as this boolean.
        isWarmDish = getWarmDish(data);
        wGear = getHoodWindGear(data);
        devMode_Hood = getDevMode_Hood(data);
        isClean_Hood = getIsCleanHood(data);
        remain_close_min = VcooPointCodePy55.getData(data, "rCloseMin");
        remain_close_sec = VcooPointCodePy55.getData(data, "rCloseSec");
        remainWashTime = VcooPointCodePy55.getData(data, "rWashTimeH");
        // Called for its side effect on remainWashTimeStr.
        getTimeRemainH(data);


        // Runs last because it needs dataPointList, pKey and all three isError_* flags from above.
        // It may clear those flags, force isPower true and rebuild the error lists.
        treatError();

    }
}
