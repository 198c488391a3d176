/*
 * Names one recipe to remove from the recommendation list by its id, name and type string, all
 * three fixed at construction in public fields.
 */
package cn.aldevia.vatti.bean.recipes;

/**
 * 删除推荐车
 */
public class RecipesCancel {

    public String recipeId;
    public String recipeName;
    public String recipeType;

    public RecipesCancel(String recipeId, String recipeName, String recipeType) {
        this.recipeId = recipeId;
        this.recipeName = recipeName;
        this.recipeType = recipeType;
    }
}
