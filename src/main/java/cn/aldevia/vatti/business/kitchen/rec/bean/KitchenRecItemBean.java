/*
 * Describes one recommendation subject as a serializable tree node. Each node carries an id, a
 * sort value, a display name, one page of recipes and a list of child nodes of the same type.
 */
package cn.aldevia.vatti.business.kitchen.rec.bean;

import java.io.Serializable;
import java.util.List;

public class KitchenRecItemBean implements Serializable {
    /**
     *
     * sort 排序字段
     * recipeList 食谱列表
     * specialSubject  专题id
     * subSubject  子分类
     * subjectName 专题名称
     */

    private String id;
    private int sort;
    /**
     * The day adapter reads only the first recipe of this page's list, and shows a blank card when
     * the page or its list is null or empty.
     */
    private RecipePageBean recipeList;
    private String specialSubject;
    private String subjectName;
    /**
     * Child nodes of this same type. The day provider shows the parent's subjectName as the row
     * title and turns each child into one card, so it uses only one level of nesting.
     */
    private List<KitchenRecItemBean> subSubject;

    public String getId() {
        return id;
    }

    public RecipePageBean getRecipeList() {
        return recipeList;
    }

    public int getSort() {
        return sort;
    }

    public String getSpecialSubject() {
        return specialSubject;
    }

    public List<KitchenRecItemBean> getSubSubject() {
        return subSubject;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecipeList(RecipePageBean recipeList) {
        this.recipeList = recipeList;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSpecialSubject(String specialSubject) {
        this.specialSubject = specialSubject;
    }

    public void setSubSubject(List<KitchenRecItemBean> subSubject) {
        this.subSubject = subSubject;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
