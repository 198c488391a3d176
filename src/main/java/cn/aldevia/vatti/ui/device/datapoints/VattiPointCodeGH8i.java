/*
 * Holds the integer constants used to read and write a gas water heater's data points. It gives
 * the index of each data point and masks for taking 1, 8 or 16 bits out of a value. It also gives
 * the allowed ranges for temperature difference and keep time, and the bit positions of warning
 * flags, appointment switches and times, device status and function flags. A value is read either
 * by shifting it right by a *_SHIFT constant and ANDing with a mask, or by testing it directly
 * against a *_MASK that is already shifted.
 */
package cn.aldevia.vatti.ui.device.datapoints;

/**
 * Description: 燃气热水器data-point-map.json
 */
public class VattiPointCodeGH8i {
    /**
     * These mask one bit, one byte and two bytes; for example (value >> 8) & MASK_BYTE takes the
     * second-lowest byte of value.
     */
    public static final int MASK_BOOLEAN = 0x01;
    public static final int MASK_BYTE = 0xff;
    public static final int MASK_SHORT = 0xffff;
    public static final byte COMFORTABLE_BATH_TEMP = 0x002A;
    /**
     * Data point indices run consecutively from 0 up to USER_ID at 40, each naming one position in
     * the point list.
     */
    public static final int SERIAL_NUM = 0;
    public static final int VERSION_ELEC = 1;
    public static final int VERSION_SOFT = 2;
    public static final int VERSION_HARD = 3;
    public static final int TEMP_WATER_IN = 4;
    public static final int TEMP_WATER_OUT = 5;
    public static final int TEMP_ENV = 6;
    public static final int ERROR_NUM = 7;
    public static final int TEMP_HEAT = 8;
    public static final int CH4 = 9;
    public static final int CO = 10;
    public static final int CURRENT_WATER = 11;
    public static final int TOTAL_WATER = 12;
    public static final int CURRENT_GAS = 13;
    public static final int TOTAL_GAS = 14;
    public static final int WARNNING_STATUS = 15;   // 报警状态
    public static final int FUNCTION_FLAG = 16;     // 功能标志 Magic Bit
    public static final int SURPLUS_WATER = 17;     // 剩余水量
    public static final int TEMP_DIFF = 18;         // 温度差
    public static final int KEEP_TIME = 19;         // 保持时间
    public static final int ORDER_FLAG = 20;        // 预约标志
    public static final int ORDER_FLAG2 = 21;       // 预约标志
    public static final int ORDER1 = 22;            // 预约数值
    public static final int ORDER2 = 23;            // 预约数值
    public static final int ORDER3 = 24;            // 预约数值
    public static final int ORDER4 = 25;            // 预约数值
    public static final int ORDER5 = 26;            // 预约数值
    public static final int ORDER6 = 27;            // 预约数值
    public static final int ORDER7 = 28;            // 预约数值
    public static final int ORDER8 = 29;            // 预约数值
    public static final int ORDER9 = 30;            // 预约数值
    public static final int ORDER10 = 31;           // 预约数值
    public static final int ORDER11 = 32;           // 预约数值
    public static final int ORDER12 = 33;           // 预约数值
    public static final int BATH_SWITCH = 34;       // 沐浴开关状态
    public static final int BATH1_WATER = 35;       // 沐浴已洗水量1
    public static final int BATH2_WATER = 36;       // 沐浴已洗水量2
    public static final int PRIORITY_FLAG = 37;     // 沐浴冲突优先级 0只用于预约 1只用于沐浴 2沐浴优先于预约 3预约先于沐浴 默认是3
    public static final int MASTER_ERR = 38;        // 报警
    public static final int DEV_STATUS = 39;        // 设备运行状态
    public static final int USER_ID = 40;           // 本机用户id
    /**
     * Shares index 15 with WARNNING_STATUS, so both names read the same data point.
     */
    public static final int MASTER_STAT = 15;
    public static final int powerStat = 99;

    public static final int DIFF_TEMP_MIN = 3;
    public static final int DIFF_TEMP_MAX = 15;
    public static final int DIFF_TEMP_DEFAULT = 5;

    /**
     * Not final and given no initializer, so it holds 0 until some code assigns it, unlike the
     * compile-time constants KEEP_TIME_MAX and KEEP_TIME_DEFAULT.
     */
    public static int KEEP_TIME_MIN;
    public static final int KEEP_TIME_MAX = 99;
    public static final int KEEP_TIME_DEFAULT = 45;


    // 故障报警状态，对应第15个数据点
    public static final int DEVICE_WARNING_E0_SHIFT = 12;   // 进水中间位置NTC开路
    /**
     * Each *_MASK equals 1 shifted left by its *_SHIFT, so a warning is present when (value &
     * mask) != 0. E0 is 1 << 12 = 4096, and a value of 0x1004 has both E0 and E2 set. Each bit
     * from 0 to 12 belongs to exactly one E code.
     */
    public static final int DEVICE_WARNING_E0_MASK = 1 << DEVICE_WARNING_E0_SHIFT;
    public static final int DEVICE_WARNING_E1_SHIFT = 3;    // 外部发热水NTC开路。
    public static final int DEVICE_WARNING_E1_MASK = 1 << DEVICE_WARNING_E1_SHIFT;
    public static final int DEVICE_WARNING_E2_SHIFT = 2;    // 出水NTC开路
    public static final int DEVICE_WARNING_E2_MASK = 1 << DEVICE_WARNING_E2_SHIFT;
    public static final int DEVICE_WARNING_E3_SHIFT = 9;    // 进水NTC开路
    public static final int DEVICE_WARNING_E3_MASK = 1 << DEVICE_WARNING_E3_SHIFT;
    public static final int DEVICE_WARNING_E4_SHIFT = 4;    // 出水温度过高，80A
    public static final int DEVICE_WARNING_E4_MASK = 1 << DEVICE_WARNING_E4_SHIFT;
    public static final int DEVICE_WARNING_E5_SHIFT = 5;    // 出水流量异常
    public static final int DEVICE_WARNING_E5_MASK = 1 << DEVICE_WARNING_E5_SHIFT;
    public static final int DEVICE_WARNING_E6_SHIFT = 6;    // 进出水温差过大
    public static final int DEVICE_WARNING_E6_MASK = 1 << DEVICE_WARNING_E6_SHIFT;
    public static final int DEVICE_WARNING_E7_SHIFT = 0;    // 恒温保护
    public static final int DEVICE_WARNING_E7_MASK = 1 << DEVICE_WARNING_E7_SHIFT;
    public static final int DEVICE_WARNING_E8_SHIFT = 7;    // 无效水流量
    public static final int DEVICE_WARNING_E8_MASK = 1 << DEVICE_WARNING_E8_SHIFT;
    public static final int DEVICE_WARNING_E9_SHIFT = 8;    // 防冻保护温度
    public static final int DEVICE_WARNING_E9_MASK = 1 << DEVICE_WARNING_E9_SHIFT;
    public static final int DEVICE_WARNING_EA_SHIFT = 10;   // 进出水温差过小
    public static final int DEVICE_WARNING_EA_MASK = 1 << DEVICE_WARNING_EA_SHIFT;
    public static final int DEVICE_WARNING_EB_SHIFT = 11;   // 出水温度设定异常
    public static final int DEVICE_WARNING_EB_MASK = 1 << DEVICE_WARNING_EB_SHIFT;
    public static final int DEVICE_WARNING_EE_SHIFT = 1;    // 通讯故障
    public static final int DEVICE_WARNING_EE_MASK = 1 << DEVICE_WARNING_EE_SHIFT;
    /**
     * Uses bit 1, the same position as DEVICE_WARNING_EE_SHIFT.
     */
    public static final int HIGH_TEMP_LOCK_SHIFT = 1;    // 出水温度大于50度锁
    public static final int HIGH_TEMP_LOCK_MASK = 1 << HIGH_TEMP_LOCK_SHIFT;


    /**
     * 用户预约模式
     */
    public static final int ORDER_SWITCH_1_SHIFT = 0; // 用户预约模式
    /**
     * Switch n from 1 to 8 uses bit n - 1, so switch 2 reads (value >> 1) & MASK_BOOLEAN.
     */
    public static final int ORDER_SWITCH_2_SHIFT = 1; // 用户预约模式
    public static final int ORDER_SWITCH_3_SHIFT = 2; // 用户预约模式
    public static final int ORDER_SWITCH_4_SHIFT = 3; // 用户预约模式
    public static final int ORDER_SWITCH_5_SHIFT = 4; // 用户预约模式
    public static final int ORDER_SWITCH_6_SHIFT = 5; // 用户预约模式
    public static final int ORDER_SWITCH_7_SHIFT = 6; // 用户预约模式
    public static final int ORDER_SWITCH_8_SHIFT = 7; // 用户预约模式
    /**
     * Switches 9 to 12 start again at bit 0, so they must be read from a different value than
     * switches 1 to 8.
     */
    public static final int ORDER_SWITCH_9_SHIFT = 0; // 用户预约模式
    public static final int ORDER_SWITCH_10_SHIFT = 1; // 用户预约模式
    public static final int ORDER_SWITCH_11_SHIFT = 2; // 用户预约模式
    public static final int ORDER_SWITCH_12_SHIFT = 3; // 用户预约模式
    /**
     * Time fields are whole bytes of one 32-bit value, taken with (v >> shift) & MASK_BYTE; for v
     * = 0x071E1500 this gives start hour 7, start minute 30 and end hour 21.
     */
    public static final int ORDER_START_MINUTE_SHIFT = 16;// 用户预约模式
    public static final int ORDER_START_HOUR_SHIFT = 24;// 用户预约模式
    public static final int ORDER_END_HOUR_SHIFT = 8;// 用户预约模式

    /*  设备状态  */
    public static final int DEVICE_STATUS_WATER_FLOW_SHIFT = 0;// 设备状态Byte3 水流
    /**
     * Status bits 0 to 4 are read with (status >> shift) & MASK_BOOLEAN; a status of 0x05 has the
     * water flow and flame bits set.
     */
    public static final int DEVICE_STATUS_FAN_SHIFT = 1;// 设备状态Byte3 风机
    public static final int DEVICE_STATUS_FIRE_SHIFT = 2;// 设备状态Byte3 火焰
    public static final int DEVICE_STATUS_WATER_PUMP_SHIFT = 3;// 设备状态Byte3 水泵
    public static final int DEVICE_STATUS_ORDER_SHIFT = 4;// 设备状态Byte3 预约

    /*   物理点功能标志  */
    public static final int POWER_MASK = 1;// 功能标志Byte2
    /**
     * Flags use bit 0 and bits 2 to 6, and each MASK equals 1 << its SHIFT. A flag value of 0x24
     * sets bits 2 and 5, so COMFORTABLE_BATH_MASK and WATERFALL_MASK both test non-zero.
     */
    public static final int WATERFALL_MASK = 1 << 5;// 功能标志Byte2
    public static final int WATERFALL_SHIFT = 5;// 功能标志Byte2
    public static final int RESERVE_MASK = 1 << 6;// 功能标志Byte2
    public static final int RESERVE_SHIFT = 6;// 功能标志Byte2
    public static final int COMFORTABLE_BATH_MASK = 1 << 2;// 功能标志Byte2
    public static final int COMFORTABLE_BATH_SHIFT = 2;// 功能标志Byte2
    public static final int BATHTUB_MASK = 1 << 4;// 功能标志Byte2
    public static final int BATHTUB_SHIFT = 4;// 功能标志Byte2
    public static final int HEAT_BATH_MASK = 1 << 3;// 功能标志Byte2
    public static final int HEAT_BATH_SHIFT = 3;// 功能标志Byte2


}
