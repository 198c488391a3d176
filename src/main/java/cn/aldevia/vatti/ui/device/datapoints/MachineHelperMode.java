/*
 * Describes eight helper programs with codes 1 to 8. Each carries a localized name plus time,
 * power and water figures stored as strings. The constructor is private, so the only instances are
 * the eight constants. findMode looks these up by code and never returns null, while findPosition
 * maps a code to its index in MODES. The getters format the figures for display and turn an empty
 * or "0" power or water value into "--".
 */
package cn.aldevia.vatti.ui.device.datapoints;

import cn.aldevia.vatti.R;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;

public class MachineHelperMode {

    public static final byte CODE1 = 1;
    public static final byte CODE2 = 2;
    public static final byte CODE3 = 3;
    public static final byte CODE4 = 4;
    public static final byte CODE5 = 5;
    public static final byte CODE6 = 6;
    public static final byte CODE7 = 7;
    public static final byte CODE8 = 8;

    public static final MachineHelperMode MODE1 = new MachineHelperMode(CODE1, StringUtils.getString(R.string.str_machine_helper_mode_mode1), "0", "0", "0");
    public static final MachineHelperMode MODE2 = new MachineHelperMode(CODE2, StringUtils.getString(R.string.str_machine_helper_mode_mode2), "156", "0", "0");
    public static final MachineHelperMode MODE3 = new MachineHelperMode(CODE3, StringUtils.getString(R.string.str_machine_helper_mode_mode3), "150", "1.2", "10");
    public static final MachineHelperMode MODE4 = new MachineHelperMode(CODE4, StringUtils.getString(R.string.str_machine_helper_mode_mode4), "120", "0.95", "9.5");
    public static final MachineHelperMode MODE5 = new MachineHelperMode(CODE5, StringUtils.getString(R.string.str_machine_helper_mode_mode5), "28", "0.65", "5");
    public static final MachineHelperMode MODE6 = new MachineHelperMode(CODE6, StringUtils.getString(R.string.str_machine_helper_mode_mode6), "100", "0.7", "7.5");
    public static final MachineHelperMode MODE7 = new MachineHelperMode(CODE7, StringUtils.getString(R.string.str_machine_helper_mode_mode7), "18", "0.015", "8.5");
    public static final MachineHelperMode MODE8 = new MachineHelperMode(CODE8, StringUtils.getString(R.string.str_machine_helper_mode_mode8), "18", "0.015", "8.5");

    /**
     * MODES and CUSTOMS hold the same eight instances in the same order.
     */
    public static final MachineHelperMode[] MODES = {MODE1, MODE2, MODE3, MODE4, MODE5, MODE6, MODE7, MODE8};

    public static final MachineHelperMode[] CUSTOMS = {MODE1, MODE2, MODE3, MODE4, MODE5, MODE6, MODE7, MODE8};

    public byte code;
    public String name;
    private String time;
    private String power;
    private String water;

    public AttachMode[] attachModes;

    private MachineHelperMode(byte code, String name, String time, String power, String water) {
        this.code = code;
        this.name = name;
        this.time = time;
        this.power = power;
        this.water = water;
    }

    /**
     * Searches MODES, then CUSTOMS, and falls back to MODE1, so an unknown code such as 0 or 9
     * yields MODE1 rather than null.
     */
    public static MachineHelperMode findMode(byte code) {
        MachineHelperMode mode = null;
        for (int i = 0; i < MODES.length; i++) {
            MachineHelperMode machineHelperMode = MODES[i];
            if (machineHelperMode.code == code) {
                mode = machineHelperMode;
                break;
            }
        }
        if (mode == null) {//可能为自定义程序
            MachineHelperMode[] mySelections = CUSTOMS;
            for (int i = 0; i < mySelections.length; i++) {
                MachineHelperMode machineHelperMode = mySelections[i];
                if (machineHelperMode.code == code) {
                    mode = machineHelperMode;
                    break;
                }
            }
        }
        if (mode == null) {
            mode = MODE1;
        }
        return mode;
    }

    /**
     * Returns the index in MODES, which is one less than the code for codes 1 to 8: for example, 3
     * gives 2. Any other code gives -1.
     */
    public static int findPosition(byte code) {
        for (int i = 0; i < MODES.length; i++) {
            MachineHelperMode machineHelperMode = MODES[i];
            if (machineHelperMode.code == code) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Equality depends on the code alone, so MODE7 and MODE8 share every figure yet are still
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MachineHelperMode that = (MachineHelperMode) o;
        return code == that.code;
    }

    public String getTime() {
        return time;
    }

    public String getPower() {
        // For example, MODE3 gives ">1.2Kwh", while MODE1, whose power is "0", gives "--".
        return TextUtils.isEmpty(power) || power.equals("0") ? "--" : ">" + power + "Kwh";
    }

    public String getWater() {
        // Follows the same rule as getPower: MODE3 gives ">10L" and MODE2 gives "--".
        return TextUtils.isEmpty(water) || water.equals("0") ? "--" : ">" + water + "L";
    }

    @Override
    public String toString() {
        // Only the time is shown, so MODE3 prints "150min". MODE1 prints "0min" because time does
        // not go through the "--" rule.
        return time + "min";
    }
}
