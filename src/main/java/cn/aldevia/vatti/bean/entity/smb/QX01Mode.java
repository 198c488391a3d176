package cn.aldevia.vatti.bean.entity.smb;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Same layout as Py55Mode, but ChildMode has no mode or level, so a sub-mode is identified by
 * subMode alone.
 */
public class QX01Mode {

    /**
     * 模式
     */
    public String mode;

    /**
     * 模式名称
     */
    public String modeName;

    public ChildMode[] childMode;

    /**
     * childMode may be null; the array is stored by reference, not copied.
     */
    public QX01Mode(String mode, String modeName, @Nullable ChildMode[] childMode) {
        this.mode = mode;
        this.modeName = modeName;
        this.childMode = childMode;
    }

    public static class ChildMode {

        public ChildMode(String subMode, String modeName, @Nullable int modeIconSelect, @Nullable int modeIcon, boolean isSelect) {
            this.subMode = subMode;
            this.modeName = modeName;
            this.modeIconSelect = modeIconSelect;
            this.modeIcon = modeIcon;
            this.isSelect = isSelect;
        }

        /**
         * 子模式
         */
        public String subMode;

        /**
         * 模式名称
         */
        public String modeName;

        /**
         * 图标-选中
         */
        public int modeIconSelect;

        /**
         * 图标-默认
         */
        public int modeIcon;

        /**
         * 是否选中
         */
        public boolean isSelect;
    }

    /**
     * The selected and default icon values are equal here, so the icon does not change when
     * selected.
     */
    public static final ChildMode CHILD_MODE_22 = new ChildMode("17", "空气炸", 2131231697, 2131231697, true);
    public static final ChildMode CHILD_MODE_23 = new ChildMode("16", "美味炖", 2131231696, 2131231696, true);


    /**
     * 1 模式 (蒸)
     */
    public static final ChildMode CHILD_MODE_21 = new ChildMode("23", "速蒸", 2131231648, 2131231647, true);
    public static final ChildMode CHILD_MODE_2 = new ChildMode("2", "标准蒸", 2131231753, 2131231660, false);
    public static final ChildMode CHILD_MODE_3 = new ChildMode("3", "高温蒸", 2131231755, 2131231661, false);
    /**
     * 2 模式 (烤)
     */
    public static final ChildMode CHILD_MODE_5 = new ChildMode("4", "经典烤", 2131231733, 2131231644, true);
    public static final ChildMode CHILD_MODE_6 = new ChildMode("5", "3D烤", 2131231735, 2131231649, false);
    public static final ChildMode CHILD_MODE_7 = new ChildMode("6", "上风烤", 2131231737, 2131231650, false);
    /**
     * Takes the place of CHILD_MODE_7 at the same position in CHILD_MODES_2_qx01; it has a
     * different subMode, "32".
     */
    public static final ChildMode CHILD_MODE_7_qx01 = new ChildMode("32", "风味焗", 2131231695, 2131231694, false);
    public static final ChildMode CHILD_MODE_14 = new ChildMode("13", "脆烤", 2131231730, 2131231645, false);
    public static final ChildMode CHILD_MODE_15 = new ChildMode("14", "嫩烤", 2131231732, 2131231646, false);

    /**
     * Array order is the display order; the first entry of each array is the one that starts
     * selected.
     */
    public static final ChildMode[] CHILD_MODES_1 = new ChildMode[]{CHILD_MODE_21, CHILD_MODE_2, CHILD_MODE_3};
    public static final ChildMode[] CHILD_MODES_2 = new ChildMode[]{CHILD_MODE_5, CHILD_MODE_6, CHILD_MODE_7, CHILD_MODE_14, CHILD_MODE_15};
    public static final ChildMode[] CHILD_MODES_2_qx01 = new ChildMode[]{CHILD_MODE_5, CHILD_MODE_6, CHILD_MODE_7_qx01, CHILD_MODE_14, CHILD_MODE_15};
    public static final ChildMode[] CHILD_MODES_3 = new ChildMode[]{CHILD_MODE_23};
    public static final ChildMode[] CHILD_MODES_4 = new ChildMode[]{CHILD_MODE_22};


    /*********************
     * qx01
     *******************/
    public static final QX01Mode CUSTOM_1 = new QX01Mode("1", "蒸", CHILD_MODES_1);
    public static final QX01Mode CUSTOM_2 = new QX01Mode("2", "烤", CHILD_MODES_2);
    public static final QX01Mode CUSTOM_2_qx01 = new QX01Mode("2", "烤", CHILD_MODES_2_qx01);
    public static final QX01Mode CUSTOM_3 = new QX01Mode("3", "炖", CHILD_MODES_3);
    public static final QX01Mode CUSTOM_4 = new QX01Mode("4", "炸", CHILD_MODES_4);

    /**
     * CUSTOM_1, CUSTOM_3 and CUSTOM_4 are the same objects in both arrays, so the two lists share
     * their selection state.
     */
    public static final QX01Mode[] CUSTOMS_23025 = new QX01Mode[]{CUSTOM_1, CUSTOM_2, CUSTOM_3, CUSTOM_4};
    public static final QX01Mode[] CUSTOMS_qx01 = new QX01Mode[]{CUSTOM_1, CUSTOM_2_qx01, CUSTOM_3, CUSTOM_4};
    /**
     * Each list is a resizable copy of its array; the mode objects in it are not copied.
     */
    public static final ArrayList<QX01Mode> qx01ModeList = new ArrayList<>(Arrays.asList(CUSTOMS_23025));
    public static final ArrayList<QX01Mode> qx01ModeListV16 = new ArrayList<>(Arrays.asList(CUSTOMS_qx01));
}
