/*
 * Provides fixed menu data in the same shape as Py55Mode, except that a child carries only a
 * subMode code and a selection flag, with no parent code or level. Static constants build the
 * children, group them into arrays and QX01Mode groups, and copy two group arrays into ArrayList
 * menus. Both menus share the same group and child instances. In every child array the first
 * entry, and only that one, starts with isSelect true, so each group opens with one child
 * preselected.
 */
package cn.aldevia.vatti.bean.entity.smb;

import cn.aldevia.vatti.R;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;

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
     * The child array is stored by reference, not copied.
     */
    public QX01Mode(String mode, String modeName, @Nullable ChildMode[] childMode) {
        this.mode = mode;
        this.modeName = modeName;
        this.childMode = childMode;
    }

    public static class ChildMode {

        /**
         * There is no mode parameter here, so a child's parent code is known only from the
         * QX01Mode group that holds it.
         */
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
     * CHILD_MODE_22 and CHILD_MODE_23 pass the same drawable as both the selected and the default
     * icon. Each starts selected as the sole child of its group.
     */
    public static final ChildMode CHILD_MODE_22 = new ChildMode("17", "空气炸", R.drawable.icon_qx01_select, R.drawable.icon_qx01_select, true);
    public static final ChildMode CHILD_MODE_23 = new ChildMode("16", "美味炖", R.drawable.icon_qx01_mode_stew1_select, R.drawable.icon_qx01_mode_stew1_select, true);


    /**
     * 1 模式 (蒸)
     */
    public static final ChildMode CHILD_MODE_21 = new ChildMode("23", "速蒸", R.drawable.icon_i23019_mode_bake12_select, R.drawable.icon_i23019_mode_bake12, true);
    public static final ChildMode CHILD_MODE_2 = new ChildMode("2", "标准蒸", R.drawable.icon_ya05_mode_steam2_select, R.drawable.icon_i23019_mode_steam2, false);
    public static final ChildMode CHILD_MODE_3 = new ChildMode("3", "高温蒸", R.drawable.icon_ya05_mode_steam3_select, R.drawable.icon_i23019_mode_steam3, false);
    /**
     * 2 模式 (烤)
     */
    public static final ChildMode CHILD_MODE_5 = new ChildMode("4", "经典烤", R.drawable.icon_ya05_mode_bake1_select, R.drawable.icon_i23019_mode_bake1, true);
    public static final ChildMode CHILD_MODE_6 = new ChildMode("5", "3D烤", R.drawable.icon_ya05_mode_bake2_select, R.drawable.icon_i23019_mode_bake2, false);
    public static final ChildMode CHILD_MODE_7 = new ChildMode("6", "上风烤", R.drawable.icon_ya05_mode_bake3_select, R.drawable.icon_i23019_mode_bake3, false);
    /**
     * Takes the place of CHILD_MODE_7 (subMode "6") in the qx01 bake group and uses subMode "32"
     * with its own icons.
     */
    public static final ChildMode CHILD_MODE_7_qx01 = new ChildMode("32", "风味焗", R.drawable.icon_qx01_mode_bake3_select, R.drawable.icon_qx01_mode_bake3, false);
    public static final ChildMode CHILD_MODE_14 = new ChildMode("13", "脆烤", R.drawable.icon_ya05_mode_bake10_select, R.drawable.icon_i23019_mode_bake10, false);
    public static final ChildMode CHILD_MODE_15 = new ChildMode("14", "嫩烤", R.drawable.icon_ya05_mode_bake11_select, R.drawable.icon_i23019_mode_bake11, false);

    /**
     * The subMode values do not follow array order: they run "23", "2", "3".
     */
    public static final ChildMode[] CHILD_MODES_1 = new ChildMode[]{CHILD_MODE_21, CHILD_MODE_2, CHILD_MODE_3};
    public static final ChildMode[] CHILD_MODES_2 = new ChildMode[]{CHILD_MODE_5, CHILD_MODE_6, CHILD_MODE_7, CHILD_MODE_14, CHILD_MODE_15};
    /**
     * Matches CHILD_MODES_2 except for the third entry, CHILD_MODE_7_qx01.
     */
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
    /**
     * The stew and fry groups each hold a single child.
     */
    public static final QX01Mode CUSTOM_4 = new QX01Mode("4", "炸", CHILD_MODES_4);

    /**
     * The two menu arrays differ only in their bake group, CUSTOM_2 versus CUSTOM_2_qx01.
     */
    public static final QX01Mode[] CUSTOMS_23025 = new QX01Mode[]{CUSTOM_1, CUSTOM_2, CUSTOM_3, CUSTOM_4};
    public static final QX01Mode[] CUSTOMS_qx01 = new QX01Mode[]{CUSTOM_1, CUSTOM_2_qx01, CUSTOM_3, CUSTOM_4};
    /**
     * Each list is a fresh copy of its array, but both lists share CUSTOM_1, CUSTOM_3 and
     * CUSTOM_4, so a selection change in one list's shared groups shows in the other.
     */
    public static final ArrayList<QX01Mode> qx01ModeList = new ArrayList<>(Arrays.asList(CUSTOMS_23025));
    public static final ArrayList<QX01Mode> qx01ModeListV16 = new ArrayList<>(Arrays.asList(CUSTOMS_qx01));
}
