/*
 * Plain holder of four public string fields: id, url, code and desc.
 */
package cn.aldevia.vatti.bean.device;

public class AdvertisingBean {

    /**
     * id : 3
     * url :
     * code :
     * desc :
     */

    public String id;
    public String url;
    public String code;
    public String desc;
}
