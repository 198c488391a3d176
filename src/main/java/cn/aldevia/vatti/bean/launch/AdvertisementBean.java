/*
 * Advertisement record with an id, a URL, and create, expiry and push times stored as longs.
 */
package cn.aldevia.vatti.bean.launch;

public class AdvertisementBean {
    
    public String id;
    public long createTime;
    public long expiryTime;
    public long pushTime;
    public String url;
}
