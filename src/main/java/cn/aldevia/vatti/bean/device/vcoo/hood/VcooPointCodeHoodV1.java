/*
 * Holds the data-point keys of a range-hood device as string constants, along with bit positions
 * and masks, and turns numeric fault codes into DeviceErrorMessage objects carrying Chinese title,
 * message and help text. Every member is static, and each error lookup creates a new message
 * object per call, filling only the fields its matched case assigns. getErrorStrJ6052H first
 * extracts bits 4 to 7 of the code through getHeight4 to choose between F faults and E faults,
 * while getErrorStrJ6052HV2 reaches the same F faults by matching whole decimal strings.
 * setVirtualData returns a fresh list of data points holding default values for a fixed subset of
 * the keys.
 */
package cn.aldevia.vatti.bean.device.vcoo.hood;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;

import java.util.ArrayList;

/**
 * Only static constants and static helpers are declared here, so callers reach them through the
 * class name rather than an instance.
 */
public class VcooPointCodeHoodV1  extends BaseVcooPointCode {

    // 产品SN
    public static final String PRODUCT_SN = "sn";
    //电子码
    public static final String ELECTRONIC_CODE = "fCode";
    //软件版本
    public static final String SOFTWARE_VERSION = "swVer";
    //硬件版本
    public static final String HARDWARE_VERSION = "hwVer";
    //电源状态
    public static final String POWER_STAT = "powerStat";
    //设备状态
    public static final String DEVICE_STAT = "devStat";
    //照明灯状态
    public static final String LIGHT_STAT = "lightStat";
    //风量档位
    public static final String WIND_GEAR = "wGear";
    //延迟关机设置（分）
    public static final String DELAY_CLOSE_MIN = "delayCloseMin";
    //延迟关机设置（秒）
    public static final String DELAY_CLOSE_SEC = "delayCloseSec";
    //延迟关机剩余时间（分）
    public static final String REMAIN_CLOSE_MIN = "remainCloseMin";
    //延迟关机剩余时间（秒）
    public static final String REMAIN_CLOSE_SEC = "remainCloseSec";
    //蒸汽清洗
    public static final String STEAM_WASH = "steamWash";
    //自动清洗状态
    public static final String WASH_STAT = "washStat";
    //自动清洗剩余时间
    public static final String REMAIN_WASH_TIME = "remainWashTime";
    /**
     * REMAIN_LOCK_MIN, LINK_SWITCH, LOCK_SCREEN and RUN_TIME get no entry in the list
     * setVirtualData builds, so that list carries no value for them; the key string behind
     * RUN_TIME is "runTim", not "runTime".
     */
    public static final String REMAIN_LOCK_MIN = "remainLockMin";
    public static final String LINK_SWITCH = "linkSwitch";
    public static final String LOCK_SCREEN = "lockScreen";
    public static final String RUN_TIME = "runTim";
    //预约清洗日期
    public static final String APPOINT_DATE = "appointDate";
    //预约清洗时间
    public static final String APPOINT_TIME = "appointTime";
    //环境亮度
    public static final String amLight = "amLig";
    //清洗提醒
    public static final String cleanRemind = "cleRe";
    //断电延时启动
    public static final String runDelay = "runDelay";
    //控灶模块开关
    public static final String otcSwitch = "otcSwitch";
    //显示屏休眠时间
    public static final String lScrn = "lScrn";
    //下灯屏休眠时间
    public static final String dScrn = "dScrn";
    //故障码
    public static final String  errCode= "errCode";
    //空气质量
    public static final String  airQuality= "airQuality";
    //控制器型号
    public static final String  controller= "controller";
    //功能开关
    public static final String  funcSwitch= "funcSwitch";

    //取消清洗提醒
    public static final String  cancelCleRe = "cancelCleRe";

    /**
     * sMSta and vSta, like lScrn, dScrn and cancelCleRe, are not added by setVirtualData, so its
     * default list has no entry under these keys.
     */
    public static final String  sMSta = "sMSta";

    public static final String vSta = "vSta";
    //幕帘灯
    public static final String rgb_light = "rgb_light";

    public static final String freshAir = "freshAir"; //新风系统

    // 位序号
    public static final int BIT0_DATA = 0;
    /**
     * Each BITn_DATA value is a zero-based bit position paired with the BITn mask below, and each
     * mask equals 1 shifted left by that position.
     */
    public static final int BIT1_DATA = 1;
    public static final int BIT2_DATA = 2;
    public static final int BIT3_DATA = 3;
    // 位掩码
    public static final int BIT0 = 1;
    /**
     * Example: BIT3 = 1 << 3 = 8, so for a value of 13 (binary 1101) value & BIT3 gives 8, meaning
     * bit 3 is set, while value & BIT1 gives 0, meaning bit 1 is clear.
     */
    public static final int BIT1 = 2;
    public static final int BIT2 = 4;
    public static final int BIT3 = 8;


    /**
     * Maps a fault code string to a message whose displayed E number is one below the code, so "1"
     * gives E0 and "7" gives E6. Only "0", "1", "3", "4", "6" and "7" are matched; any other
     * string returns a new DeviceErrorMessage with none of its fields set here. errorCode must not
     * be null, because a switch on a null String throws NullPointerException.
     */
    public static DeviceErrorMessage getErrorStr(String errorCode) {
        DeviceErrorMessage deviceErrorMessage = new DeviceErrorMessage();
        switch (errorCode) {
            case "0":
                // For "0" only title and message are assigned; errorCode and errorMessage keep
                // whatever values DeviceErrorMessage starts with, so a caller can tell no-fault
                // apart from a fault by checking title.
                deviceErrorMessage.title = "无故障";
                deviceErrorMessage.message = "";
                break;
            case "1":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障E0：加热驱动故障,请拨打售后电话";
                deviceErrorMessage.errorCode = "E0 加热器驱动故障";
                deviceErrorMessage.errorMessage = "请联系厂商售后服务部门解决,请拨打售后电话";
                break;
            case "3":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障E2：加热器短路或温度传感器异常,请拨打售后电话";
                deviceErrorMessage.errorCode = "E2 清洗故障";
                deviceErrorMessage.errorMessage = "请联系厂商售后服务部门解决,请拨打售后电话";
                break;
            case "4":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障E3：温度传感器故障,请拨打售后电话";
                deviceErrorMessage.errorCode = "E3 温度传感器故障";
                deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决 拨打售后电话";
                break;
            case "6":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障E5：通信故障,请拨打售后电话";
                deviceErrorMessage.errorCode = "E5 通信故障";
                deviceErrorMessage.errorMessage = "请联系厂商售后服务部门解决,请拨打售后电话";
                break;
            case "7":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障E6：变频故障,请拨打售后电话";
                deviceErrorMessage.errorCode = "E6 变频驱动板故障";
                deviceErrorMessage.errorMessage = "请联系厂商售后服务部门解决,请拨打售后电话";
                break;
        }
        return deviceErrorMessage;
    }

    /**
     * Matches the same codes as getErrorStr and sets the same title, message and errorMessage
     * text; only the errorCode labels for "3" and "7" differ. Unmatched codes and a null argument
     * behave as in getErrorStr.
     */
    public static DeviceErrorMessage getErrorStrJ6019HS(String errorCode) {
        DeviceErrorMessage deviceErrorMessage = new DeviceErrorMessage();
        switch (errorCode) {
            case "0":
                deviceErrorMessage.title = "无故障";
                deviceErrorMessage.message = "";
                break;
            case "1":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障E0：加热驱动故障,请拨打售后电话";
                deviceErrorMessage.errorCode = "E0 加热器驱动故障";
                deviceErrorMessage.errorMessage = "请联系厂商售后服务部门解决,请拨打售后电话";
                break;
            case "3":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障E2：加热器短路或温度传感器异常,请拨打售后电话";
                deviceErrorMessage.errorCode = "E2 加热器断路或水路异常故障";
                deviceErrorMessage.errorMessage = "请联系厂商售后服务部门解决,请拨打售后电话";
                break;
            case "4":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障E3：温度传感器故障,请拨打售后电话";
                deviceErrorMessage.errorCode = "E3 温度传感器故障";
                deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决 拨打售后电话";
                break;
            case "6":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障E5：通信故障,请拨打售后电话";
                deviceErrorMessage.errorCode = "E5 通信故障";
                deviceErrorMessage.errorMessage = "请联系厂商售后服务部门解决,请拨打售后电话";
                break;
            case "7":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障E6：变频故障,请拨打售后电话";
                deviceErrorMessage.errorCode = "E6 变频组件故障";
                deviceErrorMessage.errorMessage = "请联系厂商售后服务部门解决,请拨打售后电话";
                break;
        }
        return deviceErrorMessage;
    }

    /**
     * Decodes a code whose bits 4 to 7 carry an F fault number and whose full value otherwise
     * names an E fault; the F check wins whenever those bits are non-zero. code and lenght are set
     * before decoding, and position is derived from message after it. The codeString parameter is
     * never read.
     */
    public static DeviceErrorMessage getErrorStrJ6052H(String errorCode, String codeString) {
        DeviceErrorMessage deviceErrorMessage = new DeviceErrorMessage();
        // code keeps the raw input string, so the original value remains available even when no
        // case below matches.
        deviceErrorMessage.code = errorCode;
        // Six is the length of the trailing part of message that position is computed to point at;
        // it is fixed here and applies to both branches.
        deviceErrorMessage.lenght = 6;
        // Stays 0 when errorCode is not a parsable integer: Integer.valueOf then throws
        // NumberFormatException, which is caught and printed, so the E branch runs and such text
        // matches none of its cases.
        int mHeight4 = 0;
        try {
            // Example: "35" parses to 35, 35 & 0xf0 is 32, and shifting right by four gives 2, so
            // F2 is reported and the low bits (3) are ignored. "3" gives 0 and falls through to
            // the E branch as E2.
            mHeight4 = getHeight4(Integer.valueOf(errorCode));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 高四位非零时按变频组件故障（F码）解析，否则按低位故障（E码）解析
        if (mHeight4 != 0) {
            // The nibble is converted back to a string so it can match the string labels. Here it
            // can only range from 1 to 15, and 11 to 15 match no case, leaving title and the
            // message texts unset by this method. Nibble 10 maps to FA, reached for example by
            // errorCode "160" (0xA0).
            switch (mHeight4 + "") {
                case "0":
                    deviceErrorMessage.title = "无故障";
                    deviceErrorMessage.message = "";
                    break;
                case "1":
                    deviceErrorMessage.title = "故障报警";
                    deviceErrorMessage.message = "烟机故障F1：变频组件故障,请拨打售后电话";
                    deviceErrorMessage.errorCode = "F1\n变频组件故障";
                    deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决。拨打售后电话";
                    break;
                case "2":
                    deviceErrorMessage.title = "故障报警";
                    deviceErrorMessage.message = "烟机故障F2：变频组件故障,请拨打售后电话";
                    deviceErrorMessage.errorCode = "F2\n变频组件故障";
                    deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决。拨打售后电话";
                    break;
                case "3":
                    deviceErrorMessage.title = "故障报警";
                    deviceErrorMessage.message = "烟机故障F3：变频组件故障,请拨打售后电话";
                    deviceErrorMessage.errorCode = "F3\n变频组件故障";
                    deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决。拨打售后电话";
                    break;
                case "4":
                    deviceErrorMessage.title = "故障报警";
                    deviceErrorMessage.message = "烟机故障F4：变频组件故障,请拨打售后电话";
                    deviceErrorMessage.errorCode = "F4\n变频组件故障";
                    deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决。拨打售后电话";
                    break;
                case "5":
                    deviceErrorMessage.title = "故障报警";
                    deviceErrorMessage.message = "烟机故障F5：变频组件故障,请拨打售后电话";
                    deviceErrorMessage.errorCode = "F5\n变频组件故障";
                    deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决。拨打售后电话";
                    break;
                case "6":
                    deviceErrorMessage.title = "故障报警";
                    deviceErrorMessage.message = "烟机故障F6：变频组件故障,请拨打售后电话";
                    deviceErrorMessage.errorCode = "F6\n变频组件故障";
                    deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决。拨打售后电话";
                    break;
                case "7":
                    deviceErrorMessage.title = "故障报警";
                    deviceErrorMessage.message = "烟机故障F7：变频组件故障,请拨打售后电话";
                    deviceErrorMessage.errorCode = "F7\n变频组件故障";
                    deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决。拨打售后电话";
                    break;
                case "8":
                    deviceErrorMessage.title = "故障报警";
                    deviceErrorMessage.message = "烟机故障F8：变频组件故障,请拨打售后电话";
                    deviceErrorMessage.errorCode = "F8\n变频组件故障";
                    deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决。拨打售后电话";
                    break;
                case "9":
                    deviceErrorMessage.title = "故障报警";
                    deviceErrorMessage.message = "烟机故障F9：变频组件故障,请拨打售后电话";
                    deviceErrorMessage.errorCode = "F9\n变频组件故障";
                    deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决。拨打售后电话";
                    break;
                case "10":
                    deviceErrorMessage.title = "故障报警";
                    deviceErrorMessage.message = "烟机故障FA：变频组件故障,请拨打售后电话";
                    deviceErrorMessage.errorCode = "FA\n变频组件故障";
                    deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决。拨打售后电话";
                    break;
            }
        } else {
            // Matched against the original string, not the parsed number, so "03" parses with a
            // zero high nibble but matches no case, and neither does "256", whose bits 4 to 7 are
            // also zero. Unlike getErrorStr, "7" here reports E6 as a fan fault, and every
            // errorCode label puts a line break between the code and its description.
            switch (errorCode) {
                case "0":
                    deviceErrorMessage.title = "无故障";
                    deviceErrorMessage.message = "";
                    break;
                case "1":
                    deviceErrorMessage.title = "故障报警";
                    deviceErrorMessage.message = "烟机故障E0：加热器驱动故障 ,请拨打售后电话";
                    deviceErrorMessage.errorCode = "E0\n加热器控制回路故障";
                    deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决。拨打售后电话";
                    break;
                case "3":
                    deviceErrorMessage.title = "故障报警";
                    deviceErrorMessage.message = "烟机故障E2：加热器断路或水路异常故障,请拨打售后电话";
                    deviceErrorMessage.errorCode = "E2\n加热器断路或水路异常故障";
                    deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决。拨打售后电话";
                    break;
                case "4":
                    deviceErrorMessage.title = "故障报警";
                    deviceErrorMessage.message = "烟机故障E3：温度传感器故障,请拨打售后电话";
                    deviceErrorMessage.errorCode = "E3\n温度传感器故障";
                    deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决。拨打售后电话";
                    break;
                case "6":
                    deviceErrorMessage.title = "故障报警";
                    deviceErrorMessage.message = "烟机故障E5：通信故障,请拨打售后电话";
                    deviceErrorMessage.errorCode = "E5\n通信故障";
                    deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决。拨打售后电话";
                    break;
                case "7":
                    deviceErrorMessage.title = "故障报警";
                    deviceErrorMessage.message = "烟机故障E6：风机故障,请拨打售后电话";
                    deviceErrorMessage.errorCode = "E6\n风机故障";
                    deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决。拨打售后电话";
                    break;
            }
        }

        // When position still holds -1, it becomes the index where the last lenght (6) characters
        // of message begin. Example: the F1 message is 21 characters long, so position is 21 - 6 =
        // 15. For the empty no-fault message the same formula gives 0 - 6 = -6.
        if (deviceErrorMessage.position == -1) {
            deviceErrorMessage.position = deviceErrorMessage.message.length() - deviceErrorMessage.lenght;
        }
        return deviceErrorMessage;
    }

    /**
     * Matches the raw decimal string, not a decoded nibble. F codes appear as multiples of 16 (16
     * for F1 up to 160 for FA), with the high nibble carrying the F number. A combined value such
     * as "17" matches no case and returns an empty message.
     */
    public static DeviceErrorMessage getErrorStrJ6052HV2(String errorCode) {
        DeviceErrorMessage deviceErrorMessage = new DeviceErrorMessage();
        switch (errorCode) {
            case "0":
                deviceErrorMessage.title = "无故障";
                deviceErrorMessage.message = "";
                break;
            // E codes follow the same code-minus-one numbering as getErrorStr, but "1", "3" and
            // "4" carry a two-step errorMessage split by a line break, while "6" and "7" keep
            // single-line text.
            case "1":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障E0：加热器驱动故障 ,请拨打售后电话";
                deviceErrorMessage.errorCode = "E0\n加热器控制回路故障";
                deviceErrorMessage.errorMessage = "1、切断电源，待吸油烟机冷却十分钟再启动加热清洗程序。\n2、如不能解除故障，请切断电源并联系厂商售后服务部门解决拨打售后电话";
                break;
            case "3":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障E2：加热器断路或水路异常故障,请拨打售后电话";
                deviceErrorMessage.errorCode = "E2\n加热器断路或水泵、水路异常";
                deviceErrorMessage.errorMessage = "1、切断电源，待吸油烟机冷却十分钟再启动加热清洗程序。\n2、如不能解除故障，请切断电源并联系厂商售后服务部门解决拨打售后电话";
                break;
            case "4":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障E3：传感器故障,请拨打售后电话";
                deviceErrorMessage.errorCode = "E3\n温度传感器异常";
                deviceErrorMessage.errorMessage = "1、切断电源，待吸油烟机冷却十分钟再启动加热清洗程序。\n2、如不能解除故障，请切断电源并联系厂商售后服务部门解决拨打售后电话";
                break;
            case "6":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障E5：通信故障,请拨打售后电话";
                deviceErrorMessage.errorCode = "E5\n通信故障";
                deviceErrorMessage.errorMessage = "请联系厂商售后服务部门解决,请拨打售后电话";
                break;
            case "7":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障E6：风机故障,请拨打售后电话";
                deviceErrorMessage.errorCode = "E6\n风机故障";
                deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决拨打售后电话";
                break;
            // None of the cases in this method set code or position, so callers that need those
            // fields get them only from getErrorStrJ6052H.
            case "16":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.errorCode = "F1\n变频组件故障";
                deviceErrorMessage.message = "烟机故障F1:变频组件故障,请拨打售后电话";
                deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决拨打售后电话";
                break;
            case "32":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.errorCode = "F2\n变频组件故障";
                deviceErrorMessage.message = "烟机故障F2:变频组件故障,请拨打售后电话";
                deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决拨打售后电话";
                break;
            case "48":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.errorCode = "F3\n变频组件故障";
                deviceErrorMessage.message = "烟机故障F3:变频组件故障,请拨打售后电话";
                deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决拨打售后电话";
                deviceErrorMessage.lenght = 0;
                break;
            case "64":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.errorCode = "F4\n变频组件故障";
                deviceErrorMessage.message = "烟机故障F4:变频组件故障,请拨打售后电话";
                deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决拨打售后电话";
                break;
            // This case sets message in the same form as the other F cases.
            case "80":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.errorCode = "F5\n变频组件故障";
                deviceErrorMessage.message = "烟机故障F5:变频组件故障,请拨打售后电话";
                deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决拨打售后电话";
                break;
            case "96":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.errorCode = "F6\n变频组件故障";
                deviceErrorMessage.message = "烟机故障F6:变频组件故障,请拨打售后电话";
                deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决拨打售后电话";
                break;
            case "112":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障F7:变频组件故障,请拨打售后电话";
                deviceErrorMessage.errorCode = "F7\n变频组件故障";
                deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决拨打售后电话";
                break;
            case "128":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障F8:变频组件故障,请拨打售后电话";
                deviceErrorMessage.errorCode = "F8\n变频组件故障";
                deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决拨打售后电话";
                break;
            case "144":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障F9:变频组件故障,请拨打售后电话";
                deviceErrorMessage.errorCode = "F9\n变频组件故障";
                deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决拨打售后电话";
                break;
            case "160":
                deviceErrorMessage.title = "故障报警";
                deviceErrorMessage.message = "烟机故障FA:变频组件故障,请拨打售后电话";
                deviceErrorMessage.errorCode = "FA\n变频组件故障";
                deviceErrorMessage.errorMessage = "请切断电源并联系厂商售后服务部门解决拨打售后电话";
                break;
        }
        return deviceErrorMessage;
    }

    /**
     * Extracts bits 4 to 7 of data as a value from 0 to 15: the mask drops the low nibble and
     * every bit above bit 7, then the shift moves the kept bits down. Example: 300 is 0x12C, which
     * masks to 0x20 and shifts to 2; 15 gives 0; a negative input still yields 0 to 15 because the
     * mask clears the sign bits.
     */
    public static int getHeight4(int data) {
        return (data & 0xf0) >> 4;
    }

    /**
     * Builds a new list on every call, so one caller's changes never reach another caller's list.
     * There are 27 entries, in the order of the add calls below, and each pairs a key constant
     * with a string value; keys not added here have no entry at all.
     */
    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        ArrayList<VcooDeviceDataPoint> pointCodeValueList = new ArrayList<VcooDeviceDataPoint>();
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.PRODUCT_SN, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.ELECTRONIC_CODE, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.SOFTWARE_VERSION, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.HARDWARE_VERSION, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.POWER_STAT, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.DEVICE_STAT, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.LIGHT_STAT, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.WIND_GEAR, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.DELAY_CLOSE_MIN, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.DELAY_CLOSE_SEC, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.REMAIN_CLOSE_MIN, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.REMAIN_CLOSE_SEC, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.STEAM_WASH, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.WASH_STAT, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.REMAIN_WASH_TIME, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.APPOINT_DATE, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.APPOINT_TIME, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.amLight, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.cleanRemind, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.runDelay, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.otcSwitch, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.errCode, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.airQuality, "0"));
        // controller is the only entry whose default is "1"; every other key in this list starts
        // at "0".
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.controller, "1"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.funcSwitch, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.freshAir, "0"));
        pointCodeValueList.add(new VcooDeviceDataPoint(VcooPointCodeHoodV1.rgb_light, "0"));

        return pointCodeValueList;
    }


}
