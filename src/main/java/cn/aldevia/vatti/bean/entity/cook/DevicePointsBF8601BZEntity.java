/*
 * Turns a list of device data points from a two-burner cooker into public fields that screens can
 * read directly. setData is the entry point. It looks up each point by key through
 * VcooPointCodeBF8601BZ.getData, parses gears, timings and message codes into ints with defaults
 * for empty values, and derives the power, off-timer and error flags. Several private helpers read
 * the stored dataPointList field or fields that setData assigned a few steps earlier, so the order
 * of steps inside setData matters. The public formatters read fields filled by setData and give
 * meaningful results only after it has run.
 */
package cn.aldevia.vatti.bean.entity.cook;

import cn.aldevia.vatti.R;
import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.cook_8351bz.VcooPointCode8351BZ;
import cn.aldevia.vatti.bean.device.vcoo.cook_8351bz.VcooPointCodeBF8601BZ;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

/**
 * 炒菜机数据点
 */
public class DevicePointsBF8601BZEntity {
    /**
     * setData does not assign this field, so it stays true until a caller changes it.
     */
    public boolean isSelectLeft = true;
    public boolean isLeftPower;
    public boolean isRightPower;
    public boolean isPower;
    /**
     * Holds only the raw powerStat switch. isPower starts from the same value but is also forced
     * true whenever either burner is on.
     */
    public boolean isRealPower;
    public boolean isCookHelper;
    public int leftGear;
    public int rightGear;
    public String licStat;
    public String curTemp;
    public String lBSetCloT;
    public String lBReT;
    public String rBSetCloT;
    public String rBReT;
    public boolean isLeftOrdering;
    public boolean isRightOrdering;
    /**
     * setData replaces this with the list passed in, and the getSmartCook helpers and error checks
     * read it from here instead of taking it as a parameter.
     */
    public ArrayList<VcooDeviceDataPoint> dataPointList = new ArrayList<>();
    /**
     * Set to true only when the sn point is exactly "-1". A missing sn gives false.
     */
    public Boolean isVirtual;
    public ArrayList<DeviceErrorMessage> deviceErrorMessages;
    public boolean isError;
    public String errorCode;
    public String rightBStat;
    public String rTemp;
    public String tTemp;
    public String sActType;
    public String url;
    public String id;
    public String name;
    public int mStat;//炒菜状态  1、 自检；2、预热；3、烹饪中；4、暂停；5、结束
    public int mCurStepNum;//当前步骤
    public int mStepCount;
    public int mCurLeftTime;//当前剩余时间
    public int mTotalTime;//总时间

    public int mStep;//处理界面：0-爆炒/1-蒸煮/2-香煎/3-脆炸/5-菜谱
    public String sMode;//0.默认1.爆炒模式 2.蒸煮 3.香煎模式 4.脆炸模式

    /**
     * Stays -1 until setData runs, and is -1 again whenever the nMsg point is empty, which keeps
     * it apart from code 0.
     */
    public int nMessage = -1;//当前消息类型: 0 无效信息 1 用户主动暂停 2 暂停超过1分钟自动关火 3 由于蓝牙掉线暂停 4 检测到无锅暂停 5 由于蓝牙上线继续烹饪 6 等待用户操作超时 7 暂停时间过长停止烹饪 8 增加当前步骤烹饪时长 9 减少当前步骤烹饪时长 10 通知用户烹饪完成 11 由于意外关火暂停烹饪
    public int mNotifyMessage;
    /**
     * Filled from nMessage by getSmartCookMessageStr. A code outside 0–11 leaves the previous text
     * in place.
     */
    public String nMessageStr = "";

    public DevicePointsBF8601BZEntity() {
    }

    /**
     * 数据解析
     *
     * @param dataPointList
     */
    public void setData(ArrayList<VcooDeviceDataPoint> dataPointList) {
        // Must be assigned first, because the private getters called later in this method read
        // this field rather than the parameter.
        this.dataPointList = dataPointList;
        this.sMode = VcooPointCodeBF8601BZ.getData(dataPointList, "sMode");
        // Any sMode other than "0" turns the helper on, including a missing or empty one, because
        // "0".equals(null) is false.
        this.isCookHelper = !"0".equals(sMode);
        // An empty or missing lBGear parses as 0. A non-numeric value throws NumberFormatException
        // out of setData.
        this.leftGear = Integer.parseInt(TextUtils.isEmpty(VcooPointCodeBF8601BZ.getData(dataPointList, "lBGear")) ? "0" : VcooPointCodeBF8601BZ.getData(dataPointList, "lBGear"));
        this.rightGear = Integer.parseInt(TextUtils.isEmpty(VcooPointCodeBF8601BZ.getData(dataPointList, "rBGear")) ? "0" : VcooPointCodeBF8601BZ.getData(dataPointList, "rBGear"));

        boolean powerStatus = getPowerSwitchStatus(dataPointList);
        boolean rightPowerStatus = getRightPowerSwitchStatus(dataPointList);

        // A burner counts as on only if its status point is "1" and its gear is nonzero. For
        // example, lBStat "1" with lBGear "0" gives false.
        isLeftPower = powerStatus && (leftGear != 0);
        isRightPower = rightPowerStatus && (rightGear != 0);

        // isPower and isRealPower both start from powerStat. Only isPower is then lifted to true
        // if either burner is on, so powerStat "0" with the right burner on gives isPower true and
        // isRealPower false.
        isPower = getAllPowerSwitchStatus(dataPointList);
        isRealPower = getAllPowerSwitchStatus(dataPointList);
        if (isLeftPower || isRightPower) {
            isPower = true;
        }

        //左锅数据
        curTemp = VcooPointCodeBF8601BZ.getData(dataPointList, "curTemp");
        lBSetCloT = VcooPointCodeBF8601BZ.getData(dataPointList, "lBSetCloT");
        lBReT = VcooPointCodeBF8601BZ.getData(dataPointList, "lBReT");
        // getIsLeftOrdering reads the lBSetCloT and lBReT fields, so the two assignments above
        // must come before this call.
        isLeftOrdering = getIsLeftOrdering();

        //右炉数据
        rBSetCloT = VcooPointCodeBF8601BZ.getData(dataPointList, "rBSetCloT");
        rBReT = VcooPointCodeBF8601BZ.getData(dataPointList, "rBReT");
        // Same ordering rule as on the left side: rBSetCloT and rBReT must be assigned before this
        // call.
        isRightOrdering = getIsRightOrdering();

        String sn = VcooPointCodeBF8601BZ.getData(dataPointList, "sn");
        isVirtual = "-1".equals(sn);

        rightBStat = VcooPointCodeBF8601BZ.getData(dataPointList, "rBStat");
        rTemp = VcooPointCodeBF8601BZ.getData(dataPointList, "rTemp");
        tTemp = VcooPointCodeBF8601BZ.getData(dataPointList, "tTemp");
        sActType = VcooPointCodeBF8601BZ.getData(dataPointList, "sActType");
        url = VcooPointCodeBF8601BZ.getData(dataPointList, "url");

        // These helpers read this.dataPointList, which was set at the start of this method. A
        // non-numeric value in any of their points throws.
        mStat = getSmartCookStatus();
        mStep = getSmartCookStep();
        id = VcooPointCodeBF8601BZ.getData(dataPointList, "id");
        name = VcooPointCodeBF8601BZ.getData(dataPointList, "name");

        mCurStepNum = getSmartCookCurStep();
        mStepCount = getSmartCookStepCount();
        mCurLeftTime = getSmartCookCurLeftTime();
        mTotalTime = getSmartCookTotalTime();
        nMessage = getSmartCookMessage();
        mNotifyMessage = getSmartCookNotifyMessage();
        // Must run after nMessage is assigned, because it maps nMessage to text.
        getSmartCookMessageStr();

        // treatError runs next and assigns isError again, so its result is the one that remains.
        isError = checkIsError();
        treatError();
        errorCode = VcooPointCodeBF8601BZ.getData(dataPointList, "errCode");

        // The lamp state is read through the VcooPointCode8351BZ lookup rather than the BF8601BZ
        // one.
        licStat = VcooPointCode8351BZ.getData(dataPointList, "licStat");//获取灯状态
    }


    /**
     * 获取左锅开关状态
     *
     * @param dataPointList
     * @return
     */
    private boolean getPowerSwitchStatus(ArrayList<VcooDeviceDataPoint> dataPointList) {
        String runStatus = VcooPointCodeBF8601BZ.getData(dataPointList, "lBStat");
        // Only an exact "1" means on. A missing, empty or any other value gives false.
        return !TextUtils.isEmpty(runStatus) && runStatus.equals("1");
    }

    /**
     * 获取右锅设备开关状态
     *
     * @param dataPointList
     * @return
     */
    private boolean getRightPowerSwitchStatus(ArrayList<VcooDeviceDataPoint> dataPointList) {
        String runStatus = VcooPointCodeBF8601BZ.getData(dataPointList, "rBStat");
        return !TextUtils.isEmpty(runStatus) && runStatus.equals("1");
    }

    /**
     * Reads the whole-appliance switch point powerStat, using the same exact-"1" rule as the
     * burner checks.
     */
    private boolean getAllPowerSwitchStatus(ArrayList<VcooDeviceDataPoint> dataPointList) {
        String runStatus = VcooPointCodeBF8601BZ.getData(dataPointList, "powerStat");
        return !TextUtils.isEmpty(runStatus) && runStatus.equals("1");
    }

    /**
     * 左锅是否在预约加热中
     * lBSetCloT lBReT
     *
     * @return
     */
    private boolean getIsLeftOrdering() {
        // Both checks assign the same field, and the lBReT check runs last. The returned value
        // therefore depends only on whether lBReT is non-empty and not "0".
        if (TextUtils.isEmpty(lBSetCloT)) {
            isLeftOrdering = false;
        } else {
            isLeftOrdering = !lBSetCloT.equals("0");
        }
        if (TextUtils.isEmpty(lBReT)) {
            isLeftOrdering = false;
        } else {
            isLeftOrdering = !"0".equals(lBReT);
        }
        return isLeftOrdering;
    }

    /**
     * 右锅是否在预约加热中
     * rBSetCloT rBReT
     *
     * @return
     */
    private boolean getIsRightOrdering() {
        // As on the left side, the rBReT check runs last and decides the returned value.
        if (TextUtils.isEmpty(rBSetCloT)) {
            isRightOrdering = false;
        } else {
            isRightOrdering = !rBSetCloT.equals("0");
        }
        if (TextUtils.isEmpty(rBReT)) {
            isRightOrdering = false;
        } else {
            isRightOrdering = !"0".equals(rBReT);
        }
        return isRightOrdering;
    }

    /**
     * 左锅关火预约剩余时间（分钟）
     *
     * @return
     */
    public String getLeftBarRemindTimeStr() {
        // lBReT is read as minutes and must be numeric. A null, empty or non-numeric value throws.
        // For example, 125 gives "2小时5分钟后关火", while exactly 60 gives "60分钟后关火" because the hour
        // form needs more than 60.
        int leftTime = Integer.valueOf(lBReT);
        String str;
        if (leftTime > 60) {
            str = leftTime / 60 + "小时" + leftTime % 60 + "分钟后关火";
        } else {
            str = leftTime + "分钟后关火";
        }
        return str;
    }

    /**
     * 右锅关火预约剩余时间（分钟）
     *
     * @return
     */
    public String getRightBarRemindTimeStr() {
        // Same formatting as the left side, applied to rBReT. For example, 61 gives "1小时1分钟后关火".
        int leftTime = Integer.valueOf(rBReT);
        String str;
        if (leftTime > 60) {
            str = leftTime / 60 + "小时" + leftTime % 60 + "分钟后关火";
        } else {
            str = leftTime + "分钟后关火";
        }
        return str;
    }

    /**
     * Only a positive integer code counts as an error. An empty, zero or negative code gives
     * false, and a non-numeric code is caught, printed, and also gives false.
     */
    private boolean checkIsError() {
        String errorCode = VcooPointCodeBF8601BZ.getData(dataPointList, "errCode");
        boolean isError = false;
        if (!TextUtils.isEmpty(errorCode)) {
            try {
                int code = Integer.valueOf(errorCode);
                if (code > 0) {//0 代表无故障
                    isError = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isError;
    }


    /**
     * 操作类型
     *
     * @param actionType 操作类型编号
     * @return 操作类型名称
     */
    public String getActionTypeStr(String actionType) {
        String actionStr;
        // A switch on a String throws NullPointerException when actionType is null. Codes 24 to
        // 49, anything above 50 and any other text fall through to the default label.
        switch (actionType) {
            case "1":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_2);
                break;
            case "2":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_13);
                break;
            case "3":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_18);
                break;
            case "4":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_19);
                break;
            case "5":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_20);
                break;
            case "6":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_22);
                break;
            case "7":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_23);
                break;
            case "8":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_24);
                break;
            case "9":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_25);
                break;
            case "10":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_3);
                break;
            case "11":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_4);
                break;
            case "12":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_5);
                break;
            case "13":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_6);
                break;
            case "14":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_7);
                break;
            case "15":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_8);
                break;
            case "16":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_9);
                break;
            case "17":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_10);
                break;
            case "18":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_11);
                break;
            case "19":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_12);
                break;
            case "20":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_14);
                break;
            case "21":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_15);
                break;
            case "22":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_16);
                break;
            case "23":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_17);
                break;
            case "50":
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str_21);
                break;
            default:
                actionStr = StringUtils.getString(R.string.str_device_points_bf8601_bz_entity_action_str);
                break;
        }
        return actionStr;
    }

    /**
     * An empty or "0" code means no fault, and in that case deviceErrorMessages keeps whatever
     * list it held before. Otherwise a single parsed entry with an empty message is treated as no
     * fault. An empty list, which parseErrorCode returns when getErrorStr throws, counts as a
     * fault.
     */
    private void treatError() {
        String error = VcooPointCodeBF8601BZ.getData(dataPointList, "errCode");
        if (TextUtils.isEmpty(error)
                || "0".equals(error)) {
            this.isError = false;
        } else {
            deviceErrorMessages = parseErrorCode(error);
            if (deviceErrorMessages.size() == 1 && TextUtils.isEmpty(deviceErrorMessages.get(0).message)) {
                this.isError = false;
            } else {
                this.isError = true;
            }
        }
    }

    /**
     * 解析报错码
     *
     * @param errorCode
     * @return
     */
    private ArrayList<DeviceErrorMessage> parseErrorCode(String errorCode) {
        // Holds at most one entry, since the whole code string is looked up as a single error.
        ArrayList<DeviceErrorMessage> errorList = new ArrayList<>();
        if (TextUtils.isEmpty(errorCode)) {
            return errorList;
        }
        try {
            DeviceErrorMessage errorStr = VcooPointCodeBF8601BZ.getErrorStr(errorCode);
            errorList.add(errorStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorList;
    }

    private int getSmartCookStatus() {
        String stat = VcooPointCodeBF8601BZ.getData(dataPointList, "mStat");
        // Returns 0 when mStat is missing or empty. A non-numeric value throws
        // NumberFormatException.
        return TextUtils.isEmpty(stat) ? 0 : Integer.valueOf(stat);
    }

    /**
     * 处理界面，默认菜谱
     */
    private int getSmartCookStep() {
        String step = VcooPointCodeBF8601BZ.getData(dataPointList, "mStep");
        // A missing mStep falls back to 5, which the field comment on mStep lists as the recipe
        // screen.
        return TextUtils.isEmpty(step) ? 5 : Integer.valueOf(step);
    }

    /**
     * 当前步骤
     */
    private int getSmartCookCurStep() {
        String stepNum = VcooPointCodeBF8601BZ.getData(dataPointList, "mStpNum");
        // Returns 0 when mStpNum is missing or empty.
        return TextUtils.isEmpty(stepNum) ? 0 : Integer.valueOf(stepNum);
    }

    /**
     * 步骤数
     */
    private int getSmartCookStepCount() {
        String stepCount = VcooPointCodeBF8601BZ.getData(dataPointList, "nMsg");
        return TextUtils.isEmpty(stepCount) ? -1 : Integer.valueOf(stepCount);
    }

    /**
     * 当前剩余时间
     */
    private int getSmartCookCurLeftTime() {
        String curLeftTime = VcooPointCodeBF8601BZ.getData(dataPointList, "mLftTime");
        // Returns 0 when mLftTime is missing or empty. getStepRemainingTime formats this value.
        return TextUtils.isEmpty(curLeftTime) ? 0 : Integer.valueOf(curLeftTime);
    }

    /**
     * 总时间
     */
    private int getSmartCookTotalTime() {
        String totalTime = VcooPointCodeBF8601BZ.getData(dataPointList, "mTtlTime");
        // Returns 0 when mTtlTime is missing or empty.
        return TextUtils.isEmpty(totalTime) ? 0 : Integer.valueOf(totalTime);
    }

    /**
     * 菜谱当前消息
     *
     * @return
     */
    private int getSmartCookMessage() {
        String message = VcooPointCodeBF8601BZ.getData(dataPointList, "nMsg");
        // Returns -1 when nMsg is missing, so an absent message stays distinct from code 0, which
        // means invalid information.
        return TextUtils.isEmpty(message) ? -1 : Integer.valueOf(message);
    }

    /**
     * 菜谱通知消息
     *
     * @return
     */
    private int getSmartCookNotifyMessage() {
        String message = VcooPointCodeBF8601BZ.getData(dataPointList, "mNtfMsg");
        // Uses the same -1 default as the message code when mNtfMsg is missing.
        return TextUtils.isEmpty(message) ? -1 : Integer.valueOf(message);
    }

    private void getSmartCookMessageStr() {
        // There is no default branch, so a -1 or unknown code keeps the text already in
        // nMessageStr.
        switch (nMessage) {
            case 0:
                nMessageStr = "无效信息";
                break;
            case 1:
                nMessageStr = "用户主动暂停";
                break;
            case 2:
                nMessageStr = "暂停超过1分钟自动关火";
                break;
            case 3:
                nMessageStr = "由于蓝牙掉线暂停";
                break;
            case 4:
                nMessageStr = "检测到无锅暂停";
                break;
            case 5:
                nMessageStr = "由于蓝牙上线继续烹饪";
                break;
            case 6:
                nMessageStr = "等待用户操作超时";
                break;
            case 7:
                nMessageStr = "暂停时间过长停止烹饪";
                break;
            case 8:
                nMessageStr = "增加当前步骤烹饪时长";
                break;
            case 9:
                nMessageStr = "减少当前步骤烹饪时长";
                break;
            case 10:
                nMessageStr = "通知用户烹饪完成";
                break;
            case 11:
                nMessageStr = "由于意外关火暂停烹饪";
                break;
        }
    }

    /**
     * 剩余时间
     *
     * @return
     */
    public String getStepRemainingTime() {
        // Splits mCurLeftTime into two zero-padded fields by 60. For example, 125 gives "02:05".
        // %02d only sets a minimum width, so 6000 gives "100:00".
        return String.format("%02d", mCurLeftTime / 60) + ":" + String.format("%02d", mCurLeftTime % 60);
    }

    public String getsModeStr() {
        String sModeStr = "";
        // A null sMode throws NullPointerException in this String switch. "0" or any unlisted
        // value returns an empty string.
        switch (sMode) {
            case "1":
                sModeStr = "爆炒模式";
                break;
            case "2":
                sModeStr = "蒸煮模式";
                break;
            case "3":
                sModeStr = "香煎模式";
                break;
            case "4":
                sModeStr = "脆炸模式";
                break;
        }
        return sModeStr;
    }
}
