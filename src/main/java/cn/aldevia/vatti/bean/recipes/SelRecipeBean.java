/*
 * Records one recipe picked from a two-level list. It holds the recipe, its parent and child
 * positions, whether it is added, and which of two selection states applies.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;

/**
 * 选中的菜谱
 */
public class SelRecipeBean implements Serializable{


    /**
     * 状态为编辑菜谱
     */
    public static final int SEL_TYPE_RECIPE_EDIT = 0;
    /**
     * 状态为添加等待编辑的菜谱
     */
    public static final int SEL_TYPE_RECIPE_WAIT_EDIT = 1;
    /**
     * 选中的菜谱
     */
    private RecipeBean bean;
    /**
     * Both positions default to 0, which is also a valid first index, so an object whose positions
     * were never set looks the same as one pointing at the first entry.
     */
    private int parentPosition;
    private int childPosition;
    /**
     * 是否选中
     */
    private boolean isAdd;
    /**
     * @see SelRecipeBean#SEL_TYPE_RECIPE_EDIT
     * @see SelRecipeBean#SEL_TYPE_RECIPE_WAIT_EDIT
     */
    private int selType;

    public RecipeBean getBean() {
        return bean;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public int getSelType() {
        return selType;
    }

    /**
     * Reads the flag that the field comment calls selected; setAdd writes it, and it starts false.
     */
    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setBean(RecipeBean bean) {
        this.bean = bean;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    /**
     * Accepts any int; nothing here limits it to SEL_TYPE_RECIPE_EDIT or
     * SEL_TYPE_RECIPE_WAIT_EDIT, and the default 0 equals SEL_TYPE_RECIPE_EDIT.
     */
    public void setSelType(int selType) {
        this.selType = selType;
    }
}
