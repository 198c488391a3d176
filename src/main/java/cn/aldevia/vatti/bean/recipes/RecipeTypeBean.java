/*
 * Collects the int codes that tell a recipe list which kind of data to load, and holds one
 * selectable recipe type (id, name, type string) with a selection flag. The fields are public and
 * also have accessors, so either path changes the same value.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;

/**
 * 菜谱类型
 */
public class RecipeTypeBean implements Serializable {

    /**
     * Kinds of item in the favourites list, numbered from 1.
     */
    public final static int MY_COLL_RECIPE = 1;
    public final static int MY_COLL_SKILL = 2;//烹饪技巧
    public final static int MY_COLL_CASE = 3;
    public final static int MY_COLL_CLEAN = 4;

    /**
     * Data-source codes for list pages; their values do not follow the order in which they are
     * declared.
     */
    public final static int DATA_TYPE_MY_DEV = 10;//我的设备
    public final static int DATA_TYPE_SEARCH = 9;//搜索页面
    public final static int DATA_TYPE_MY_COLL = 8;//我的收藏
    public final static int DATA_TYPE_NEW_REC = 7;//最新菜谱
    public final static int DATA_TYPE_CAMERA_REC = 12;//拍照识别菜谱

    public static final int DATA_TYPE_STOVE = 0;//灶具页面跳转数据状态
    public static final int DATA_TYPE_STEAM = 1;//蒸箱页面跳转数据状态
    public static final int DATA_TYPE_COOK = 2;//我的烹饪页面跳转数据状态
    public static final int DATA_TYPE_MY_REC = 3;//我的推荐车页面跳转数据状态
    public static final int DATA_TYPE_DAY_REC = 4;//智能推荐页面跳转数据状态
    public static final int DATA_TYPE_SEASON_REC = 5;//时令推荐页面跳转数据状态
    public static final int DATA_TYPE_SEL_TYPE = 11;//类型查询
    /**
     * These reuse 4, 5 and 6, and the first two equal DATA_TYPE_DAY_REC and DATA_TYPE_SEASON_REC,
     * so the meal codes only make sense where the smart recommendation page is already known.
     */
    public static final int DAY_BREAKFAST = 4;//智能推荐页面跳转数据状态-早餐
    public static final int DAY_LUNCH = 5;//智能推荐页面跳转数据状态-午餐
    public static final int DAY_SUPPER = 6;//智能推荐页面跳转数据状态-晚餐
    /**
     * -1 lies outside every other code here, so it can be told apart from all of them.
     */
    public static final int DATA_TYPE_ALL = -1;//所有
    public  String id;
    public  String name;
    public  String recipeType;
    public boolean isSelect;

    /**
     * Sets the three text fields and leaves isSelect false.
     */
    public RecipeTypeBean(String id, String name, String recipeType) {
        this.id = id;
        this.name = name;
        this.recipeType = recipeType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRecipeType() {
        return recipeType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecipeType(String recipeType) {
        this.recipeType = recipeType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
