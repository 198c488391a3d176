/*
 * Carries the summary of one recipe (id, name, images, type codes, reference heat, time and a
 * favourite flag) and copies it into three other beans for the cooking and detail pages. Each
 * to... method builds a new target object and fills a different subset of fields, so what a caller
 * can rely on depends on which conversion it used. The int fields default to 0 when not set, which
 * equals both the stove type code and the hot-list code.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;

/**
 * 菜谱数据实体类
 */
public class RecipeBean implements Serializable {

    /**
     * Has the same value, 1, as RECIPE_TYPE_STEAM, but it is compared with subType rather than
     * recipeType.
     */
    public static final int RECIPE_SUB_TYPE_STEAM = 1;

    /**
     * These two constants match the codes noted on the recipeType field.
     */
    public static final int RECIPE_TYPE_STOVE = 0;//灶具
    public static final int RECIPE_TYPE_STEAM = 1;//蒸箱

    /**
     * These reuse 0 and 1, so a bare number does not tell a list kind from a device type; which
     * field it is compared with decides.
     */
    public static final int RECIPE_TYPE_HOT = 0;//热门菜谱
    public static final int RECIPE_TYPE_NEW = 1;//新菜谱

    private int cookingHeat;//烹饪参考温度
    private String id;
    private String image;
    private int isFavorite;//是否收藏
    private String name;
    private int recipeType;//0：灶具菜谱；1：蒸箱菜谱
    private int subType;//子类型
    /**
     * Has no accessor in this class; toRecipeDetailBean is the only method here that reads it.
     */
    private String thumbImage;
    private int time;//(分钟)
    public int getCookingHeat() {
        return cookingHeat;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public String getName() {
        return name;
    }

    public int getRecipeType() {
        return recipeType;
    }

    public int getSubType() {
        return subType;
    }

    public int getTime() {
        return time;
    }

    public void setCookingHeat(int cookingHeat) {
        this.cookingHeat = cookingHeat;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecipeType(int recipeType) {
        this.recipeType = recipeType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTime(int time) {
        this.time = time;
    }

    //转化为一体机烹饪页面实体类
    public CookRecipeBean toCookRecipeBean(){
        // Copies only image, id (as recipeId), name and time; heat, type, subtype, favourite flag
        // and thumbnail keep the target's defaults.
        CookRecipeBean cookRecipeBean = new CookRecipeBean();
        cookRecipeBean.setImage(image);
        cookRecipeBean.setRecipeId(id);
        cookRecipeBean.setName(name);
        cookRecipeBean.setTime(time);
        return cookRecipeBean;
    }
    //转化为一体机烹饪页面实体类
    public SetRecipeBean toSetRecipeBean(){
        // Copies cookingHeat, recipeType and subType on top of what toCookRecipeBean copies, but
        // still leaves out isFavorite and thumbImage.
        SetRecipeBean setRecipeBean = new SetRecipeBean();
        setRecipeBean.setImage(image);
        setRecipeBean.setRecipeId(id);
        setRecipeBean.setName(name);
        setRecipeBean.setCookingHeat(cookingHeat);
        setRecipeBean.setRecipeType(recipeType);
        setRecipeBean.setSubType(subType);
        setRecipeBean.setTime(time);
        return setRecipeBean;
    }
    //转化为一体机菜谱详情页实体类
    public RecipeDetailBean toRecipeDetailBean(){
        // Copies every field of this bean; the favourite flag goes through setFavorite, so its int
        // value arrives unchanged.
        RecipeDetailBean recipeDetailBean = new RecipeDetailBean();
        recipeDetailBean.setImage(image);
        recipeDetailBean.setThumbImage(thumbImage);
        recipeDetailBean.setId(id);
        recipeDetailBean.setName(name);
        recipeDetailBean.setFavorite(isFavorite);
        recipeDetailBean.setRecipeType(recipeType);
        recipeDetailBean.setSubType(subType);
        recipeDetailBean.setCookingHeat(cookingHeat);
        recipeDetailBean.setTime(time);
        return recipeDetailBean;
    }
}
