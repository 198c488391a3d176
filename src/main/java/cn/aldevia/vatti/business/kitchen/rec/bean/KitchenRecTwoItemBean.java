/*
 * Wraps a list of recipe details in a serializable bean; the list starts as an empty ArrayList,
 * but the setter can replace it with null.
 */
package cn.aldevia.vatti.business.kitchen.rec.bean;

import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KitchenRecTwoItemBean implements Serializable {
    private List<RecipeDetailBean> list = new ArrayList<>();

    public List<RecipeDetailBean> getList() {
        return list;
    }

    public void setList(List<RecipeDetailBean> list) {
        this.list = list;
    }
}
