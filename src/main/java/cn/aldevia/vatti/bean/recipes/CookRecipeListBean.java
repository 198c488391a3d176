/*
 * Serializable bundle of time totals (all, cooking, optimized, saving, sort), paging values, a
 * people count, and lists of main and other ingredients, recipes, steps, tips and nutrition.
 * Fields are private and reached only through plain getters and setters, which store and return
 * list references without copying. toRecipeBeanList turns the CookRecipeBean list into RecipeBean
 * objects for code that expects that type.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CookRecipeListBean implements Serializable {
    
    /**
     * The int time fields have no unit or range check here; each getter returns whatever was set,
     * or 0 if nothing was.
     */
    private int allTime;
    private int cookingTime;
    /**
     * currentPage and pageSize are stored as given; nothing here validates them or computes
     * offsets from them.
     */
    private int currentPage;
    private int optimizedTime;
    private int pageSize;
    private int peopleNum;
    private int savingTime;
    private int sortTime;
    /**
     * Main and other ingredients are two lists of the same CookingIngredientsBean type; either may
     * be null if never set.
     */
    private List<CookingIngredientsBean> cookingIngredientsMainList;
    private List<CookingIngredientsBean> cookingIngredientsNotMainList;
    /**
     * This is the source list for toRecipeBeanList.
     */
    private List<CookRecipeBean> cookingRecipeList;
    private List<CookingStepBean> cookingSteps;
    private List<CookingTipBean> cookingTips;
    private List<NutritionBean> nutritionList;
    
    public int getAllTime() {
        return allTime;
    }
    
    public List<CookingIngredientsBean> getCookingIngredientsMainList() {
        return cookingIngredientsMainList;
    }
    
    public List<CookingIngredientsBean> getCookingIngredientsNotMainList() {
        return cookingIngredientsNotMainList;
    }
    
    public List<CookRecipeBean> getCookingRecipeList() {
        return cookingRecipeList;
    }
    
    public List<CookingStepBean> getCookingSteps() {
        return cookingSteps;
    }
    
    public int getCookingTime() {
        return cookingTime;
    }
    
    public List<CookingTipBean> getCookingTips() {
        return cookingTips;
    }
    
    public int getCurrentPage() {
        return currentPage;
    }
    
    public List<NutritionBean> getNutritionList() {
        return nutritionList;
    }
    
    public int getOptimizedTime() {
        return optimizedTime;
    }
    
    public int getPageSize() {
        return pageSize;
    }
    
    public int getPeopleNum() {
        return peopleNum;
    }
    
    public int getSavingTime() {
        return savingTime;
    }
    
    public int getSortTime() {
        return sortTime;
    }
    
    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }
    
    /**
     * Stores the caller's list itself, so later changes to that list show through the getter.
     */
    public void setCookingIngredientsMainList(List<CookingIngredientsBean> cookingIngredientsMainList) {
        this.cookingIngredientsMainList = cookingIngredientsMainList;
    }
    
    public void setCookingIngredientsNotMainList(List<CookingIngredientsBean> cookingIngredientsNotMainList) {
        this.cookingIngredientsNotMainList = cookingIngredientsNotMainList;
    }
    
    public void setCookingRecipeList(List<CookRecipeBean> cookingRecipeList) {
        this.cookingRecipeList = cookingRecipeList;
    }
    
    public void setCookingSteps(List<CookingStepBean> cookingSteps) {
        this.cookingSteps = cookingSteps;
    }
    
    public void setCookingTime(int cookingTime) {
        this.cookingTime = cookingTime;
    }
    
    public void setCookingTips(List<CookingTipBean> cookingTips) {
        this.cookingTips = cookingTips;
    }
    
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
    
    public void setNutritionList(List<NutritionBean> nutritionList) {
        this.nutritionList = nutritionList;
    }
    
    public void setOptimizedTime(int optimizedTime) {
        this.optimizedTime = optimizedTime;
    }
    
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    
    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }
    
    public void setSavingTime(int savingTime) {
        this.savingTime = savingTime;
    }
    
    public void setSortTime(int sortTime) {
        this.sortTime = sortTime;
    }
    
    /**
     * Always returns a new, non-null ArrayList; a null or empty cookingRecipeList yields an empty
     * one.
     */
    public ArrayList<RecipeBean> toRecipeBeanList() {
        ArrayList<RecipeBean> recipeBeans = new ArrayList<>();
        if (cookingRecipeList != null && cookingRecipeList.size() > 0) {
            // Order follows cookingRecipeList. For example, two entries give a two-element list
            // with image, name and id copied and time dropped.
            for (CookRecipeBean cookRecipeBean : cookingRecipeList) {
                // A null element in cookingRecipeList would throw here, because toRecipeBean is
                // called on it.
                recipeBeans.add(cookRecipeBean.toRecipeBean());
            }
        }
        return recipeBeans;
    }
    
}
