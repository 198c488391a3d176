/*
 * A mutable holder with one getter and one setter per field and no logic. A field that is never
 * set keeps its Java default: 0 for recipeId, recipeType and time, and null for name and image. A
 * body built without every setter carries those defaults.
 */
package cn.aldevia.vatti.bean.recipes;

/**
 * 收藏菜谱的请求体
 */
public class RecipeFavoriteBean {

    private long recipeId;
    private String name;
    private String image;
    private int recipeType;
    private int time;

    public long getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(long recipeId) {
        this.recipeId = recipeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getRecipeType() {
        return recipeType;
    }

    public void setRecipeType(int recipeType) {
        this.recipeType = recipeType;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
