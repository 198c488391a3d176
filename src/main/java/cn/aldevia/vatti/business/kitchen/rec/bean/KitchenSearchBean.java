/*
 * Carries one search entry, which may be a recipe, a tag or free text. Each constructor fills at
 * most one of these, and the other fields stay null until a setter fills them.
 */
package cn.aldevia.vatti.business.kitchen.rec.bean;

import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.TagBean;

import java.io.Serializable;

public class KitchenSearchBean implements Serializable {
    private RecipeBean recipeBean;
    private TagBean tagBean;
    private String searchContent;

    public RecipeBean getRecipeBean() {
        return recipeBean;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public TagBean getTagBean() {
        return tagBean;
    }

    public void setRecipeBean(RecipeBean recipeBean) {
        this.recipeBean = recipeBean;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public void setTagBean(TagBean tagBean) {
        this.tagBean = tagBean;
    }

    /**
     * Leaves all three fields null, so readers must check each getter for null before use.
     */
    public KitchenSearchBean() {

    }

    public KitchenSearchBean(String searchContent) {
        this.searchContent = searchContent;
    }

    /**
     * Only the tag is filled here; the recipe and search text stay null.
     */
    public KitchenSearchBean(TagBean tagBean) {
        this.tagBean = tagBean;
    }
}
