/*
 * Defines the data-point identifiers of a washing device that adds custom-mode steps and a
 * smart-sensing switch to the common set but has no wash_finish_stat point. getData reads a value
 * from a reported list, setVirtualData seeds a virtual device with 27 points, and getErrorStr
 * turns codes "0" to "4" into a title and hint. Each constant's value equals its name, so the
 * constants serve as keys both for the lookup and for the seeded list. The static methods share no
 * state.
 */
package cn.aldevia.vatti.bean.device.vcoo.washdish;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static members; no instance is needed.
 */
public class VcooPointCodeB5 {
    public final static String manufacture_id = "manufacture_id";
    public final static String sw_ver = "sw_ver";
    public final static String hw_ver = "hw_ver";
    public final static String control_id = "control_id";
    public final static String priority = "priority";
    public final static String control_cmd = "control_cmd";
    public final static String powerStat = "powerStat";
    public final static String switch_func = "switch_func";
    public final static String func_time = "func_time";
    public final static String func_mode = "func_mode";
    public final static String custom_switch = "custom_switch";

    public final static String order_time = "order_time";

    public final static String running_status = "running_status";

    public final static String func_step = "func_step";
    public final static String Remaining_Time = "Remaining_Time";
    public final static String curr_temp = "curr_temp";
    public final static String func_temp = "func_temp";
    public final static String user_id = "user_id";
    public final static String water_gears = "water_gears";
    public final static String dev_statu = "dev_statu";

    //自定义模式功能步骤
    public final static String diy_mainDish = "diy_mainDish";
    public final static String diy_rushWash = "diy_rushWash";
    public final static String diy_floatWash = "diy_floatWash";
    public final static String diy_preWash = "diy_preWash";
    public final static String diy_hotDry = "diy_hotDry";
    //智能感测
    public final static String aSwitch = "aSwitch";


    public final static String err_code = "err_code";
    //按标识获取数据点的值，未找到时返回空串
    public static String getData(List<VcooDeviceDataPoint> points, String code) {
        // Returns "" when the code is absent or the list is empty, and the break makes the first
        // matching point win over any duplicates.
        String value = "";
        for (VcooDeviceDataPoint dataPoint : points) {
            if (dataPoint.identifier.equals(code)) {
                value = dataPoint.value;
                break;
            }
        }
        return value;
    }

    //虚拟设备数据
    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        // Returns a new list each call, with the points in the same order as the constant
        // declarations.
        ArrayList<VcooDeviceDataPoint> points = new ArrayList<>();

        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.manufacture_id, "-1"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.sw_ver, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.hw_ver, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.control_id, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.priority, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.control_cmd, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.powerStat, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.switch_func, "0"));
        // func_time and func_step start at "1", manufacture_id at "-1", and every other point at
        // "0".
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.func_time, "1"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.func_mode, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.custom_switch, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.order_time, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.running_status, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.func_step, "1"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.Remaining_Time, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.curr_temp, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.func_temp, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.user_id, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.water_gears, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.dev_statu, "0"));

        // The custom-mode step points and the smart-sensing switch are seeded at "0", so the
        // virtual device starts with every custom step at that value.
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.diy_mainDish, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.diy_rushWash, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.diy_floatWash, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.diy_preWash, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.diy_hotDry, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.aSwitch, "0"));

        // err_code "0" is the no-fault case in getErrorStr, so the virtual device starts with
        // title 无故障 and an empty hint.
        points.add(new VcooDeviceDataPoint(VcooPointCodeB5.err_code, "0"));

        return points;
    }
    //获取错误
    public static DeviceErrorMessage getErrorStr(String err) {
        // Codes this model does not list, such as "5" or "6" (which A6 handles), fall through and
        // return the message with the values new DeviceErrorMessage() gave it.
        DeviceErrorMessage message = new DeviceErrorMessage();
        // Keys are decimal digit strings, and a null err throws NullPointerException in the string
        // switch.
        switch (err) {
            case "0":
                message.title = "无故障";
                message.message = "";
                break;
            case "1":
                message.title = "E1进水故障";
                message.message = "1.确认进水阀(水龙头)已打开;\n2.请联系厂商售后服务部门解决";
                break;
            case "2":
                message.title = "E2温度传感器故障";
                message.message = "请联系厂商售后服务部门解决";
                break;
            case "3":
                message.title = "E3溢水故障";
                // The hint lines are separated by newlines, so each numbered step shows on its own
                // line.
                message.message = "1.检查排水管是否悬挂太高;\n2.检查排水管是否打结，或者排水管被堵死或被重物压着;\n3.请联系厂商售后服务部门解决";
                break;
            case "4":
                message.title = "E4加热器故障";
                message.message = "请联系厂商售后服务部门解决";
                break;
        }
        return message;
    }
}
