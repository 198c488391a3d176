/*
 * Pairs a week label string with a selected flag. The constructor sets both public fields, which
 * stay mutable.
 */
package cn.aldevia.vatti.bean.device.vcoo.integrated_g01;

public class WeekBean {
    public WeekBean(String weekString, boolean isSelect) {
        this.week = weekString;
        this.isSelect = isSelect;
    }

    /**
     * 星期字符串
     */
    public String week;

    /**
     * 选中状态
     */
    public boolean isSelect;


}
