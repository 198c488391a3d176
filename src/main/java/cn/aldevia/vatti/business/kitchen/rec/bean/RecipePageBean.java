/*
 * Wraps one page of recipes. The list reference is stored and returned as it is, and reads null
 * until it is set.
 */
package cn.aldevia.vatti.business.kitchen.rec.bean;

import java.io.Serializable;
import java.util.List;

import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;

/**
 * 专题下的食谱分页
 */
public class RecipePageBean implements Serializable {

    private List<RecipeDetailBean> list;

    public List<RecipeDetailBean> getList() {
        return list;
    }

    public void setList(List<RecipeDetailBean> list) {
        this.list = list;
    }
}
