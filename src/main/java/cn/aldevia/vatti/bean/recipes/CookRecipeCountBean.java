/*
 * Serializable holder for a single recipe count, set and read through one setter and one getter.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;

public class CookRecipeCountBean implements Serializable {
    
    private int recipeCount;
    
    public int getRecipeCount() {
        return recipeCount;
    }
    
    public void setRecipeCount(int recipeCount) {
        this.recipeCount = recipeCount;
    }
}
