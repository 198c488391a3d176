/*
 * Holds the data-point identifiers for one device model and three static helpers that use them.
 * getData reads a value out of a list of data points by identifier. getErrorStr turns the numeric
 * string found under the err identifier into a title and message. setVirtualData builds a
 * placeholder list that holds one entry per identifier, so that getData and getErrorStr can run
 * without real device data. No state is shared between calls, and each helper can be called on its
 * own in any order.
 */
package cn.aldevia.vatti.bean.device.vcoo.gwh;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, so the class is used without an instance. The constants below double as
 * the keys that getData compares against and the identifiers that setVirtualData writes, so a key
 * spelled differently from the device's field name will never match.
 */
public class VcooPointCodeH1B {
    /**
     * Each constant's value is identical to its own name, including capitals such as Online_time
     * and powerStat. getData compares with a case-sensitive equals, so "online_time" would not
     * find the Online_time entry.
     */
    public static final String serial_num = "serial_num";
    public static final String ctrl_ver = "ctrl_ver";
    public static final String fw_ver = "fw_ver";
    public static final String hw_ver = "hw_ver";
    public static final String ctrl_num = "ctrl_num";
    public static final String mod_type = "mod_type";
    public static final String wifiid = "wifiid";
    public static final String wifibb = "wifibb";
    public static final String wifistate = "wifistate";
    public static final String work_state = "work_state";
    public static final String mod_state = "mod_state";
    public static final String run_state = "run_state";
    public static final String err = "err";
    public static final String act1 = "act1";
    public static final String act2 = "act2";
    public static final String act3 = "act3";
    public static final String fan_speed = "fan_speed";
    public static final String cb_water = "cb_water";
    public static final String ac_water = "ac_water";
    public static final String vol_water = "vol_water";
    public static final String total_water = "total_water";
    public static final String pre_water = "pre_water";
    public static final String h_flow = "h_flow";
    public static final String hw_flow = "hw_flow";
    public static final String vol_gas = "vol_gas";
    public static final String total_gas = "total_gas";
    public static final String ch4 = "ch4";
    public static final String co = "co";
    public static final String iwater_int = "iwater_int";
    public static final String owater_int = "owater_int";
    public static final String env_temp = "env_temp";
    public static final String o_int = "o_int";
    public static final String o_float = "o_float";
    public static final String back_water = "back_water";
    public static final String Online_time = "Online_time";
    public static final String Drop_length = "Drop_length";
    public static final String Number_drops = "Number_drops";
    public static final String run_data = "run_data";
    public static final String dev_ctrl = "dev_ctrl";
    public static final String powerStat = "powerStat";
    public static final String fun_ctrl = "fun_ctrl";
    public static final String bath_set = "bath_set";
    public static final String heat_set = "heat_set";
    public static final String temp_set = "temp_set";
    public static final String clock = "clock";
    public static final String heat_en = "heat_en";
    public static final String heat_chg = "heat_chg";
    public static final String bath_en = "bath_en";
    public static final String bath_chg = "bath_chg";
    public static final String dev_lpm = "dev_lpm";
    public static final String gas_source = "gas_source";
    public static final String gas_max = "gas_max";
    public static final String air_max = "air_max";
    public static final String fan_max = "fan_max";
    public static final String gas_out = "gas_out";
    public static final String gas_min = "gas_min";
    public static final String air_min = "air_min";
    public static final String fan_min = "fan_min";
    public static final String air_maxdif = "air_maxdif";
    public static final String air_mindif = "air_mindif";
    public static final String p_way = "p_way";
    public static final String heat_b = "heat_b";
    public static final String heat_way = "heat_way";
    public static final String p_type = "p_type";
    public static final String yl = "yl";
    public static final String bn = "bn";
    public static final String sb = "sb";
    public static final String ds = "ds";
    public static final String bs = "bs";
    public static final String bc = "bc";
    public static final String p3 = "p3";
    public static final String p4 = "p4";
    public static final String p5 = "p5";
    public static final String p6 = "p6";
    /**
     * Twelve numbered heatingtime entries are followed by the unnumbered alldayheat. Adding a
     * thirteenth here also needs a matching line in setVirtualData, or the placeholder list will
     * not contain it.
     */
    public static final String heatingtime1 = "heatingtime1";
    public static final String heatingtime2 = "heatingtime2";
    public static final String heatingtime3 = "heatingtime3";
    public static final String heatingtime4 = "heatingtime4";
    public static final String heatingtime5 = "heatingtime5";
    public static final String heatingtime6 = "heatingtime6";
    public static final String heatingtime7 = "heatingtime7";
    public static final String heatingtime8 = "heatingtime8";
    public static final String heatingtime9 = "heatingtime9";
    public static final String heatingtime10 ="heatingtime10";
    public static final String heatingtime11 ="heatingtime11";
    public static final String heatingtime12 ="heatingtime12";
    public static final String alldayheat = "alldayheat";
    /**
     * Twelve numbered Bathorder entries are followed by alldaybheat, mirroring the heatingtime
     * group above. It is the last identifier, and it is also the last entry added in
     * setVirtualData.
     */
    public static final String Bathorder1 = "Bathorder1";
    public static final String Bathorder2 = "Bathorder2";
    public static final String Bathorder3 = "Bathorder3";
    public static final String Bathorder4 = "Bathorder4";
    public static final String Bathorder5 = "Bathorder5";
    public static final String Bathorder6 = "Bathorder6";
    public static final String Bathorder7 = "Bathorder7";
    public static final String Bathorder8 = "Bathorder8";
    public static final String Bathorder9 = "Bathorder9";
    public static final String Bathorder10="Bathorder10";
    public static final String Bathorder11="Bathorder11";
    public static final String Bathorder12="Bathorder12";
    public static final String alldaybheat = "alldaybheat";

    /**
     * Scans the list from the front and returns the value of the first point whose identifier
     * equals code. When the same identifier appears twice, the later entry is never read. When
     * nothing matches, including an empty list, the result is the empty string rather than null.
     * For example, on the list from setVirtualData, getData(list, err) returns "0".
     */
    public static String getData(List<VcooDeviceDataPoint> list, String code){
        for (VcooDeviceDataPoint dataPoint : list){
            // The equals call is made on the stored identifier, so a null code simply fails to
            // match and the method falls through to the empty string. A null identifier in the
            // list throws NullPointerException, as does a null list when the loop starts.
            if (dataPoint.identifier.equals(code)){
                return dataPoint.value;
            }
        }
        return "";
    }

    /**
     * Maps the err value to a DeviceErrorMessage whose title names the fault and whose message
     * tells the user what to do. Only the exact strings "1" through "19" have their own case.
     * Anything else, such as "0", "", "20" or " 5" with a leading space, falls to the default and
     * reports no fault. A null argument throws NullPointerException, because a switch on a null
     * String does so.
     */
    public static DeviceErrorMessage getErrorStr(String err){
        // A new object is created on every call, so callers may keep or change the result without
        // affecting later calls.
        DeviceErrorMessage deviceErrorMessage = new DeviceErrorMessage();
        String msg = "";
        String title="";
        // Matching is on the exact text, not on a parsed number: "6" gives the E7 title, but "06"
        // or "6.0" reaches the default. The case numbers do not follow the display codes in the
        // titles; case 8 carries E2 and case 18 carries E0.
        switch (err) {
            // All nineteen fault cases set the same message text; only the title differs. Cases 1
            // to 5 and 7 have titles without an E-number prefix, so code that splits the title on
            // the first space would see different first tokens.
            case "1": {//［ ］：40min 长时间燃烧报警
                title="40min长时间燃烧报警";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            case "2": {//［ ］：CO　报警
                title="CO报警";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            case "3": {//［ ］：CH4 报警
                title="CH4报警";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            case "4": {//［ ］: ＥＰ 循环泵故障
                title="EP 循环泵故障";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            case "5": {//［ ］：主控板与显示板通信异常
                title="主控板与显示板通信异常";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            case "6": {//［E7］：环境温度传感器异常
                title="E7 环境温度传感器异常";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            case "7": {//［ ］： ＥＥ　ＥＥＰＲＯＭ数据异常
                title="EE EEPROM数据异常";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            case "8": {//［E2］： 火焰检测电路异常或意外熄火
                title="E2 火焰检测电路异常或意外熄火";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            case "9": {//［E1］: 出水温度异常
                title="E1 出水温度异常";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            // The title packs two conditions into one fault, joined by "或". A change to the
            // wording needs to keep both thresholds.
            case "10": {//［E4］： 75 度连续 10S/80 度连续 5S
                title="E4 75度连续10S 或80度连续5S";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            case "11": {//［E5］ 超温
                title="E5 超温";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            case "12": {//［E6 ］：电磁阀驱动电路异常
                title="E6 电磁阀驱动电路异常";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            case "13": {//［E8］：风压开关检测电路异常
                title="E8 风压开关检测电路异常";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            case "14": {//［E9］：调水阀异常
                title="E9 调水阀异常";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            case "15": {//［E3］： 进水温度传感器异常
                title="E3 进水温度传感器异常";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            case "16": {//［EA］：燃烧室侧边温度异常
                title="EA 燃烧室侧边温度异常";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            case "17": {//［EB］：火焰溢出异常
                title="EB 火焰溢出异常";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            case "18": {//［E0］： 风机异常
                title="E0 风机异常";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            case "19": {//［EF］：防冻温度传感器异常
                title="EF 防冻温度传感器异常";
                msg = "请联系厂商售后服务部门解决\n拨打售后电话";
                break;
            }
            // This branch sets only the title, so msg stays at its initial empty string. The
            // default result therefore has the title "无故障" and an empty message, which lets a
            // caller test whether the message is empty to decide whether to offer follow-up text.
            default: {
                title="无故障";
                break;
            }
        }
        // Both fields are assigned after the switch, once, from the locals, so every branch passes
        // through here. Adding a case that returns early would skip these assignments.
        deviceErrorMessage.message=msg;
        deviceErrorMessage.title=title;
        return deviceErrorMessage;
    }


    /**
     * Builds a new list holding one data point for every identifier declared above, in the same
     * order, each with the value "0". The list can stand in for real device data. getData then
     * returns "0" for any declared identifier, and getErrorStr on the err value returns the
     * no-fault result.
     */
    public static ArrayList<VcooDeviceDataPoint> setVirtualData(){
        // A fresh ArrayList is returned on each call, so a caller that edits its entries or size
        // does not affect later calls.
        ArrayList<VcooDeviceDataPoint> dataPoints = new ArrayList<>();
        // Entries are appended in declaration order, from serial_num through alldaybheat. Because
        // getData returns the first match, adding a second entry for an existing identifier
        // further down would have no effect on reads.
        dataPoints.add(new VcooDeviceDataPoint(serial_num, "0"));
        dataPoints.add(new VcooDeviceDataPoint(ctrl_ver,"0"));
        dataPoints.add(new VcooDeviceDataPoint(fw_ver,"0"));
        dataPoints.add(new VcooDeviceDataPoint(hw_ver,"0"));
        dataPoints.add(new VcooDeviceDataPoint(ctrl_num,"0"));
        dataPoints.add(new VcooDeviceDataPoint(mod_type,"0"));
        dataPoints.add(new VcooDeviceDataPoint(wifiid,"0"));
        dataPoints.add(new VcooDeviceDataPoint(wifibb,"0"));
        dataPoints.add(new VcooDeviceDataPoint(wifistate,"0"));
        dataPoints.add(new VcooDeviceDataPoint(work_state,"0"));
        dataPoints.add(new VcooDeviceDataPoint(mod_state,"0"));
        dataPoints.add(new VcooDeviceDataPoint(run_state,"0"));
        // The value "0" for err has no case in getErrorStr, so placeholder data always shows the
        // no-fault title with an empty message.
        dataPoints.add(new VcooDeviceDataPoint(err,"0"));
        dataPoints.add(new VcooDeviceDataPoint(act1,"0"));
        dataPoints.add(new VcooDeviceDataPoint(act2,"0"));
        dataPoints.add(new VcooDeviceDataPoint(act3,"0"));
        dataPoints.add(new VcooDeviceDataPoint(fan_speed,"0"));
        dataPoints.add(new VcooDeviceDataPoint(cb_water,"0"));
        dataPoints.add(new VcooDeviceDataPoint(ac_water,"0"));
        dataPoints.add(new VcooDeviceDataPoint(vol_water,"0"));
        dataPoints.add(new VcooDeviceDataPoint(total_water,"0"));
        dataPoints.add(new VcooDeviceDataPoint(pre_water,"0"));
        dataPoints.add(new VcooDeviceDataPoint(h_flow,"0"));
        dataPoints.add(new VcooDeviceDataPoint(hw_flow,"0"));
        dataPoints.add(new VcooDeviceDataPoint(vol_gas,"0"));
        dataPoints.add(new VcooDeviceDataPoint(total_gas,"0"));
        dataPoints.add(new VcooDeviceDataPoint(ch4,"0"));
        dataPoints.add(new VcooDeviceDataPoint(co,"0"));
        dataPoints.add(new VcooDeviceDataPoint(iwater_int,"0"));
        dataPoints.add(new VcooDeviceDataPoint(owater_int,"0"));
        dataPoints.add(new VcooDeviceDataPoint(env_temp,"0"));
        dataPoints.add(new VcooDeviceDataPoint(o_int,"0"));
        dataPoints.add(new VcooDeviceDataPoint(o_float,"0"));
        dataPoints.add(new VcooDeviceDataPoint(back_water,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Online_time,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Drop_length,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Number_drops,"0"));
        dataPoints.add(new VcooDeviceDataPoint(run_data,"0"));
        dataPoints.add(new VcooDeviceDataPoint(dev_ctrl,"0"));
        // powerStat is set to "0" like every other entry. Any code that reads this list sees the
        // same string for the control fields as for the measured values.
        dataPoints.add(new VcooDeviceDataPoint(powerStat,"0"));
        dataPoints.add(new VcooDeviceDataPoint(fun_ctrl,"0"));
        dataPoints.add(new VcooDeviceDataPoint(bath_set,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_set,"0"));
        dataPoints.add(new VcooDeviceDataPoint(temp_set,"0"));
        dataPoints.add(new VcooDeviceDataPoint(clock,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_en,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_chg,"0"));
        dataPoints.add(new VcooDeviceDataPoint(bath_en,"0"));
        dataPoints.add(new VcooDeviceDataPoint(bath_chg,"0"));
        dataPoints.add(new VcooDeviceDataPoint(dev_lpm,"0"));
        dataPoints.add(new VcooDeviceDataPoint(gas_source,"0"));
        dataPoints.add(new VcooDeviceDataPoint(gas_max,"0"));
        dataPoints.add(new VcooDeviceDataPoint(air_max,"0"));
        dataPoints.add(new VcooDeviceDataPoint(fan_max,"0"));
        dataPoints.add(new VcooDeviceDataPoint(gas_out,"0"));
        dataPoints.add(new VcooDeviceDataPoint(gas_min,"0"));
        dataPoints.add(new VcooDeviceDataPoint(air_min,"0"));
        dataPoints.add(new VcooDeviceDataPoint(fan_min,"0"));
        dataPoints.add(new VcooDeviceDataPoint(air_maxdif,"0"));
        dataPoints.add(new VcooDeviceDataPoint(air_mindif,"0"));
        dataPoints.add(new VcooDeviceDataPoint(p_way,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_b,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heat_way,"0"));
        dataPoints.add(new VcooDeviceDataPoint(p_type,"0"));
        dataPoints.add(new VcooDeviceDataPoint(yl,"0"));
        dataPoints.add(new VcooDeviceDataPoint(bn,"0"));
        dataPoints.add(new VcooDeviceDataPoint(sb,"0"));
        dataPoints.add(new VcooDeviceDataPoint(ds,"0"));
        dataPoints.add(new VcooDeviceDataPoint(bs,"0"));
        dataPoints.add(new VcooDeviceDataPoint(bc,"0"));
        dataPoints.add(new VcooDeviceDataPoint(p3,"0"));
        dataPoints.add(new VcooDeviceDataPoint(p4,"0"));
        dataPoints.add(new VcooDeviceDataPoint(p5,"0"));
        dataPoints.add(new VcooDeviceDataPoint(p6,"0"));
        // The heatingtime group keeps its numeric order from 1 to 12, followed by alldayheat. The
        // Bathorder group below follows the same pattern.
        dataPoints.add(new VcooDeviceDataPoint(heatingtime1,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heatingtime2,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heatingtime3,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heatingtime4,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heatingtime5,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heatingtime6,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heatingtime7,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heatingtime8,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heatingtime9,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heatingtime10,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heatingtime11,"0"));
        dataPoints.add(new VcooDeviceDataPoint(heatingtime12,"0"));
        dataPoints.add(new VcooDeviceDataPoint(alldayheat,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Bathorder1,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Bathorder2,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Bathorder3,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Bathorder4,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Bathorder5,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Bathorder6,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Bathorder7,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Bathorder8,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Bathorder9,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Bathorder10,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Bathorder11,"0"));
        dataPoints.add(new VcooDeviceDataPoint(Bathorder12,"0"));
        // This final entry matches the last constant. Any identifier added to the class needs its
        // own line before the return, or getData will return the empty string for it on
        // placeholder data.
        dataPoints.add(new VcooDeviceDataPoint(alldaybheat,"0"));

        // The caller receives the list as a mutable ArrayList. Its exact element count matches the
        // number of identifiers declared above only while the two lists are kept in step by hand.
        return dataPoints;
    }
}
