/*
 * Serializable get/set record for one recipe setting. It keeps the name, image and recipe id as
 * strings, and the heat, type, subtype and time as ints.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;

/**
 * Instances fill the list held by RequestSetRecipeBean, which types it as List<SetRecipeBean>.
 */
public class SetRecipeBean implements Serializable {

    /**
     * The int fields start at 0, so a value that was never set cannot be told apart from an
     * explicit 0 after reading or serializing.
     */
    private int cookingHeat;
    private String image;
    private String name;
    private int recipeType;
    private String recipeId;
    private int subType;
    private int time;

    public int getCookingHeat() {
        return cookingHeat;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getRecipeId() {
        return recipeId;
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

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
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
}
