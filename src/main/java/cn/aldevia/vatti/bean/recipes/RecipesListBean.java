/*
 * Flat public-field record for one recipe in a list, with favorite state kept both as a String and
 * as a separate boolean.
 */
package cn.aldevia.vatti.bean.recipes;

public class RecipesListBean {
    public String id;
    public String name;
    public String image;
    public String bigImage;
    public String author;
    public String keyword;
    public String time;
    public String recipeType;
    public String isFavorite;
    public boolean isFavorites;
}
