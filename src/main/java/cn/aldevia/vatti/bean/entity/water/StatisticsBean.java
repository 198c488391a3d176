/*
 * Plain holder for one statistics sample: day, month and a float value.
 */
package cn.aldevia.vatti.bean.entity.water;

public class StatisticsBean {
    public int day;
    public int month;
    public float value;
}
