/*
 * Defines a fixed catalogue of modes as shared constants. Each ChildMode pairs a sub-mode id and a
 * name with a selected drawable and a normal drawable, child modes are grouped into arrays, and
 * each group hangs under a top-level I23025Mode. i23025ModeList wraps the top-level modes in an
 * ArrayList for list use. Static initializers run top to bottom once, so every constant exists
 * before the groups and lists that reference it.
 */
package cn.aldevia.vatti.bean.entity.smb;

import cn.aldevia.vatti.R;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;

public class I23025Mode {

    /**
     * Constant names don't follow the ids: CHILD_MODE_4 carries "15" and CHILD_MODE_12 carries
     * "11". Match modes by subMode, not by constant number.
     */
    public static final ChildMode CHILD_MODE_1 = new ChildMode("1", "低温蒸", R.drawable.ic_cook_right, R.drawable.ic_i23025_mode_1, true);
    public static final ChildMode CHILD_MODE_2 = new ChildMode("2", "标准蒸", R.drawable.ic_delete, R.drawable.ic_i23025_mode_2, false);
    public static final ChildMode CHILD_MODE_3 = new ChildMode("3", "高温蒸", R.drawable.ic_delete_img, R.drawable.ic_i23025_mode_3, false);
    public static final ChildMode CHILD_MODE_4 = new ChildMode("15", "多菜蒸", R.drawable.ic_destroy_account, R.drawable.ic_i23025_mode_4, false);
    public static final ChildMode CHILD_MODE_5 = new ChildMode("4", "经典烤", R.drawable.ic_checkbox_fill, R.drawable.ic_i23025_mode_5, true);
    public static final ChildMode CHILD_MODE_6 = new ChildMode("5", "3D烤", R.drawable.ic_checkbox_uncheck_fill, R.drawable.ic_i23025_mode_6, false);
    public static final ChildMode CHILD_MODE_7 = new ChildMode("6", "上风烤", R.drawable.ic_i23025_mode_7_2, R.drawable.ic_i23025_mode_7, false);
    public static final ChildMode CHILD_MODE_8 = new ChildMode("7", "下风烤", R.drawable.ic_clear_cache, R.drawable.ic_i23025_mode_8, false);
    public static final ChildMode CHILD_MODE_9 = new ChildMode("8", "上烧烤", R.drawable.ic_i23025_mode_9_2, R.drawable.ic_i23025_mode_9, false);
    public static final ChildMode CHILD_MODE_12 = new ChildMode("11", "下烘烤", R.drawable.ic_collect_unecheck_20, R.drawable.ic_i23025_mode_12, false);
    public static final ChildMode CHILD_MODE_13 = new ChildMode("12", "分控", R.drawable.ic_collection_yes, R.drawable.ic_i23025_mode_13, false);
    public static final ChildMode CHILD_MODE_14 = new ChildMode("13", "嫩烤", R.drawable.ic_check_gray, R.drawable.ic_i23025_mode_14, false);
    public static final ChildMode CHILD_MODE_15 = new ChildMode("14", "脆烤", R.drawable.ic_checkbox_checked, R.drawable.ic_i23025_mode_15, false);
    public static final ChildMode CHILD_MODE_16 = new ChildMode("18", "熬 粥", R.drawable.ic_i23025_mode_16_2, R.drawable.ic_i23025_mode_16, true);
    public static final ChildMode CHILD_MODE_17 = new ChildMode("19", "炖 汤", R.drawable.ic_i23025_mode_17_2, R.drawable.ic_i23025_mode_17, false);
    public static final ChildMode CHILD_MODE_18 = new ChildMode("20", "炖 肉", R.drawable.ic_i23025_mode_18_2, R.drawable.ic_i23025_mode_18, false);
    public static final ChildMode CHILD_MODE_19 = new ChildMode("21", "根 茎", R.drawable.ic_i23025_mode_19_2, R.drawable.ic_i23025_mode_19, true);
    public static final ChildMode CHILD_MODE_20 = new ChildMode("22", "肉 类", R.drawable.ic_i23025_mode_20_2, R.drawable.ic_i23025_mode_20, false);
    /**
     * Shares both icon resources with CHILD_MODE_3 and differs only in id, name and initial
     * selection.
     */
    public static final ChildMode CHILD_MODE_21 = new ChildMode("23", "快速蒸", R.drawable.ic_delete_img, R.drawable.ic_i23025_mode_3, true);

    /**
     * Each group holds the same instances as the constants, not copies. Each group also has
     * exactly one child with isSelect true at start: CHILD_MODE_16 here, and CHILD_MODE_5,
     * CHILD_MODE_19 and CHILD_MODE_21 in the other groups.
     */
    public static final ChildMode[] CHILD_MODES_1 = new ChildMode[]{
            CHILD_MODE_2, CHILD_MODE_3, CHILD_MODE_16, CHILD_MODE_17, CHILD_MODE_18
    };

    public static final ChildMode[] CHILD_MODES_2 = new ChildMode[]{
            CHILD_MODE_5, CHILD_MODE_6, CHILD_MODE_7, CHILD_MODE_8, CHILD_MODE_9,
            CHILD_MODE_12, CHILD_MODE_13, CHILD_MODE_14, CHILD_MODE_15
    };

    public static final ChildMode[] CHILD_MODES_3 = new ChildMode[]{
            CHILD_MODE_19, CHILD_MODE_20
    };

    public static final ChildMode[] CHILD_MODES_4 = new ChildMode[]{
            CHILD_MODE_21
    };

    /**
     * Top-level ids are not positions either: CUSTOM_4 carries "5". Each mode keeps the very array
     * declared above, so editing that array changes the mode as well.
     */
    public static final I23025Mode CUSTOM_1 = new I23025Mode("1", "蒸", CHILD_MODES_1);
    public static final I23025Mode CUSTOM_2 = new I23025Mode("2", "烤", CHILD_MODES_2);
    public static final I23025Mode CUSTOM_3 = new I23025Mode("3", "炖", CHILD_MODES_3);
    public static final I23025Mode CUSTOM_4 = new I23025Mode("5", "速蒸", CHILD_MODES_4);

    public static final I23025Mode[] CUSTOMS = new I23025Mode[]{
            CUSTOM_1, CUSTOM_2, CUSTOM_3, CUSTOM_4
    };

    /**
     * The ArrayList copies the references from CUSTOMS, so adding or removing entries leaves
     * CUSTOMS unchanged. Changes to an entry's fields still show through both.
     */
    public static final ArrayList<I23025Mode> i23025ModeList = new ArrayList<>(Arrays.asList(CUSTOMS));

    public String mode;
    public String modeName;
    public ChildMode[] childMode;

    /**
     * childMode is stored as given, not copied, and may be null per the annotation, so readers
     * must check it before iterating.
     */
    public I23025Mode(String mode, String modeName, @Nullable ChildMode[] childMode) {
        this.mode = mode;
        this.modeName = modeName;
        this.childMode = childMode;
    }

    /**
     * Instances are shared static objects, so setting isSelect on one changes it for every holder
     * of that constant in the process.
     */
    public static class ChildMode {
        public String subMode;
        public String modeName;
        public int modeIconSelect;
        public int modeIcon;
        public boolean isSelect;

        /**
         * Names are stored verbatim, inner spaces included, as in "熬 粥".
         */
        public ChildMode(String subMode, String modeName, @Nullable int modeIconSelect, @Nullable int modeIcon, boolean isSelect) {
            this.subMode = subMode;
            this.modeName = modeName;
            this.modeIconSelect = modeIconSelect;
            this.modeIcon = modeIcon;
            this.isSelect = isSelect;
        }
    }
}
