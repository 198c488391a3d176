/*
 * Holds the string keys for one appliance's data points and three static helpers that work on
 * lists of VcooDeviceDataPoint. getData scans a list for the first point whose identifier equals a
 * key and returns its value, or an empty string when no point matches. getErrorStr turns an error
 * code string into a DeviceErrorMessage with a title and a message. It picks one of four lookup
 * tables from a boolean flag and the product key. setVirtualData builds a new list of placeholder
 * points under the same keys, and getData can read them back the same way as device data; no state
 * is shared between calls.
 */
package cn.aldevia.vatti.bean.device.vcoo.smb_py55;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static. The identifier strings below only work with getData if they match a
 * point's identifier exactly, because the lookup uses String.equals, which is case-sensitive.
 */
public class VcooPointCodePy55
{
    /*公共*/
    public final static String PRODUCT_SN = "sn";       //设备SN
    /**
     * setVirtualData writes each key as its own literal instead of using these constants. If a
     * constant's value changes here, the placeholder list keeps the old key and getData stops
     * finding it.
     */
    public final static String fCode = "fCode";         //功能码  0：无设备状态包;1：设备状态包
    public final static String swVer = "swVer";         //设备软件版本
    public final static String hwVer = "hwVer";         //设备硬件版本
    public final static String powerStat = "powerStat"; //整机开关机
    public final static String powerStatH = "powerStatH"; //烤箱上电状态：0：已上电  1:未上电
    public final static String lBStat = "lBStat";   //蒸箱上电广播：0：停止广播  1：开始广播
    public final static String rBStat = "rBStat";   //蒸汽炉上电广播 0：停止广播  1：开始广播
    /**
     * PRODUCT_SN, localLink, priority, rctrl, rctrl_flag and cLapse get no entry in
     * setVirtualData. getData on the placeholder list therefore returns an empty string for them.
     */
    public final static String localLink = "localLink"; //本地连接

    /*配方表*/
    public final static String priority = "priority";
    public final static String rctrl = "rctrl";         //控制值
    public final static String rctrl_flag = "rctrl_flag";   //控制值的标志

    /**
     * Each left-side key ending in _l has a right-side twin ending in _r. setVirtualData seeds
     * both sides with "0".
     */
    public final static String devMode_l = "devMode_l"; //左侧工作模式
    public final static String cMode_l = "cMode_l"; //左侧烹饪模式

    public final static String cUTemp_l = "cUTemp_l";   //左侧烹饪当前上腔温度
    public final static String cDTemp_l = "cDTemp_l";   //左侧烹饪当前下腔温度
    public final static String cTime_l = "cTime_l";     //左侧烹饪总时间
    public final static String cGear_l = "cGear_l";         //左侧烹饪换挡挡位
    public final static String runStat_l = "runStat_l";     //左侧烹饪状态： 0x00:开始  0x0F:暂停  0x0A:预约开始
    public final static String cProg_l = "cProg_l";         //左侧智能烹饪加载步骤
    public final static String cRTime_l = "cRTime_l";         //左侧烹饪剩余时间
    public final static String cLapse_l = "cLapse_l";     //左侧当前步骤已执行时长（单位：秒）
    public final static String id_l = "id_l";
    public final static String typeMode_l = "typeMode_l";     //左侧工作状态
    public final static String isModify_l = "isModify_l";     //左侧程序是否被修改过
    public final static String preHeatPrg_l = "preHeatPrg_l";   //左侧预热程序

    public final static String rUTemp_l = "rUTemp_l";       //左侧蒸汽重蒸余上腔温度
    public final static String rDTemp_l = "rDTemp_l";       //左侧蒸汽重蒸余下腔温度

    public final static String devMode_r = "devMode_r";     //右侧工作模式
    public final static String cMode_r = "cMode_r";         //右侧烹饪模式
    public final static String cUTemp_r = "cUTemp_r";         //右侧烹饪当前上腔温度
    public final static String cDTemp_r = "cDTemp_r";         //右测烹饪当前下腔温度
    public final static String cTime_r = "cTime_r";         //右测烹饪总时间
    public final static String cGear_r = "cGear_r";         //右侧烹饪换挡挡位
    public final static String runStat_r = "runStat_r";     //右侧烹饪状态：0x00:开始  0x0F:暂停  0x0A:预约开始
    public final static String cLapse_r = "cLapse_r";     //当前步骤已执行时长（单位：秒）
    public final static String cProg_r = "cProg_r";     //智能烹饪加载步骤
    public final static String cRTime_r = "cRTime_r";     //右测烹饪剩余时间
    public final static String id_r = "id_r";
    public final static String typeMode_r = "typeMode_r";     //工作状态
    public final static String isModify_r = "isModify_r";     //右侧程序是否被修改过
    public final static String preHeatPrg_r = "preHeatPrg_r";   //预热程序：预热中,预热完成,提前结束预热,未启动预热

    public final static String rUTemp_r = "rUTemp_r";         //右侧蒸汽重蒸余上腔温度
    public final static String rDTemp_r = "rDTemp_r";         //右侧蒸汽重蒸余下腔温度
    /**
     * rWater is the only key that setVirtualData seeds with "1"; every other placeholder starts at
     * "0".
     */
    public final static String rWater = "rWater";             //右侧蒸汽缺水状态与推杆状态

    /*蒸箱状态码 dCodeS*/
    public final static String dStat_l = "dStat_l";     //蒸箱工作模式
    public final static String dStat_r = "dStat_r";     //蒸汽炉工作模式
    /*烤箱状态码 dCodeH*/
    public final static String devModeH = "devModeH";   //烤箱工作模式
    public final static String lSwitchS_l = "lSwitchS_l"; //双腔蒸箱灯状态 : 00 关 01开
    public final static String lSwitchS_r = "lSwitchS_r";   //双腔蒸汽炉灯状态 : 00 关 01开
    public final static String lSwitchH = "lSwitchH";      //烤箱灯状态 :00 关 01开
    public final static String lockScreen = "lockScreen";       //锁屏状态
    public final static String clnHood = "clnHood";             //烤箱烟机自动清洗状态：停止清洗、开始清洗、恢复出厂设置
    public final static String clnMode_R = "clnMode_R";         //右侧炉离线清洁完成状态：自清洁、休眠、中和、强制关机
    /*配方错误状态码 errCode*/
    public final static String errCode_l = "errCode_l";       //左侧错误
    public final static String errCode_r = "errCode_r";       //右侧错误

    /**
     * getErrorStr has a boolean parameter with this same name. Inside that method it hides this
     * String constant, so errCode_H there means the flag, not this key.
     */
    public final static String errCode_H = "errCode_H";

    /*APP增加*/
    public final static String isControlable = "isControlable";          //画面是否可控 0x00:可控   0x01:不可控
    public final static String dCloseMin = "dCloseMin";         //蒸汽炉关门剩余分钟
    public final static String dCloseSec = "dCloseSec";         //蒸汽炉关门剩余秒
    public final static String rCloseMin = "rCloseMin";         //蒸汽炉关门剩余分钟
    public final static String rCloseSec = "rCloseSec";         //蒸汽炉关门剩余秒
    public final static String rWashTimeH = "rWashTimeH";      //离线自清洁剩余时间（小时 高8位）

    public final static String wGear = "wGear";                 //当前蒸汽量挡位
    public final static String warmDish = "warmDish";           //暖碟模式开关 关闭：0x00;开启：0x01

    public final static String cLapse = "cLapse";               //当前步骤已进行时间
    /**
     * Works as a linear scan in list order, so the cost grows with list size. An empty list, or a
     * key that no point carries, ends at the empty-string return. For example, on the list from
     * setVirtualData, getData(list, rWater) gives "1" and getData(list, cLapse) gives "". A caller
     * cannot tell a missing key apart from a point whose value is itself "".
     */
    public static String getData( List<VcooDeviceDataPoint> dataPoints,String identifier ) {
        for (VcooDeviceDataPoint dataPoint : dataPoints)
        {
            // The match is exact and whole-string, so the key "cLapse" does not match a point
            // named "cLapse_l".
            if (dataPoint.identifier.equals(identifier))
            {
                // Returning on the first hit means that if a list holds the same identifier twice,
                // the earlier entry wins and later ones are never read.
                return dataPoint.value;
            }
        }
        // A miss gives an empty string, not null. Passing this result straight to Integer.parseInt
        // would throw NumberFormatException.
        return "";
    }
    /*错误代码解析*/
    public static DeviceErrorMessage getErrorStr(String errorCode, boolean isTeNa, boolean errCode_H, String mProductKey)
    {
        // A new object is built on each call, so the caller owns the result and can change it
        // without affecting other calls.
        DeviceErrorMessage deviceErrorMessage = new DeviceErrorMessage();
        // lenght starts at 6. It keeps that value on every path except code "8" in the last table,
        // which sets it to 0. So getErrorStr("8", false, false, key) gives 0 for any key other
        // than PY12 or PYD16, and 6 for those two.
        deviceErrorMessage.lenght = 6;
        // A true flag selects the hood table whatever the product key or isTeNa. A false flag
        // moves on to the product-key tables.
        if (errCode_H)
        {// 烟机错误
            // A switch on a String throws NullPointerException when errorCode is null, so callers
            // must pass a non-null code. In this table, codes "11" to "19" give titles F1 to F9.
            // Any other code, including "0", leaves title and message as the DeviceErrorMessage
            // constructor set them.
            switch (errorCode) {
                case "1":
                    deviceErrorMessage.title = "E-0\n清洗蒸发盘传感器故障";
                    deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                    break;
                case "2":
                    deviceErrorMessage.title = "E-05\n主板与烟机显示板持续5s通讯异常时报故障";
                    deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                    break;
                case "11":
                    deviceErrorMessage.title = "F1\n烟机变频板故障";
                    deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                    break;
                case "12":
                    deviceErrorMessage.title = "F2\n烟机变频板故障";
                    deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                    break;
                case "13":
                    deviceErrorMessage.title = "F3\n烟机变频板故障";
                    deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                    break;
                case "14":
                    deviceErrorMessage.title = "F4\n烟机变频板故障";
                    deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                    break;
                case "15":
                    deviceErrorMessage.title = "F5\n烟机变频板故障";
                    deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                    break;
                case "16":
                    deviceErrorMessage.title = "F6\n烟机变频板故障";
                    deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                    break;
                case "17":
                    deviceErrorMessage.title = "F7\n烟机变频板故障";
                    deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                    break;
                case "18":
                    deviceErrorMessage.title = "F8\n烟机变频板故障";
                    deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                    break;
                case "19":
                    deviceErrorMessage.title = "F9\n烟机变频板故障";
                    deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                    break;
            }

        } else {    // 蒸箱 烤箱
            // The product key is checked in a fixed order: PY12 first, then PYD16. Any other key
            // falls to the last table, and the PYD65 check only happens inside that table's E-03
            // case.
            if (Const.Vatti.Vcoo.ProductKey_PY12.equals(mProductKey)) {
                // This table ignores isTeNa. Code "3" gets a single cavity-sensor title whatever
                // the flag. Code "10" and any code above "11" match nothing and leave the defaults
                // in place.
                switch (errorCode) {

                    case "0":
                        deviceErrorMessage.title = "无故障";
                        deviceErrorMessage.message = "";
                        break;
                    case "1":
                        deviceErrorMessage.title = "E-01\n防火墙NTC故障";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "2":
                        deviceErrorMessage.title = "E-02\n防火墙高温保护";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "3":
                        deviceErrorMessage.title = "E-03\n腔体温度传感器故障";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "4":
                        deviceErrorMessage.title = "E-04\n蒸发器温度传感器故障";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "5":
                        deviceErrorMessage.title = "E-05\n主板、显示板通讯故障";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "6":
                        deviceErrorMessage.title = "E-06\n蒸发器长时间不升温";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "7":
                        deviceErrorMessage.title = "E-07\n水路异常";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "8":
                        deviceErrorMessage.title = "OFF\n上电自锁";
                        // Code "8" gives a two-step message, a long press on the power key and
                        // then after-sales contact. Assigning lenght here keeps it at the 6 it was
                        // given at the start.
                        deviceErrorMessage.message = "1.长按设备电源键3秒解除自锁状态\n2.请联系厂商售后服务部门解决拨打售后电话";
                        deviceErrorMessage.lenght = 6;
                        break;
                    case "9":
                        deviceErrorMessage.title = "E-09\n加热组件长时间不升温";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "11":
                        deviceErrorMessage.title = "E-0b\n外置蒸汽发热器开路或短路持续2s报故障";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                }
            } else  if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(mProductKey)){
                // Apart from case "3", which branches on isTeNa, every case in this table sets the
                // same title and message as the PY12 table.
                switch (errorCode) {
                    case "0":
                        deviceErrorMessage.title = "无故障";
                        deviceErrorMessage.message = "";
                        break;
                    case "1":
                        deviceErrorMessage.title = "E-01\n防火墙NTC故障";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "2":
                        deviceErrorMessage.title = "E-02\n防火墙高温保护";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "3":
                        // isTeNa only changes the E-03 wording. True gives the oven-cavity sensor
                        // title and false the steam-cavity title, and the message is the same
                        // either way.
                        if (isTeNa) {
                            deviceErrorMessage.title = "E-03\n烤腔温度传感器故障";
                            deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        } else {
                            deviceErrorMessage.title = "E-03\n蒸腔温度传感器故障";
                            deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        }
                        break;
                    case "4":
                        deviceErrorMessage.title = "E-04\n蒸发器温度传感器故障";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "5":
                        deviceErrorMessage.title = "E-05\n主板、显示板通讯故障";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "6":
                        deviceErrorMessage.title = "E-06\n蒸发器长时间不升温";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "7":
                        deviceErrorMessage.title = "E-07\n水路异常";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "8":
                        deviceErrorMessage.title = "OFF\n上电自锁";
                        deviceErrorMessage.message = "1.长按设备电源键3秒解除自锁状态\n2.请联系厂商售后服务部门解决拨打售后电话";
                        // As in the PY12 table, code "8" keeps lenght at 6 and includes the
                        // after-sales step in its message.
                        deviceErrorMessage.lenght = 6;
                        break;
                    case "9":
                        deviceErrorMessage.title = "E-09\n加热组件长时间不升温";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "11":
                        deviceErrorMessage.title = "E-0b\n外置蒸汽发热器开路或短路持续2s报故障";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                }
            } else {
                // This table is used for any product key other than PY12 and PYD16. Compared with
                // those two tables, it has different wording for codes 3, 4, 5, 6 and 8. Code "8"
                // is also the only place where lenght changes value.
                switch (errorCode) {
                    case "0":
                        deviceErrorMessage.title = "无故障";
                        deviceErrorMessage.message = "";
                        break;
                    case "1":
                        deviceErrorMessage.title = "E-01\n防火墙NTC故障";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "2":
                        deviceErrorMessage.title = "E-02\n防火墙高温保护";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "3":
                        // With isTeNa true, every key that reaches this table, PYD65 included,
                        // gets the oven-cavity title. The PYD65 override below applies only when
                        // isTeNa is false.
                        if (isTeNa) {
                            deviceErrorMessage.title = "E-03\n烤箱腔体NTC故障";
                            deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        } else {
                            deviceErrorMessage.title = "E-03\n蒸箱腔体NTC故障";
                            // The generic steam-cavity title is set first and then overwritten for
                            // PYD65. Without the line above, PYD65 would still get a title, and
                            // every other key would get none.
                            if (Const.Vatti.Vcoo.ProductKey_PYD65.equals(mProductKey)) {
                                deviceErrorMessage.title = "E-03\n蒸烤箱腔体NTC故障";
                            }
                            deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        }
                        break;
                    case "4":
                        deviceErrorMessage.title = "E-04\n蒸汽发热盘NTC故障";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "5":
                        deviceErrorMessage.title = "E-05\n主板与显示板通讯故障";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "6":
                        deviceErrorMessage.title = "E-06\n蒸箱长时间不升温";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "7":
                        deviceErrorMessage.title = "E-07\n水路异常";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "8":
                        deviceErrorMessage.title = "OFF\n上电自锁";
                        // Unlike the other two tables, the message here has only the power-key
                        // step, with no after-sales contact.
                        deviceErrorMessage.message = "长按设备电源键3秒解除自锁状态";
                        // This is the only path that sets lenght to 0. Every other path, including
                        // codes that match nothing, returns with 6.
                        deviceErrorMessage.lenght = 0;
                        break;
                    case "9":
                        deviceErrorMessage.title = "E-09\n加热组件长时间不升温";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;
                    case "11":
                        deviceErrorMessage.title = "E-0b\n外置蒸汽发热器开路或短路持续2s报故障";
                        deviceErrorMessage.message = "请联系厂商售后服务部门解决拨打售后电话";
                        break;

                }
            }
        }

        // The same object is returned even when no case matched. In that case only lenght is set,
        // and title and message are left as the constructor set them.
        return deviceErrorMessage;


    }
    //vCoo虚拟数据
    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        // A new list is built on each call, so callers can add, remove or change entries without
        // affecting the next call's result.
        ArrayList<VcooDeviceDataPoint> vCooPoints = new ArrayList<>();
        // Each entry's identifier is a literal copy of a constant's value above. The list holds
        // each identifier once, so getData's first-match rule picks the only entry and the list's
        // order has no effect on lookups.
        vCooPoints.add(new VcooDeviceDataPoint("fCode", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("swVer", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("hwVer", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("powerStat", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("powerStatH", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("lBStat", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("rBStat", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("devMode_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("cMode_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("cUTemp_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("cDTemp_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("cTime_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("cGear_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("runStat_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("cProg_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("cRTime_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("preHeatPrg_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("rUTemp_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("rDTemp_l", "0"));

        vCooPoints.add(new VcooDeviceDataPoint("devMode_r", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("cMode_r", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("cUTemp_r", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("cDTemp_r", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("cTime_r", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("cGear_r", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("runStat_r", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("cProg_r", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("cRTime_r", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("preHeatPrg_r", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("rUTemp_r", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("rDTemp_r", "0"));
        // rWater is seeded with "1", unlike every other entry here.
        vCooPoints.add(new VcooDeviceDataPoint("rWater", "1"));

        vCooPoints.add(new VcooDeviceDataPoint("dStat_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("dStat_r", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("devModeH", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("lSwitchS_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("lSwitchS_r", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("lSwitchH", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("lockScreen", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("clnHood", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("wGear", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("dCloseMin", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("dCloseSec", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("rCloseMin", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("rCloseSec", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("rWashTimeH", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("isControlable", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("id_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("id_r", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("cLapse_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("cLapse_r", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("warmDish", "0"));
        // The three error keys start at "0". Passing that value to getErrorStr with the flag false
        // gives the no-fault title from whichever appliance table the product key selects.
        vCooPoints.add(new VcooDeviceDataPoint("errCode_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("errCode_r", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("errCode_H", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("isModify_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("isModify_r", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("typeMode_l", "0"));
        vCooPoints.add(new VcooDeviceDataPoint("typeMode_r", "0"));
        // clnMode_R is the last entry. Like the rest except rWater, it is seeded with "0".
        vCooPoints.add(new VcooDeviceDataPoint("clnMode_R", "0"));
        // The list is returned as a mutable ArrayList, not a read-only view, so the caller is free
        // to change the placeholder values.
        return vCooPoints;
    }
}
