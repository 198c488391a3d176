/*
 * Holds the full detail of one recipe: images, category tags and text lists, ingredient lists
 * split into main and other, preparation and cooking steps, tips, nutrition, linked-appliance
 * options and audit fields. Two conversion methods copy parts of it back into the lighter
 * RecipeBean and into SmartRecipesDetailBean. List getters hand back the stored list itself, and
 * any list that was never set stays null, so callers should check for null before iterating. The
 * favourite flag is an int compared with TYPE_COLLECTION and TYPE_UNCOLLECTION; it is read through
 * isFavorite() and written through setFavorite(int).
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;
import java.util.List;

/**
 * 菜谱详情实体类
 */
public class RecipeDetailBean implements Serializable {

    /**
     * Values for isFavorite; since an unset int is 0, a bean whose flag was never filled reads as
     * not collected.
     */
    public static final int TYPE_COLLECTION = 1;//已收藏
    public static final int TYPE_UNCOLLECTION = 0;//未收藏

    private String bigImage;
    /**
     * Each RecipeTagBean entry carries its own tag list, selection mode and open state.
     */
    private List<RecipeTagBean> categoryList;
    private List<String> categoryNutrition;//营养功效
    private List<String> categoryScene;//使用场景
    private List<String> categorySeries;//产品系列
    private int cookingHeat;//烹饪参考温度
    /**
     * Kept apart from prepareStepsList; both hold CookingStepBean, so the list an entry sits in is
     * what marks it as a preparation step or a cooking step.
     */
    private List<CookingStepBean> cookingStepsList;//烹饪步骤
    /**
     * Each RecipeDetailCookingTipsBean entry has step, type and value fields that tie a tip to a
     * step and to a delay after cooking starts.
     */
    private List<RecipeDetailCookingTipsBean> cookingTips;
    private String createTime;
    private String createUser;
    /**
     * Paging fields also live on the detail bean; they are stored and returned, and no method here
     * uses them.
     */
    private int currentPage;
    private String description;
    /**
     * Int flags for the linked appliances; the bean does not limit them to 0 or 1.
     */
    private int dishwasherMode;//洗碗机开启
    private String id;
    private String image;
    /**
     * The three ingredient lists are filled independently, and nothing here keeps ingredientsList
     * in step with the main and not-main lists.
     */
    private List<CookingIngredientsBean> ingredientsList;//配料清单
    private List<CookingIngredientsBean> ingredientsMainList;
    private List<CookingIngredientsBean> ingredientsNotMainList;
    /**
     * A selection flag that starts false; toRecipeBean does not copy it.
     */
    private boolean isSelect;
    /**
     * Reachable only through isFavorite() and setFavorite(int), which return and take the raw int.
     */
    private int isFavorite;//是否收藏
    private int locked;
    private String name;
    private List<NutritionBean> nutritionList;//营养数据
    private int pageSize;
    private List<CookingStepBean> prepareStepsList;//准备步骤
    private int rangeHoodMode;//油烟机是否开启
    private String readyUrl;
    private int recipeType;
    /**
     * A text form kept next to the int recipeType; the two are set separately and never checked
     * against each other.
     */
    private String recipeTypeStr;
    private int sort;
    private int state;
    private int subType;
    private String thumbImage;
    private int time;
    private String tipImage;
    private String tips;
    private String updateTime;
    private String updateUser;

    public String getBigImage() {
        return bigImage;
    }

    public List<RecipeTagBean> getCategoryList() {
        return categoryList;
    }

    public List<String> getCategoryNutrition() {
        return categoryNutrition;
    }

    public List<String> getCategoryScene() {
        return categoryScene;
    }

    public List<String> getCategorySeries() {
        return categorySeries;
    }

    public int getCookingHeat() {
        return cookingHeat;
    }

    public List<CookingStepBean> getCookingStepsList() {
        return cookingStepsList;
    }

    public List<RecipeDetailCookingTipsBean> getCookingTips() {
        return cookingTips;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getDescription() {
        return description;
    }

    public int getDishwasherMode() {
        return dishwasherMode;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<CookingIngredientsBean> getIngredientsList() {
        return ingredientsList;
    }

    public List<CookingIngredientsBean> getIngredientsMainList() {
        return ingredientsMainList;
    }

    public List<CookingIngredientsBean> getIngredientsNotMainList() {
        return ingredientsNotMainList;
    }

    public int getLocked() {
        return locked;
    }

    public String getName() {
        return name;
    }

    public List<NutritionBean> getNutritionList() {
        return nutritionList;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<CookingStepBean> getPrepareStepsList() {
        return prepareStepsList;
    }

    public int getRangeHoodMode() {
        return rangeHoodMode;
    }

    public String getReadyUrl() {
        return readyUrl;
    }

    public int getRecipeType() {
        return recipeType;
    }

    public String getRecipeTypeStr() {
        return recipeTypeStr;
    }

    public int getSort() {
        return sort;
    }

    public int getState() {
        return state;
    }

    public int getSubType() {
        return subType;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public int getTime() {
        return time;
    }

    public String getTipImage() {
        return tipImage;
    }

    public String getTips() {
        return tips;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    /**
     * Returns an int rather than a boolean, so compare the result with TYPE_COLLECTION instead of
     * using it directly as a condition.
     */
    public int isFavorite() {
        return isFavorite;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    public void setCategoryList(List<RecipeTagBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCategoryNutrition(List<String> categoryNutrition) {
        this.categoryNutrition = categoryNutrition;
    }

    public void setCategoryScene(List<String> categoryScene) {
        this.categoryScene = categoryScene;
    }

    public void setCategorySeries(List<String> categorySeries) {
        this.categorySeries = categorySeries;
    }

    public void setCookingHeat(int cookingHeat) {
        this.cookingHeat = cookingHeat;
    }

    public void setCookingStepsList(List<CookingStepBean> cookingStepsList) {
        this.cookingStepsList = cookingStepsList;
    }

    public void setCookingTips(List<RecipeDetailCookingTipsBean> cookingTips) {
        this.cookingTips = cookingTips;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDishwasherMode(int dishwasherMode) {
        this.dishwasherMode = dishwasherMode;
    }

    /**
     * Stores any int; RecipeBean.toRecipeDetailBean passes its isFavorite through this setter.
     */
    public void setFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIngredientsList(List<CookingIngredientsBean> ingredientsList) {
        this.ingredientsList = ingredientsList;
    }

    public void setIngredientsMainList(List<CookingIngredientsBean> ingredientsMainList) {
        this.ingredientsMainList = ingredientsMainList;
    }

    public void setIngredientsNotMainList(List<CookingIngredientsBean> ingredientsNotMainList) {
        this.ingredientsNotMainList = ingredientsNotMainList;
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNutritionList(List<NutritionBean> nutritionList) {
        this.nutritionList = nutritionList;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPrepareStepsList(List<CookingStepBean> prepareStepsList) {
        this.prepareStepsList = prepareStepsList;
    }

    public void setRangeHoodMode(int rangeHoodMode) {
        this.rangeHoodMode = rangeHoodMode;
    }

    public void setReadyUrl(String readyUrl) {
        this.readyUrl = readyUrl;
    }

    public void setRecipeType(int recipeType) {
        this.recipeType = recipeType;
    }

    public void setRecipeTypeStr(String recipeTypeStr) {
        this.recipeTypeStr = recipeTypeStr;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTipImage(String tipImage) {
        this.tipImage = tipImage;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    //返回菜谱
    public RecipeBean toRecipeBean(){
        // Copies only id, name, image, recipeType and cookingHeat. For example, a RecipeBean with
        // time 15 and favourite 1 that is turned into a detail bean and back comes out with time 0
        // and favourite 0, because time, subType, isFavorite and thumbImage are not copied.
        RecipeBean recipeBean = new RecipeBean();
        recipeBean.setId(id);
        recipeBean.setName(name);
        recipeBean.setImage(image);
        recipeBean.setRecipeType(recipeType);
        recipeBean.setCookingHeat(cookingHeat);
        return recipeBean;
    }

    /**
     * 返回智能推荐菜谱详情
     */
    public SmartRecipesDetailBean toSmartRecipesDetailBean (){
        // Sets the target's id and name fields directly rather than through setters; every other
        // field of the new object keeps its default.
        SmartRecipesDetailBean smartRecipesDetailBean = new SmartRecipesDetailBean();
        smartRecipesDetailBean.id = id;
        smartRecipesDetailBean.name = name;
        return smartRecipesDetailBean;
    }
}
