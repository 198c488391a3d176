/*
 * Launch-page record whose numeric fields, including the times and status, are held as doubles.
 * Some fields are untyped Object or wildcard lists, and it keeps separate URL lists for Android
 * and iOS.
 */
package cn.aldevia.vatti.bean.launch;

import java.util.List;

public class LaunchPageBean {
    
    public String id;
    public String title;
    public double targetType;
    public String expiryTime;
    public String createUserId;
    public String createUserName;
    public Object modifyTime;
    public double createTime;
    public double status;
    public boolean now;
    public Object saveOrUpdate;
    /**
     * The element type is unchecked, so reading entries needs casts.
     */
    public List<?> target;
    public List<String> androidUrl;
    public List<String> iosUrl;
    public double pushTime;
}
