/*
 * Names the integer codes of one device's data points, grouped under the section comments. No two
 * constants share a value, but the values are neither contiguous nor declared in numeric order.
 * Code that covers several of them should therefore list the named constants rather than compute
 * neighbours, except within the two time-slot runs at the end.
 */
package cn.aldevia.vatti.ui.device.datapoints;

public class VattiPointCodeC3B {

    // 设备标识
    public static final int MODEL_STATE = 7;
    /**
     * WORK_STATE 6 is declared after MODEL_STATE 7. No constant here uses 10, 13, 14, 18, 20 to
     * 23, 27 or 29.
     */
    public static final int WORK_STATE = 6;
    public static final int RUNING_STATE = 8;
    public static final int FAIL_STATE = 9;
    // 燃气消耗
    public static final int GAS_DEPLETE_CURRENT = 24;
    public static final int GAS_DEPLETE_TOTAL = 25;
    public static final int CH4 = 26;
    public static final int CO = 28;

    // 水量消耗
    public static final int WATER_BATH_CURRENT = 15;
    public static final int WATER_BATH_TOTAL = 16;
    public static final int WATER_DEPLETE_CURRENT = 17;
    public static final int WATER_DEPLETE_TOTAL = 19;

    // ========= 电磁阀开合 =========
    public static final int ACTUATOR1 = 11;
    public static final int ACTUATOR2 = 12;

    // ========= 控制联动 =========
   public static final int DEVICE_CONTROL = 41;

    //功能设置
    public static final int FUNCTION_CONTROL = 42;

    // ========= 采暖 =========
    //设置采暖温度
    public static final int TEMP_HEAT_SETTING = 44;
    //出水温度
    public static final int TEMP_HEAT_OUT = 34;
    //进水温度
    public static final int TEMP_HEAT_IN = 36;
    //保持时间
    public static final int KEEP_TIME = 112;
    //采暖是否全天开启
    public static final int HEAT_ALLDAY = 47;
    //预约采暖是否开启
    public static final int RESERVATION_HEAT_ENABLE = 48;
    //预约采暖修改
    public static final int RESERVATION_HEAT_UPDATE = 49;
    // ========= 生活 =========
    //设置生活温度
    public static final int TEMP_LIFE_SETTING = 43;
    //出水温度
    public static final int TEMP_LIFE_OUT = 31;
    //进水温度
    public static final int TEMP_LIFE_IN = 30;
    //预约生活是否开启
    public static final int RESERVATION_LIFE_ENABLE = 51;
    //预约生活修改
    public static final int RESERVATION_LIFE_UPDATE = 52;
    // ========= 预留 =========
    //水箱温度
    public static final int TEMP_NEV = 33;
    // ========= 经验值 =========
    //采暖模式下的温差
    public static final int TEMP_DIFF = 65;
    //系统中采暖的状态
    public static final int MODEL_HEATING = 66;
    // 时间
    public static final int TIME_HEAT1 = 72;
    /**
     * Heating slots step by two: TIME_HEATn equals 70 + 2n, so TIME_HEAT1 is 72 and TIME_HEAT12 is
     * 94. The odd codes in between have no name here.
     */
    public static final int TIME_HEAT2 = 74;
    public static final int TIME_HEAT3 = 76;
    public static final int TIME_HEAT4 = 78;
    public static final int TIME_HEAT5 = 80;
    public static final int TIME_HEAT6 = 82;
    public static final int TIME_HEAT7 = 84;
    public static final int TIME_HEAT8 = 86;
    public static final int TIME_HEAT9 = 88;
    public static final int TIME_HEAT10 = 90;
    public static final int TIME_HEAT11 = 92;
    public static final int TIME_HEAT12 = 94;
    /**
     * Domestic slots step by one: TIME_LIFEn equals 95 + n, running from 96 to 107. Code 95,
     * between the two runs, has no name.
     */
    public static final int TIME_LIFE1 = 96;
    public static final int TIME_LIFE2 = 97;
    public static final int TIME_LIFE3 = 98;
    public static final int TIME_LIFE4 = 99;
    public static final int TIME_LIFE5 = 100;
    public static final int TIME_LIFE6 = 101;
    public static final int TIME_LIFE7 = 102;
    public static final int TIME_LIFE8 = 103;
    public static final int TIME_LIFE9 = 104;
    public static final int TIME_LIFE10 = 105;
    public static final int TIME_LIFE11 = 106;
    public static final int TIME_LIFE12 = 107;
}
