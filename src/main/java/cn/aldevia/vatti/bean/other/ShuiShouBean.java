/*
 * Holds four strings given to the constructor plus a company field that starts as a fixed literal.
 */
package cn.aldevia.vatti.bean.other;

public class ShuiShouBean {

    public String company = "零洞科技有限公司";
    public String tvType;
    public String time;
    public String get;
    public String cost;

    /**
     * Stores the arguments as given, with no parsing or null checks.
     */
    public ShuiShouBean(String tvType, String time, String get, String cost) {
        this.tvType = tvType;
        this.time = time;
        this.get = get;
        this.cost = cost;

    }
}
