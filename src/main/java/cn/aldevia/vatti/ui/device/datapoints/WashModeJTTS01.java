/*
 * Defines two fixed lists of wash programs, each entry having a display name, a duration string
 * and a string code, plus the step labels for each list. findMode and findModeDisinfect match a
 * code by string equality and fall back to a default entry, so neither returns null.
 */
package cn.aldevia.vatti.ui.device.datapoints;

@SuppressWarnings("ALL")
public class WashModeJTTS01 {

    /**
     * Array order is not code order: MODES holds codes "5", "1", "4", "3", "2", so an index into
     * MODES is not a code.
     */
    private static final WashModeJTTS01 MODE0 = new WashModeJTTS01("快速洗", "5", "5");
    private static final WashModeJTTS01 MODE1 = new WashModeJTTS01("五谷洗", "8", "1");
    private static final WashModeJTTS01 MODE2 = new WashModeJTTS01("果蔬洗", "10", "4");
    private static final WashModeJTTS01 MODE3 = new WashModeJTTS01("肉类洗", "15", "3");
    private static final WashModeJTTS01 MODE4 = new WashModeJTTS01("海鲜洗", "16", "2");

    public static final WashModeJTTS01[] MODES = {MODE0, MODE1, MODE2, MODE3, MODE4};

    private static final WashModeJTTS01 MODE0_Disinfect = new WashModeJTTS01("烘干", "30", "1");
    private static final WashModeJTTS01 MODE1_Disinfect = new WashModeJTTS01("消毒", "20", "2");
    private static final WashModeJTTS01 MODE2_Disinfect = new WashModeJTTS01("自动", "50", "3");
    public static final WashModeJTTS01[] MODES_Disinfect = {MODE0_Disinfect, MODE1_Disinfect, MODE2_Disinfect};
    public static String[] routinesDisinfect = { "烘干","紫外","完成"};

    public static String[] routines = { "加水", "净化", "完成"};
    public String name;
    public String time;                 //时长 对应实际的值

    public String code;

    private WashModeJTTS01(String name, String time, String code) {
        this.name = name;
        this.time = time;
        this.code = code;
    }

    /**
     * "3" returns MODE3, while "7" or null returns MODE0, because the stored code's equals is
     * false for them.
     */
    public static WashModeJTTS01 findMode(String code) {
        WashModeJTTS01 wash = null;
        for (WashModeJTTS01 mode : MODES) {
            if (mode.code.equals(code)) {
                wash = mode;
                break;
            }
        }
        return wash == null ? MODE0 : wash;
    }

    /**
     * Unknown codes fall back to MODE2_Disinfect, whose code is "3", rather than to the first
     * entry.
     */
    public static WashModeJTTS01 findModeDisinfect(String code) {
        WashModeJTTS01 wash = null;
        for (WashModeJTTS01 mode : MODES_Disinfect) {
            if (mode.code.equals(code)) {
                wash = mode;
                break;
            }
        }
        return wash == null ? MODE2_Disinfect : wash;
    }
}
