/*
 * Serializable summary of a finished cooking run: saving times, cooking counts and time, a time
 * difference, dish and soup counts, nutrition entries and a RecipeBean list. It is a plain holder.
 * Getters return stored values and references, and nothing here is derived or cross-checked
 * between fields.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;
import java.util.List;

public class CookingFinishBean implements Serializable {
    
    /**
     * allSavingTime and currentSavingTime are separate stored ints; nothing here adds one into the
     * other.
     */
    private int allSavingTime;
    private int cookingNum;
    private int cookingTime;
    private int currentCookingNum;
    private int currentSavingTime;
    /**
     * diffTime is stored as given and can hold a negative int; no sign or unit is enforced.
     */
    private int diffTime;
    /**
     * dishesNum and soupNum are independent of cookingNum; no total is checked against them.
     */
    private int dishesNum;
    private int soupNum;
    private List<NutritionBean> nutrition;
    /**
     * This holds RecipeBean directly, whereas CookRecipeListBean keeps CookRecipeBean and converts
     * on request.
     */
    private List<RecipeBean> recipeList;
    
    public int getAllSavingTime() {
        return allSavingTime;
    }
    
    public int getCookingNum() {
        return cookingNum;
    }
    
    public int getCookingTime() {
        return cookingTime;
    }
    
    public int getCurrentCookingNum() {
        return currentCookingNum;
    }
    
    public int getCurrentSavingTime() {
        return currentSavingTime;
    }
    
    public int getDiffTime() {
        return diffTime;
    }
    
    public int getDishesNum() {
        return dishesNum;
    }
    
    public List<NutritionBean> getNutrition() {
        return nutrition;
    }
    
    public List<RecipeBean> getRecipeList() {
        return recipeList;
    }
    
    public int getSoupNum() {
        return soupNum;
    }
    
    public void setAllSavingTime(int allSavingTime) {
        this.allSavingTime = allSavingTime;
    }
    
    public void setCookingNum(int cookingNum) {
        this.cookingNum = cookingNum;
    }
    
    public void setCookingTime(int cookingTime) {
        this.cookingTime = cookingTime;
    }
    
    public void setCurrentCookingNum(int currentCookingNum) {
        this.currentCookingNum = currentCookingNum;
    }
    
    public void setCurrentSavingTime(int currentSavingTime) {
        this.currentSavingTime = currentSavingTime;
    }
    
    public void setDiffTime(int diffTime) {
        this.diffTime = diffTime;
    }
    
    public void setDishesNum(int dishesNum) {
        this.dishesNum = dishesNum;
    }
    
    /**
     * Stores the list reference without copying it.
     */
    public void setNutrition(List<NutritionBean> nutrition) {
        this.nutrition = nutrition;
    }
    
    public void setRecipeList(List<RecipeBean> recipeList) {
        this.recipeList = recipeList;
    }
    
    public void setSoupNum(int soupNum) {
        this.soupNum = soupNum;
    }
    
}
