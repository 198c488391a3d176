/*
 * Reads this device's data points by identifier, or by a numeric index that a lazily built static
 * table turns into an identifier. getDataV2 calls getYunZhiYiKey, which fills the table on its
 * first use and then only reads it. Indices without an entry produce a null key and end up as an
 * empty result. The table is sparse: 10, 18, 20, 113, 114 and the odd indices from 73 to 93 are
 * absent.
 */
package cn.aldevia.vatti.bean.device.pointcode;

import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

import java.util.HashMap;
import java.util.List;

public class VcooPointCodeH1B extends BaseVcooPointCode {

    /**
     * Hides the inherited getData, which tolerates a null list; this version needs a non-null list
     * because the loop walks it directly.
     */
    public static String getData(List<VcooDeviceDataPoint> list, String key) {
        for (VcooDeviceDataPoint vcooDeviceDataPoint : list) {
            if (vcooDeviceDataPoint.identifier.equals(key)) {
                return vcooDeviceDataPoint.value;
            }
        }
        return "";
    }

    /**
     * Example: index 14 resolves to fan_speed, and that point's value is returned. Index 18 has no
     * entry, so the key is null, no identifier equals it, and an empty string comes back, just as
     * for an absent point.
     */
    public static String getDataV2(List<VcooDeviceDataPoint> list, int index) {
        String key = getYunZhiYiKey(index);
        for (VcooDeviceDataPoint vcooDeviceDataPoint : list) {
            if (vcooDeviceDataPoint.identifier.equals(key)) {
                return vcooDeviceDataPoint.value;
            }
        }
        return "";
    }

    /**
     * Yields null when the index is not in the table.
     */
    public static String getYunZhiYiKey(int index) {

        // Must run first; on the very first call map is still null and get would throw.
        getYunZhiYiKeyMap();
        return map.get(index);
    }

    /**
     * Static, so one table serves all calls; it is written only inside getYunZhiYiKeyMap.
     */
    private static HashMap<Integer, String> map;

    /**
     * Does nothing once map is non-null, so the entries are put exactly once per process.
     */
    private static void getYunZhiYiKeyMap() {
        if (map == null) {
            map = new HashMap<>();
            map.put(0, "serial_num");//设备序列号
            map.put(1, "Controller_supply");//上位机代码
            map.put(2, "Software_number");//软件版本号
            map.put(3, "Hardware_number");//硬件版本号
            map.put(4, "Control_Number");//控制板编号
            map.put(5, "Entire_Number");//整机条形码
            map.put(6, "Work_state");//工作状态
            map.put(7, "model_state");//型号状态
            map.put(8, "Running_state");//运行状态
            map.put(9, "Failure_hstate");//故障状态
            map.put(11, "actuator1");//阀体执行器
            map.put(12, "actuator2");//循环泵1执行器
            map.put(13, "actuator3");//循环泵2执行器
            map.put(14, "fan_speed");//风机转速
            map.put(15, "Currentbath_water");//当前沐浴水量
            map.put(16, "Water_accumulated");//累积运行水量
            map.put(17, "water_consumption");//本次耗水量
            map.put(19, "water_consumptions");//累计耗水量
            map.put(21, "water_pressure");//进水压力
            map.put(22, "Heat_flow");//供热流量
            map.put(23, "Hotwater_flow");//供热流量*
            map.put(24, "consumption");//本次耗气量
            map.put(25, "gas_consumptions");//累计耗气量
            map.put(26, "CH4");//CH4气体
            map.put(28, "C0");//C0气体
            map.put(30, "inlet_integer");//进水温度整数*
            map.put(31, "water_integer");//出水温度整数
            map.put(32, "water_decimal");//出水温度小数
            map.put(33, "Environmental_integer");//环境温度整数*
            map.put(34, "output_integer");//回水温度整数
            map.put(35, "water_fraction");//进水温度小数
            map.put(36, "returnwater_in");//回水温度*
            map.put(37, "Online_time");//上位机在线时间
            map.put(38, "Drop_length");//自动掉长度
            map.put(39, "Number_drops");//自动掉长间隔*
            map.put(40, "run_data");//设备运行数据
            map.put(41, "Device_control");//设备控制
            map.put(42, "Function_control");//功能控制
            map.put(44, "Setthe_heating");//调整供暖流量设定
            map.put(45, "clock");//调整供暖流量设定*
            map.put(47, "alldayheat");
            map.put(48, "Hsetenabled");
            map.put(49, "Hset_change");
            map.put(51, "Bathroom_enable");
            map.put(52, "Bathroom_change");
            map.put(53, "L_number");
            map.put(54, "Airsupply");
            map.put(55, "Maximum_gasout");
            map.put(56, "Maximum_airout");
            map.put(57, "Maximum_speedback");
            map.put(58, "Ignition_output");
            map.put(59, "Ignition_gasout");
            map.put(60, "airoutput");
            map.put(61, "speed_feedback");
            map.put(62, "airvolume");
            map.put(63, "volume_difference");
            map.put(64, "Piecewise_way");
            map.put(65, "Heating_return");//采暖回水温度设定
            map.put(66, "Heating_method");//采暖水箱启动模式
            map.put(67, "product_type");//上位机展示样机配置文件类型
            map.put(68, "YL");//压力
            map.put(69, "BN");//版权
            map.put(70, "SB");//上报接口，1 阿里云，0 云知音
            map.put(71, "ds");//版权
            //采暖时间段设置
            map.put(72, "heatingtime1");
            // Heating time slots use every second index, 72 through 94; the odd ones between them
            // have no identifier.
            map.put(74, "heatingtime2");
            map.put(76, "heatingtime3");
            map.put(78, "heatingtime4");
            map.put(80, "heatingtime5");
            map.put(82, "heatingtime6");
            map.put(84, "heatingtime7");
            map.put(86, "heatingtime8");
            map.put(88, "heatingtime9");
            map.put(90, "heatingtime10");
            map.put(92, "heatingtime11");
            map.put(94, "heatingtime12");
            //沐浴时间段设置
            map.put(96, "Bathorder1");
            // Bath order slots are contiguous, 96 through 107.
            map.put(97, "Bathorder2");
            map.put(98, "Bathorder3");
            map.put(99, "Bathorder4");
            map.put(100, "Bathorder5");
            map.put(101, "Bathorder6");
            map.put(102, "Bathorder7");
            map.put(103, "Bathorder8");
            map.put(104, "Bathorder9");
            map.put(105, "Bathorder10");
            map.put(106, "Bathorder11");
            map.put(107, "Bathorder12");

            map.put(108, "wifiid");
            map.put(109, "wifibb");
            map.put(110, "wifistate");
            map.put(111, "temp_hysteresis");
            map.put(112, "keep_time");
            // Index 43 is put out of numeric order. The fill order does not affect HashMap lookup,
            // so 43 still resolves to Defend_set.
            map.put(43, "Defend_set");
            map.put(115, "alldaybathheat");
        }
    }


}
