/*
 * Defines the data-point identifiers of a washing device whose point set adds custom-mode steps, a
 * smart-sensing switch, a drying-stage remaining time, a wash step and an additive level to the
 * common ones. getData reads one value from a reported list by identifier, setVirtualData seeds a
 * virtual device with 31 points, and getErrorStr turns an error code into a title and hint. Each
 * constant's value equals its field name, which lets the same constants key both the lookup and
 * the seeded list. All methods are static and share no state.
 */
package cn.aldevia.vatti.bean.device.vcoo.washdish;

import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.ArrayList;
import java.util.List;

public class VcooPointCodeA7 {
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
    //剩余时间(只在预约中有效)
    public final static String order_time = "order_time";
    //运行状态 0x00:待机，0x01:预约，0x02:洗涤中，0x03:关机状态
    // 0x04：暂停状态，0x05：运行完成
    public final static String running_status = "running_status";
    //洗涤功能正在执行的步骤。仅在洗涤或烘干阶段显示
    public final static String func_step = "func_step";
    //剩余时间
    public final static String Remaining_Time = "Remaining_Time";
    //剩余时间(仅在烘干阶段)
    public final static String Remaining_Time_D = "Remaining_Time_D";
    //当前温度
    public final static String curr_temp = "curr_temp";
    //设定温度
    public final static String func_temp = "func_temp";
    public final static String user_id = "user_id";
    //定量水档位.模式期间有效:（待机和暂停时将水档位清零，其余的功能模式期间指示当前定量加注占用率）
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
    //洗涤是否完成 0x01：洗涤已完成 0x02：烘干已完成 0x0：洗涤非完成状态
    public final static String wash_finish_stat = "wash_finish_stat";

    //洗涤步骤,只有非自定义模式和定时模式有效。
    // 自定义模式下，请参见功能步骤;
    // D0:预洗 A1：加洗 A2：漂洗
    // A3：加漂 A4：清洗 A5：终洗程序
    // A7：预约 89：烘干 B0：手动1
    // B1：手动2 A8：连续洗
    // 0x00：没有正在执行的  洗涤步骤
    public final static String wash_step = "wash_step";
    //自动添加组件档位
    // 0x00:无效 信息  0x01：一档 0x02：两档...
    public final static String additive_gears = "additive_gears";
    //故障代码
    public final static String err_code = "err_code";
    //按标识获取数据点的值，未找到时返回空串
    public static String getData(List<VcooDeviceDataPoint> points, String code) {
        // The empty-string default means that an absent identifier, an empty list and a point
        // whose value is empty all look the same to callers.
        String value = "";
        for (VcooDeviceDataPoint dataPoint : points) {
            // First match wins because of the break; any duplicate identifiers after it are never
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
        // A new list each call; only manufacture_id starts at "-1" and all 30 other points start
        // at "0", whereas the A6 and B5 lists seed func_time and func_step with "1".
        ArrayList<VcooDeviceDataPoint> points = new ArrayList<>();

        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.manufacture_id, "-1"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.sw_ver, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.hw_ver, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.control_id, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.priority, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.control_cmd, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.powerStat, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.switch_func, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.func_time, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.func_mode, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.custom_switch, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.order_time, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.running_status, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.func_step, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.Remaining_Time, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.curr_temp, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.func_temp, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.user_id, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.water_gears, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.dev_statu, "0"));

        // The custom-mode steps and the smart-sensing switch follow the common block, in the same
        // order as their constant declarations.
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.diy_mainDish, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.diy_rushWash, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.diy_floatWash, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.diy_preWash, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.diy_hotDry, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.aSwitch, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.wash_finish_stat, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.wash_step, "0"));
        // Remaining_Time_D is added near the end rather than beside Remaining_Time, so any code
        // that reads this list by position must follow this order, not the declaration order.
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.Remaining_Time_D, "0"));
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.additive_gears, "0"));
        // err_code "0" maps to 无故障 in getErrorStr, so the virtual device reports no fault.
        points.add(new VcooDeviceDataPoint(VcooPointCodeA7.err_code, "0"));


        return points;
    }
    //获取错误
    public static DeviceErrorMessage getErrorStr(String err) {
        DeviceErrorMessage message = new DeviceErrorMessage();
        // lenght is set to 6 for every code, including codes the switch does not match; the A6 and
        // B5 versions leave it at the value new DeviceErrorMessage() gave it.
        message.lenght = 6;
        // Keys are decimal strings "0" to "8". Any other value, such as "9" or "0x01", returns a
        // message where only lenght has been set, and a null err throws NullPointerException.
        switch (err) {
            case "0":
                message.title = "无故障";
                message.message = "";
                break;
            case "1":
                // From E1 onward, each title puts the code and the fault name on separate lines by
                // means of a newline.
                message.title = "E1\n进水故障";
                message.message = "1.确认进水阀(水龙头)已打开; \n2.若仍无法解决问题请联系厂商售后服务部门解决 拨打售后电话";
                break;
            case "2":
                message.title = "E2\n温度传感器故障";
                message.message = "请联系厂商售后服务部门解决 拨打售后电话";
                break;
            case "3":
                message.title = "E3\n溢水故障";
                message.message = "1.检查排水管是否悬挂太高;\n2.检查排水管是否打结，或者排水管被堵死或被重物压着; \n3.若仍无法解决问题请联系厂商售后服务部门解决 拨打售后电话";
                break;
            case "4":
                message.title = "E4\n加热器故障";
                message.message = "请联系厂商售后服务部门解决 拨打售后电话";
                break;
            case "5":
                message.title = "E5\n浊度传感器故障";
                message.message = "请联系厂商售后服务部门解决 拨打售后电话";
                break;
            case "6":
                message.title = "E6\n排水泵故障";
                message.message = "请联系厂商售后服务部门解决 拨打售后电话";
                break;
            case "7":
                message.title = "E7\n变频电机故障";
                message.message = "请联系厂商售后服务部门解决 拨打售后电话";
                break;
            // Codes "7" and "8" produce the same title and hint, apart from the E number.
            case "8":
                message.title = "E8\n变频电机故障";
                message.message = "请联系厂商售后服务部门解决 拨打售后电话";
                break;
        }
        return message;
    }
}
