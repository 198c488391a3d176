/*
 * Defines the data-point identifiers of a washing device, reads one value from a reported point
 * list, seeds a point list for a virtual device, and turns an error code into a display title and
 * hint. Each identifier constant's value equals its field name, so the same constants serve as
 * lookup keys in getData and as identifiers in setVirtualData. The class holds no state, and its
 * three static methods can be called in any order.
 */
package cn.aldevia.vatti.bean.device.vcoo.washdish;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static members, so callers use it without creating an instance.
 */
public class VcooPointCodeA6 {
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
    // 运行状态 0x00:待机，0x01:预约，0x02:洗涤中，0x03:关机状态，0x04： 暂停状态，0x05：运行完成
    public final static String running_status = "running_status";
    public final static String func_step = "func_step";
    public final static String Remaining_Time = "Remaining_Time";
    public final static String curr_temp = "curr_temp";
    public final static String func_temp = "func_temp";
    public final static String user_id = "user_id";
    public final static String water_gears = "water_gears";
    public final static String dev_statu = "dev_statu";
    public final static String wash_finish_stat = "wash_finish_stat";
    //0x00：无故障
    // 0x01:进水故障 1.确认进水阀(水龙头)已打开; 2.请联系厂商售后服务部门解决
    // 0x02:温度传感器故障 请联系厂商售后服务部门解决
    // 0x03:溢水故障 1.检查排水管是否悬挂太高,检查排水管是否打结，或者排水管被堵死或被重物压着；3.请联系厂商售后服务部门解决
    // 0x04 加热器故障: 请联系厂商售后服务部门解决
    // 0x05 浊度传感器故障 请联系厂商售后服务部门解决
    // 0x06 排水泵故障  请联系厂商售后服务部门解决
    public final static String err_code = "err_code";
    //按标识获取数据点的值，未找到时返回空串
    public static String getData(List<VcooDeviceDataPoint> points, String code) {
        // Starts as an empty string, so a missing identifier or an empty list yields "" rather
        // than null; callers cannot tell a missing point from one whose value is itself empty.
        String value = "";
        for (VcooDeviceDataPoint dataPoint : points) {
            // The break keeps the first match, so if identifiers repeat, later points are never
            // read.
            if (dataPoint.identifier.equals(code)) {
                value = dataPoint.value;
                break;
            }
        }
        return value;
    }

    //虚拟设备数据
    public static ArrayList<VcooDeviceDataPoint> setVirtualData() {
        // Builds a new list on every call, holding 22 points in a fixed order, so a caller may
        // change it without affecting later calls.
        ArrayList<VcooDeviceDataPoint> points = new ArrayList<>();

        // manufacture_id is the only point seeded with "-1"; func_time and func_step start at "1"
        // and every other point at "0".
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.manufacture_id, "-1"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.sw_ver, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.hw_ver, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.control_id, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.priority, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.control_cmd, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.powerStat, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.switch_func, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.func_time, "1"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.func_mode, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.custom_switch, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.order_time, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.running_status, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.func_step, "1"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.Remaining_Time, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.curr_temp, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.func_temp, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.user_id, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.water_gears, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.dev_statu, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.wash_finish_stat, "0"));

        // err_code "0" is the no-fault case in getErrorStr, so the virtual device shows title 无故障
        // with an empty hint.
        points.add(new VcooDeviceDataPoint(VcooPointCodeA6.err_code, "0"));

        return points;
    }
    //获取错误
    public static DeviceErrorMessage getErrorStr(String err) {
        // A new message per call; a code outside "0" to "6" falls through the switch, and the
        // message keeps whatever values new DeviceErrorMessage() gave it.
        DeviceErrorMessage message = new DeviceErrorMessage();
        // Matches decimal strings such as "3", not hex text such as "0x03"; a null err throws
        // NullPointerException in the string switch.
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
                message.message = "1.检查排水管是否悬挂太高;\n2.检查排水管是否打结，或者排水管被堵死或被重物压着;\n3.请联系厂商售后服务部门解决";
                break;
            case "4":
                message.title = "E4加热器故障";
                message.message = "请联系厂商售后服务部门解决";
                break;
            case "5":
                message.title = "E5浊度传感器故障";
                message.message = "变频驱动板工作异常，请联系厂商售后服务部门解决";
                break;
            case "6":
                message.title = "E6排水泵故障";
                message.message = "请联系厂商售后服务部门解决";
                break;
        }
        return message;
    }
}
