/*
 * Builds a fixed, in-memory catalog of cooking modes. Each top-level mode carries either an array
 * of sub-modes or an array of recipe presets, depending on which constructor built it. The
 * sub-mode groups are collected into CUSTOMS and py08ModeList, and the recipe groups into
 * CUSTOMS_RECIPE and py08RecipeModeList. Every entry is a public static instance with mutable
 * fields, so a change such as flipping isSelect on one shared object is seen through every array
 * and list that holds it.
 */
package cn.aldevia.vatti.bean.entity.integrated;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;

import cn.aldevia.vatti.R;

/**
 * 功能模式 属性
 */
public class Py08Mode {


    /**
     * A string code, not a number: the top-level entries here use "1" to "3" for the sub-mode
     * groups and "1" to "2" for the recipe groups.
     */
    public String mode;
    public String modeName;

    /**
     * Only one of these two arrays is set by a given constructor, and the other stays null.
     * Readers must check which one is present before iterating.
     */
    public ChildMode[] childMode;
    public RecipeMode[] recipeMode;

    /**
     * Leaves recipeMode null. Passing a bare null as the third argument is ambiguous between the
     * two overloads and will not compile without a cast.
     */
    public Py08Mode(String mode, String modeName, @Nullable ChildMode[] childMode) {
        this.mode = mode;
        this.modeName = modeName;
        this.childMode = childMode;
    }
    /**
     * Leaves childMode null, which is the mirror image of the constructor above.
     */
    public Py08Mode(String mode, String modeName, @Nullable RecipeMode[] recipeMode) {
        this.mode = mode;
        this.modeName = modeName;
        this.recipeMode = recipeMode;
    }

    /**
     * A sub-mode entry: a code, a label, and two drawable resource ids, the first used when the
     * entry is selected and the second when it is not.
     */
    public static class ChildMode {
        public String subMode;
        public String modeName;
        public int modeIconSelect;
        public int modeIcon;
        public boolean isSelect;

        public ChildMode(String subMode, String modeName
                , @Nullable int modeIconSelect, @Nullable int modeIcon, boolean isSelect) {
            this.subMode = subMode;
            this.modeName = modeName;
            this.modeIconSelect = modeIconSelect;
            this.modeIcon = modeIcon;
            this.isSelect = isSelect;
        }
    }

    /**
     * Every value is kept as ready-to-show text with its unit already embedded, for example "100℃"
     * or "30分钟", so none of them can be used directly as numbers.
     */
    public static class RecipeMode {
        public String id;
        public String modeName;
        public String weight;
        public String temp;
        public String time;
        public boolean isSelect;
        public String layers;

        public RecipeMode(String id, String modeName
            , String weight, String temp, String time, boolean isSelect,String layers) {
            this.id = id;
            this.modeName = modeName;
            this.weight = weight;
            this.temp = temp;
            this.time = time;
            this.isSelect = isSelect;
            this.layers = layers;
        }
    }

    /**
     * A constant's suffix does not match its subMode code. CHILD_MODE_2 carries "3" and
     * CHILD_MODE_3 carries "2", so match on subMode and never on the constant name. Every entry
     * starts with isSelect true.
     */
    public static final ChildMode CHILD_MODE_1 = new ChildMode("1", "蒸",
            R.drawable.ic_py08_mode_s, R.drawable.ic_py08_mode_n, true);
    public static final ChildMode CHILD_MODE_2 = new ChildMode("3", "解冻",
            R.drawable.ic_py08_mode_s, R.drawable.ic_py08_mode_n, true);
    public static final ChildMode CHILD_MODE_3 = new ChildMode("2", "发酵",
            R.drawable.ic_py08_mode_s, R.drawable.ic_py08_mode_n, true);
    public static final ChildMode CHILD_MODE_4 = new ChildMode("4", "保温",
            R.drawable.ic_py08_mode_s, R.drawable.ic_py08_mode_n, true);
    public static final ChildMode CHILD_MODE_5 = new ChildMode("5", "酸奶",
            R.drawable.ic_py08_mode_s, R.drawable.ic_py08_mode_n, true);
    /**
     * From this entry on, each sub-mode uses its own pair of icons instead of the shared pair used
     * by entries 1 through 5.
     */
    public static final ChildMode CHILD_MODE_6 = new ChildMode("6", "上风烧烤",
            R.drawable.ic_py08_py_s, R.drawable.ic_py08_py_n, true);
    public static final ChildMode CHILD_MODE_7 = new ChildMode("7", "上烧烤",
            R.drawable.icon_py08_mode_steam2_select, R.drawable.icon_py08_mode_steam2, true);
    public static final ChildMode CHILD_MODE_8 = new ChildMode("8", "3D烤",
            R.drawable.icon_py08_mode_steam3_select, R.drawable.icon_py08_mode_steam3, true);
    public static final ChildMode CHILD_MODE_9 = new ChildMode("9", "蒸汽嫩烤",
            R.drawable.icon_py08_mode_steam4_select, R.drawable.icon_py08_mode_steam4, true);

    /**
     * The first group holds a single sub-mode, so a list built from it has exactly one item.
     */
    public static final ChildMode[] CHILD_MODES_1 = new ChildMode[]{
            CHILD_MODE_1
    };

    public static final ChildMode[] CHILD_MODES_2 = new ChildMode[]{
            CHILD_MODE_6,
            CHILD_MODE_7,
            CHILD_MODE_8,
            CHILD_MODE_9,
    };

    public static final ChildMode[] CHILD_MODES_3 = new ChildMode[]{
            CHILD_MODE_2,
            CHILD_MODE_3,
            CHILD_MODE_4,
            CHILD_MODE_5,
    };

    /**
     * Each top-level mode wraps one of the three groups: CUSTOM_2 holds entries 6 to 9, and
     * CUSTOM_3 holds entries 2 to 5.
     */
    public static final Py08Mode CUSTOM_1 = new Py08Mode("1", "蒸", CHILD_MODES_1);
    public static final Py08Mode CUSTOM_2 = new Py08Mode("2", "烤", CHILD_MODES_2);
    public static final Py08Mode CUSTOM_3 = new Py08Mode("3", "厨房助手", CHILD_MODES_3);

    public static final Py08Mode[] CUSTOMS = new Py08Mode[]{
            CUSTOM_1,
            CUSTOM_2,
            CUSTOM_3,
    };

    /**
     * The ArrayList constructor copies the fixed-size Arrays.asList view. Adding to or removing
     * from this list therefore leaves CUSTOMS unchanged, although both still share the same
     * Py08Mode objects.
     */
    public static final ArrayList<Py08Mode> py08ModeList = new ArrayList<>(Arrays.asList(CUSTOMS));


    /**
     * Recipe ids run from "5" to "28" with no gaps, while the constant suffixes skip 14 and 22.
     * For example, Recipe_MODE_4 has id "5", and Recipe_MODE_23 has id "22". Every recipe starts
     * with isSelect false.
     */
    public static final RecipeMode Recipe_MODE_4 = new RecipeMode("5", "蒸水蛋", "2个", "100℃", "30分钟",false,"第二层");
    public static final RecipeMode Recipe_MODE_5 = new RecipeMode("6", "蒸酿豆腐", "300克", "100℃", "13分钟",false,"第二层");
    public static final RecipeMode Recipe_MODE_6 = new RecipeMode("7", "南瓜蒸排骨", "500克", "100℃", "35分钟",false,"第二层");
    public static final RecipeMode Recipe_MODE_7 = new RecipeMode("8", "香菇蒸鸡", "500克", "100℃", "20分钟",false,"第二层");
    public static final RecipeMode Recipe_MODE_8 = new RecipeMode("9", "清蒸蟹", "10个", "100℃", "20分钟",false,"第二层");
    public static final RecipeMode Recipe_MODE_9 = new RecipeMode("10", "清蒸生蚝", "8个", "100℃", "15分钟",false,"第二层");
    public static final RecipeMode Recipe_MODE_10 = new RecipeMode("11", "剁椒鱼头", "300克", "100℃", "20分钟",false,"第二层");
    public static final RecipeMode Recipe_MODE_11 = new RecipeMode("12", "清蒸鲈鱼", "500克", "100℃", "23分钟",false,"第二层");
    public static final RecipeMode Recipe_MODE_12 = new RecipeMode("13", "蒜蓉娃娃菜", "600克", "100℃", "20分钟",false,"第二层");

    public static final RecipeMode Recipe_MODE_13 = new RecipeMode("14", "蒸馒头", "8个", "100℃", "30分钟",false,"第二层");
    public static final RecipeMode Recipe_MODE_15 = new RecipeMode("15", "红豆玉米发糕", "500克", "100℃", "50分钟",false,"第二层");
    public static final RecipeMode Recipe_MODE_16 = new RecipeMode("16", "苹果泥", "300克", "100℃", "30分钟", false,"第二层");
    /**
     * The weight field can hold compound text, such as a count followed by a per-item weight in
     * parentheses.
     */
    public static final RecipeMode Recipe_MODE_17 = new RecipeMode("17", "欧式面包", "3个（300克/个）", "180℃", "13分钟",false, "第二层");
    public static final RecipeMode Recipe_MODE_18 = new RecipeMode("18", "戚风蛋糕", "6寸", "160℃", "30分钟",false, "第一层");
    public static final RecipeMode Recipe_MODE_19 = new RecipeMode("19", "葡式蛋挞", "12个", "170℃", "20分钟",false, "第三层");
    public static final RecipeMode Recipe_MODE_20 = new RecipeMode("20", "牛奶吐司", "450克", "160℃", "40分钟", false,"第一层");
    public static final RecipeMode Recipe_MODE_21 = new RecipeMode("21", "手指小饼干", "15个", "180℃", "10分钟",false, "第二层");
    public static final RecipeMode Recipe_MODE_23 = new RecipeMode("22", "蒜蓉烤大虾", "500克", "190℃", "15分钟",false, "第二层");
    /**
     * Holds two stages in a single string for both temp and time, so any code that parses these
     * fields cannot assume a single value.
     */
    public static final RecipeMode Recipe_MODE_24 = new RecipeMode("23", "脆皮烤鸡", "1000克", "一段：190℃，二段：160℃", "一段：13分钟，二段：32分钟",false, "第一层");
    public static final RecipeMode Recipe_MODE_25 = new RecipeMode("24", "蜜汁烤玉米", "2根", "200℃", "20分钟",false, "第二层");
    public static final RecipeMode Recipe_MODE_26 = new RecipeMode("25", "鲜蔬柠香秋刀鱼", "4条", "190℃", "20分钟",false, "第二层");
    public static final RecipeMode Recipe_MODE_27 = new RecipeMode("26", "奥尔良烤翅", "500克", "190℃", "15分钟",false, "第二层");
    public static final RecipeMode Recipe_MODE_28 = new RecipeMode("27", "蒜蓉烤茄子", "1条", "180℃", "30分钟", false,"第二层");
    public static final RecipeMode Recipe_MODE_29 = new RecipeMode("28", "蜜汁叉烧", "250克", "190℃", "20分钟",false, "第二层");


    /**
     * Twelve presets with ids "5" through "16", all on the same layer at 100℃.
     */
    public static final RecipeMode[] Recipe_MODES_1 = new RecipeMode[]{
            Recipe_MODE_4,
            Recipe_MODE_5,
            Recipe_MODE_6,
            Recipe_MODE_7,
            Recipe_MODE_8,
            Recipe_MODE_9,
            Recipe_MODE_10,
            Recipe_MODE_11,
            Recipe_MODE_12,
            Recipe_MODE_13,
            Recipe_MODE_15,
            Recipe_MODE_16,
    };

    /**
     * Twelve presets with ids "17" through "28". They use different temperatures and layers
     * ("第一层", "第二层", "第三层").
     */
    public static final RecipeMode[] Recipe_MODES_2 = new RecipeMode[]{
            Recipe_MODE_17,
            Recipe_MODE_18,
            Recipe_MODE_19,
            Recipe_MODE_20,
            Recipe_MODE_21,
            Recipe_MODE_23,
            Recipe_MODE_24,
            Recipe_MODE_25,
            Recipe_MODE_26,
            Recipe_MODE_27,
            Recipe_MODE_28,
            Recipe_MODE_29,
    };

    /**
     * These reuse the codes "1" and "2" from CUSTOM_1 and CUSTOM_2, but they are separate objects
     * with recipeMode set and childMode null.
     */
    public static final Py08Mode CUSTOM_RECIPE_1 = new Py08Mode("1", "蒸模式", Recipe_MODES_1);
    public static final Py08Mode CUSTOM_RECIPE_2 = new Py08Mode("2", "烤模式", Recipe_MODES_2);

    public static final Py08Mode[] CUSTOMS_RECIPE = new Py08Mode[]{
            CUSTOM_RECIPE_1,
            CUSTOM_RECIPE_2,
    };

    /**
     * An independent ArrayList copy of CUSTOMS_RECIPE, built the same way as py08ModeList, so its
     * elements are shared with the array.
     */
    public static final ArrayList<Py08Mode> py08RecipeModeList = new ArrayList<>(Arrays.asList(CUSTOMS_RECIPE));
}
