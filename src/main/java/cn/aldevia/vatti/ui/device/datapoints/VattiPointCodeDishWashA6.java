/*
 * Names data point codes that match VattiPointCodeDishWash in every name and value. Either class
 * therefore yields the same numbers for these constants.
 */
package cn.aldevia.vatti.ui.device.datapoints;

public class VattiPointCodeDishWashA6 {
    // 可控性标识
    public static final int Index_ControllableType = 4;

    // ========= 控制指令 =========
    public static final int Index_RunCommand = 5;
    public static final int Index_RunMainMode = 6;
    public static final int Index_RunAttachMode = 8;
    public static final int Index_WaterGears = 9;
    public static final int Index_SwitchFunction = 10;
    public static final int Index_OrderTime = 11;
    public static final int Index_SwitchFunction2 = 13;

    // ========= 运行状态 =========
    public static final int Index_RunningStep = 14;
    /**
     * Running-state codes run from 14 to 20 without gaps, as in the other dishwasher class.
     */
    public static final int Index_RemainingTime = 15;
    public static final int Index_TempCurrent = 16;
    public static final int Index_TempHeater = 17;
    public static final int Index_Error = 18;
    public static final int Index_LastMode = 19;
    public static final int Index_UserId = 20;

    //产品标识
    public static final int Index_DeviceState = 12;
}
