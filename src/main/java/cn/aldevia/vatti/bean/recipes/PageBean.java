/*
 * Holds the query for one page of a recipe listing: the page number and size, plus optional
 * filters by name, product, recipe type, tag and a sort key. Each value is read and written
 * through plain accessors, with no checks.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;

/**
 * 菜谱分页实体类
 */
public class PageBean implements Serializable {

    /**
     * An int, so a page number that was never set reads as 0; nothing here checks that it is
     * positive or within range.
     */
    private int currentPage;
    private String name;
    /**
     * Also 0 when unset, and the bean never checks it against currentPage.
     */
    private int pageSize;
    /**
     * The filter values are Strings that stay null until set, so callers can tell a filter that is
     * absent from one that is empty.
     */
    private String productId;
    private String recipeType;
    private String sortType;
    private String tagId;

    public int getCurrentPage() {
        return currentPage;
    }

    public String getName() {
        return name;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProductId() {
        return productId;
    }

    public String getRecipeType() {
        return recipeType;
    }

    public String getSortType() {
        return sortType;
    }

    public String getTagId() {
        return tagId;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRecipeType(String recipeType) {
        this.recipeType = recipeType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

}
