/*
 * Plain holder of three public string fields: province, city and township.
 */
package cn.aldevia.vatti.bean.device;

public class DeviceAddress {

    public String province;
    public String city;
    public String township;

}
