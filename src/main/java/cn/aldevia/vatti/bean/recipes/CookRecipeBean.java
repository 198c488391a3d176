/*
 * Serializable recipe summary with image, name, recipe id and an int time, reached through getters
 * and setters. toRecipeBean converts it into a RecipeBean for code that works with that type.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;

public class CookRecipeBean implements Serializable {
    
    private String image;
    private String name;
    private String recipeId;
    private int time;
    
    public String getImage() {
        return image;
    }
    
    public String getName() {
        return name;
    }
    
    public String getRecipeId() {
        return recipeId;
    }
    
    public int getTime() {
        return time;
    }
    
    public void setImage(String image) {
        this.image = image;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }
    
    public void setTime(int time) {
        this.time = time;
    }
    
    /**
     * Copies image and name, and passes recipeId in as the id. time is not copied.
     */
    public RecipeBean toRecipeBean() {
        RecipeBean recipeBean = new RecipeBean();
        recipeBean.setImage(image);
        recipeBean.setId(recipeId);
        recipeBean.setName(name);
        return recipeBean;
    }
}
