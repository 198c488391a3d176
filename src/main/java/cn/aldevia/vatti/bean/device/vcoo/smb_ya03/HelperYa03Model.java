/*
 * Defines four fixed helper presets, each pairing a small numeric code with a display name, a
 * temperature string and a time, and looks them up by code. findMode always returns a preset,
 * falling back to MODE1, while findPosition returns the preset's index in MODES or -1.
 */
package cn.aldevia.vatti.bean.device.vcoo.smb_ya03;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.device.datapoints.AttachMode;

import com.blankj.utilcode.util.StringUtils;

public class HelperYa03Model {

    public static final int CODE1 = 0x01;
    public static final int CODE3 = 0x02;
    public static final int CODE4 = 0x03;
    public static final int CODE7 = 0x04;
    /**
     * Times are plain ints, e.g. 8 * 60 = 480 for MODE1 and MODE7; toString returns just that
     * number as text.
     */
    public static final HelperYa03Model MODE1 = new HelperYa03Model(CODE1, StringUtils.getString(R.string.screen_helper_vegetables), "60", 8 * 60);
    public static final HelperYa03Model MODE3 = new HelperYa03Model(CODE3, StringUtils.getString(R.string.screen_helper_braised_pork), "58", 30);
    public static final HelperYa03Model MODE4 = new HelperYa03Model(CODE4, StringUtils.getString(R.string.screen_helper_steamed_shrimp), "38", 20);
    public static final HelperYa03Model MODE7 = new HelperYa03Model(CODE7, StringUtils.getString(R.string.screen_helper_steamed_bread), "38", 8 * 60);

    /**
     * This order sets the positions findPosition reports: MODE1 is 0, MODE3 1, MODE4 2 and MODE7
     * 3.
     */
    public static final HelperYa03Model[] MODES = {
            MODE1, MODE3, MODE4, MODE7
    };

    public int code;
    public String name;
    public String temp;
    public int time;
    public AttachMode[] attachModes;

    private HelperYa03Model(int code, String name, String temp, int time) {
        this.code = code;
        this.name = name;
        this.temp = temp;
        this.time = time;
    }

    @Override
    public String toString() {
        return "" + time;
    }

    /**
     * Equality uses only code, so two presets with the same code compare equal even if their other
     * fields differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HelperYa03Model mode = (HelperYa03Model) obj;
        return code == mode.code;
    }

    /**
     * The byte is widened to int before comparing, so codes 1 to 4 match; an unknown code such as
     * 9 yields MODE1 rather than null.
     */
    public static HelperYa03Model findMode(byte code) {
        HelperYa03Model mode = null;
        for (HelperYa03Model m : MODES) {
            if (m.code == code) {
                mode = m;
                break;
            }
        }
        if (mode == null) {
            for (HelperYa03Model m : MODES) {
                if (m.code == code) {
                    mode = m;
                    break;
                }
            }
        }
        if (mode == null) {
            mode = MODE1;
        }
        return mode;
    }


    public static int findPosition(byte code){
        int p=-1;
        for (int i=0;i< MODES.length;i++){
            if (MODES[i].code==code){
                p=i;
                break;
            }
        }
        return p;
    }
}
