/*
 * Defines seven add-on modes with byte codes 0 to 6. Each mode pairs a localized name with two
 * icon resources, one for the unchecked state and one for the checked state. The shared instances
 * sit in mAttachModes in code order, and findMode scans that array to turn a numeric code into its
 * instance. getDrawableId picks the icon for a checked flag. The Mode annotation lets lint check
 * that an int argument is one of the seven codes.
 */
package cn.aldevia.vatti.ui.device.datapoints;

import cn.aldevia.vatti.R;
import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.blankj.utilcode.util.StringUtils;

public class AttachMode {

    public static final byte MODE_DISINFECTION = 0;// 高温消毒
    public static final byte MODE_RINSING = 1;// 高温冲洗
    public static final byte MODE_DRYING = 2;// 高温烘干
    public static final byte MODE_NightWash = 3;// 夜间洗
    public static final byte MODE_SmallWash = 4;// 小量洗
    public static final byte MODE_SpeedUP = 5;// 速热
    public static final byte MODE_PRESSURE = 6;// 加压

    /**
     * An add-on mode code.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MODE_DISINFECTION, MODE_RINSING, MODE_DRYING, MODE_NightWash, MODE_SmallWash, MODE_SpeedUP, MODE_PRESSURE})
    public @interface Mode {
    }

    /**
     * Names are looked up once, when the class is first initialized, so they stay in the language
     * active at that moment. DISINFECTION passes its _02 icon as unchecked and _01 as checked, the
     * reverse of the order the other six use.
     */
    public static final AttachMode DISINFECTION = new AttachMode(MODE_DISINFECTION, StringUtils.getString(R.string.str_attach_mode_disinfection), R.mipmap.icon_attach_disinfect_02, R.mipmap.icon_attach_disinfect_01);// 高温消毒
    public static final AttachMode RINSING = new AttachMode(MODE_RINSING, StringUtils.getString(R.string.str_attach_mode_rinsing), R.mipmap.icon_attach_rinse_01, R.mipmap.icon_attach_rinse_02);// 高温冲洗
    public static final AttachMode DRYING = new AttachMode(MODE_DRYING, StringUtils.getString(R.string.str_attach_mode_drying), R.mipmap.icon_attach_dry_01, R.mipmap.icon_attach_dry_02);// 高温烘干
    public static final AttachMode NightWash = new AttachMode(MODE_NightWash, StringUtils.getString(R.string.str_attach_mode_night_wash), R.mipmap.icon_attach_night_01, R.mipmap.icon_attach_night_02);// 夜间洗
    public static final AttachMode SmallWash = new AttachMode(MODE_SmallWash, StringUtils.getString(R.string.str_attach_mode_small_wash), R.mipmap.icon_attach_few_01, R.mipmap.icon_attach_few_02);// 小量洗
    public static final AttachMode SpeedUP = new AttachMode(MODE_SpeedUP, StringUtils.getString(R.string.str_attach_mode_speed_up), R.mipmap.icon_attach_timesaving_01, R.mipmap.icon_attach_timesaving_02);// 速热
    public static final AttachMode PRESSURE = new AttachMode(MODE_PRESSURE, StringUtils.getString(R.string.str_attach_mode_pressure), R.mipmap.icon_attach_pressure_01, R.mipmap.icon_attach_pressure_02);// 加压

    /**
     * The order matches the codes, so mAttachModes[c] is the mode with code c for every c from 0
     * to 6.
     */
    public static final AttachMode[] mAttachModes = {DISINFECTION, RINSING, DRYING, NightWash, SmallWash, SpeedUP, PRESSURE};

    public byte code;

    public String name;

    private int drawableId;

    private int checkDrawableId;

    public AttachMode(byte code, String name, int drawableId, int checkDrawableId) {
        this.code = code;
        this.name = name;
        this.drawableId = drawableId;
        this.checkDrawableId = checkDrawableId;
    }

    public int getDrawableId(boolean isCheck) {
        return isCheck ? checkDrawableId : drawableId;
    }

    /**
     * Takes an int but compares it with the byte code, so only 0 to 6 can match. For example,
     * findMode(2) returns DRYING and findMode(7) returns null, which callers must handle.
     */
    public static AttachMode findMode(int code) {
        for (int i = 0; i < mAttachModes.length; i++) {
            AttachMode mode = mAttachModes[i];
            if (mode.code == code) {
                return mode;
            }
        }
        return null;
    }
}
