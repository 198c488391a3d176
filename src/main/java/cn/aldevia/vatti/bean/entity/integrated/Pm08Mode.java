/*
 * Defines fixed menus as shared static objects: a catalog of cooking modes, each holding its
 * sub-modes, and a catalog of recipe categories, each holding its recipes. Each Pm08Mode fills
 * either childMode or recipeMode through the matching constructor and leaves the other null. The
 * two ArrayLists at the end hold the same element objects as the arrays. A change to isSelect on
 * any element is therefore seen by every user of the catalog.
 */
package cn.aldevia.vatti.bean.entity.integrated;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;

import cn.aldevia.vatti.R;

public class Pm08Mode {
    public String mode;
    public String modeName;
    public ChildMode[] childMode;
    public RecipeMode[] recipeMode;

    /**
     * Passing a bare null as the third argument does not compile, because it fits this constructor
     * and the RecipeMode[] one equally. Cast it to the intended array type.
     */
    public Pm08Mode(String mode, String modeName, @Nullable ChildMode[] childMode) {
        this.mode = mode;
        this.modeName = modeName;
        this.childMode = childMode;
    }

    public Pm08Mode(String mode, String modeName, @Nullable RecipeMode[] recipeMode) {
        this.mode = mode;
        this.modeName = modeName;
        this.recipeMode = recipeMode;
    }

    public static class ChildMode {
        public String subMode;
        public String modeName;
        /**
         * Drawable resource ids for the selected and normal icon; every ChildMode constant below
         * uses the same pair.
         */
        public int modeIconSelect;
        public int modeIcon;
        public boolean isSelect;

        public ChildMode(String subMode, String modeName, @Nullable int modeIconSelect, @Nullable int modeIcon, boolean isSelect) {
            this.subMode = subMode;
            this.modeName = modeName;
            this.modeIconSelect = modeIconSelect;
            this.modeIcon = modeIcon;
            this.isSelect = isSelect;
        }
    }

    /**
     * One recipe entry held entirely as strings. temp carries its unit, as in "100℃", weight mixes
     * counts and grams, and time is a bare number such as "25". Any numeric use must strip or
     * interpret these formats first.
     */
    public static class RecipeMode {
        public String id;
        public String modeName;
        public String weight;
        public String temp;
        public String time;
        public boolean isSelect;

        public RecipeMode(String id, String modeName, String weight, String temp, String time, boolean isSelect) {
            this.id = id;
            this.modeName = modeName;
            this.weight = weight;
            this.temp = temp;
            this.time = time;
            this.isSelect = isSelect;
        }
    }

    /**
     * All four sub-modes start with isSelect true, while every recipe starts false.
     */
    public static final ChildMode CHILD_MODE_1 = new ChildMode("1", "蒸", R.drawable.ic_vcoo_pm08_mode_child_item_01_1, R.drawable.ic_vcoo_pm08_mode_child_item_01, true);
    /**
     * subMode is the code carried by the sub-mode and does not follow the constant's number:
     * CHILD_MODE_2 carries "3" and CHILD_MODE_3 carries "2".
     */
    public static final ChildMode CHILD_MODE_2 = new ChildMode("3", "解冻", R.drawable.ic_vcoo_pm08_mode_child_item_01_1, R.drawable.ic_vcoo_pm08_mode_child_item_01, true);
    public static final ChildMode CHILD_MODE_3 = new ChildMode("2", "发酵", R.drawable.ic_vcoo_pm08_mode_child_item_01_1, R.drawable.ic_vcoo_pm08_mode_child_item_01, true);
    public static final ChildMode CHILD_MODE_4 = new ChildMode("4", "保温", R.drawable.ic_vcoo_pm08_mode_child_item_01_1, R.drawable.ic_vcoo_pm08_mode_child_item_01, true);
    public static final ChildMode[] CHILD_MODES_1 = new ChildMode[]{CHILD_MODE_1};
    public static final ChildMode[] CHILD_MODES_2 = new ChildMode[]{CHILD_MODE_2, CHILD_MODE_3, CHILD_MODE_4};
    /**
     * CUSTOM_1 lists only the steam sub-mode, while CUSTOM_2 groups three sub-modes in the order
     * thaw, ferment, keep warm.
     */
    public static final Pm08Mode CUSTOM_1 = new Pm08Mode("1", "蒸", CHILD_MODES_1);
    public static final Pm08Mode CUSTOM_2 = new Pm08Mode("2", "厨房助手", CHILD_MODES_2);
    public static final Pm08Mode[] CUSTOMS = new Pm08Mode[]{CUSTOM_1, CUSTOM_2};
    /**
     * The new ArrayList copies the references from Arrays.asList, so adding or removing entries
     * changes only this list, not CUSTOMS.
     */
    public static final ArrayList<Pm08Mode> pm08ModeList = new ArrayList<>(Arrays.asList(CUSTOMS));


    /**
     * Recipe ids run from "4" to "18" with no gaps and are unique across all six categories.
     */
    public static final RecipeMode Recipe_MODE_4 = new RecipeMode("4", "蒸水蛋", "2个", "100℃", "25", false);
    public static final RecipeMode Recipe_MODE_5 = new RecipeMode("5", "蒸酿豆腐", "300克", "100℃", "13", false);
    public static final RecipeMode Recipe_MODE_6 = new RecipeMode("6", "南瓜蒸排骨", "500克", "100℃", "30", false);
    public static final RecipeMode Recipe_MODE_7 = new RecipeMode("7", "香菇蒸鸡", "500克", "100℃", "20", false);
    public static final RecipeMode Recipe_MODE_8 = new RecipeMode("8", "清蒸蟹", "8个", "100℃", "20", false);
    public static final RecipeMode Recipe_MODE_9 = new RecipeMode("9", "清蒸生蚝", "8个", "100℃", "13", false);
    public static final RecipeMode Recipe_MODE_10 = new RecipeMode("10", "剁椒鱼头", "300克", "100℃", "20", false);
    public static final RecipeMode Recipe_MODE_11 = new RecipeMode("11", "清蒸鲈鱼", "500克", "100℃", "20", false);
    public static final RecipeMode Recipe_MODE_12 = new RecipeMode("12", "蒜蓉娃娃菜", "300克", "100℃", "15", false);
    public static final RecipeMode Recipe_MODE_13 = new RecipeMode("13", "蜜汁蒸南瓜", "300克", "100℃", "20", false);
    public static final RecipeMode Recipe_MODE_14 = new RecipeMode("14", "蒸馒头", "8个", "100℃", "30", false);
    public static final RecipeMode Recipe_MODE_15 = new RecipeMode("15", "蒸包子", "8个", "100℃", "20", false);
    public static final RecipeMode Recipe_MODE_16 = new RecipeMode("16", "红豆玉米发糕", "500克", "100℃", "50", false);
    public static final RecipeMode Recipe_MODE_17 = new RecipeMode("17", "南瓜羹", "300克", "100℃", "20", false);
    public static final RecipeMode Recipe_MODE_18 = new RecipeMode("18", "苹果泥", "300克", "100℃", "20", false);
    public static final RecipeMode[] Recipe_MODES_1 = new RecipeMode[]{Recipe_MODE_4, Recipe_MODE_5};
    public static final RecipeMode[] Recipe_MODES_2 = new RecipeMode[]{Recipe_MODE_6, Recipe_MODE_7};
    public static final RecipeMode[] Recipe_MODES_3 = new RecipeMode[]{Recipe_MODE_8, Recipe_MODE_9, Recipe_MODE_10, Recipe_MODE_11};
    public static final RecipeMode[] Recipe_MODES_4 = new RecipeMode[]{Recipe_MODE_12, Recipe_MODE_13};
    public static final RecipeMode[] Recipe_MODES_5 = new RecipeMode[]{Recipe_MODE_14, Recipe_MODE_15, Recipe_MODE_16};
    public static final RecipeMode[] Recipe_MODES_6 = new RecipeMode[]{Recipe_MODE_17, Recipe_MODE_18};
    /**
     * Category codes "1" to "6" reuse the values of the mode catalog's codes, so a code only
     * identifies an entry together with the list it came from.
     */
    public static final Pm08Mode CUSTOM_RECIPE_1 = new Pm08Mode("1", "蛋白", Recipe_MODES_1);
    public static final Pm08Mode CUSTOM_RECIPE_2 = new Pm08Mode("2", "荤菜", Recipe_MODES_2);
    public static final Pm08Mode CUSTOM_RECIPE_3 = new Pm08Mode("3", "海鲜", Recipe_MODES_3);
    public static final Pm08Mode CUSTOM_RECIPE_4 = new Pm08Mode("4", "蔬菜", Recipe_MODES_4);
    public static final Pm08Mode CUSTOM_RECIPE_5 = new Pm08Mode("5", "面点", Recipe_MODES_5);
    public static final Pm08Mode CUSTOM_RECIPE_6 = new Pm08Mode("6", "辅食", Recipe_MODES_6);
    public static final Pm08Mode[] CUSTOMS_RECIPE = new Pm08Mode[]{CUSTOM_RECIPE_1, CUSTOM_RECIPE_2, CUSTOM_RECIPE_3, CUSTOM_RECIPE_4, CUSTOM_RECIPE_5, CUSTOM_RECIPE_6};
    public static final ArrayList<Pm08Mode> pm08RecipeModeList = new ArrayList<>(Arrays.asList(CUSTOMS_RECIPE));
}
