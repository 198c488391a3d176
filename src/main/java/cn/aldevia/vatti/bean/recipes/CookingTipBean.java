/*
 * Serializable tip text tied to a recipe by a long id and a name; instances fill
 * CookRecipeListBean's cookingTips list.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;

public class CookingTipBean implements Serializable {
    
    private long recipeId;
    private String recipeName;
    private String tips;
    
    public long getRecipeId() {
        return recipeId;
    }
    
    public String getRecipeName() {
        return recipeName;
    }
    
    public String getTips() {
        return tips;
    }
    
    public void setRecipeId(long recipeId) {
        this.recipeId = recipeId;
    }
    
    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }
    
    public void setTips(String tips) {
        this.tips = tips;
    }
}
