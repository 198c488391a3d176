/*
 * Provides fixed menu data for cooking modes. Each Py55Mode pairs a top-level mode code and name
 * with an array of ChildMode entries. Each ChildMode carries a parent code, a subMode code, a
 * label, selected and default drawable ids, a selection flag and a level. Static constants build
 * the children first, group them into arrays, wrap the arrays in Py55Mode groups and copy the
 * groups into one ArrayList menu per model. Children and groups are shared references across
 * arrays and lists, so changing a public field such as isSelect on one instance shows in every
 * menu that holds it.
 */
package cn.aldevia.vatti.bean.entity.smb;

import cn.aldevia.vatti.R;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Every instance built here passes a non-null child array, even though the constructor allows
 * null.
 */
public class Py55Mode {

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
     * The array is stored by reference without a copy, so later writes to the passed array show
     * through childMode.
     */
    public Py55Mode(String mode, String modeName, @Nullable ChildMode[] childMode) {
        this.mode = mode;
        this.modeName = modeName;
        this.childMode = childMode;
    }

    /**
     * A child keeps its own parent code beside subMode, so the same subMode can sit under
     * different codes: CHILD_MODE_3 uses "4" and CHILD_MODE_3_V2 uses "3", both with subMode "3".
     */
    public static class ChildMode {

        public ChildMode(String mode, String subMode, String modeName, @Nullable int modeIconSelect, @Nullable int modeIcon, boolean isSelect, int level) {
            this.mode = mode;
            this.subMode = subMode;
            this.modeName = modeName;
            this.modeIconSelect = modeIconSelect;
            this.modeIcon = modeIcon;
            this.isSelect = isSelect;
            this.level = level;
        }

        /**
         * 模式
         */
        public String mode;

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

        /**
         * Every constant in this class sets level to 1 or 2.
         */
        public int level;
    }

    /**
     * 1 模式 (蒸)
     */
    public static final ChildMode CHILD_MODE_1 = new ChildMode("3", "1", "标准蒸", R.drawable.icon_ya05_mode_steam2_select, R.drawable.icon_i23019_mode_steam2, false, 1);
    public static final ChildMode CHILD_MODE_2 = new ChildMode("3", "2", "高温蒸", R.drawable.icon_ya05_mode_steam3_select, R.drawable.icon_i23019_mode_steam3, false, 1);
    /**
     * CHILD_MODE_3 and CHILD_MODE_4 use parent code "4" and go into CHILD_MODES_1, _1_1 and _1_3.
     * Their _V2 twins use "3" and are used only by the PY12 help group.
     */
    public static final ChildMode CHILD_MODE_3 = new ChildMode("4", "3", "烘干", R.drawable.icon_ya05_mode_steam3_select, R.drawable.icon_i23019_mode_steam3, false, 2);
    public static final ChildMode CHILD_MODE_3_V2 = new ChildMode("3", "3", "烘干", R.drawable.icon_ya05_mode_steam3_select, R.drawable.icon_i23019_mode_steam3, false, 2);
    public static final ChildMode CHILD_MODE_4 = new ChildMode("4", "4", "杀菌", R.drawable.icon_ya05_mode_steam3_select, R.drawable.icon_i23019_mode_steam3, false, 2);
    public static final ChildMode CHILD_MODE_4_V2 = new ChildMode("3", "4", "杀菌", R.drawable.icon_ya05_mode_steam3_select, R.drawable.icon_i23019_mode_steam3, false, 2);

    /**
     * CHILD_MODE_10_V2 and CHILD_MODE_12 use parent code "2", with subModes "23" and "25". They
     * are grouped only in CHILD_MODES_1_2, under a group whose own code is "1".
     */
    public static final ChildMode CHILD_MODE_10_V2 = new ChildMode("2", "23", "极速蒸", R.drawable.icon_i23019_mode_bake12_select, R.drawable.icon_i23019_mode_bake12, false, 1);
    public static final ChildMode CHILD_MODE_12 = new ChildMode("2", "25", "营养蒸", R.drawable.icon_ya05_mode_steam2_select, R.drawable.icon_i23019_mode_steam2, false, 1);
    /**
     * Used at the end of CHILD_MODES_1_3 and in the PY12 help group.
     */
    public static final ChildMode CHILD_MODE_12_V2 = new ChildMode("3", "12", "清洁", R.drawable.icon_ya05_mode_bake5_select, R.drawable.icon_i23019_mode_bake5, false, 2);
    /**
     * 2 模式 (烤)
     */
    public static final ChildMode CHILD_MODE_5 = new ChildMode("3", "5", "3D烤", R.drawable.icon_ya05_mode_bake2_select, R.drawable.icon_i23019_mode_bake2, false, 1);
    public static final ChildMode CHILD_MODE_6 = new ChildMode("3", "6", "上风烤", R.drawable.icon_ya05_mode_bake3_select, R.drawable.icon_i23019_mode_bake3, false, 1);
    /**
     * Has the same codes ("3", "6") as CHILD_MODE_6 but a different label, and only the PY12 bake
     * group uses it.
     */
    public static final ChildMode CHILD_MODE_6_V2 = new ChildMode("3", "6", "上烧烤", R.drawable.icon_ya05_mode_bake3_select, R.drawable.icon_i23019_mode_bake3, false, 1);
    public static final ChildMode CHILD_MODE_7 = new ChildMode("3", "7", "披萨", R.drawable.icon_ya05_mode_bake4_select, R.drawable.icon_i23019_mode_bake4, false, 1);
    public static final ChildMode CHILD_MODE_8 = new ChildMode("3", "8", "空气炸", R.drawable.icon_ya05_mode_bake5_select, R.drawable.icon_i23019_mode_bake5, false, 1);
    /**
     * Shared by CHILD_MODES_2 and the PY12 help group, so one isSelect change affects both.
     */
    public static final ChildMode CHILD_MODE_9 = new ChildMode("3", "9", "保温", R.drawable.icon_ya05_mode_bake5_select, R.drawable.icon_i23019_mode_bake5, false, 2);
    /**
     * Declared among the bake children but used only in the steam array CHILD_MODES_1_1.
     */
    public static final ChildMode CHILD_MODE_10 = new ChildMode("3", "10", "速蒸", R.drawable.icon_ya05_mode_bake5_select, R.drawable.icon_i23019_mode_bake5, false, 1);
    public static final ChildMode CHILD_MODE_11 = new ChildMode("3", "11", "蒸汽烤", R.drawable.icon_ya05_mode_bake5_select, R.drawable.icon_i23019_mode_bake5, false, 1);
    /**
     * Has the same codes ("3", "11") as CHILD_MODE_11 but a different label, and only the PY12
     * bake group uses it.
     */
    public static final ChildMode CHILD_MODE_11_V2 = new ChildMode("3", "11", "嫩烤", R.drawable.icon_ya05_mode_bake5_select, R.drawable.icon_i23019_mode_bake5, false, 1);

    /**
     * Arrays must stay below the constants they list, because a forward reference by simple name
     * in a static initializer does not compile.
     */
    public static final ChildMode[] CHILD_MODES_1 = new ChildMode[]{CHILD_MODE_1, CHILD_MODE_2, CHILD_MODE_3, CHILD_MODE_4};
    /**
     * This is CHILD_MODES_1 with CHILD_MODE_10 and CHILD_MODE_11 inserted after the second entry,
     * giving six children.
     */
    public static final ChildMode[] CHILD_MODES_1_1 = new ChildMode[]{CHILD_MODE_1, CHILD_MODE_2, CHILD_MODE_10, CHILD_MODE_11, CHILD_MODE_3, CHILD_MODE_4};
    public static final ChildMode[] CHILD_MODES_1_2 = new ChildMode[]{CHILD_MODE_10_V2, CHILD_MODE_12};
    public static final ChildMode[] CHILD_MODES_2 = new ChildMode[]{CHILD_MODE_5, CHILD_MODE_6, CHILD_MODE_7, CHILD_MODE_8, CHILD_MODE_9};
    /**
     * This is CHILD_MODES_1 with CHILD_MODE_12_V2 appended, giving five children.
     */
    public static final ChildMode[] CHILD_MODES_1_3 = new ChildMode[]{CHILD_MODE_1, CHILD_MODE_2, CHILD_MODE_3, CHILD_MODE_4, CHILD_MODE_12_V2};


    /**
     * The steam groups all share code "1" and name "蒸" and differ only in their child arrays.
     */
    public static final Py55Mode CUSTOM_1 = new Py55Mode("1", "蒸", CHILD_MODES_1);
    public static final Py55Mode CUSTOM_1_1 = new Py55Mode("1", "蒸", CHILD_MODES_1_1);
    public static final Py55Mode CUSTOM_1_2 = new Py55Mode("1", "蒸", CHILD_MODES_1_2);
    public static final Py55Mode CUSTOM_2 = new Py55Mode("2", "烤", CHILD_MODES_2);
    public static final Py55Mode CUSTOM_1_3 = new Py55Mode("1", "蒸", CHILD_MODES_1_3);

    public static final Py55Mode[] CUSTOMS = new Py55Mode[]{CUSTOM_1, CUSTOM_2};
    public static final Py55Mode[] CUSTOMS2 = new Py55Mode[]{CUSTOM_1_1, CUSTOM_2};
    /**
     * Holds only a steam group, so qx01ModeList built from it has one entry.
     */
    public static final Py55Mode[] CUSTOMS3 = new Py55Mode[]{CUSTOM_1_2};
    public static final Py55Mode[] CUSTOMS4 = new Py55Mode[]{CUSTOM_1_3, CUSTOM_2};
    /**
     * Each ArrayList is a new list copied from its array, so adding or removing entries leaves the
     * array as it was. The Py55Mode objects inside are the same instances.
     */
    public static final ArrayList<Py55Mode> py55ModeList = new ArrayList<>(Arrays.asList(CUSTOMS));
    public static final ArrayList<Py55Mode> pyd65ModeList = new ArrayList<>(Arrays.asList(CUSTOMS2));
    public static final ArrayList<Py55Mode> qx01ModeList = new ArrayList<>(Arrays.asList(CUSTOMS3));
    public static final ArrayList<Py55Mode> pyd16ModeList = new ArrayList<>(Arrays.asList(CUSTOMS4));

    /**
     * 是否选中
     */
    public boolean isSelect;

    /********************
     * PY12 机型模式
     ********************/
    public static final ChildMode[] CHILD_MODES_1_PY12 = new ChildMode[]{CHILD_MODE_1, CHILD_MODE_2};
    /**
     * The PY12 bake group uses the _V2 labels for codes "6" and "11".
     */
    public static final ChildMode[] CHILD_MODES_2_PY12 = new ChildMode[]{CHILD_MODE_5, CHILD_MODE_6_V2, CHILD_MODE_11_V2};
    public static final ChildMode[] CHILD_MODES_3_PY12 = new ChildMode[]{CHILD_MODE_8};
    public static final ChildMode[] CHILD_MODES_1_HELP = new ChildMode[]{CHILD_MODE_3_V2, CHILD_MODE_4_V2, CHILD_MODE_9, CHILD_MODE_12_V2};
    public static final Py55Mode CUSTOM_1_PY12 = new Py55Mode("1", "蒸", CHILD_MODES_1_PY12);
    public static final Py55Mode CUSTOM_2_PY12 = new Py55Mode("2", "烤", CHILD_MODES_2_PY12);
    /**
     * The fry group has code "3" and a single child, CHILD_MODE_8.
     */
    public static final Py55Mode CUSTOM_3_PY12 = new Py55Mode("3", "炸", CHILD_MODES_3_PY12);
    /**
     * The help group has code "4" and is kept in its own list, py12HelpList, instead of
     * py12ModeList.
     */
    public static final Py55Mode CUSTOM_4_PY12 = new Py55Mode("4", "辅助功能", CHILD_MODES_1_HELP);
    public static final Py55Mode[] CUSTOMS5 = new Py55Mode[]{CUSTOM_1_PY12, CUSTOM_2_PY12, CUSTOM_3_PY12};
    public static final Py55Mode[] CUSTOMS6 = new Py55Mode[]{CUSTOM_4_PY12};
    public static final ArrayList<Py55Mode> py12ModeList = new ArrayList<>(Arrays.asList(CUSTOMS5));
    public static final ArrayList<Py55Mode> py12HelpList = new ArrayList<>(Arrays.asList(CUSTOMS6));
}
