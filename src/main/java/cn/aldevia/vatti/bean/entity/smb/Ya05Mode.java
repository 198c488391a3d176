/*
 * Defines fixed catalogues of cooking modes as static instances: each main mode holds a code, a
 * display name and an array of sub-modes, and each sub-mode holds its own code, name, two drawable
 * ids and a selection flag. Sub-modes are grouped into arrays, the arrays are attached to main
 * modes, and the main modes are gathered into arrays and ArrayList copies for different device
 * lists. A second, separate set of instances backs the segmented list, so flipping isSelect there
 * does not touch the objects shared by the other lists. Static initialisers run top to bottom, so
 * each constant is built before the arrays that reference it.
 */
package cn.aldevia.vatti.bean.entity.smb;

import cn.aldevia.vatti.R;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Instances are plain mutable holders, and the static catalogues below are shared by every caller,
 * so a write to one of their fields is seen everywhere that object is referenced.
 */
public class Ya05Mode {

    /**
     * 模式类型
     */
    public String mode;
    /**
     * 模式名称
     */
    public String modeName;
    /**
     * 子模式数组
     */
    public ChildMode[] childMode;


    /**
     * childMode may be null, as CUSTOM_5 shows, so code that walks a main mode's sub-modes has to
     * check for null before reading its length.
     */
    public Ya05Mode(String mode, String modeName, @Nullable ChildMode[] childMode) {
        this.mode = mode;
        this.modeName = modeName;
        this.childMode = childMode;
    }

    /**
     * Keeps the drawable ids for the selected and unselected look next to the isSelect flag; the
     * constants below fill all five fields and never change them afterwards themselves.
     */
    public static class ChildMode {

        /**
         * Stores the arguments as given, with no checks; the stew and air-fry constants below pass
         * 0 for both icon ids.
         */
        public ChildMode(String subMode, String modeName, @Nullable int modeIconSelect, @Nullable int modeIcon, boolean isSelect) {
            this.subMode = subMode;
            this.modeName = modeName;
            this.modeIconSelect = modeIconSelect;
            this.modeIcon = modeIcon;
            this.isSelect = isSelect;
        }

        /**
         * 子模式蒸烤类型
         */
        public String subMode;
        /**
         * 子模式蒸烤名称
         */
        public String modeName;
        /**
         * 子模式蒸烤图标选中
         */
        public int modeIconSelect;
        /**
         * 子模式蒸烤图标
         */
        public int modeIcon;
        /**
         * 标记是否选中
         */
        public boolean isSelect;
    }


    /**
     * 子模式蒸
     **/
    public final static ChildMode CHILD_MODE_1 = new ChildMode(
            "1", "低温蒸",
            R.drawable.icon_ya05_mode_steam1_select,
            R.drawable.icon_ya05_mode_steam1,
            true
    );
    public final static ChildMode CHILD_MODE_2 = new ChildMode(
            "2", "标准蒸",
            R.drawable.icon_ya05_mode_steam2_select,
            R.drawable.icon_ya05_mode_steam2,
            false
    );
    public final static ChildMode CHILD_MODE_3 = new ChildMode(
            "3", "高温蒸",
            R.drawable.icon_ya05_mode_steam3_select,
            R.drawable.icon_ya05_mode_steam3,
            false
    );
    /**
     * The sub-mode code here is the string "15", not "4", because "4" to "14" belong to the bake
     * group, so sub-modes must be matched by subMode and not by their position in the array.
     */
    public final static ChildMode CHILD_MODE_4 = new ChildMode(
            "15", "多菜蒸",
            R.drawable.icon_ya05_mode_steam4_select,
            R.drawable.icon_ya05_mode_steam4,
            false
    );
    /**
     * Steam group; only its first entry is built with isSelect true, so a fresh list starts with
     * the first sub-mode marked.
     */
    public final static ChildMode[] CHILD_MODES_1 = {
            CHILD_MODE_1,
            CHILD_MODE_2,
            CHILD_MODE_3,
            CHILD_MODE_4

    };


    /**
     * 子模式烤
     */
    public final static ChildMode CHILD_MODE_5 = new ChildMode(
            "4", "经典烘焙",
            R.drawable.icon_ya05_mode_bake1_select,
            R.drawable.icon_ya05_mode_bake1,
            true
    );

    public final static ChildMode CHILD_MODE_6 = new ChildMode(
            "5", "3D烘焙",
            R.drawable.icon_ya05_mode_bake2_select,
            R.drawable.icon_ya05_mode_bake2,
            false
    );
    public final static ChildMode CHILD_MODE_7 = new ChildMode(
            "6", "上风烧烤",
            R.drawable.icon_ya05_mode_bake3_select,
            R.drawable.icon_ya05_mode_bake3,
            false
    );
    public final static ChildMode CHILD_MODE_8 = new ChildMode(
            "7", "披萨烘焙",
            R.drawable.icon_ya05_mode_bake4_select,
            R.drawable.icon_ya05_mode_bake4,
            false
    );
    public final static ChildMode CHILD_MODE_9 = new ChildMode(
            "8", "完全烧烤",
            R.drawable.icon_ya05_mode_bake5_select,
            R.drawable.icon_ya05_mode_bake5,
            false
    );
    public final static ChildMode CHILD_MODE_10 = new ChildMode(
            "9", "鲜味烧烤",
            R.drawable.icon_ya05_mode_bake6_select,
            R.drawable.icon_ya05_mode_bake6,
            false
    );
    public final static ChildMode CHILD_MODE_11 = new ChildMode(
            "10", "果蔬烘焙",
            R.drawable.icon_ya05_mode_bake7_select,
            R.drawable.icon_ya05_mode_bake7,
            false
    );
    public final static ChildMode CHILD_MODE_12 = new ChildMode(
            "11", "西式烘焙",
            R.drawable.icon_ya05_mode_bake8_select,
            R.drawable.icon_ya05_mode_bake8,
            false
    );

    public final static ChildMode CHILD_MODE_13 = new ChildMode(
            "12", "上下分控",
            R.drawable.icon_ya05_mode_bake9_select,
            R.drawable.icon_ya05_mode_bake9,
            false
    );
    public final static ChildMode CHILD_MODE_14 = new ChildMode(
            "13", "蒸汽嫩烤",
            R.drawable.icon_ya05_mode_bake10_select,
            R.drawable.icon_ya05_mode_bake10,
            false
    );
    public final static ChildMode CHILD_MODE_15 = new ChildMode(
            "14", "蒸汽脆烤",
            R.drawable.icon_ya05_mode_bake11_select,
            R.drawable.icon_ya05_mode_bake11,
            false
    );
    /**
     * Bake group of eleven sub-modes with codes "4" through "14" in order; again only the first is
     * built selected.
     */
    public final static ChildMode[] CHILD_MODES_2 = {
            CHILD_MODE_5,
            CHILD_MODE_6,
            CHILD_MODE_7,
            CHILD_MODE_8,
            CHILD_MODE_9,
            CHILD_MODE_10,
            CHILD_MODE_11,
            CHILD_MODE_12,
            CHILD_MODE_13,
            CHILD_MODE_14,
            CHILD_MODE_15
    };

    /**
     * 子模式炖
     */
    public final static ChildMode CHILD_MODE_16 = new ChildMode(
            "16", "炖",
            0,
            0,
            false
    );
    /**
     * Single-entry groups: the stew and air-fry sub-modes use codes "16" and "17", which differ
     * from their main-mode codes "3" and "4".
     */
    public final static ChildMode[] CHILD_MODES_3 = {
            CHILD_MODE_16
    };
    /**
     * 子模式空气炸
     */
    public final static ChildMode CHILD_MODE_17 = new ChildMode(
            "17", "空气炸",
            0,
            0,
            false
    );
    public final static ChildMode[] CHILD_MODES_4 = {
            CHILD_MODE_17
    };


    /**
     * 主模式
     */

    public final static Ya05Mode CUSTOM_1 = new Ya05Mode(
            "1", "蒸",
            CHILD_MODES_1
    );
    public final static Ya05Mode CUSTOM_2 = new Ya05Mode(
            "2", "烤",
            CHILD_MODES_2
    );
    public final static Ya05Mode CUSTOM_3 = new Ya05Mode(
            "3", "炖",
            CHILD_MODES_3
    );
    public final static Ya05Mode CUSTOM_4 = new Ya05Mode(
            "4", "空气炸",
            CHILD_MODES_4
    );
    /**
     * Main mode "5" is given no sub-mode array, so its childMode stays null.
     */
    public final static Ya05Mode CUSTOM_5 = new Ya05Mode(
            "5", "分段烹饪",
            null
    );
    /**
     * Main modes in code order "1" to "5", so in this array an entry's index is one less than its
     * mode code.
     */
    public final static Ya05Mode[] CUSTOMS = {
            CUSTOM_1,
            CUSTOM_2,
            CUSTOM_3,
            CUSTOM_4,
            CUSTOM_5
    };
    /**
     * new ArrayList copies the references out of the array, so adding or removing list entries
     * leaves CUSTOMS unchanged, but the Ya05Mode objects and their ChildMode arrays are the same
     * ones the other lists hold.
     */
    public final static ArrayList<Ya05Mode> ya05ModeList = new ArrayList<>(Arrays.asList(CUSTOMS));

    //i23016只有蒸和烤两个功能，故单独处理模式列表
    public final static Ya05Mode[] CUSTOMS_I23016 = {
            CUSTOM_1,
            CUSTOM_2
    };
    /**
     * Holds only the steam and bake entries, the same objects as in ya05ModeList, so a change to a
     * sub-mode's isSelect shows up in both lists.
     */
    public final static ArrayList<Ya05Mode> i23016ModeList = new ArrayList<>(Arrays.asList(CUSTOMS_I23016));

    public final static Ya05Mode[] CUSTOMS_YA06 = {
            CUSTOM_1,
            CUSTOM_2,
            CUSTOM_5
    };
    /**
     * Steam, bake and mode "5", without stew and air-fry; index 2 here is mode "5", so positions
     * in this list do not match mode codes.
     */
    public final static ArrayList<Ya05Mode> ya06ModeList = new ArrayList<>(Arrays.asList(CUSTOMS_YA06));


    /**
     * 子模式蒸
     **/
    public final static ChildMode CHILD_MODE_SEGMENTED_1 = new ChildMode(
            "1", "低温蒸",
            R.drawable.icon_ya05_mode_steam1_select,
            R.drawable.icon_ya05_mode_steam1,
            true
    );
    public final static ChildMode CHILD_MODE_SEGMENTED_2 = new ChildMode(
            "2", "标准蒸",
            R.drawable.icon_ya05_mode_steam2_select,
            R.drawable.icon_ya05_mode_steam2,
            false
    );
    public final static ChildMode CHILD_MODE_SEGMENTED_3 = new ChildMode(
            "3", "高温蒸",
            R.drawable.icon_ya05_mode_steam3_select,
            R.drawable.icon_ya05_mode_steam3,
            false
    );
    /**
     * Segmented steam offers only codes "1" to "3"; code "15" from CHILD_MODES_1 is absent. These
     * are new objects with the same values as CHILD_MODE_1 to CHILD_MODE_3, so their isSelect
     * flags change independently.
     */
    public final static ChildMode[] CHILD_MODES_SEGMENTED_1 = {
            CHILD_MODE_SEGMENTED_1,
            CHILD_MODE_SEGMENTED_2,
            CHILD_MODE_SEGMENTED_3

    };

    /**
     * 子模式烤
     */
    public final static ChildMode CHILD_MODE_SEGMENTED_5 = new ChildMode(
            "4", "经典烘焙",
            R.drawable.icon_ya05_mode_bake1_select,
            R.drawable.icon_ya05_mode_bake1,
            true
    );

    public final static ChildMode CHILD_MODE_SEGMENTED_6 = new ChildMode(
            "5", "3D烘焙",
            R.drawable.icon_ya05_mode_bake2_select,
            R.drawable.icon_ya05_mode_bake2,
            false
    );
    public final static ChildMode CHILD_MODE_SEGMENTED_7 = new ChildMode(
            "6", "上风烧烤",
            R.drawable.icon_ya05_mode_bake3_select,
            R.drawable.icon_ya05_mode_bake3,
            false
    );
    public final static ChildMode CHILD_MODE_SEGMENTED_8 = new ChildMode(
            "7", "披萨烘焙",
            R.drawable.icon_ya05_mode_bake4_select,
            R.drawable.icon_ya05_mode_bake4,
            false
    );
    public final static ChildMode CHILD_MODE_SEGMENTED_9 = new ChildMode(
            "8", "完全烧烤",
            R.drawable.icon_ya05_mode_bake5_select,
            R.drawable.icon_ya05_mode_bake5,
            false
    );
    public final static ChildMode CHILD_MODE_SEGMENTED_10 = new ChildMode(
            "9", "鲜味烧烤",
            R.drawable.icon_ya05_mode_bake6_select,
            R.drawable.icon_ya05_mode_bake6,
            false
    );
    public final static ChildMode CHILD_MODE_SEGMENTED_11 = new ChildMode(
            "10", "果蔬烘焙",
            R.drawable.icon_ya05_mode_bake7_select,
            R.drawable.icon_ya05_mode_bake7,
            false
    );
    public final static ChildMode CHILD_MODE_SEGMENTED_12 = new ChildMode(
            "11", "西式烘焙",
            R.drawable.icon_ya05_mode_bake8_select,
            R.drawable.icon_ya05_mode_bake8,
            false
    );

    public final static ChildMode CHILD_MODE_SEGMENTED_13 = new ChildMode(
            "12", "上下分控",
            R.drawable.icon_ya05_mode_bake9_select,
            R.drawable.icon_ya05_mode_bake9,
            false
    );
    public final static ChildMode CHILD_MODE_SEGMENTED_14 = new ChildMode(
            "13", "蒸汽嫩烤",
            R.drawable.icon_ya05_mode_bake10_select,
            R.drawable.icon_ya05_mode_bake10,
            false
    );
    public final static ChildMode CHILD_MODE_SEGMENTED_15 = new ChildMode(
            "14", "蒸汽脆烤",
            R.drawable.icon_ya05_mode_bake11_select,
            R.drawable.icon_ya05_mode_bake11,
            false
    );
    /**
     * Same eleven bake codes, names and icons as CHILD_MODES_2, but built from separate instances.
     */
    public final static ChildMode[] CHILD_MODES_SEGMENTED_2 = {
            CHILD_MODE_SEGMENTED_5,
            CHILD_MODE_SEGMENTED_6,
            CHILD_MODE_SEGMENTED_7,
            CHILD_MODE_SEGMENTED_8,
            CHILD_MODE_SEGMENTED_9,
            CHILD_MODE_SEGMENTED_10,
            CHILD_MODE_SEGMENTED_11,
            CHILD_MODE_SEGMENTED_12,
            CHILD_MODE_SEGMENTED_13,
            CHILD_MODE_SEGMENTED_14,
            CHILD_MODE_SEGMENTED_15
    };

    /**
     * 主模式
     */
    public final static Ya05Mode CUSTOM_SEGMENTED_1 = new Ya05Mode(
            "1", "蒸",
            CHILD_MODES_SEGMENTED_1
    );
    public final static Ya05Mode CUSTOM_SEGMENTED_2 = new Ya05Mode(
            "2", "烤",
            CHILD_MODES_SEGMENTED_2
    );

    /**
     * The segmented main modes reuse the codes "1" and "2" and the names of CUSTOM_1 and CUSTOM_2
     * but point at the segmented sub-mode arrays.
     */
    public final static Ya05Mode[] CUSTOMS_SEGMENTED = {
            CUSTOM_SEGMENTED_1,
            CUSTOM_SEGMENTED_2

    };
    /**
     * List copy of CUSTOMS_SEGMENTED; none of its objects are shared with ya05ModeList,
     * i23016ModeList or ya06ModeList.
     */
    public final static ArrayList<Ya05Mode> ya05ModeListSegmented = new ArrayList<>(Arrays.asList(CUSTOMS_SEGMENTED));
}
