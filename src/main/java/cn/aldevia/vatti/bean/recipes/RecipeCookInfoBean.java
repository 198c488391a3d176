/*
 * Holds the state of one pending or running cooking task: whether it has started, the overall and
 * current-step timing, the current step id, the devices taking part, how many recipes were chosen
 * and which user owns it. cookingState is meant to hold one of the two STATE constants.
 */
package cn.aldevia.vatti.bean.recipes;

import cn.aldevia.vatti.bean.device.DeviceListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 菜谱烹饪中详情的实体类
 */
public class RecipeCookInfoBean implements Serializable {

    /**
     * Equals the default of cookingState, so a bean whose state was never set reads as waiting.
     */
    public static final int STATE_WAIT = 0; //待烹饪
    public static final int STATE_START = 1; //烹饪中

    private int cookingState;//0：待烹饪；1：烹饪中；
    /**
     * The time fields are longs; the bean stores them as given and does no unit conversion or
     * comparison between them.
     */
    private long cookingTime;//烹饪时间
    private String currentStepId;//当前步骤id
    private long currentStepStartTime;//当前步骤开始时间
    /**
     * getDeviceList returns this same list object, so edits made by a caller also show through
     * this bean.
     */
    private List<DeviceListBean.ListBean> deviceList;//设备列表
    private String id;//烹饪任务id
    /**
     * 0 when not set; nothing checks it against the size of deviceList.
     */
    private int recipeCount;//所选菜谱数量
    private long startTime;//烹饪任务开始时间
    private String userId;//用户id

    public int getCookingState() {
        return cookingState;
    }

    public long getCookingTime() {
        return cookingTime;
    }

    public String getCurrentStepId() {
        return currentStepId;
    }

    public long getCurrentStepStartTime() {
        return currentStepStartTime;
    }

    public List<DeviceListBean.ListBean> getDeviceList() {
        return deviceList;
    }

    public String getId() {
        return id;
    }

    public int getRecipeCount() {
        return recipeCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setCookingState(int cookingState) {
        this.cookingState = cookingState;
    }

    public void setCookingTime(long cookingTime) {
        this.cookingTime = cookingTime;
    }

    public void setCurrentStepId(String currentStepId) {
        this.currentStepId = currentStepId;
    }

    public void setCurrentStepStartTime(long currentStepStartTime) {
        this.currentStepStartTime = currentStepStartTime;
    }

    public void setDeviceList(List<DeviceListBean.ListBean> deviceList) {
        this.deviceList = deviceList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecipeCount(int recipeCount) {
        this.recipeCount = recipeCount;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
