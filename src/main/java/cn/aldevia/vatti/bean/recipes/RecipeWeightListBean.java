/*
 * Carries the list of weight-based cooking parameter sets for a recipe; the getter returns the
 * stored list, which is null until it is set.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;
import java.util.List;

/**
 * 克重菜谱列表
 */
public class RecipeWeightListBean implements Serializable {

    private List<RecipeWeightBean> cookNums;//烹饪参数集合


    public List<RecipeWeightBean> getCookNums() {
        return cookNums;
    }

    public void setCookNums(List<RecipeWeightBean> cookNums) {
        this.cookNums = cookNums;
    }

}
