/*
 * Holds a fixed catalogue of wash programs, each pairing a one-byte code with display text, icon
 * ids, time, power and water strings, the add-on options it allows and its ordered phases. Lookups
 * turn a code received elsewhere into a constant: findMode searches MODES, then MODES_B5, then
 * MODES_iD3 and falls back to DEFAULT, findPosition gives an index into MODES, and getCustom
 * covers the numbered custom programs. getA6Parms and getA7Steps build fresh results from two
 * integer selectors rather than from the constants. The nested AttachMode and Routine types supply
 * option and phase instances that the program constants share by reference.
 */
package cn.aldevia.vatti.ui.device.datapoints;

import cn.aldevia.vatti.R;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;

import static cn.aldevia.vatti.ui.device.datapoints.WashModeA7.Routine.DRY;
import static cn.aldevia.vatti.ui.device.datapoints.WashModeA7.Routine.MAIN;
import static cn.aldevia.vatti.ui.device.datapoints.WashModeA7.Routine.PREPARE;
import static cn.aldevia.vatti.ui.device.datapoints.WashModeA7.Routine.RINSE;

/**
 * Instances exist only as the static constants declared in this class, because the constructor is
 * private.
 */
public class WashModeA7 {
    /**
     * Program codes compared by findMode, findPosition and equals; a code read from elsewhere must
     * match the byte exactly, so 9 selects DISINFECTION and 14 selects COLD_WASH.
     */
    public static final byte MODE_SMART = 1;
    public static final byte MODE_POWERFUL = 2;
    public static final byte MODE_STANDARD = 3;
    public static final byte MODE_SOFT = 4;
    public static final byte MODE_DAILY = 5;
    public static final byte MODE_QUICK = 6;
    public static final byte MODE_FV = 7;
    public static final byte MODE_ENERGY = 8;
    public static final byte MODE_DISINFECTION = 9;
    public static final byte MODE_HOTPOT = 10;
    public static final byte MODE_WARM = 11;
    public static final byte MODE_DIY = 12;
    public static final byte MODE_CLEAN = 13;
    public static final byte MODE_CLOD_WASH = 14;
    /**
     * Custom codes form the contiguous range 19 to 29, which both isCustom methods test with one
     * bounds check; codes 15 to 18 belong to no constant, so findMode returns DEFAULT for them.
     */
    public static final byte MODE_CUSTOM_0 = 19;
    public static final byte MODE_CUSTOM_1 = 20;
    public static final byte MODE_CUSTOM_2 = 21;
    public static final byte MODE_CUSTOM_3 = 22;
    public static final byte MODE_CUSTOM_4 = 23;
    public static final byte MODE_CUSTOM_5 = 24;
    public static final byte MODE_CUSTOM_6 = 25;
    public static final byte MODE_CUSTOM_7 = 26;
    public static final byte MODE_CUSTOM_8 = 27;
    public static final byte MODE_CUSTOM_9 = 28;
    public static final byte MODE_CUSTOM_10 = 29;
    /**
     * Map keys used by getA6Parms; every branch there puts all three, so a result always holds
     * exactly these keys.
     */
    public static final String Kw = "Kw";
    public static final String WaterCost = "WaterCost";
    public static final String TimeCost = "TimeCost";
    public static final String Steps = "Steps";
    /**
     * Returned by findMode when no list holds the code; it shares code 1 with SMART, so equals
     * treats the two as equal although their icons differ. Like every constant here, its name is
     * looked up through StringUtils.getString once, when the class is initialised.
     */
    public static final WashModeA7 DEFAULT = new WashModeA7(
            MODE_SMART, StringUtils.getString(R.string.str_wash_mode_a7_smart),
            R.mipmap.icon_device_program_01, R.mipmap.icon_device_program_00,
            R.mipmap.icon_device_program_01, R.mipmap.icon_device_program_00,
            "120", "0", "0", new AttachMode[]{},
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "通过水浑浊度，判断餐具脏污程度，智能调节洗涤程序");
    /**
     * Arguments follow the constructor order: code, name, selected and unselected icons, main
     * icons for the two states, then time, power and water strings, allowed options, phases and
     * hint text. Power and water of "0" make getPower and getWater show "--".
     */
    public static final WashModeA7 SMART = new WashModeA7(
            MODE_SMART, StringUtils.getString(R.string.str_wash_mode_a7_smart),
            R.mipmap.icon_attach_auto_02, R.mipmap.icon_attach_auto_01,
            R.mipmap.ic_wash_mode_a7, R.mipmap.ic_wash_mode_a7_2,
            "120", "0", "0", new AttachMode[]{},
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "通过水浑浊度，判断餐具脏污程度，智能调节洗涤程序");
    /**
     * Allows seven options whose codes run 1 to 7 in ascending order; getPower gives ">1.2Kwh" and
     * getWater ">10L" for this program.
     */
    public static final WashModeA7 POWERFUL = new WashModeA7(
            MODE_POWERFUL, StringUtils.getString(R.string.str_wash_mode_a7_powerful),
            R.mipmap.icon_attach_strength_02, R.mipmap.icon_attach_strength_01,
            R.mipmap.ic_wash_mode_a7_13, R.mipmap.ic_wash_mode_a7_14,
            "156", "1.2", "10", new AttachMode[]{
            AttachMode.DISINFECTION,
            AttachMode.DRYING,
            AttachMode.UVC,
            AttachMode.SUPER,
            AttachMode.RINSING,
            AttachMode.SmallWash,
            AttachMode.SpeedUP},
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "适用重度脏污、数量多、久置干结的餐具清洗");
    public static final WashModeA7 STANDARD = new WashModeA7(
            MODE_STANDARD, StringUtils.getString(R.string.str_wash_mode_a7_standard),
            R.mipmap.icon_attach_standard_02, R.mipmap.icon_attach_standard,
            R.mipmap.ic_wash_mode_a7_11, R.mipmap.ic_wash_mode_a7_12,
            "120", "0.95", "9.5", new AttachMode[]{
            AttachMode.DISINFECTION,
            AttachMode.DRYING,
            AttachMode.UVC,
            AttachMode.RINSING,
            AttachMode.SmallWash,
            AttachMode.SpeedUP},
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "适用中度脏污、数量多、部分干结的餐具清洗");
    public static final WashModeA7 SOFT = new WashModeA7(
            MODE_SOFT, StringUtils.getString(R.string.str_wash_mode_a7_soft),
            R.mipmap.icon_attach_standard_02, R.mipmap.icon_attach_standard,
            R.mipmap.ic_wash_mode_a7_11, R.mipmap.ic_wash_mode_a7_12,
            "120", "0.95", "9.5", new AttachMode[]{
            AttachMode.DISINFECTION,
            AttachMode.DRYING,
            AttachMode.UVC,
            AttachMode.RINSING,
            AttachMode.SmallWash,
            AttachMode.SpeedUP},
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "适用日常脏污餐具、玻璃器皿清洗");
    /**
     * Starts at MAIN with no PREPARE phase, and its time "60" makes toString return "60min".
     */
    public static final WashModeA7 DAILY = new WashModeA7(
            MODE_DAILY, StringUtils.getString(R.string.str_wash_mode_a7_daily),
            R.mipmap.icon_attach_soft_02, R.mipmap.icon_attach_soft_01,
            R.mipmap.ic_wash_mode_a7_9, R.mipmap.ic_wash_mode_a7_10,
            "60", "0.7", "7.5", new AttachMode[]{
            AttachMode.DISINFECTION,
            AttachMode.DRYING,
            AttachMode.UVC,
            AttachMode.RINSING,
            AttachMode.SmallWash,
            AttachMode.SpeedUP},
            new Routine[]{MAIN, RINSE, DRY},
            "适用轻度脏污、数量少、餐后立即清洗");
    /**
     * Two phases only, with no DRY phase, and four allowed options.
     */
    public static final WashModeA7 QUICK = new WashModeA7(
            MODE_QUICK, StringUtils.getString(R.string.str_wash_mode_a7_quick),
            R.mipmap.icon_attach_fast_02, R.mipmap.icon_attach_fast_01,
            R.mipmap.ic_wash_mode_a7_7, R.mipmap.ic_wash_mode_a7_8,
            "35", "0.65", "5", new AttachMode[]{
            AttachMode.DISINFECTION,
            AttachMode.DRYING,
            AttachMode.UVC,
            AttachMode.RINSING
    },
            new Routine[]{MAIN, RINSE},
            "适用清淡少油、无粘稠沾污的餐具清洗");
    public static final WashModeA7 FV = new WashModeA7(
            MODE_FV, StringUtils.getString(R.string.str_wash_mode_a7_fv),
            R.mipmap.icon_attach_standard_02, R.mipmap.icon_attach_standard,
            R.mipmap.ic_wash_mode_a7_11, R.mipmap.ic_wash_mode_a7_12,
            "120", "0.95", "9.5", new AttachMode[]{
            AttachMode.RINSING
    },
            new Routine[]{MAIN, RINSE},
            "配合果蔬篮，适合少量无堆叠的果蔬清洗");
    public static final WashModeA7 ENERGY = new WashModeA7(
            MODE_ENERGY, StringUtils.getString(R.string.str_wash_mode_a7_energy),
            R.mipmap.icon_attach_standard_02, R.mipmap.icon_attach_standard,
            R.mipmap.ic_wash_mode_a7_11, R.mipmap.ic_wash_mode_a7_12,
            "120", "0.95", "9.5", new AttachMode[]{
    },
            new Routine[]{MAIN, RINSE, DRY},
            "适用轻度脏污、部分干结粘稠、日常污渍的餐具清洗");
    /**
     * Phases PREPARE, MAIN, DRY with no RINSE; the empty option array offers no add-ons, so loops
     * over it run zero times.
     */
    public static final WashModeA7 DISINFECTION = new WashModeA7(
            MODE_DISINFECTION, StringUtils.getString(R.string.str_wash_mode_a7_disinfection),
            R.mipmap.icon_attach_disinfect_01, R.mipmap.icon_attach_disinfect_02,
            R.mipmap.ic_wash_mode_a7_5, R.mipmap.ic_wash_mode_a7_6,
            "75", "0.63", "9.5", new AttachMode[]{
    },
            new Routine[]{PREPARE, MAIN, DRY},
            "用于干净手洗餐具或久置未使用餐具高温煮洗消毒");
    public static final WashModeA7 HOTPOT = new WashModeA7(
            MODE_HOTPOT, StringUtils.getString(R.string.str_wash_mode_a7_hotpot),
            R.mipmap.icon_attach_disinfect_01, R.mipmap.icon_attach_disinfect_02,
            R.mipmap.ic_wash_mode_a7_5, R.mipmap.ic_wash_mode_a7_6,
            "75", "0.63", "9.5", new AttachMode[]{
    },
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "适用重度油污、浓油赤酱的餐具清洗");
    /**
     * Only RINSE and DRY phases, so a phase list for this program begins at code 3.
     */
    public static final WashModeA7 WARM = new WashModeA7(
            MODE_WARM, StringUtils.getString(R.string.str_wash_mode_a7_warm),
            R.mipmap.icon_attach_disinfect_01, R.mipmap.icon_attach_disinfect_02,
            R.mipmap.ic_wash_mode_a7_5, R.mipmap.ic_wash_mode_a7_6,
            "75", "0.63", "9.5", new AttachMode[]{
    },
            new Routine[]{RINSE, DRY},
            "用于提升干净餐具温度，提升食物口感");
    public static final WashModeA7 DIY = new WashModeA7(
            MODE_DIY, StringUtils.getString(R.string.str_wash_mode_a7_diy),
            R.mipmap.icon_attach_disinfect_01, R.mipmap.icon_attach_disinfect_02,
            R.mipmap.ic_wash_mode_a7_5, R.mipmap.ic_wash_mode_a7_6,
            "75", "0.63", "9.5", new AttachMode[]{
    },
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "");
    public static final WashModeA7 CLEAN = new WashModeA7(
            MODE_CLEAN, StringUtils.getString(R.string.str_wash_mode_a7_clean),
            R.mipmap.icon_attach_disinfect_01, R.mipmap.icon_attach_disinfect_02,
            R.mipmap.ic_wash_mode_a7_5, R.mipmap.ic_wash_mode_a7_6,
            "75", "0.63", "9.5", new AttachMode[]{
    },
            new Routine[]{MAIN, RINSE, DRY},
            "配合洗碗机机身清洁剂，对洗碗机内部进行深度清洁");
    public static final WashModeA7 COLD_WASH = new WashModeA7(
            MODE_CLOD_WASH, StringUtils.getString(R.string.str_wash_mode_a7_clod_wash),
            R.mipmap.icon_attach_disinfect_01, R.mipmap.icon_attach_disinfect_02,
            R.mipmap.ic_wash_mode_a7_5, R.mipmap.ic_wash_mode_a7_6,
            "75", "0.63", "9.5", new AttachMode[]{
            AttachMode.RINSING
    },
            new Routine[]{MAIN, RINSE},
            "配合洗碗机机身清洁剂，对长期使用的洗碗机内部进行深度清洁");
    /**
     * Custom programs differ only in code and time, which rises by 10 from "20" here to "120" at
     * CUSTOM_10; all share one name resource, and their empty power and water strings make
     * getPower and getWater return "--".
     */
    public static final WashModeA7 CUSTOM_0 = new WashModeA7(
            MODE_CUSTOM_0, StringUtils.getString(R.string.str_wash_mode_a7_custom_0),
            R.mipmap.icon_attach_custom_02, R.mipmap.icon_attach_custom_01,
            R.mipmap.ic_wash_mode_a7_3, R.mipmap.ic_wash_mode_a7_4,
            "20", "", "", new AttachMode[]{
    },
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "");
    public static final WashModeA7 CUSTOM_1 = new WashModeA7(
            MODE_CUSTOM_1, StringUtils.getString(R.string.str_wash_mode_a7_custom_0),
            R.mipmap.icon_attach_custom_02, R.mipmap.icon_attach_custom_01,
            R.mipmap.ic_wash_mode_a7_3, R.mipmap.ic_wash_mode_a7_4,
            "30", "", "", new AttachMode[]{
    },
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "");
    public static final WashModeA7 CUSTOM_2 = new WashModeA7(
            MODE_CUSTOM_2, StringUtils.getString(R.string.str_wash_mode_a7_custom_0),
            R.mipmap.icon_attach_custom_02, R.mipmap.icon_attach_custom_01,
            R.mipmap.ic_wash_mode_a7_3, R.mipmap.ic_wash_mode_a7_4,
            "40", "", "", new AttachMode[]{
    },
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "");
    public static final WashModeA7 CUSTOM_3 = new WashModeA7(
            MODE_CUSTOM_3, StringUtils.getString(R.string.str_wash_mode_a7_custom_0),
            R.mipmap.icon_attach_custom_02, R.mipmap.icon_attach_custom_01,
            R.mipmap.ic_wash_mode_a7_3, R.mipmap.ic_wash_mode_a7_4,
            "50", "", "", new AttachMode[]{
    },
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "");
    public static final WashModeA7 CUSTOM_4 = new WashModeA7(
            MODE_CUSTOM_4, StringUtils.getString(R.string.str_wash_mode_a7_custom_0),
            R.mipmap.icon_attach_custom_02, R.mipmap.icon_attach_custom_01,
            R.mipmap.ic_wash_mode_a7_3, R.mipmap.ic_wash_mode_a7_4,
            "60", "", "", new AttachMode[]{
    },
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "");
    public static final WashModeA7 CUSTOM_5 = new WashModeA7(
            MODE_CUSTOM_5, StringUtils.getString(R.string.str_wash_mode_a7_custom_0),
            R.mipmap.icon_attach_custom_02, R.mipmap.icon_attach_custom_01,
            R.mipmap.ic_wash_mode_a7_3, R.mipmap.ic_wash_mode_a7_4,
            "70", "", "", new AttachMode[]{
    },
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "");
    public static final WashModeA7 CUSTOM_6 = new WashModeA7(
            MODE_CUSTOM_6, StringUtils.getString(R.string.str_wash_mode_a7_custom_0),
            R.mipmap.icon_attach_custom_02, R.mipmap.icon_attach_custom_01,
            R.mipmap.ic_wash_mode_a7_3, R.mipmap.ic_wash_mode_a7_4,
            "80", "", "", new AttachMode[]{
    },
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "");
    public static final WashModeA7 CUSTOM_7 = new WashModeA7(
            MODE_CUSTOM_7, StringUtils.getString(R.string.str_wash_mode_a7_custom_0),
            R.mipmap.icon_attach_custom_02, R.mipmap.icon_attach_custom_01,
            R.mipmap.ic_wash_mode_a7_3, R.mipmap.ic_wash_mode_a7_4,
            "90", "", "", new AttachMode[]{
    },
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "");
    public static final WashModeA7 CUSTOM_8 = new WashModeA7(
            MODE_CUSTOM_8, StringUtils.getString(R.string.str_wash_mode_a7_custom_0),
            R.mipmap.icon_attach_custom_02, R.mipmap.icon_attach_custom_01,
            R.mipmap.ic_wash_mode_a7_3, R.mipmap.ic_wash_mode_a7_4,
            "100", "", "", new AttachMode[]{
    },
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "");
    public static final WashModeA7 CUSTOM_9 = new WashModeA7(
            MODE_CUSTOM_9, StringUtils.getString(R.string.str_wash_mode_a7_custom_0),
            R.mipmap.icon_attach_custom_02, R.mipmap.icon_attach_custom_01,
            R.mipmap.ic_wash_mode_a7_3, R.mipmap.ic_wash_mode_a7_4,
            "110", "", "", new AttachMode[]{
    },
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "");
    public static final WashModeA7 CUSTOM_10 = new WashModeA7(
            MODE_CUSTOM_10, StringUtils.getString(R.string.str_wash_mode_a7_custom_0),
            R.mipmap.icon_attach_custom_02, R.mipmap.icon_attach_custom_01,
            R.mipmap.ic_wash_mode_a7_3, R.mipmap.ic_wash_mode_a7_4,
            "120", "", "", new AttachMode[]{
    },
            new Routine[]{PREPARE, MAIN, RINSE, DRY},
            "");
    /**
     * Order here fixes the indices findPosition returns, for example SMART 0, DAILY 1, POWERFUL 2,
     * so reordering shifts every stored position; findMode also searches this list first, so a
     * match here wins.
     */
    public static final WashModeA7[] MODES = {
            SMART, DAILY, POWERFUL, QUICK, STANDARD, FV,
            SOFT,  ENERGY, DISINFECTION, HOTPOT, WARM, DIY, CLEAN
    };
    /**
     * The only list holding COLD_WASH, so findMode reaches code 14 through its third search.
     */
    public static final WashModeA7[] MODES_iD3 = {
            POWERFUL, QUICK, STANDARD, COLD_WASH,
            SOFT, ENERGY, DAILY, DISINFECTION
    };
    /**
     * Eight programs in their own order; the trailing comma is legal Java and adds no element.
     */
    public static final WashModeA7[] MODES_B5 = {
            SMART, POWERFUL, STANDARD, DAILY, QUICK, FV,
            ENERGY, DISINFECTION,
    };
    /**
     * Searched only by getCustom; none of these constants appears in the three program lists, so
     * findMode maps custom codes to DEFAULT.
     */
    public static final WashModeA7[] CUSTOMS = {
            CUSTOM_0, CUSTOM_1, CUSTOM_2, CUSTOM_3, CUSTOM_4,
            CUSTOM_5, CUSTOM_6, CUSTOM_7, CUSTOM_8, CUSTOM_9, CUSTOM_10,
    };
    /**
     * Public and non-final, so callers can reassign these on a shared constant; findMode,
     * findPosition, getCustom and equals all compare code.
     */
    public byte code;
    public String name;
    public String mainHint;
    /**
     * Stored by reference, so the same AttachMode and Routine instances are shared by every
     * program that lists them.
     */
    public AttachMode[] attachModes;
    public Routine[] routines;
    /**
     * Icon resource ids; getSelectIconId and getMainIconId pick one of each pair from a boolean.
     */
    private int isSelectIconId;
    private int unSelectIconId;
    private int canMainIconId;
    private int unMainIconId;
    /**
     * Kept as text: getTime and toString use time unchanged, while getPower and getWater format
     * power and water.
     */
    private String time;
    private String power;
    private String water;

    /**
     * Parameters are copied into fields by reference, so each program keeps the exact arrays built
     * in its declaration.
     */
    private WashModeA7(byte code, String name, int isSelect, int unSelect,
                       int canMainIconId, int unMainIconId, String time, String power,
                       String water, AttachMode[] attachModes,
                       Routine[] routines, String mainHint) {
        this.code = code;
        this.name = name;
        this.isSelectIconId = isSelect;
        this.unSelectIconId = unSelect;
        this.canMainIconId = canMainIconId;
        this.unMainIconId = unMainIconId;
        this.time = time;
        this.power = power;
        this.water = water;
        this.attachModes = attachModes;
        this.routines = routines;
        this.mainHint = mainHint;
    }

    /**
     * Stops at the first code match and returns DEFAULT when all three searches fail, so the
     * result is never null. Example: code 14 misses MODES and MODES_B5 and returns COLD_WASH from
     * MODES_iD3; code 20 matches nothing and returns DEFAULT.
     */
    public static WashModeA7 findMode(byte code) {
        WashModeA7 mode = null;
        for (WashModeA7 m : MODES) {
            if (m.code == code) {
                mode = m;
                break;
            }
        }
        // Each later search runs only while mode is still null, so a match from an earlier list is
        // kept.
        if (mode == null) {
            for (WashModeA7 m : MODES_B5) {
                if (m.code == code) {
                    mode = m;
                    break;
                }
            }
        }
        if (mode == null) {
            for (WashModeA7 m : MODES_iD3) {
                if (m.code == code) {
                    mode = m;
                    break;
                }
            }
        }
        // Fallback applies to custom codes too, so callers needing a custom program must use
        // getCustom.
        if (mode == null)
            mode = DEFAULT;
        return mode;
    }

    /**
     * Returns the index of the first MODES entry with this code, or -1 when absent:
     * findPosition(5) is 1 for DAILY, and findPosition(14) is -1 because COLD_WASH is outside
     * MODES.
     */
    public static int findPosition(byte code) {
        for (int i = 0; i < MODES.length; i++) {
            if (MODES[i].code == code) return i;
        }
        return -1;
    }

    /**
     * Builds a new raw HashMap per call, choosing a row by a6 first and r second. Values are
     * preformatted strings: energy ends in kW·h, water in L, and time is a bare number. Example:
     * getA6Parms(2, 3) gives 1.089kW·h, 16.6L and 163; getA6Parms(3, 9) takes the inner default,
     * 0.708kW·h, 11.6L and 120.
     */
    public static HashMap getA6Parms(int a6, int r) {
        HashMap map = new HashMap();
        // a6 values 1, 7 and 8 ignore r entirely.
        switch (a6) {
            case 1:
                map.put(Kw, "0.645kW·h");
                map.put(WaterCost, "5.1L");
                map.put(TimeCost, "165");
                break;
            // For a6 2 to 5, any r without its own case, including 0 and negatives, takes the
            // inner default row.
            case 2:
                switch (r) {
                    case 1:
                        map.put(Kw, "0.940kW·h");
                        map.put(WaterCost, "13.1L");
                        map.put(TimeCost, "166");
                        break;
                    case 2:
                        map.put(Kw, "0.986kW·h");
                        map.put(WaterCost, "13.9L");
                        map.put(TimeCost, "166");
                        break;
                    case 3:
                        map.put(Kw, "1.089kW·h");
                        map.put(WaterCost, "16.6L");
                        map.put(TimeCost, "163");
                        break;
                    case 4:
                        map.put(Kw, "0.782kW·h");
                        map.put(WaterCost, "13.9L");
                        map.put(TimeCost, "131");
                        break;
                    case 5:
                        map.put(Kw, "1.039kW·h");
                        map.put(WaterCost, "14.2L");
                        map.put(TimeCost, "100");
                        break;
                    default:
                        map.put(Kw, "1.044kW·h");
                        map.put(WaterCost, "12.8L");
                        map.put(TimeCost, "156");
                }
                break;
            case 3:
                switch (r) {
                    case 1:
                        map.put(Kw, "0.866kW·h");
                        map.put(WaterCost, "11.6L");
                        map.put(TimeCost, "135");
                        break;
                    case 2:
                        map.put(Kw, "0.781kW·h");
                        map.put(WaterCost, "11.6L");
                        map.put(TimeCost, "135");
                        break;
                    case 3:
                        map.put(Kw, "0.731kW·h");
                        map.put(WaterCost, "14.0L");
                        map.put(TimeCost, "127");
                        break;
                    case 4:
                        map.put(Kw, "0.709kW·h");
                        map.put(WaterCost, "11.6L");
                        map.put(TimeCost, "105");
                        break;
                    case 5:
                        map.put(Kw, "0.595kW·h");
                        map.put(WaterCost, "11.5L");
                        map.put(TimeCost, "69");
                        break;
                    default:
                        map.put(Kw, "0.708kW·h");
                        map.put(WaterCost, "11.6L");
                        map.put(TimeCost, "120");
                }
                break;
            case 4:
                switch (r) {
                    case 1:
                        map.put(Kw, "0.638kW·h");
                        map.put(WaterCost, "8.4L");
                        map.put(TimeCost, "75");
                        break;
                    case 2:
                        map.put(Kw, "0.794kW·h");
                        map.put(WaterCost, "8.4L");
                        map.put(TimeCost, "75");
                        break;
                    case 3:
                        map.put(Kw, "0.841kW·h");
                        map.put(WaterCost, "8.5L");
                        map.put(TimeCost, "67");
                        break;
                    case 4:
                        map.put(Kw, "0.580kW·h");
                        map.put(WaterCost, "8.5L");
                        map.put(TimeCost, "50");
                        break;
                    case 5:
                        map.put(Kw, "0.519kW·h");
                        map.put(WaterCost, "8.5L");
                        map.put(TimeCost, "46");
                        break;
                    default:
                        map.put(Kw, "0.613kW·h");
                        map.put(WaterCost, "8.5L");
                        map.put(TimeCost, "60");
                }
                break;
            case 5:
                switch (r) {
                    case 1:
                        map.put(Kw, "0.664kW·h");
                        map.put(WaterCost, "5.7L");
                        map.put(TimeCost, "50");
                        break;
                    case 2:
                        map.put(Kw, "0.462kW·h");
                        map.put(WaterCost, "8.2L");
                        map.put(TimeCost, "50");
                        break;
                    case 3:
                        map.put(Kw, "0.653kW·h");
                        map.put(WaterCost, "5.6L");
                        map.put(TimeCost, "42");
                        break;
                    // a6 5 has no case for r 4, so r 4 takes the default row below.
                    case 5:
                        map.put(Kw, "0.519kW·h");
                        map.put(WaterCost, "8.5L");
                        map.put(TimeCost, "46");
                        break;
                    default:
                        map.put(Kw, "0.467kW·h");
                        map.put(WaterCost, "5.5L");
                        map.put(TimeCost, "35");
                }
                break;
            case 6:
                // Only r 3 has its own row for a6 6; every other r uses the default.
                switch (r) {

                    case 3:
                        map.put(Kw, "0.026kW·h");
                        map.put(WaterCost, "11.8L");
                        map.put(TimeCost, "25");
                        break;
                    default:
                        map.put(Kw, "0.015kW·h");
                        map.put(WaterCost, "6.3L");
                        map.put(TimeCost, "18");

                }
                break;
            case 7:
                map.put(Kw, "0.735kW·h");
                map.put(WaterCost, "10.9L");
                map.put(TimeCost, "165");
                break;
            case 8:
                map.put(Kw, "0.616kW·h");
                map.put(WaterCost, "5.45L");
                map.put(TimeCost, "75");
                break;

            // Any a6 outside 1 to 8 gets the same three values as a6 1.
            default:
                map.put(Kw, "0.645kW·h");
                map.put(WaterCost, "5.1L");
                map.put(TimeCost, "165");
        }
        return map;
    }

    /**
     * Returns a new array each call, chosen by a7 and then r; only r 5 changes the result, and
     * only for a7 2, 3 and 4, where it leaves out DRY. Example: getA7Steps(4, 5) gives MAIN,
     * RINSE, while getA7Steps(4, 1) gives MAIN, RINSE, DRY.
     */
    public static Routine[] getA7Steps(int a7, int r) {
        Routine[] routines = null;
        switch (a7) {
            // a7 1 yields an empty array, not null; every branch assigns an array, so the result
            // is never null.
            case 1:
                routines = new Routine[]{};
                break;
            case 2:
                switch (r) {
                    case 5:
                        routines = new Routine[]{PREPARE, MAIN, RINSE};
                        break;
                    default:
                        routines = new Routine[]{PREPARE, MAIN, RINSE, DRY};
                }
                break;
            case 3:
                switch (r) {
                    case 5:
                        routines = new Routine[]{PREPARE, MAIN, RINSE};
                        break;
                    default:
                        routines = new Routine[]{PREPARE, MAIN, RINSE, DRY};
                }
                break;
            case 4:
                switch (r) {
                    case 5:
                        routines = new Routine[]{MAIN, RINSE};
                        break;
                    default:
                        routines = new Routine[]{MAIN, RINSE, DRY};
                }
                break;
            case 5:
                // For a7 5 and 6 the inner switch has only a default, so every r gives MAIN,
                // RINSE.
                switch (r) {

                    default:
                        routines = new Routine[]{MAIN, RINSE};
                }
                break;
            case 6:
                switch (r) {

                    default:
                        routines = new Routine[]{MAIN, RINSE};
                }
                break;
            case 7:
                routines = new Routine[]{PREPARE, MAIN, RINSE, DRY};
                break;
            case 8:
                routines = new Routine[]{PREPARE, MAIN, DRY};
                break;
            // Any other a7, including 0 and negatives, gets all four phases.
            default:
                routines = new Routine[]{PREPARE, MAIN, RINSE, DRY};
        }
        return routines;
    }

    /**
     * Linear search of CUSTOMS that returns null for codes outside 19 to 29, unlike findMode, so
     * callers must check the result.
     */
    public static WashModeA7 getCustom(byte code) {
        for (WashModeA7 m : CUSTOMS) {
            if (m.code == code)
                return m;
        }
        return null;
    }

    /**
     * Same range test as the instance isCustom, applied to a raw code: 19 and 29 are inside, 18
     * and 30 are not.
     */
    public static boolean isCustom(byte code) {
        return code >= MODE_CUSTOM_0 && code <= MODE_CUSTOM_10;
    }

    /**
     * Equality depends on code alone, so two constants with the same code, such as DEFAULT and
     * SMART, compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WashModeA7 that = (WashModeA7) o;

        return code == that.code;

    }

    /**
     * true returns the first main icon passed to the constructor, false the second.
     */
    public int getMainIconId(boolean canMain) {
        return canMain ? canMainIconId : unMainIconId;
    }

    /**
     * Returns "--" for null, empty or exactly "0", otherwise the value between ">" and "Kwh":
     * "0.95" becomes ">0.95Kwh". A value such as "0.0" is formatted, not treated as zero.
     */
    public String getPower() {
        return (TextUtils.isEmpty(power) || power.equals("0")) ? "--" : ">" + power + "Kwh";
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes the phases seen by
     * every user of this constant.
     */
    public Routine[] getRoutines() {
        return routines;
    }

    public int getSelectIconId(boolean select) {
        return select ? isSelectIconId : unSelectIconId;
    }

    /**
     * Raw string such as "120", with no unit attached.
     */
    public String getTime() {
        return time;
    }

    /**
     * Same rule as getPower with an "L" suffix: "9.5" becomes ">9.5L" and "" becomes "--".
     */
    public String getWater() {
        return (TextUtils.isEmpty(water) || water.equals("0")) ? "--" : ">" + water + "L";
    }

    /**
     * Shows only the time plus "min", for example "35min" for QUICK; the name is not included.
     */
    @Override
    public String toString() {
        return time + "min";
    }

    public boolean isCustom() {
        return code >= MODE_CUSTOM_0 && code <= MODE_CUSTOM_10;
    }

    /**
     * An add-on option a program may allow, holding a byte code, a name, unchecked and checked
     * icon ids and hint text. Instances are shared by reference between programs' attachModes
     * arrays, and findMode maps an int code back to an instance.
     */
    public static class AttachMode {

        /**
         * findMode widens these bytes to int before comparing, so NightWash is found with -32, not
         * with 224.
         */
        public static final byte MODE_DISINFECTION = 1;
        public static final byte MODE_RINSING = 5;
        public static final byte MODE_DRYING = 2;
        public static final byte MODE_UVC = 3;
        public static final byte MODE_SUPER = 4;
        public static final byte MODE_SMALLWASH = 6;
        public static final byte MODE_SPEEDUP = 7;
        public static final byte MODE_PRESSURE = 6;
        public static final byte MODE_NIGHTWASH = -32;
        public static final AttachMode DISINFECTION = new AttachMode(MODE_DISINFECTION,
                StringUtils.getString(R.string.str_attach_mode_disinfection), R.mipmap.icon_attach_disinfect_02, R.mipmap.icon_attach_disinfect_01,
                "配合深紫外线，达到更好的消毒效果");
        public static final AttachMode RINSING = new AttachMode(MODE_RINSING,
                StringUtils.getString(R.string.str_wash_mode_a7), R.mipmap.icon_attach_rinse_01, R.mipmap.icon_attach_rinse_02,
                "增加一次冷漂洗，使餐具达到更好的洗涤效果");
        public static final AttachMode DRYING = new AttachMode(MODE_DRYING,
                StringUtils.getString(R.string.str_wash_mode_a7_2), R.mipmap.icon_attach_dry_01, R.mipmap.icon_attach_dry_02,
                "启动热风烘干，达到更好的餐具干燥效果");
        public static final AttachMode NightWash = new AttachMode(MODE_NIGHTWASH,
                StringUtils.getString(R.string.str_attach_mode_night_wash), R.mipmap.icon_attach_night_01, R.mipmap.icon_attach_night_02,
                "");
        public static final AttachMode SmallWash = new AttachMode(MODE_SMALLWASH,
                StringUtils.getString(R.string.str_wash_mode_a7_3), R.mipmap.icon_attach_few_01, R.mipmap.icon_attach_few_02,
                "减少洗涤时间、降低洗涤温度，节约水电和洗涤时间");
        public static final AttachMode SpeedUP = new AttachMode(MODE_SPEEDUP,
                StringUtils.getString(R.string.str_wash_mode_a7_4), R.mipmap.icon_attach_timesaving_01, R.mipmap.icon_attach_timesaving_02,
                "关闭餐具洗净后的烘干阶段，减少运行时间");
        public static final AttachMode UVC = new AttachMode(MODE_UVC,
                StringUtils.getString(R.string.str_wash_mode_a7_5), R.mipmap.icon_attach_pressure_01, R.mipmap.icon_attach_pressure_02,
                "配合深紫外线，达到更好的抑菌效果");
        public static final AttachMode SUPER = new AttachMode(MODE_SUPER,
                StringUtils.getString(R.string.str_wash_mode_a7_6), R.mipmap.icon_attach_pressure_01, R.mipmap.icon_attach_pressure_02,
                "增加漂洗次数，达到更好的清洁效果");
        /**
         * Search order for findMode; its eight entries hold distinct codes, and an option absent
         * from this array cannot be found by code.
         */
        public static final AttachMode[] mAttachModes = {DISINFECTION, RINSING, DRYING,
                NightWash, SmallWash, SpeedUP, UVC, SUPER};
        public byte code;
        public String name;
        public String attchHint;//本模式的附加程序介绍
        /**
         * drawableId is shown when unchecked and checkDrawableId when checked, as getDrawableId
         * selects.
         */
        private int drawableId, checkDrawableId;

        public AttachMode(byte code, String name, int res, int checkedRes, String attchHint) {
            this.code = code;
            this.name = name;
            this.drawableId = res;
            this.checkDrawableId = checkedRes;
            this.attchHint = attchHint;
        }

        /**
         * Returns the first mAttachModes entry with a matching code, or null when none matches:
         * findMode(2) gives DRYING, findMode(8) gives null.
         */
        public static AttachMode findMode(int code) {
            for (int i = 0; i < mAttachModes.length; i++)
                if (mAttachModes[i].code == code)
                    return mAttachModes[i];
            return null;
        }

        public int getDrawableId(boolean check) {
            return check ? checkDrawableId : drawableId;
        }
    }

    /**
     * A wash phase made of a byte code and a display name; programs and getA7Steps reuse the
     * shared PREPARE, MAIN, RINSE and DRY instances, so those phases compare equal by reference as
     * well as by code.
     */
    public static class Routine {
        /**
         * Phase codes 0 to 4; every phase array in this class lists its phases in ascending code
         * order.
         */
        public static final byte ROUTINE_DRY_STORAGE = 0;
        public static final byte ROUTINE_PREPARE = 1;
        public static final byte ROUTINE_MAIN = 2;
        public static final byte ROUTINE_RINSE = 3;
        public static final byte ROUTINE_DRY = 4;
        /**
         * Names are resolved through StringUtils.getString once, during class initialisation, and
         * do not change afterwards.
         */
        public static final Routine PREPARE = new Routine(ROUTINE_PREPARE, StringUtils.getString(R.string.str_wash_mode_a7_prepare));
        public static final Routine MAIN = new Routine(ROUTINE_MAIN, StringUtils.getString(R.string.str_wash_mode_a7_main));
        public static final Routine RINSE = new Routine(ROUTINE_RINSE, StringUtils.getString(R.string.str_wash_mode_a7_rinse));
        public static final Routine DRY = new Routine(ROUTINE_DRY, StringUtils.getString(R.string.str_wash_mode_a7_dry));
        public static final Routine DRY_STORAGE = new Routine(ROUTINE_DRY_STORAGE, StringUtils.getString(R.string.str_wash_mode_a7_dry));

        /**
         * Final, unlike the program fields, so a phase's code and name cannot be reassigned after
         * construction.
         */
        public final byte code;
        public final String name;

        public Routine(byte code, String name) {
            this.code = code;
            this.name = name;
        }
    }

}
