/*
 * Holds a serial number with its product key and product id.
 */
package cn.aldevia.vatti.bean.device;

public class SnCheckBean {
    public String sn;
    public String productKey;
    public String productId;
}
