/*
 * Static catalogue of dishwasher wash programs, their per-step routines and their optional add-on
 * modes, with the text and icon resources the UI shows for each. Every WashModeA6 and AttachMode
 * value is a shared constant built once when its class loads, and the lookup methods map a byte
 * code from the device onto one of these constants. getA6Steps and getA6Parms are separate tables
 * keyed by a program number and an order number; they build fresh results on each call instead of
 * reading the constants. MODES and CUSTOMS fix the search order that findMode and findPosition
 * use.
 */
package cn.aldevia.vatti.ui.device.datapoints;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;

import cn.aldevia.vatti.R;

/**
 * Instances exist only as the constants below, because the constructor is private, so identity by
 * code is enough for equals.
 */
public class WashModeA6 {
    public static final byte MODE_SMART = 1; //智能洗

    public static final byte MODE_POWERFUL = 2; //强力洗

    public static final byte MODE_STANDARD = 3; //标准洗

    public static final byte MODE_GENTLE = 4; //轻柔洗

    public static final byte MODE_QUICK = 5; //快速洗

    public static final byte MODE_COLD_FLUSH = 6; //免洗冲洗

    public static final byte MODE_ECO = 7; //节能洗

    public static final byte MODE_DISINFECTION = 8; //消毒洗

    /**
     * Custom slot codes run contiguously from 9 to 19; both isCustom methods depend on that range
     * having no gaps.
     */
    public static final byte MODE_CUSTOM_0 = 9; //自定义1

    public static final byte MODE_CUSTOM_1 = 10; //自定义2

    public static final byte MODE_CUSTOM_2 = 11; //自定义3

    public static final byte MODE_CUSTOM_3 = 12; //自定义4

    public static final byte MODE_CUSTOM_4 = 13; //自定义5

    public static final byte MODE_CUSTOM_5 = 14; //自定义6

    public static final byte MODE_CUSTOM_6 = 15; //自定义7

    public static final byte MODE_CUSTOM_7 = 16; //自定义8

    public static final byte MODE_CUSTOM_8 = 17; //自定义9

    public static final byte MODE_CUSTOM_9 = 18; //自定义10

    public static final byte MODE_CUSTOM_10 = 19; //自定义11

    /**
     * A main wash mode code.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MODE_SMART, MODE_POWERFUL, MODE_STANDARD, MODE_GENTLE, MODE_QUICK, MODE_COLD_FLUSH, MODE_ECO, MODE_DISINFECTION,
            MODE_CUSTOM_0, MODE_CUSTOM_1, MODE_CUSTOM_2, MODE_CUSTOM_3, MODE_CUSTOM_4, MODE_CUSTOM_5, MODE_CUSTOM_6,
            MODE_CUSTOM_7, MODE_CUSTOM_8, MODE_CUSTOM_9, MODE_CUSTOM_10})
    public @interface Mode {
    }

    /**
     * An add-on mode code, as in AttachMode.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({AttachMode.MODE_DISINFECTION, AttachMode.MODE_RINSING, AttachMode.MODE_DRYING, AttachMode.MODE_NightWash,
            AttachMode.MODE_PRESSURE, AttachMode.MODE_SmallWash, AttachMode.MODE_SpeedUP})
    public @interface AttachModeCode {
    }

    /**
     * Mode identity: equals compares only this byte, so DEFAULT and SMART, which both hold
     * MODE_SMART, count as equal.
     */
    public byte code;

    /**
     * Resolved from a string resource once, at class initialisation, so a later locale change does
     * not update it.
     */
    public String name;

    /**
     * Filled from the third constructor argument and returned by getSelectIconId(true);
     * unSelectIconId comes from the fourth.
     */
    private int isSelectIconId;

    private int unSelectIconId;

    /**
     * Filled from the fifth and sixth constructor arguments and chosen between by getMainIconId.
     */
    private int canMainIconId;

    private int unMainIconId;

    /**
     * Program length in minutes, held as text; getTime returns it raw and toString appends the
     * unit.
     */
    private String time;

    /**
     * Energy figure as text; getPower shows "--" when it is empty or exactly "0".
     */
    private String power;

    private String water;

    /**
     * Shared array: getRoutines hands out this same instance, so a write into it changes the steps
     * for every reader of the constant.
     */
    public Routine[] routines;

    /**
     * Add-ons the program accepts; an empty array means none are offered.
     */
    public AttachMode[] attachModes;

    public String mainHint;

    /**
     * Arguments are stored by reference in positional order, so swapping two icon arguments
     * silently swaps which state shows which icon.
     */
    private WashModeA6(byte code, String name, int isSelectIconId, int unSelectIconId,
                       int canMainIconId, int unMainIconId, String time, String power, String water,
                       AttachMode[] attachModes, Routine[] routines, String mainHint) {
        this.code = code;
        this.name = name;
        this.isSelectIconId = isSelectIconId;
        this.unSelectIconId = unSelectIconId;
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
     * TextUtils.isEmpty treats null and "" alike, so both reach "--". POWERFUL's "1.2" becomes
     * ">1.2Kwh", while SMART's "0" and every custom's "" give "--".
     */
    public String getPower() {
        if (!TextUtils.isEmpty(power)) {
            if (!power.equals("0"))
                return ">" + power + "Kwh";
        }
        return "--";
    }

    /**
     * Same rule as getPower with a litre suffix: STANDARD's "9.5" becomes ">9.5L", and "0", "" or
     * null give "--".
     */
    public String getWater() {
        if (!TextUtils.isEmpty(water)) {
            if (!water.equals("0"))
                return ">" + water + "L";
        }
        return "--";
    }

    /**
     * No suffix or placeholder is added here, unlike getPower and getWater.
     */
    public String getTime() {
        return time;
    }

    /**
     * Used as the display text, e.g. POWERFUL gives "156min" and CUSTOM_0 gives "20min"; a null
     * time would print "nullmin".
     */
    @Override
    public String toString() {
        return time + "min";
    }

    /**
     * true returns the third constructor argument, false the fourth.
     */
    public int getSelectIconId(boolean isSelect) {
        return isSelect ? isSelectIconId : unSelectIconId;
    }

    /**
     * true returns the fifth constructor argument, false the sixth.
     */
    public int getMainIconId(boolean isCanMain) {
        return isCanMain ? canMainIconId : unMainIconId;
    }

    public Routine[] getRoutines() {
        return routines;
    }

    /**
     * Fallback returned by findMode for unknown codes; it sits in neither MODES nor CUSTOMS and
     * reuses the same icons for both icon pairs. Its "0" power and water display as "--".
     */
    public static final WashModeA6 DEFAULT = new WashModeA6(
            MODE_SMART, StringUtils.getString(R.string.matx_wash_mode_smart),
            R.mipmap.wash_power_main_nor_icon, R.mipmap.wash_power_sub_nor_icon,
            R.mipmap.wash_power_main_nor_icon, R.mipmap.wash_power_sub_nor_icon,
            "120", "0", "0",
            new AttachMode[]{}, new Routine[]{},
            "通过水浑浊度，判断餐具脏污程度，智能调节洗涤程序");

    /**
     * Power and water are "0", so both show "--", and no add-ons or routine steps are listed.
     */
    public static final WashModeA6 SMART = new WashModeA6(
            MODE_SMART, StringUtils.getString(R.string.matx_wash_mode_smart),
            R.mipmap.wash_smart_main_nor_icon, R.mipmap.wash_smart_sub_nor_icon,
            R.mipmap.wash_smart_main_icon, R.mipmap.wash_smart_sub_icon,
            "120", "0", "0",
            new AttachMode[]{}, new Routine[]{},
            "通过水浑浊度，判断餐具脏污程度，智能调节洗涤程序");

    /**
     * Takes all five listed add-ons and the full four-step routine; getPower gives ">1.2Kwh" and
     * getWater ">10L".
     */
    public static final WashModeA6 POWERFUL = new WashModeA6(
            MODE_POWERFUL, StringUtils.getString(R.string.matx_wash_mode_powerful),
            R.mipmap.wash_power_wash_main_nor_icon, R.mipmap.wash_power_wash_sub_nor_icon,
            R.mipmap.wash_power_wash_main_icon, R.mipmap.wash_power_wash_sub_icon,
            "156", "1.2", "10", new AttachMode[]{
            AttachMode.DISINFECTION, AttachMode.DRYING,
            AttachMode.RINSING, AttachMode.SmallWash, AttachMode.SpeedUP
    }, new Routine[]{
            Routine.PREPARE,
            Routine.MAIN,
            Routine.RINSE,
            Routine.DRY,
    }, "适用重度脏污、数量多、久置干结的餐具清洗");

    /**
     * Same add-ons and routine as POWERFUL, with a shorter time of 120 minutes.
     */
    public static final WashModeA6 STANDARD = new WashModeA6(
            MODE_STANDARD, StringUtils.getString(R.string.matx_wash_mode_standard),
            R.mipmap.wash_standard_wash_main_nor_icon, R.mipmap.wash_standard_wash_sub_nor_icon,
            R.mipmap.wash_standard_wash_main_icon, R.mipmap.wash_standard_wash_sub_icon,
            "120", "0.95", "9.5", new AttachMode[]{
            AttachMode.DISINFECTION, AttachMode.DRYING,
            AttachMode.RINSING, AttachMode.SmallWash, AttachMode.SpeedUP
    }, new Routine[]{
            Routine.PREPARE,
            Routine.MAIN,
            Routine.RINSE,
            Routine.DRY,
    }, "适用中度脏污、数量多、部分干结的餐具清洗");

    /**
     * Offers only three add-ons and skips the prepare and dry steps.
     */
    public static final WashModeA6 QUICK = new WashModeA6(
            MODE_QUICK, StringUtils.getString(R.string.matx_wash_mode_quick),
            R.mipmap.wash_quick_main_nor_icon, R.mipmap.wash_quick_sub_nor_icon,
            R.mipmap.wash_quick_main_icon, R.mipmap.wash_quick_sub_icon,
            "35", "0.65", "5", new AttachMode[]{
            AttachMode.DISINFECTION, AttachMode.DRYING,
            AttachMode.RINSING
    }, new Routine[]{
            Routine.MAIN,
            Routine.RINSE,
    }, "适用清淡少油、无粘稠沾污的餐具清洗");

    /**
     * Declared after QUICK, but MODES lists it before QUICK, so position lookups follow the array,
     * not this order.
     */
    public static final WashModeA6 GENTLE = new WashModeA6(
            MODE_GENTLE, StringUtils.getString(R.string.matx_wash_mode_gentle),
            R.mipmap.wash_gentle_wash_main_nor_icon, R.mipmap.wash_gentle_wash_sub_nor_icon,
            R.mipmap.wash_gentle_wash_main_icon, R.mipmap.wash_gentle_wash_sub_icon,
            "60", "0.7", "7.5", new AttachMode[]{
            AttachMode.DISINFECTION, AttachMode.DRYING,
            AttachMode.RINSING, AttachMode.SmallWash, AttachMode.SpeedUP
    }, new Routine[]{
            Routine.PREPARE,
            Routine.MAIN,
            Routine.RINSE,
            Routine.DRY,
    }, "适用轻度脏污、数量少、餐后立即清洗");

    /**
     * Only the extra-rinse add-on is offered; the power figure "0.015" still shows as ">0.015Kwh".
     */
    public static final WashModeA6 COLD_FLUSH = new WashModeA6(
            MODE_COLD_FLUSH, StringUtils.getString(R.string.matx_wash_mode_coldflush),
            R.mipmap.wash_coldflush_main_nor_icon, R.mipmap.wash_coldflush_sub_nor_icon,
            R.mipmap.wash_coldflush_main_icon, R.mipmap.wash_coldflush_sub_icon,
            "18", "0.015", "8.5", new AttachMode[]{
            AttachMode.RINSING
    }, new Routine[]{
            Routine.MAIN,
            Routine.RINSE,
    }, "配合洗碗机机身清洁剂，对长期适用的洗碗机内部进行深度清洁");

    /**
     * No add-ons are offered and the routine starts at the main wash.
     */
    public static final WashModeA6 ECO = new WashModeA6(
            MODE_ECO, StringUtils.getString(R.string.matx_wash_mode_eco),
            R.mipmap.wash_eco_main_nor_icon, R.mipmap.wash_eco_sub_nor_icon,
            R.mipmap.wash_eco_main_icon, R.mipmap.wash_eco_sub_icon,
            "168", "0.63", "9.5", new AttachMode[]{}, new Routine[]{
            Routine.MAIN,
            Routine.RINSE,
            Routine.DRY,
    }, "适用轻度脏污、部分干结粘稠、日常污渍的餐具清洗");

    /**
     * Its select icons are the disinfection add-on icons, with the check variant as the selected
     * state.
     */
    public static final WashModeA6 DISINFECTION = new WashModeA6(
            MODE_DISINFECTION, StringUtils.getString(R.string.matx_wash_mode_disinfection),
            R.mipmap.wash_mode_disinfection_check_icon, R.mipmap.wash_mode_disinfection_icon,
            R.mipmap.wash_eco_main_icon, R.mipmap.wash_eco_sub_icon,
            "75", "0.63", "9.5", new AttachMode[]{}, new Routine[]{
            Routine.PREPARE,
            Routine.MAIN,
    }, "用于干净手洗餐具或久置未使用餐具高温煮洗消毒");

    /**
     * Custom slots share one name and icon set and differ only in code and time, which rises by 10
     * minutes per slot from 20 here to 120 in CUSTOM_10. Empty power and water strings display as
     * "--".
     */
    public static final WashModeA6 CUSTOM_0 = new WashModeA6(
            MODE_CUSTOM_0, StringUtils.getString(R.string.matx_wash_mode_custom),
            R.mipmap.wash_custom_main_nor_icon, R.mipmap.wash_custom_sub_nor_icon,
            R.mipmap.wash_custom_main_icon, R.mipmap.wash_custom_sub_icon,
            "20", "", "", new AttachMode[]{}, new Routine[]{
            Routine.PREPARE,
            Routine.MAIN,
            Routine.RINSE,
            Routine.DRY,
    }, "");

    public static final WashModeA6 CUSTOM_1 = new WashModeA6(
            MODE_CUSTOM_1, StringUtils.getString(R.string.matx_wash_mode_custom),
            R.mipmap.wash_custom_main_nor_icon, R.mipmap.wash_custom_sub_nor_icon,
            R.mipmap.wash_custom_main_icon, R.mipmap.wash_custom_sub_icon,
            "30", "", "", new AttachMode[]{}, new Routine[]{
            Routine.PREPARE,
            Routine.MAIN,
            Routine.RINSE,
            Routine.DRY,
    }, "");

    public static final WashModeA6 CUSTOM_2 = new WashModeA6(
            MODE_CUSTOM_2, StringUtils.getString(R.string.matx_wash_mode_custom),
            R.mipmap.wash_custom_main_nor_icon, R.mipmap.wash_custom_sub_nor_icon,
            R.mipmap.wash_custom_main_icon, R.mipmap.wash_custom_sub_icon,
            "40", "", "", new AttachMode[]{}, new Routine[]{
            Routine.PREPARE,
            Routine.MAIN,
            Routine.RINSE,
            Routine.DRY,
    }, "");

    public static final WashModeA6 CUSTOM_3 = new WashModeA6(
            MODE_CUSTOM_3, StringUtils.getString(R.string.matx_wash_mode_custom),
            R.mipmap.wash_custom_main_nor_icon, R.mipmap.wash_custom_sub_nor_icon,
            R.mipmap.wash_custom_main_icon, R.mipmap.wash_custom_sub_icon,
            "50", "", "", new AttachMode[]{}, new Routine[]{
            Routine.PREPARE,
            Routine.MAIN,
            Routine.RINSE,
            Routine.DRY,
    }, "");

    public static final WashModeA6 CUSTOM_4 = new WashModeA6(
            MODE_CUSTOM_4, StringUtils.getString(R.string.matx_wash_mode_custom),
            R.mipmap.wash_custom_main_nor_icon, R.mipmap.wash_custom_sub_nor_icon,
            R.mipmap.wash_custom_main_icon, R.mipmap.wash_custom_sub_icon,
            "60", "", "", new AttachMode[]{}, new Routine[]{
            Routine.PREPARE,
            Routine.MAIN,
            Routine.RINSE,
            Routine.DRY,
    }, "");

    public static final WashModeA6 CUSTOM_5 = new WashModeA6(
            MODE_CUSTOM_5, StringUtils.getString(R.string.matx_wash_mode_custom),
            R.mipmap.wash_custom_main_nor_icon, R.mipmap.wash_custom_sub_nor_icon,
            R.mipmap.wash_custom_main_icon, R.mipmap.wash_custom_sub_icon,
            "70", "", "", new AttachMode[]{}, new Routine[]{
            Routine.PREPARE,
            Routine.MAIN,
            Routine.RINSE,
            Routine.DRY,
    }, "");

    public static final WashModeA6 CUSTOM_6 = new WashModeA6(
            MODE_CUSTOM_6, StringUtils.getString(R.string.matx_wash_mode_custom),
            R.mipmap.wash_custom_main_nor_icon, R.mipmap.wash_custom_sub_nor_icon,
            R.mipmap.wash_custom_main_icon, R.mipmap.wash_custom_sub_icon,
            "80", "", "", new AttachMode[]{}, new Routine[]{
            Routine.PREPARE,
            Routine.MAIN,
            Routine.RINSE,
            Routine.DRY,
    }, "");

    public static final WashModeA6 CUSTOM_7 = new WashModeA6(
            MODE_CUSTOM_7, StringUtils.getString(R.string.matx_wash_mode_custom),
            R.mipmap.wash_custom_main_nor_icon, R.mipmap.wash_custom_sub_nor_icon,
            R.mipmap.wash_custom_main_icon, R.mipmap.wash_custom_sub_icon,
            "90", "", "", new AttachMode[]{}, new Routine[]{
            Routine.PREPARE,
            Routine.MAIN,
            Routine.RINSE,
            Routine.DRY,
    }, "");

    public static final WashModeA6 CUSTOM_8 = new WashModeA6(
            MODE_CUSTOM_8, StringUtils.getString(R.string.matx_wash_mode_custom),
            R.mipmap.wash_custom_main_nor_icon, R.mipmap.wash_custom_sub_nor_icon,
            R.mipmap.wash_custom_main_icon, R.mipmap.wash_custom_sub_icon,
            "100", "", "", new AttachMode[]{}, new Routine[]{
            Routine.PREPARE,
            Routine.MAIN,
            Routine.RINSE,
            Routine.DRY,
    }, "");

    public static final WashModeA6 CUSTOM_9 = new WashModeA6(
            MODE_CUSTOM_9, StringUtils.getString(R.string.matx_wash_mode_custom),
            R.mipmap.wash_custom_main_nor_icon, R.mipmap.wash_custom_sub_nor_icon,
            R.mipmap.wash_custom_main_icon, R.mipmap.wash_custom_sub_icon,
            "110", "", "", new AttachMode[]{}, new Routine[]{
            Routine.PREPARE,
            Routine.MAIN,
            Routine.RINSE,
            Routine.DRY,
    }, "");

    public static final WashModeA6 CUSTOM_10 = new WashModeA6(
            MODE_CUSTOM_10, StringUtils.getString(R.string.matx_wash_mode_custom),
            R.mipmap.wash_custom_main_nor_icon, R.mipmap.wash_custom_sub_nor_icon,
            R.mipmap.wash_custom_main_icon, R.mipmap.wash_custom_sub_icon,
            "120", "", "", new AttachMode[]{}, new Routine[]{
            Routine.PREPARE,
            Routine.MAIN,
            Routine.RINSE,
            Routine.DRY,
    }, "");

    /**
     * Must stay below the constants it lists: Java runs static initialisers in textual order, so
     * listing a constant declared later would store null. Index order here is what findPosition
     * reports.
     */
    public static final WashModeA6[] MODES = {
            SMART, POWERFUL, STANDARD, GENTLE, QUICK, COLD_FLUSH,ECO, DISINFECTION
    };

    /**
     * Searched by findMode after MODES and by getCustom alone.
     */
    public static final WashModeA6[] CUSTOMS = {
            CUSTOM_0, CUSTOM_1, CUSTOM_2, CUSTOM_3, CUSTOM_4, CUSTOM_5,
            CUSTOM_6, CUSTOM_7, CUSTOM_8, CUSTOM_9, CUSTOM_10
    };

    /**
     * Searches MODES, then CUSTOMS, and never returns null. For example, code 9 yields CUSTOM_0,
     * code 3 yields STANDARD, and code 20 or 0 falls through both loops and yields DEFAULT.
     */
    public static WashModeA6 findMode(byte code) {
        WashModeA6 mode = null;
        for (WashModeA6 item : MODES) {
            if (item.code == code) {
                mode = item;
                break;
            }
        }
        if (mode == null) {
            for (WashModeA6 item : CUSTOMS) {
                if (item.code == code) {
                    mode = item;
                    break;
                }
            }
        }
        if (mode == null) {
            mode = DEFAULT;
        }
        return mode;
    }

    /**
     * Gives the index within MODES only, so custom codes and unknown codes return -1. With the
     * current array the index is the code minus one, e.g. code 5 (QUICK) gives 4.
     */
    public static int findPosition(byte code) {
        int ret = -1;
        for (int i = 0; i < MODES.length; i++) {
            if (MODES[i].code == code) {
                ret = i;
                break;
            }
        }
        return ret;
    }

    /**
     * Unlike findMode this returns null when no custom slot matches, so callers must check the
     * result; code 1 (SMART) gives null.
     */
    public static WashModeA6 getCustom(byte code) {
        for (WashModeA6 item : CUSTOMS) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }

    /**
     * Plain range test on the signed byte: 9 and 19 pass, 8 and 20 fail, and negative values such
     * as -32 fail.
     */
    public static boolean isCustom(byte mode) {
        return mode >= MODE_CUSTOM_0 && mode <= MODE_CUSTOM_10;
    }

    /**
     * Equality rests on code alone, so two constants with the same code compare equal whatever
     * their other fields hold.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        WashModeA6 that = (WashModeA6) o;
        return code == that.code;
    }

    /**
     * Returns a new array on each call, so callers may change it freely. The case numbers share
     * their values with the MODE_ constants. An order of 5 drops the DRY step for cases 2 to 4, so
     * (2, 5) gives PREPARE, MAIN, RINSE, while (2, 1) also ends with DRY. Case 1 returns an empty
     * array, and any other modetype, including custom codes, gets all four steps.
     */
    public static Routine[] getA6Steps(int modetype,int order) {
        switch (modetype){
            case 1:
                return new Routine[]{};
            case 2:
                if (order == 5){
                    return new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE};
                }else {
                    return new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY};
                }
            case 3:
                if (order == 5){
                    return new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE};
                }else {
                    return new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY};
                }
            case 4:
                if (order == 5){
                    return new Routine[]{ Routine.MAIN, Routine.RINSE};
                }else {
                    return new Routine[]{ Routine.MAIN, Routine.RINSE, Routine.DRY};
                }
            case 5:
                return new Routine[]{ Routine.MAIN, Routine.RINSE};
            case 6:
                return new Routine[]{ Routine.MAIN, Routine.RINSE};
            case 7:
                return new Routine[]{ Routine.MAIN, Routine.RINSE, Routine.DRY};
            case 8:
                // This case keeps DRY but leaves out RINSE.
                return new Routine[]{Routine.PREPARE, Routine.MAIN,Routine.DRY};
            default:
                return new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY};
        }
    }

    /**
     * A named step of a program; the shared constants below are the instances the mode tables
     * refer to.
     */
    public static class Routine {
        /**
         * Step codes run 0 to 4; code 0 has its own constant, DRY_STORAGE, which appears in no
         * mode's routine here.
         */
        public static final byte ROUTINE_DRY_STORAGE = 0;
        public static final byte ROUTINE_PREPARE = 1;

        public static final byte ROUTINE_MAIN = 2;

        public static final byte ROUTINE_RINSE = 3;

        public static final byte ROUTINE_DRY = 4;

        public static final Routine PREPARE = new Routine(ROUTINE_PREPARE, StringUtils.getString(R.string.matx_wash_mode_routine_prepare));

        public static final Routine MAIN = new Routine(ROUTINE_MAIN, StringUtils.getString(R.string.matx_wash_mode_routine_main));

        public static final Routine RINSE = new Routine(ROUTINE_RINSE, StringUtils.getString(R.string.matx_wash_mode_routine_rinse));

        public static final Routine DRY = new Routine(ROUTINE_DRY, StringUtils.getString(R.string.matx_wash_mode_routine_dry));

        /**
         * Shares DRY's display string, so the two read the same and only their codes tell them
         * apart.
         */
        public static final Routine DRY_STORAGE = new Routine(ROUTINE_DRY_STORAGE, StringUtils.getString(R.string.matx_wash_mode_routine_dry));

        public final byte code;

        public final String name;

        public Routine(byte code, String name) {
            this.code = code;
            this.name = name;
        }
    }

    /**
     * An optional extra a user can add to a program, with a label, two icons and a hint text.
     */
    public static class AttachMode {

        /**
         * Codes are not declared in numeric order: DRYING is 2 and RINSING is 3.
         */
        public static final byte MODE_DISINFECTION = 1;

        public static final byte MODE_RINSING = 3;

        public static final byte MODE_DRYING = 2;

        /**
         * Negative byte values; a caller holding the raw device byte as an unsigned int, such as
         * 224, must sign-extend it before findMode(int) will match.
         */
        public static final byte MODE_NightWash = -32;
        public static final byte MODE_PRESSURE = -31;

        public static final byte MODE_SmallWash = 4;

        public static final byte MODE_SpeedUP = 5;

        /**
         * Public and mutable, so writes through any reference change the shared constant for all
         * screens.
         */
        public byte code;

        public String name;

        private int drawableId;

        private int checkDrawableId;

        /**
         * Hint shown for the add-on; NightWash and PRESSURE carry an empty hint.
         */
        public String attchHint;

        /**
         * The plain icon goes third and the checked icon fourth; getDrawableId relies on that
         * order.
         */
        public AttachMode(byte code, String name, int drawableId, int checkDrawableId, String attchHint) {
            this.code = code;
            this.name = name;
            this.drawableId = drawableId;
            this.checkDrawableId = checkDrawableId;
            this.attchHint = attchHint;
        }

        /**
         * Its icons also serve as the select icons of the DISINFECTION wash mode.
         */
        public static final AttachMode DISINFECTION = new AttachMode(
                MODE_DISINFECTION, StringUtils.getString(R.string.matx_wash_mode_attach_disinfection),
                R.mipmap.wash_mode_disinfection_icon, R.mipmap.wash_mode_disinfection_check_icon,
                "增加漂洗温度及时长");

        public static final AttachMode RINSING = new AttachMode(
                MODE_RINSING, StringUtils.getString(R.string.matx_wash_mode_rinsing),
                R.mipmap.wash_mode_rinsing_icon, R.mipmap.wash_mode_rinsing_check_icon,
                "依照所选程序，增加一次漂洗");

        public static final AttachMode DRYING = new AttachMode(
                MODE_DRYING, StringUtils.getString(R.string.matx_wash_mode_drying),
                R.mipmap.wash_mode_drying_icon, R.mipmap.wash_mode_drying_check_icon,
                "使餐具达到更好的干燥效果");

        /**
         * For NightWash, SmallWash, SpeedUP and PRESSURE the constructor gets the plain icon
         * first, so it lands in drawableId, and the "check" icon lands in checkDrawableId. This
         * matches DISINFECTION, RINSING and DRYING, and getDrawableId returns them as
         * stored.
         */
        public static final AttachMode NightWash = new AttachMode(
                MODE_NightWash, StringUtils.getString(R.string.matx_wash_mode_nightwash),
                R.mipmap.wash_mode_nightwash_icon, R.mipmap.wash_mode_nightwash_check_icon,
                "");

        public static final AttachMode SmallWash = new AttachMode(
                MODE_SmallWash, StringUtils.getString(R.string.matx_wash_mode_smallwash),
                R.mipmap.wash_mode_smallwash_icon, R.mipmap.wash_mode_smallwash_check_icon,
                "适用于少量餐具的洗涤");

        public static final AttachMode SpeedUP = new AttachMode(
                MODE_SpeedUP, StringUtils.getString(R.string.matx_wash_mode_speedup),
                R.mipmap.wash_mode_speedup_icon, R.mipmap.wash_mode_speedup_check_icon,
                "依照所选程序，减少运行时间");
        public static final AttachMode PRESSURE = new AttachMode(
                MODE_PRESSURE, StringUtils.getString(R.string.matx_wash_mode_pressure),
                R.mipmap.wash_mode_pressure_icon, R.mipmap.wash_mode_pressure_check_icon,
                "");
        /**
         * Lookup table for findMode; an add-on left out of it cannot be found by code even though
         * its constant exists.
         */
        public static final AttachMode[] mAttachModes = {
                AttachMode.DISINFECTION, AttachMode.RINSING,
                AttachMode.DRYING, AttachMode.NightWash,AttachMode.SmallWash,
                AttachMode.SpeedUP, AttachMode.PRESSURE
        };

        /**
         * Compares the byte field, widened with sign extension, to the int argument and returns
         * the first match or null. For example, findMode(2) gives DRYING, findMode(-31) gives
         * PRESSURE, and findMode(6) gives null.
         */
        public static AttachMode findMode(int code) {
            for (int i = 0; i < mAttachModes.length; i++) {
                if (mAttachModes[i].code == code) {
                    return mAttachModes[i];
                }
            }
            return null;
        }

        /**
         * true gives the checked icon, false the plain one.
         */
        public int getDrawableId(boolean isCheck) {
            return isCheck ? checkDrawableId : drawableId;
        }
    }

    /**
     * Map keys read by callers of getA6Parms, which writes Kw, WaterCost and TimeCost but never
     * Steps.
     */
    public static final String Kw = "Kw";
    public static final String WaterCost = "WaterCost";
    public static final String TimeCost = "TimeCost";
    public static final String Steps = "Steps";

    /**
     * Raw HashMap with String keys and values, built fresh per call and always holding exactly
     * three entries. Kw and WaterCost carry units in the string, while TimeCost is a bare minute
     * count. Example: (3, 5) gives "0.595kW·h", "11.5L" and "69". The figures are fixed per case
     * and are separate from the power, water and time fields of the mode constants.
     */
    public static HashMap getA6Parms(int modetype,int order) {
        HashMap map=new HashMap();
        switch (modetype){
            // Ignores order and holds the same figures as the outer default branch.
            case 1:
                map.put(Kw,"0.645kW·h");
                map.put(WaterCost, "5.1L");
                map.put(TimeCost,"165");//分钟
                break;
            // Orders 1 to 5 each have their own figures; any other order, such as 0, uses the
            // default row.
            case 2:
                switch (order){
                    case 1:
                        map.put(Kw,"0.940kW·h");
                        map.put(WaterCost,"13.1L");
                        map.put(TimeCost,"166");
                        break;
                    case 2:
                        map.put(Kw,"0.986kW·h");
                        map.put(WaterCost,"13.9L");
                        map.put(TimeCost,"166");
                        break;
                    case 3:
                        map.put(Kw,"1.089kW·h");
                        map.put(WaterCost,"16.6L");
                        map.put(TimeCost,"163");
                        break;
                    case 4:
                        map.put(Kw,"0.782kW·h");
                        map.put(WaterCost,"13.9L");
                        map.put(TimeCost,"131");
                        break;
                    case 5:
                        map.put(Kw,"1.039kW·h");
                        map.put(WaterCost,"14.2L");
                        map.put(TimeCost,"100");
                        break;
                    default:
                        map.put(Kw,"1.044kW·h");
                        map.put(WaterCost,"12.8L");
                        map.put(TimeCost,"156");
                        break;
                }
                break;
            // Orders outside 1 to 5 give the default row, 120 minutes.
            case 3:
                switch (order){
                    case 1:
                        map.put(Kw,"0.866kW·h");
                        map.put(WaterCost,"11.6L");
                        map.put(TimeCost,"135");
                        break;
                    case 2:
                        map.put(Kw,"0.781kW·h");
                        map.put(WaterCost,"11.6L");
                        map.put(TimeCost,"135");
                        break;
                    case 3:
                        map.put(Kw,"0.731kW·h");
                        map.put(WaterCost,"14.0L");
                        map.put(TimeCost,"127");
                        break;
                    case 4:
                        map.put(Kw,"0.709kW·h");
                        map.put(WaterCost,"11.6L");
                        map.put(TimeCost,"105");
                        break;
                    case 5:
                        map.put(Kw,"0.595kW·h");
                        map.put(WaterCost,"11.5L");
                        map.put(TimeCost,"69");
                        break;
                    default:
                        map.put(Kw,"0.708kW·h");
                        map.put(WaterCost,"11.6L");
                        map.put(TimeCost,"120");
                        break;
                }
                break;
            // Same layout as the two cases above, with a default of 60 minutes.
            case 4:
                switch (order){
                    case 1:
                        map.put(Kw,"0.638kW·h");
                        map.put(WaterCost,"8.4L");
                        map.put(TimeCost,"75");
                        break;
                    case 2:
                        map.put(Kw,"0.794kW·h");
                        map.put(WaterCost,"8.4L");
                        map.put(TimeCost,"75");
                        break;
                    case 3:
                        map.put(Kw,"0.841kW·h");
                        map.put(WaterCost,"8.5L");
                        map.put(TimeCost,"67");
                        break;
                    case 4:
                        map.put(Kw,"0.580kW·h");
                        map.put(WaterCost,"8.5L");
                        map.put(TimeCost,"50");
                        break;
                    case 5:
                        map.put(Kw,"0.519kW·h");
                        map.put(WaterCost,"8.5L");
                        map.put(TimeCost,"46");
                        break;
                    default:
                        map.put(Kw,"0.613kW·h");
                        map.put(WaterCost,"8.5L");
                        map.put(TimeCost,"60");
                        break;
                }
                break;
            // No case 4 here, so order 4 falls to the default row, 35 minutes; the order-5 row
            // matches modetype 4's order-5 row.
            case 5:
                switch (order){
                    case 1:
                        map.put(Kw,"0.664kW·h");
                        map.put(WaterCost,"5.7L");
                        map.put(TimeCost,"50");
                        break;
                    case 2:
                        map.put(Kw,"0.462kW·h");
                        map.put(WaterCost,"8.2L");
                        map.put(TimeCost,"50");
                        break;
                    case 3:
                        map.put(Kw,"0.653kW·h");
                        map.put(WaterCost,"5.6L");
                        map.put(TimeCost,"42");
                        break;
                    case 5:
                        map.put(Kw,"0.519kW·h");
                        map.put(WaterCost,"8.5L");
                        map.put(TimeCost,"46");
                        break;
                    default:
                        map.put(Kw,"0.467kW·h");
                        map.put(WaterCost,"5.5L");
                        map.put(TimeCost,"35");
                        break;
                }
                break;
            // Only order 3 changes the figures; every other order gives 0.015 kW·h, 6.3 L and 18
            // minutes.
            case 6:
                switch (order){
                    case 3:
                        map.put(Kw,"0.026kW·h");
                        map.put(WaterCost,"11.8L");
                        map.put(TimeCost,"25");
                        break;
                    default:
                        map.put(Kw,"0.015kW·h");
                        map.put(WaterCost,"6.3L");
                        map.put(TimeCost,"18");
                        break;
                }
                break;
            // Ignores order.
            case 7:
                map.put(Kw,"0.85kW·h");
                map.put(WaterCost,"9.3L");
                map.put(TimeCost,"168");
                break;
            // Ignores order.
            case 8:
                map.put(Kw,"0.616kW·h");
                map.put(WaterCost,"5.45L");
                map.put(TimeCost,"75");
                break;
            // Reached by unknown modetypes, custom codes among them, and matches case 1.
            default:
                map.put(Kw,"0.645kW·h");
                map.put(WaterCost,"5.1L");
                map.put(TimeCost,"165");
                break;
        }
      return map;
    }

    /**
     * Instance form of the static range test, applied to this mode's code, so DEFAULT and the
     * eight fixed programs return false.
     */
    public boolean isCustom() {
        return code >= MODE_CUSTOM_0 && code <= MODE_CUSTOM_10;
    }
}
