/*
 * Defines a fixed catalogue of wash programs. Each one pairs a one-byte device code with a display
 * name, four icon resources, duration, energy and water strings, the attach modes it allows and
 * the ordered routines it runs. The instances are static constants grouped into MODES, the
 * selectable list, and CUSTOMS, eleven custom slots. findMode, findPosition and getCustom look a
 * code up in these arrays and differ in what they return for an unknown code. Names are fetched
 * with StringUtils.getString while the class initializes and are kept as plain strings. The
 * display getters turn the stored strings into labels with units or "--".
 */
package cn.aldevia.vatti.ui.device.datapoints;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.StringUtils;

import cn.aldevia.vatti.R;

public class WashMode {

    /**
     * Codes 0x01 to 0x08 are the built-in programs and 0x09 to 0x13 the custom slots; isCustom
     * relies on the custom codes forming one contiguous range.
     */
    public static final byte MODE_SMART = (byte) 0x01;
    public static final byte MODE_POWERFUL = (byte) 0x02;
    public static final byte MODE_STANDARD = (byte) 0x03;
    public static final byte MODE_QUICK = (byte) 0x04;
    public static final byte MODE_GENTLE = (byte) 0x05;
    public static final byte MODE_COLD_FLUSH = (byte) 0x06;
    public static final byte MODE_HEAT_BLEACH = (byte) 0x07;
    public static final byte MODE_ECO = (byte) 0x08;
    public static final byte MODE_CUSTOM_0 = (byte) 0x09;
    public static final byte MODE_CUSTOM_1 = (byte) 0x0A;
    public static final byte MODE_CUSTOM_2 = (byte) 0x0B;
    public static final byte MODE_CUSTOM_3 = (byte) 0x0C;
    public static final byte MODE_CUSTOM_4 = (byte) 0x0D;
    public static final byte MODE_CUSTOM_5 = (byte) 0x0E;
    public static final byte MODE_CUSTOM_6 = (byte) 0x0F;
    public static final byte MODE_CUSTOM_7 = (byte) 0x10;
    public static final byte MODE_CUSTOM_8 = (byte) 0x11;
    public static final byte MODE_CUSTOM_9 = (byte) 0x12;
    public static final byte MODE_CUSTOM_10 = (byte) 0x13;

    /**
     * A main wash mode code.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MODE_SMART, MODE_POWERFUL, MODE_STANDARD, MODE_QUICK, MODE_GENTLE, MODE_COLD_FLUSH, MODE_HEAT_BLEACH, MODE_ECO,
            MODE_CUSTOM_0, MODE_CUSTOM_1, MODE_CUSTOM_2, MODE_CUSTOM_3, MODE_CUSTOM_4, MODE_CUSTOM_5, MODE_CUSTOM_6,
            MODE_CUSTOM_7, MODE_CUSTOM_8, MODE_CUSTOM_9, MODE_CUSTOM_10})
    public @interface Mode {
    }

    /**
     * Fallback that findMode returns for codes it does not know. It reuses code 0x01, and equals
     * compares only code, so DEFAULT.equals(SMART) is true. Its power and water are "0", which the
     * getters show as "--".
     */
    public static final WashMode DEFAULT = new WashMode((byte) 0x01, StringUtils.getString(R.string.str_wash_mode_default)
            , R.mipmap.icon_device_program_01
            , R.mipmap.icon_device_program_00
            , R.mipmap.icon_device_program_01
            , R.mipmap.icon_device_program_00
            , "0", "0", "0"
            , new AttachMode[]{}
            , new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY});

    /**
     * SMART has no attach modes and no routines, so callers iterating them get empty arrays rather
     * than null.
     */
    public static final WashMode SMART = new WashMode((byte) 0x01, StringUtils.getString(R.string.devicezwxl_wash_mode_smart)
            , R.drawable.icon_wash_smart
            , R.drawable.icon_wash_smart_un
            , R.drawable.icon_wash_smart_main
            , R.drawable.icon_wash_smart_main_un
            , "156", "0", "0"
            , new AttachMode[]{}
            , new Routine[]{});

    /**
     * After the name the arguments are: selected icon, unselected icon, main icon, unselected main
     * icon, then time, power, water, attach modes and routines. For POWERFUL, getPower gives
     * "1.2kW/h" and getWater gives "10L".
     */
    public static final WashMode POWERFUL = new WashMode((byte) 0x02, StringUtils.getString(R.string.devicezwxl_wash_mode_powerful)
            , R.drawable.icon_wash_powerful
            , R.drawable.icon_wash_powerful_un
            , R.drawable.icon_wash_powerful_main
            , R.drawable.icon_wash_powerful_main_un
            , "150", "1.2", "10"
            , new AttachMode[]{AttachMode.DISINFECTION, AttachMode.RINSING, AttachMode.DRYING, AttachMode.NightWash, AttachMode.SmallWash, AttachMode.SpeedUP, AttachMode.PRESSURE}
            , new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY});

    public static final WashMode STANDARD = new WashMode((byte) 0x03, StringUtils.getString(R.string.devicezwxl_wash_mode_standard)
            , R.drawable.icon_wash_standard
            , R.drawable.icon_wash_standard_un
            , R.drawable.icon_wash_standard_main
            , R.drawable.icon_wash_standard_main_un
            , "120", "0.95", "9.5"
            , new AttachMode[]{AttachMode.DISINFECTION, AttachMode.RINSING, AttachMode.DRYING, AttachMode.NightWash, AttachMode.SmallWash, AttachMode.SpeedUP, AttachMode.PRESSURE}
            , new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY});

    public static final WashMode QUICK = new WashMode((byte) 0x04, StringUtils.getString(R.string.devicezwxl_wash_mode_quick)
            , R.drawable.icon_wash_quick
            , R.drawable.icon_wash_quick_un
            , R.drawable.icon_wash_quick_main
            , R.drawable.icon_wash_quick_main_un
            , "28", "0.65", "5"
            , new AttachMode[]{AttachMode.DISINFECTION, AttachMode.RINSING, AttachMode.DRYING, AttachMode.PRESSURE}
            , new Routine[]{Routine.MAIN, Routine.RINSE});

    public static final WashMode GENTLE = new WashMode((byte) 0x05, StringUtils.getString(R.string.devicezwxl_wash_mode_gentle)
            , R.drawable.icon_wash_gentle
            , R.drawable.icon_wash_gentle_un
            , R.drawable.icon_wash_gentle_main
            , R.drawable.icon_wash_gentle_main_un
            , "100", "0.7", "7.5"
            , new AttachMode[]{AttachMode.DISINFECTION, AttachMode.RINSING, AttachMode.DRYING, AttachMode.NightWash, AttachMode.SmallWash, AttachMode.SpeedUP}
            , new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY});

    public static final WashMode COLD_FLUSH = new WashMode((byte) 0x06, StringUtils.getString(R.string.devicezwxl_wash_mode_cold_flush)
            , R.drawable.icon_wash_cold_flush
            , R.drawable.icon_wash_cold_flush_un
            , R.drawable.icon_wash_cold_flush_main
            , R.drawable.icon_wash_cold_flush_main_un
            , "18", "0.015", "8.5"
            , new AttachMode[]{AttachMode.RINSING, AttachMode.PRESSURE}
            , new Routine[]{Routine.MAIN, Routine.RINSE});

    public static final WashMode HEAT_BLEACH = new WashMode((byte) 0x07, StringUtils.getString(R.string.devicezwxl_wash_mode_heat_bleach)
            , R.drawable.icon_wash_heat_bleach
            , R.drawable.icon_wash_heat_bleach_un
            , R.drawable.icon_wash_heat_bleach_main
            , R.drawable.icon_wash_heat_bleach_main_un
            , "90", "0.55", "5"
            , new AttachMode[]{AttachMode.DISINFECTION, AttachMode.RINSING, AttachMode.DRYING, AttachMode.PRESSURE}
            , new Routine[]{Routine.RINSE, Routine.DRY});

    /**
     * ECO's time is "0", so toString gives "0min" while power and water still format with units.
     */
    public static final WashMode ECO = new WashMode((byte) 0x08, StringUtils.getString(R.string.devicezwxl_wash_mode_eco)
            , R.drawable.icon_wash_eco
            , R.drawable.icon_wash_eco_un
            , R.drawable.icon_wash_eco_main
            , R.drawable.icon_wash_eco_main_un
            , "0", "0.63", "9.5"
            , new AttachMode[]{AttachMode.DISINFECTION, AttachMode.RINSING, AttachMode.DRYING, AttachMode.NightWash, AttachMode.SmallWash, AttachMode.SpeedUP, AttachMode.PRESSURE}
            , new Routine[]{Routine.MAIN, Routine.RINSE, Routine.DRY});


    /**
     * Custom slots share one name and icon set and differ only in code and time, which rises by 10
     * from "20" to "120". None allows attach modes, and their empty power and water strings
     * display as "--".
     */
    public static final WashMode CUSTOM_0 = new WashMode((byte) 0x09, StringUtils.getString(R.string.devicezwxl_configWash), R.drawable.icon_wash_custom, R.drawable.icon_wash_custom_un, R.drawable.icon_wash_custom_main, R.drawable.icon_wash_custom_main_un, "20", "", ""
            , new AttachMode[]{}, new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY});
    public static final WashMode CUSTOM_1 = new WashMode((byte) 0x0A, StringUtils.getString(R.string.devicezwxl_configWash), R.drawable.icon_wash_custom, R.drawable.icon_wash_custom_un, R.drawable.icon_wash_custom_main, R.drawable.icon_wash_custom_main_un, "30", "", ""
            , new AttachMode[]{}, new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY});
    public static final WashMode CUSTOM_2 = new WashMode((byte) 0x0B, StringUtils.getString(R.string.devicezwxl_configWash), R.drawable.icon_wash_custom, R.drawable.icon_wash_custom_un, R.drawable.icon_wash_custom_main, R.drawable.icon_wash_custom_main_un, "40", "", ""
            , new AttachMode[]{}, new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY});
    public static final WashMode CUSTOM_3 = new WashMode((byte) 0x0C, StringUtils.getString(R.string.devicezwxl_configWash), R.drawable.icon_wash_custom, R.drawable.icon_wash_custom_un, R.drawable.icon_wash_custom_main, R.drawable.icon_wash_custom_main_un, "50", "", ""
            , new AttachMode[]{}, new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY});
    public static final WashMode CUSTOM_4 = new WashMode((byte) 0x0D, StringUtils.getString(R.string.devicezwxl_configWash), R.drawable.icon_wash_custom, R.drawable.icon_wash_custom_un, R.drawable.icon_wash_custom_main, R.drawable.icon_wash_custom_main_un, "60", "", ""
            , new AttachMode[]{}, new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY});
    public static final WashMode CUSTOM_5 = new WashMode((byte) 0x0E, StringUtils.getString(R.string.devicezwxl_configWash), R.drawable.icon_wash_custom, R.drawable.icon_wash_custom_un, R.drawable.icon_wash_custom_main, R.drawable.icon_wash_custom_main_un, "70", "", ""
            , new AttachMode[]{}, new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY});
    public static final WashMode CUSTOM_6 = new WashMode((byte) 0x0F, StringUtils.getString(R.string.devicezwxl_configWash), R.drawable.icon_wash_custom, R.drawable.icon_wash_custom_un, R.drawable.icon_wash_custom_main, R.drawable.icon_wash_custom_main_un, "80", "", ""
            , new AttachMode[]{}, new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY});
    public static final WashMode CUSTOM_7 = new WashMode((byte) 0x10, StringUtils.getString(R.string.devicezwxl_configWash), R.drawable.icon_wash_custom, R.drawable.icon_wash_custom_un, R.drawable.icon_wash_custom_main, R.drawable.icon_wash_custom_main_un, "90", "", ""
            , new AttachMode[]{}, new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY});
    public static final WashMode CUSTOM_8 = new WashMode((byte) 0x11, StringUtils.getString(R.string.devicezwxl_configWash), R.drawable.icon_wash_custom, R.drawable.icon_wash_custom_un, R.drawable.icon_wash_custom_main, R.drawable.icon_wash_custom_main_un, "100", "", ""
            , new AttachMode[]{}, new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY});
    public static final WashMode CUSTOM_9 = new WashMode((byte) 0x12, StringUtils.getString(R.string.devicezwxl_configWash), R.drawable.icon_wash_custom, R.drawable.icon_wash_custom_un, R.drawable.icon_wash_custom_main, R.drawable.icon_wash_custom_main_un, "110", "", ""
            , new AttachMode[]{}, new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY});
    public static final WashMode CUSTOM_10 = new WashMode((byte) 0x13, StringUtils.getString(R.string.devicezwxl_configWash), R.drawable.icon_wash_custom, R.drawable.icon_wash_custom_un, R.drawable.icon_wash_custom_main, R.drawable.icon_wash_custom_main_un, "120", "", ""
            , new AttachMode[]{}, new Routine[]{Routine.PREPARE, Routine.MAIN, Routine.RINSE, Routine.DRY});

    /**
     * findPosition returns indices into MODES. CUSTOM_0 is its last entry at index 8 and is also
     * the first entry of CUSTOMS, so a custom code is found in MODES only for 0x09.
     */
    public static final WashMode[] MODES = new WashMode[]{SMART, POWERFUL, STANDARD, QUICK, GENTLE, COLD_FLUSH, HEAT_BLEACH, ECO, CUSTOM_0};
    public static final WashMode[] CUSTOMS = new WashMode[]{CUSTOM_0, CUSTOM_1, CUSTOM_2, CUSTOM_3, CUSTOM_4, CUSTOM_5, CUSTOM_6, CUSTOM_7, CUSTOM_8, CUSTOM_9, CUSTOM_10};

    /**
     * These fields and arrays are public and shared by every user of a constant, so changing code,
     * name or an array element changes the catalogue for all callers.
     */
    public byte code;
    public String name;
    /**
     * getSelectIconId chooses within the first icon pair and getMainIconId within the second,
     * depending on the isSelect flag.
     */
    @DrawableRes
    private int isSelectIconId;
    @DrawableRes
    private int unSelectIconId;
    @DrawableRes
    private int canMainIconId;
    @DrawableRes private int unMainIconId;

    // 模式持续时长
    private String time;

    // 模式最大能耗
    private String power;

    // 模式最大耗水量
    private String water;

    // 模式附加洗
    public AttachMode[] attachModes;

    /**
     * Routine steps in running order; this may be empty, as it is for SMART.
     */
    public Routine[] routines;

    /**
     * Private, so the static constants declared here are the only instances. Values are stored as
     * given, with no checks.
     */
    private WashMode(byte code, String name, int isSelectIconId, int unSelectIconId, int canMainIconId, int unMainIconId, String time, String power, String water, AttachMode[] attachModes, Routine[] routines) {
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
    }

    /**
     * Searches MODES first, then CUSTOMS, and falls back to DEFAULT, so it never returns null.
     * Code 0x03 gives STANDARD, 0x0B is found in CUSTOMS as CUSTOM_2, and 0x20 gives DEFAULT.
     */
    public static WashMode findMode(byte code) {
        WashMode wash = null;
        for (WashMode mode : MODES) {
            if (mode.code == code) {
                wash = mode;
                break;
            }
        }
        if (wash == null) {
            for (WashMode custom : CUSTOMS) {
                if (custom.code == code) {
                    wash = custom;
                    break;
                }
            }
        }
        return wash == null ? DEFAULT : wash;
    }

    /**
     * Returns the index in MODES, or -1 if the code is not there. 0x09 gives 8, but 0x0A gives -1
     * because the other custom slots are only in CUSTOMS.
     */
    public static int findPosition(byte code) {
        for (int i = 0; i < MODES.length; i++) {
            if (MODES[i].code == code) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Looks only in CUSTOMS and returns null for any other code, so 0x03 gives null here even
     * though findMode would return STANDARD.
     */
    public static WashMode getCustom(byte code) {
        for (WashMode mode : CUSTOMS) {
            if (mode.code == code) {
                return mode;
            }
        }
        return null;
    }

    /**
     * Compares signed bytes against 0x09 and 0x13 inclusive. 0x13 is true and 0x08 is false, and a
     * byte above 0x7F is negative, so it is false as well.
     */
    public static boolean isCustom(byte code) {
        return MODE_CUSTOM_0 <= code && code <= MODE_CUSTOM_10;
    }

    @DrawableRes
    public int getSelectIconId(boolean isSelect) {
        return isSelect ? isSelectIconId : unSelectIconId;
    }

    @DrawableRes
    public int getMainIconId(boolean isSelect) {
        return isSelect ? canMainIconId : unMainIconId;
    }

    /**
     * Returns the raw duration string without a unit; toString adds "min".
     */
    public String getTime() {
        return time;
    }

    /**
     * Returns the stored array itself, so a change made by the caller affects this constant
     * everywhere.
     */
    public Routine[] getRoutines() {
        return routines;
    }

    /**
     * An empty, null or "0" value yields "--"; otherwise the unit is appended, so STANDARD's
     * "0.95" becomes "0.95kW/h".
     */
    public String getPower() {
        return TextUtils.isEmpty(power) || power.equals("0") ? "--" : power + "kW/h";
    }

    /**
     * Follows the same rule with an "L" suffix: QUICK's "5" gives "5L" and CUSTOM_0's "" gives
     * "--".
     */
    public String getWater() {
        return TextUtils.isEmpty(water) || water.equals("0") ? "--" : water + "L";
    }

    /**
     * A routine step with a one-byte code from 0x01 to 0x04 and a display name. Every mode above
     * lists its steps in ascending code order.
     */
    public static class Routine {
        public static final byte ROUTINE_PREPARE = 0x01;
        public static final byte ROUTINE_MAIN = 0x02;
        public static final byte ROUTINE_RINSE = 0x03;
        public static final byte ROUTINE_DRY = 0x04;

        /**
         * These are initialized the first time Routine is used, which happens while WashMode's own
         * constants are being built, since DEFAULT refers to Routine.PREPARE.
         */
        public static final Routine PREPARE = new Routine(ROUTINE_PREPARE, StringUtils.getString(R.string.configWash_Prepare));
        public static final Routine MAIN = new Routine(ROUTINE_MAIN, StringUtils.getString(R.string.configWash_Main));
        public static final Routine RINSE = new Routine(ROUTINE_RINSE, StringUtils.getString(R.string.configWash_Rinse));
        public static final Routine DRY = new Routine(ROUTINE_DRY, StringUtils.getString(R.string.configWash_Dry));

        public final byte code;
        public final String name;

        public Routine(byte code, String name) {
            this.code = code;
            this.name = name;
        }
    }

    /**
     * Formats only the duration, so STANDARD prints "120min"; the name is not included.
     */
    @Override
    public String toString() {
        return time + "min";
    }

    public boolean isCustom() {
        return WashMode.isCustom(this.code);
    }

    /**
     * Equality uses only code, so DEFAULT equals SMART; name, icons, figures and arrays are
     * ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WashMode mode = (WashMode) o;
        return code == mode.code;
    }
}
