/*
 * Wraps a single set of cooking parameters (RecipeWeightInfoBean) and is the element type of
 * RecipeWeightListBean.cookNums.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;

/**
 * 菜谱烹饪参数
 */
public class RecipeWeightBean implements Serializable {

    private RecipeWeightInfoBean cookNum;//烹饪参数


    public RecipeWeightInfoBean getCookNum() {
        return cookNum;
    }

    public void setCookNum(RecipeWeightInfoBean cookNum) {
        this.cookNum = cookNum;
    }

}
