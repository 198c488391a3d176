/*
 * Holds one recommendation result: the suggested recipes, the devices involved, nutrition data and
 * two total times in minutes. One total counts every step and the other leaves out the key steps.
 */
package cn.aldevia.vatti.bean.recipes;

import cn.aldevia.vatti.bean.device.DeviceListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐菜谱实体类
 */
public class RecipeRecBean implements Serializable {

    /**
     * Set independently of time; nothing here derives either total from the other or from
     * recipeList.
     */
    private int allTime; //(分钟) 烹饪总时间 单位：分
    private List<DeviceListBean.ListBean> deviceList;
    private List<NutritionBean> nutrition;//营养数据
    /**
     * Each entry is a summary RecipeBean, which its own methods can turn into cooking or detail
     * beans.
     */
    private List<RecipeBean> recipeList;//推荐的菜谱列表
    private int time;//(分钟) 烹饪总时间，不包含关键步骤 单位：分

    public int getAllTime() {
        return allTime;
    }

    public List<DeviceListBean.ListBean> getDeviceList() {
        return deviceList;
    }

    public List<NutritionBean> getNutrition() {
        return nutrition;
    }

    public List<RecipeBean> getRecipeList() {
        return recipeList;
    }

    public int getTime() {
        return time;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public void setDeviceList(List<DeviceListBean.ListBean> deviceList) {
        this.deviceList = deviceList;
    }

    public void setNutrition(List<NutritionBean> nutrition) {
        this.nutrition = nutrition;
    }

    public void setRecipeList(List<RecipeBean> recipeList) {
        this.recipeList = recipeList;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
