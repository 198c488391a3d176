/*
 * Extends VattiPointCodeC3B with more data point indices (111, 112, 115, 51, 52) and bounds for
 * keep time (up to 99) and temperature difference (3 to 15).
 */
package cn.aldevia.vatti.ui.device.datapoints;

public class VattiPointCodeH1b extends VattiPointCodeC3B {
    public static final int TEMP_DIFF_WATER = 111;
    public static final int KEEP_TIME =112;     // 用温水时保温时间
    public static final int BATH_ALLDAY = 115;  // 全天沐浴开启
    public static final int BATHORDER_ENABLE = 51;
    public static final int BATHORDER_UPDATE = 52;


    public static int KEEP_TIME_MIN;
    public static final int KEEP_TIME_MAX = 99;

    public static final int DIFF_TEMP_MIN = 3;
    public static final int DIFF_TEMP_MAX = 15;

}
