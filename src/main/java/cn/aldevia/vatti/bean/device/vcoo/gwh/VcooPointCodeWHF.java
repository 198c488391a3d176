/*
 * Maps a device's data-point identifiers to fixed string keys and turns numeric status codes into
 * Chinese error titles and troubleshooting text. getData matches the string constants against
 * VcooDeviceDataPoint.identifier. setVirtualData uses the same constants to build a placeholder
 * list holding one point per constant. getErrorStr and getErrorStr_BackUp each take a status code
 * as a decimal string and return a new DeviceErrorMessage with title, message and lenght filled
 * in. All members are static, and the only shared state is the final constants, so the methods can
 * be called in any order.
 */
package cn.aldevia.vatti.bean.device.vcoo.gwh;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members. Every constant below is a String whose value is identical to its own
 * field name, so the constant and the literal match the same identifier. Changing a constant's
 * value changes which data point getData and setVirtualData refer to.
 */
public class VcooPointCodeWHF {
    /**
     * Each constant is public static final with a string literal initializer, so it is a
     * compile-time constant that Java inlines into callers. Changing a value takes effect in other
     * classes only after they are recompiled too.
     */
    public static final String ctrl_ver = "ctrl_ver";
    public static final String fw_ver = "fw_ver";
    public static final String hw_ver = "hw_ver";
    public static final String ctrl_num = "ctrl_num";
    public static final String mod_type = "mod_type";
    public static final String wifiid = "wifiid";
    public static final String wifibb = "wifibb";
    public static final String wifistate = "wifistate";
    public static final String standby = "standby";
    public static final String antifree = "antifree";
    public static final String mod_state = "mod_state";
    public static final String run_state = "run_state";
    public static final String errCode = "errCode";
    public static final String water_flow = "water_flow";
    public static final String fire = "fire";
    public static final String wind_pressure = "wind_pressure";
    public static final String temp_reached = "temp_reached";
    public static final String temp_burned = "temp_burned";
    public static final String cool_water = "cool_water";
    public static final String fan = "fan";
    public static final String heat_pump_1 = "heat_pump_1";
    public static final String heat_pump_2 = "heat_pump_2";
    public static final String cool_pump = "cool_pump";
    public static final String water_valve = "water_valve";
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
    public static final String water_decimal = "water_decimal";
    public static final String env_temp = "env_temp";
    public static final String o_int = "o_int";
    public static final String o_float = "o_float";
    public static final String back_water = "back_water";
    /**
     * Online_time, Drop_length and Number_drops keep their capitalised spelling, and getData
     * compares with String.equals, which is case-sensitive, so the case must match the identifiers
     * in the data points exactly.
     */
    public static final String Online_time = "Online_time";
    public static final String Drop_length = "Drop_length";
    public static final String Number_drops = "Number_drops";
    public static final String run_data = "run_data";
    public static final String heat_stat = "heat_stat";
    public static final String heat_imm = "heat_imm";
    public static final String e_t_h = "e_t_h";
    public static final String e_t_m = "e_t_m";
    public static final String dou_safe = "dou_safe";
    public static final String priority = "priority";
    public static final String powerStat = "powerStat";
    public static final String timer = "timer";
    public static final String comf_bath = "comf_bath";
    public static final String the_hot = "the_hot";
    public static final String the_hot_stat = "the_hot_stat";
    public static final String bath_order = "bath_order";
    public static final String bath_set = "bath_set";
    public static final String bath_temp_set = "bath_temp_set";
    public static final String heat_set = "heat_set";
    public static final String heat_temp_set = "heat_temp_set";
    public static final String clock = "clock";
    public static final String heat_en = "heat_en";
    public static final String heat_chg = "heat_chg";
    public static final String bath_en = "bath_en";
    public static final String bath_chg = "bath_chg";
    public static final String dev_lpm = "dev_lpm";
    public static final String gas_source = "gas_source";
    public static final String air_max = "air_max";
    public static final String gas_max = "gas_max";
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
    /**
     * Like every key here, the two-letter keys from yl to bc and the keys p3 to p6 are plain
     * identifiers with no parsing. setVirtualData gives each of them a "0" placeholder.
     */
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
     * h_o_t1 to h_o_t12 and h_o_w1 to h_o_w12 form two numbered runs of twelve. setVirtualData
     * adds them in numeric order, the t run before the w run.
     */
    public static final String h_o_t1 = "h_o_t1";
    public static final String h_o_t2 = "h_o_t2";
    public static final String h_o_t3 = "h_o_t3";
    public static final String h_o_t4 = "h_o_t4";
    public static final String h_o_t5 = "h_o_t5";
    public static final String h_o_t6 = "h_o_t6";
    public static final String h_o_t7 = "h_o_t7";
    public static final String h_o_t8 = "h_o_t8";
    public static final String h_o_t9 = "h_o_t9";
    public static final String h_o_t10 = "h_o_t10";
    public static final String h_o_t11 = "h_o_t11";
    public static final String h_o_t12 = "h_o_t12";
    public static final String h_o_w1 = "h_o_w1";
    public static final String h_o_w2 = "h_o_w2";
    public static final String h_o_w3 = "h_o_w3";
    public static final String h_o_w4 = "h_o_w4";
    public static final String h_o_w5 = "h_o_w5";
    public static final String h_o_w6 = "h_o_w6";
    public static final String h_o_w7 = "h_o_w7";
    public static final String h_o_w8 = "h_o_w8";
    public static final String h_o_w9 = "h_o_w9";
    public static final String h_o_w10 = "h_o_w10";
    public static final String h_o_w11 = "h_o_w11";
    public static final String h_o_w12 = "h_o_w12";
    public static final String alldayheat = "alldayheat";
    /**
     * The b_o_t run also goes to 12, but the b_o_w run stops at b_o_w5, and setVirtualData adds
     * exactly these members.
     */
    public static final String b_o_t1 = "b_o_t1";
    public static final String b_o_t2 = "b_o_t2";
    public static final String b_o_t3 = "b_o_t3";
    public static final String b_o_t4 = "b_o_t4";
    public static final String b_o_t5 = "b_o_t5";
    public static final String b_o_t6 = "b_o_t6";
    public static final String b_o_t7 = "b_o_t7";
    public static final String b_o_t8 = "b_o_t8";
    public static final String b_o_t9 = "b_o_t9";
    public static final String b_o_t10 = "b_o_t10";
    public static final String b_o_t11 = "b_o_t11";
    public static final String b_o_t12 = "b_o_t12";
    public static final String b_o_w1 = "b_o_w1";
    public static final String b_o_w2 = "b_o_w2";
    public static final String b_o_w3 = "b_o_w3";
    public static final String b_o_w4 = "b_o_w4";
    public static final String b_o_w5 = "b_o_w5";
    public static final String alldaybheat = "alldaybheat";
    public static final String ene_mode = "ene_mode";  //节能模式
    public static final String slp_per = "slp_per";
    public static final String out_temp = "out_temp";  //室外温度
    public static final String iwater_temp = "iwater_temp";  //进水温度
    public static final String elderMode = "elderMode";  // 长辈模式
    public static final String cur_heat_order = "cur_heat_order";  // 当前预约热水
    public static final String cur_heat_order_countdown = "cur_heat_order_countdown";  //当前预约热水倒计时
    /**
     * aiHeat and wf_bath are the last two keys and also the last two entries of the list built by
     * setVirtualData.
     */
    public static final String aiHeat = "aiHeat";
    public static final String wf_bath = "wf_bath";

    /**
     * Returns the value of the first point whose identifier equals dp, scanning from the start of
     * the list. If nothing matches, or the list is empty, the result is "", so a caller cannot
     * tell a missing point from one whose value is "". Example: on the list from setVirtualData,
     * getData(list, iwater_temp) returns "35" and getData(list, fan) returns "0".
     */
    public static String getData(List<VcooDeviceDataPoint> deviceDataPoints, String dp) {
        // The empty string is the result whenever the loop below finds no match.
        String value = "";
        // The list itself must not be null, because the enhanced for loop calls iterator() on it
        // and throws NullPointerException otherwise.
        for (VcooDeviceDataPoint vcoo : deviceDataPoints) {
            // equals is called on the point's identifier, not on dp. A null dp therefore never
            // matches and yields "", but a point with a null identifier throws
            // NullPointerException before later points are checked.
            if (vcoo.identifier.equals(dp)) {
                // The stored value is returned as is, so a matching point whose value is null
                // makes getData return null rather than "".
                value = vcoo.value;
                // Leaving the loop here is what makes the first match win when an identifier
                // appears more than once; later duplicates are never read.
                break;
            }
        }
        return value;
    }

    /**
     * Builds a new ArrayList of 145 points, one for each constant above, giving callers a full set
     * of identifiers with placeholder values. Each call returns its own list, so changes one
     * caller makes are not seen by another. Values are "0" except for iwater_temp, cur_heat_order
     * and cur_heat_order_countdown, which are "35".
     */
    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        // m never changes, so String.valueOf(m) always yields "0". Changing m here would change
        // every placeholder except the three entries hard-coded to "35".
        int m = 0;
        ArrayList<VcooDeviceDataPoint> list = new ArrayList<>();
        // Entries follow the declaration order of the constants. This matters only to code that
        // reads the list by position, since getData looks points up by identifier alone.
        list.add(new VcooDeviceDataPoint(ctrl_ver, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(fw_ver, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(hw_ver, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(ctrl_num, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(mod_type, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(wifiid, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(wifibb, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(wifistate, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(standby, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(antifree, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(mod_state, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(run_state, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(errCode, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(water_flow, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(fire, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(wind_pressure, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(temp_reached, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(temp_burned, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(cool_water, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(fan, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(heat_pump_1, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(heat_pump_2, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(cool_pump, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(water_valve, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(fan_speed, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(cb_water, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(ac_water, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(vol_water, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(total_water, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(pre_water, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_flow, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(hw_flow, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(vol_gas, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(total_gas, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(ch4, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(co, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(iwater_int, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(owater_int, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(water_decimal, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(env_temp, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(o_int, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(o_float, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(back_water, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(Online_time, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(Drop_length, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(Number_drops, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(run_data, String.valueOf(m)));


        // The blank lines above only separate groups. The list continues in declaration order with
        // heat_stat.
        list.add(new VcooDeviceDataPoint(heat_stat, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(heat_imm, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(e_t_h, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(e_t_m, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(dou_safe, String.valueOf(m)));


        list.add(new VcooDeviceDataPoint(priority, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(powerStat, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(timer, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(comf_bath, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(the_hot, String.valueOf(m)));


        list.add(new VcooDeviceDataPoint(the_hot_stat, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(bath_order, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(bath_set, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(bath_temp_set, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(heat_set, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(heat_temp_set, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(clock, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(heat_en, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(heat_chg, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(bath_en, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(bath_chg, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(dev_lpm, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(gas_source, String.valueOf(m)));
        // gas_max is added before air_max here, the reverse of their declaration order. Every
        // other entry follows declaration order.
        list.add(new VcooDeviceDataPoint(gas_max, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(air_max, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(fan_max, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(gas_out, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(gas_min, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(air_min, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(fan_min, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(air_maxdif, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(air_mindif, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(p_way, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(heat_b, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(heat_way, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(p_type, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(yl, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(bn, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(sb, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(ds, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(bs, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(bc, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(p3, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(p4, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(p5, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(p6, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_t1, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_t2, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_t3, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_t4, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_t5, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_t6, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_t7, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_t8, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_t9, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_t10, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_t11, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_t12, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_w1, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_w2, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_w3, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_w4, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_w5, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_w6, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_w7, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_w8, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_w9, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_w10, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_w11, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(h_o_w12, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(alldayheat, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(b_o_t1, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(b_o_t2, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(b_o_t3, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(b_o_t4, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(b_o_t5, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(b_o_t6, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(b_o_t7, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(b_o_t8, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(b_o_t9, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(b_o_t10, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(b_o_t11, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(b_o_t12, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(b_o_w1, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(b_o_w2, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(b_o_w3, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(b_o_w4, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(b_o_w5, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(alldaybheat, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(ene_mode, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(slp_per, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(out_temp, String.valueOf(m)));
        // iwater_temp gets the literal "35" instead of m, so getData on this list returns "35" for
        // it. The two cur_heat_order entries below use the same literal.
        list.add(new VcooDeviceDataPoint(iwater_temp, "35"));
        list.add(new VcooDeviceDataPoint(elderMode, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(cur_heat_order, "35"));
        list.add(new VcooDeviceDataPoint(cur_heat_order_countdown, "35"));
        list.add(new VcooDeviceDataPoint(aiHeat, String.valueOf(m)));
        list.add(new VcooDeviceDataPoint(wf_bath, String.valueOf(m)));
        // No identifier is added twice, so getData on this list finds exactly one match for any
        // constant of this class.
        return list;
    }

    /**
     * Builds the error text for a status code given as its decimal string, for example "9". A
     * message is preset before the switch, so codes whose case sets only a title keep that
     * two-step restart text. After the switch, the after-sales call prompt is appended. status
     * must not be null, because a switch on a null String throws NullPointerException.
     */
    public static DeviceErrorMessage getErrorStr(String status,String  DJ) {
        // A fresh DeviceErrorMessage is created on each call and never stored, so the caller owns
        // the returned object.
        DeviceErrorMessage model = new DeviceErrorMessage();
        model.message = "1. 短按采暖炉电源键，使采暖炉重新启动；\n" +
                "2. 重启后采暖炉仍报故障，请关闭采暖炉，并通知售后服务人员维修。";
        // lenght is 6 for every code in this method; only getErrorStr_BackUp sets any other value.
        model.lenght = 6;
        // Matching is on the exact string, so "01" or " 1" falls to the default case. So does any
        // code without a case: "0", "23" through "29", "31", "32", "35" and anything above "47".
        switch (status) {
            case "1":
                // Titles put the code and the description on two lines with an embedded newline.
                // Codes "17" and "18" have neither a code prefix nor a newline.
                model.title = "E1\n点火失败故障";
                // A case that assigns message replaces the preset text entirely rather than adding
                // to it.
                model.message = "1. 检查燃气管路系统阀门是否全部打开；\n" +
                        "2. 确认燃气供应正常，短按采暖炉电源键，使采暖炉重新启动；\n" +
                        "3. 重启后采暖炉仍报故障，请关闭采暖炉，请联系厂商售后服务部门解决";
                break;
            case "2":
                // Example: status "2" sets only this title, so the result is title "E2\n风机转速故障",
                // the preset two-step message with 拨打售后电话 appended, and lenght 6.
                model.title = "E2\n风机转速故障";
                break;
            case "3":
                model.title = "E3\n风机信号故障";
                break;
            case "4":
                model.title = "E4\n机械温控器故障";
                model.message = " 1.检查采暖炉采暖系统管道是否通畅，阀门是否打开；\n" +
                        "2. 确认采暖炉采暖系统管道通畅后，短按采暖炉电源键，使采暖炉重新启动；\n" +
                        "3. 重启后采暖炉仍报故障，请关闭采暖炉，联系厂商售后服务部门解决";
                break;
            case "5":
                model.title = "E5\n卫浴进水温度传感器故障";
                break;
            case "6":
                model.title = "E6\n卫浴出水温度传感器故障";
                break;
            case "7":
                model.title = "E7\n采暖出水温度传感器故障";
                break;
            case "8":
                model.title = "E8\n火焰检测故障";
                break;
            case "9":
                model.title = "E9\n水压故障";
                model.message = "1. 检查采暖炉系统水压是否在0.5~3.0 bar之间；\n" +
                        "2. 若采暖炉系统水压低于0.5 bar，请逆时针旋开补水阀手柄旋钮进行补水，当系统水压在1.0~1.5 bar时，请顺时针旋紧补水阀手柄旋钮；\n" +
                        "3. 短按采暖炉电源键，使采暖炉重新启动；\n" +
                        "4. 重启后采暖炉仍报故障，请关闭采暖炉，请联系厂商售后服务部门解决";
                break;
            case "10":
                // Codes "10" to "15" get letter prefixes EA, Eb, EC, Ed, EE and EF, so the title
                // prefix cannot be computed from the status number and must come from these cases.
                model.title = "EA\n烟气烟温故障";
                break;
            case "11":
                model.title = "Eb\n冷凝水堵塞故障";
                model.message = "1. 检查采暖炉冷凝排水管是否堵塞；\n" +
                        "2. 确认冷凝排水管畅通后，短按采暖炉电源键，使采暖炉重新启动；\n" +
                        "3. 重启后采暖炉仍报故障，请关闭采暖炉，请联系厂商售后服务部门解决";
                break;
            case "12":
                model.title = "EC\n室内温度传感器故障";
                model.message = "1. 检查采暖炉室内温控器线路是否连接正常；\n" +
                        "2. 确认室内温控器线路正常后，短按采暖炉电源键，使采暖炉重新启动；\n" +
                        "3. 重启后采暖炉仍报故障，请关闭采暖炉，请联系厂商售后服务部门解决";
                break;
            case "13":
                model.title = "Ed\n采暖温度传感器故障";
                break;
            case "14":
                model.title = "EE\n驱动阀电路故障";
                break;
            case "15":
                model.title = "EF\n采暖温度传感器超温故障";
                break;
            case "16":
                // Status "16" is titled E0, another case where the prefix does not follow the
                // status number.
                model.title = "E0\n低温结冰报警";
                model.message = "1. 当温度探头检测到温度≤1℃时报此故障，当温度＞1℃时机器会自动恢复；\n" +
                        "2. 如采暖炉长时间报此故障且不启动燃烧，请联系厂商售后服务部门解决";
                break;
            case "17":
                // Codes "17" and "18" share the same three-step ventilation message.
                model.title = "CO浓度超标";
                model.message = "1. 打开窗通风；\n" +
                        "2. 短按采暖炉电源键；\n" +
                        "3. 重启后采暖炉仍报故障，请关闭采暖炉，并通知售后服务人员维修";
                break;
            case "18":
                model.title = "CH浓度超标";
                model.message = "1. 打开窗通风；\n" +
                        "2. 短按采暖炉电源键；\n" +
                        "3. 重启后采暖炉仍报故障，请关闭采暖炉，并通知售后服务人员维修";
                break;
            case "19":
                model.title = "EH\n回水温度传感器故障";
                break;
            case "20":
                model.title = "EP\n直流水泵故障";
                break;
            case "21":
                model.title = "Et\n调水阀故障";
                break;
            case "22":
                model.title = "En\n烟道风压故障";
                model.message = "1. 关闭采暖炉，检查采暖炉烟管通道是否堵塞；\n" +
                        "2. 确认烟道畅通后，短按采暖炉电源键，使采暖炉重新启动；\n" +
                        "3. 重启后采暖炉仍报故障，请关闭采暖炉，请联系厂商售后服务部门解决";
                break;
            // From "30" on, status numbers and title codes diverge: "30" is E11, "33" is E12, "34"
            // is E13, and "36" to "47" map to E14 to E25.
            case "30":
                model.title = "E11\n控制板内部故障";
                model.message = "1. 断电，重新接通电源，若采暖炉仍报故障，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case "33":
                model.title = "E12\n采暖回水温度传感器故障";
                model.message = "1. 短按采暖炉电源键，使采暖炉重新启动；\n" +
                        "2. 重启后采暖炉仍报故障，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case "34":
                model.title = "E13\n火焰丢失";
                model.message = "1. 短按采暖炉电源键，使采暖炉重新启动；\n" +
                        "2. 观察燃气动态压力，如低于500Pa，请通知燃气公司检查燃气管道维修。\n" +
                        "3. 若燃气压力正常，采暖炉仍报故障，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case "36":
                // The steps for codes "36", "37", "38" and "40" refer to E20, which this method
                // assigns to status "42".
                model.title = "E14\n自适应校准失败次数过多";
                model.message = "1. 检查烟管安装是否正常；\n" +
                        "2. 短按采暖炉电源键复位故障，出现E20后重新启动自适应；\n" +
                        "3. 重启自适应后仍报故障，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case "37":
                model.title = "E15\n自适应校准中火焰消失次数过多";
                model.message = "1. 检查烟管的驳接口排烟出口是否正常；\n" +
                        "2. 短按采暖炉电源键复位故障，出现E20后重新启动自适应；\n" +
                        "3. 重启自适应后仍报故障，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case "38":
                model.title = "E16\n自适应校准步进电机故障";
                model.message = "1. 短按采暖炉电源键复位故障，出现E20后重新启动自适应；\n" +
                        "2. 重启自适应后仍报故障，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case "39":
                model.title = "E17\n自适应火焰检测电路故障";
                break;
            case "40":
                model.title = "E18\n自适应火焰电流值低";
                model.message = "1. 检查烟管的驳接口排烟出口是否正常；\n" +
                        "2. 短按采暖炉电源键复位故障，出现E20后重新启动自适应；\n" +
                        "3. 重启自适应后仍报故障，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case "41":
                model.title = "E19\n自适应连续监控时校准次数过多";
                break;
            case "42":
                model.title = "E20\n设备处于自适应未校准状态";
                model.message = "1. 启动自适应，详见说明书“启动自适应；\n" +
                        "2. 若无法启动自适应，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case "43":
                model.title = "E21\n设备正处于自适应校准中";
                model.message = "1. 自适应过程约3分钟，等自适应完成，自动恢复正常；\n" +
                        "2. 若故障持续超过10分钟，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case "44":
                model.title = "E22\n频繁复位临时锁定";
                model.message = "1. 断电重新接通电源，锁定自动消除。";
                break;
            case "45":
                model.title = "E23\n电源电压低";
                model.message = "1. 检查电源电压，若低于170V~请联系专业电工维修电源电路；\n" +
                        "2. 若电源电压正常，请关闭采暖炉，并通知售后服务人员维修。";
                break;
            case "46":
                model.title = "E24\n采暖水压过高";
                model.message = "1. 检查采暖系统水压，若高于4bar,请泄压至1~1.5bar，并通知售后服务人员维修。";
                break;
            case "47":
                model.title = "E25\n水压传感器未连接";
                model.message = "1. 请关闭采暖炉，并通知售后服务人员维修。";
                break;
            // Any unmatched code is reported with the no-fault title and an empty message. The
            // step after the switch still turns that empty message into the call prompt alone.
            default:
                model.title = "无故障";
                model.message = "";
                break;

        }
        // No message set in this method ends with the prompt, so this test always passes here and
        // the prompt is appended with no separator. The endsWith check would stop a message that
        // already ends with it from getting it twice. Example: the default case returns message
        // "拨打售后电话".
        if (!model.message.endsWith("拨打售后电话")){
            model.message = model.message+"拨打售后电话";
        }
        // Title and message are always non-null on return, because every branch assigns a title
        // and the message is preset and then appended to.
        return model;
    }

    /**
     * Maps the same status strings to different titles and texts. Titles have no newline, each
     * case writes its own complete message, and nothing is appended after the switch. It also
     * handles "31", "32", "35" and "48", which getErrorStr sends to its default case. The same
     * number can carry a different title code: "33" is E14 here but E12 in getErrorStr. A null
     * status throws NullPointerException.
     */
    public static DeviceErrorMessage getErrorStr_BackUp(String status) {
        DeviceErrorMessage model = new DeviceErrorMessage();
        // lenght starts at 6 and drops to 0 only for statuses "12" and "16". Every other code,
        // including the default, returns 6.
        model.lenght = 6;
        // There is no preset message here, so each case must assign message itself.
        switch (status) {
            case "1":
                model.title = "E1点火故障，点火失败或意外熄火";
                model.message = "1.检查所有燃气阀门是否打开，并确认此时有燃气供应\n" +
                        "2.按“开关”键，使采暖炉重新启动 \n" +
                        "3.若仍不能启动燃烧，请关闭电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "2":
                model.title = "E2风机转速故障";
                model.message = "请关闭电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "3":
                model.title = "E3烟道风压故障";
                model.message = "风压开关短路或控制器故障，请关闭采暖炉，请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "4":
                model.title = "E4机械温控器故障";
                model.message = "1.等待采暖炉内部水温降至60℃以下时，按动“开关”键，即可解除故障锁定状态\n" +
                        "2.如果多次出现该故障，请关闭电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "5":
                model.title = "E5卫浴进水温度传感器故障";
                model.message = "采暖炉卫浴进水温度传感器断线或不正常，请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "6":
                model.title = "E6卫浴出水温度传感器故障";
                model.message = "请关闭电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "7":
                model.title = "E7采暖温度传感器故障";
                model.message = "请关闭电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "8":
                model.title = "E8火焰检测故障";
                model.message = "请关闭电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "9":
                model.title = "E9水压故障";
                model.message = "请关闭电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "10":
                model.title = "EA烟气烟温故障";
                model.message = "1. 当采暖炉烟气温度降至100℃以下时，按动“开关”键，即可解除故障锁定状态\n" +
                        "2. 如果多次出现该故障，请关闭电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "11":
                model.title = "EB冷凝水堵塞故障";
                model.message = "请关闭电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "12":
                model.title = "EC室内温度传感器故障";
                model.message = "请关闭电源开关，并通知售后服务人员维修拨打售后电话";
                // One of the two cases that set lenght to 0, overriding the 6 set before the
                // switch. Here it comes after title and message, and in case "16" before them; the
                // order makes no difference to the result.
                model.lenght =0;
                break;
            case "13":
                model.title = "ED采暖温度传感器故障";
                model.message = "请关闭电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "14":
                model.title = "EE驱动阀电路故障";
                model.message = "请关闭电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "15":
                model.title = "EF采暖温度传感器超温故障";
                model.message = "1.采暖炉的保护措施已开启\n" +
                        "2.请调低供暖出水温度。\n" +
                        "3.如故障仍未解除，请联系厂商售后服务部门解决。拨打售后电话";
                break;
            case "16":
                model.lenght =0;
                model.title = "E0低温结冰报警";
                model.message = "当前温度探头检测到温度≤1℃并锁定系统，当温度＞1℃时机器会自动恢复。拨打售后电话";
                break;
            case "17":
                model.title = "CO浓度高报警";
                model.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;
            case "18":
                model.title = "CH浓度高报警";
                model.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;
            case "19":
                model.title = "EH回水温度传感器故障";
                model.message = "请联系厂商售后服务部门解决拨打售后电话";
                break;
            case "20":
                // Status "20" is titled EL here, while getErrorStr titles it EP.
                model.title = "EL直流水泵故障";
                model.message = "开启卫浴水泵后检测不到水流信号，请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "21":
                model.title = "Et调水阀故障";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "22":
                model.title = "En风道堵塞故障";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "30":
                model.title = "E11控制板内部故障";
                model.message = "请关闭电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            // Codes "31" and "32" are handled only in this method.
            case "31":
                model.title = "E12供回水温度温差故障";
                model.message = "请关闭电源开关，并通知售后服务人员维修拨打售后电话";
                break;
            case "32":
                model.title = "E13传感器漂移故障";
                model.message = "请关闭电源开关，并通知售后服务人员维修拨打售后电话。";
                break;
            case "33":
                model.title = "E14回水温度传感器故障";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "34":
                model.title = "E15火焰丢失";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            // Code "35" is handled only in this method. For "36" to "47" the titles run E17 to
            // E28, three higher than the codes getErrorStr gives the same statuses.
            case "35":
                model.title = "E16供回水温差异常故障";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "36":
                model.title = "E17自适应校准失败次数过多";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "37":
                model.title = "E18自适应校准中火焰消失次数过多";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "38":
                model.title = "E19自适应校准步进电机故障";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "39":
                model.title = "E20自适应火焰检测电路故障";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "40":
                model.title = "E21自适应火焰电流值低";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "41":
                model.title = "E22自适应连续监控时校准次数过多";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "42":
                model.title = "E23设备处于自适应未校准状态";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "43":
                model.title = "E24设备正处于自适应校准中";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "44":
                model.title = "E25频繁复位临时锁定";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "45":
                model.title = "E26电源电压低";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "46":
                model.title = "E27采暖水压过高";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            case "47":
                model.title = "E28水压传感器未连接";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            // "48" is the highest code handled here; anything above it goes to the default case.
            case "48":
                model.title = "E29漂移测试等待";
                model.message = "请联系厂商售后服务部门解决拨打售后电话。";
                break;
            // Unmatched codes get the no-fault title and an empty message. Because nothing is
            // appended in this method, that message stays empty, unlike in getErrorStr.
            default:
                model.title = "无故障";
                model.message = "";
                break;
        }
        // Each case assigns title and message, so both are non-null here, and lenght is either 6
        // or 0.
        return model;
    }
}
