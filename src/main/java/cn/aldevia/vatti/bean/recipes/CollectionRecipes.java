/*
 * Collected-recipe entry with recipe id, type, image, name and time strings, plus a selection
 * flag.
 */
package cn.aldevia.vatti.bean.recipes;

public class CollectionRecipes {
    
    public String id;
    public String userId;
    public String recipeId;
    public String recipeType;
    public String recipeImage;
    public String recipeName;
    public String time;
    public String createTime;
    
    public boolean isSelect;
}
