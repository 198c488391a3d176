/*
 * Names the integer data point codes for burner settings, recipe progress, ventilator state, usage
 * counters and recipe recording. No two values repeat. Codes 17, 19 and 41 to 45 are unused, and
 * Index_mode 9 is declared before Index_switch 8.
 */
package cn.aldevia.vatti.ui.device.datapoints;

public class VattiPointCodeCooker {
    public static final int Index_mode = 9;
    //功率开关
    public static final int Index_switch = 8;
    //左灶火力
    public static final int Index_FireLevelLeft = 10;
    public static final int Index_Timing_Enable = 11;
    public static final int Index_Timing_Time = 12;
    public static final int Index_Heating_Time = 13;
    public static final int Index_Temp_Pan = 14;
    public static final int Index_Temp_PanReal = 15;
    public static final int Index_Temp_Target = 16;
    //状态
    public static final int Index_Recipe_Status = 18;
    //菜谱
    public static final int Index_Recipe_Id = 20;
    /**
     * Recipe fields take 18 and then 20 to 23, skipping 19.
     */
    public static final int Index_Recipe_Step = 21;
    //步骤剩余时间
    public static final int Index_Recipe_Step_RemainingTime = 22;
    //菜谱进入炒菜页面时间，注意不是倒计时
    public static final int Index_Recipe_CookingTime = 23;
    /**
     * Codes overlap those of other classes in this package: 47, for example, is
     * Index_Device_Online here but HEAT_ALLDAY in VattiPointCodeC3B. A bare number therefore does
     * not identify its constant without its class.
     */
    public static final int Index_Notify_Type = 24;
    public static final int Index_Action_Type = 25;
    public static final int Index_Smart_Notify_Type = 26;

    //抽油烟机档位
    public static final int Index_Ventilator_Level = 27;
    public static final int Index_Ventilator_Mode = 28;
    //照明开关
    public static final int Index_Ventilator_LightEnable = 29;
    //清洁倒计时
    public static final int Index_Ventilator_CleanStep = 30;
    public static final int Index_Ventilator_WorkTime = 31;
    //右灶火力
    public static final int Index_FireLevelRight = 32;
    /**
     * Counters and work totals occupy the unbroken run 33 to 40.
     */
    public static final int Index_Ventilator_OpenCount = 33;
    public static final int Index_Cooker_OpenCount = 34;
    public static final int Index_Smart_CookingCount = 35;
    public static final int Index_Cooker_FryCount = 36;
    public static final int Index_Cooker_StewCount = 37;
    public static final int Index_Cooker_FriedCount = 38;
    public static final int Index_Cooker_WorkTotal = 39;
    public static final int Index_Ventilator_WorkTotal = 40;
    /**
     * The pairing and online codes at 46 and 47 follow a gap after 40.
     */
    public static final int Index_Device_Pair = 46;
    public static final int Index_Device_Online = 47;

    //常数时间
    public static final int Index_Constant_Time = 48;
    //是否录制菜谱
    public static final int Index_Start_Recording = 49;
    //记录动作时家电提醒tip
    public static final int Index_Recording_action = 50;
    //菜谱烹饪总时间
    public static final int INDEX_RECIPE_COOKING_TOTAL_TIME = 51;
    //菜谱动作
    public static final int INDEX_RECIPE_COOKING_ACTION = 52;
    //菜谱烹饪过程中温度建议
    public static final int INDEX_RECIPE_TIP = 53;
}
