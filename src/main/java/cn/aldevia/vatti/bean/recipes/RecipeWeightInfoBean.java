/*
 * Holds the cooking parameters for one weight option of a recipe: dosage, overall, upper and lower
 * temperatures, a time with its unit, and an int index. Every value except index is a String, so
 * callers parse the numbers themselves and must expect text that may not parse.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;

/**
 * 菜谱烹饪参数详情
 */
public class RecipeWeightInfoBean implements Serializable {

    private String dosage;//用量
    private String downTemp;//下管温度
    /**
     * 0 when not set; the bean does not check that it is unique across options.
     */
    private int index;

    private String temperature;//烹饪温度
    private String time;//烹饪时间
    /**
     * Gives the unit for time; the time text alone carries none.
     */
    private String unit;//时间单位
    private String upTemp;//上管温度

    public String getDosage() {
        return dosage;
    }

    public String getDownTemp() {
        return downTemp;
    }

    public int getIndex() {
        return index;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTime() {
        return time;
    }

    public String getUnit() {
        return unit;
    }

    public String getUpTemp() {
        return upTemp;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setDownTemp(String downTemp) {
        this.downTemp = downTemp;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpTemp(String upTemp) {
        this.upTemp = upTemp;
    }
}
