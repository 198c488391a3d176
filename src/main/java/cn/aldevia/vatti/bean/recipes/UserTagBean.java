package cn.aldevia.vatti.bean.recipes;

import cn.aldevia.vatti.bean.device.DeviceListBean;

import java.io.Serializable;

/**
 * 用户筛选标签。A tag may also stand for one of the user's devices; then dev is true and devBean
 * is that device.
 */
public class UserTagBean implements Serializable {

    private String id;
    private String name;
    /** 1 when the tag is selected for showing. */
    private int shows;
    private boolean dev;
    private DeviceListBean.ListBean devBean;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getShows() {
        return shows;
    }

    /**
     * resetFilterList writes one shows value to every tag of a group at once. saveFilterList then
     * sends these values back to the server.
     */
    public void setShows(int shows) {
        this.shows = shows;
    }

    /**
     * Check dev before reading devBean. Plain filter tags have no device attached.
     */
    public boolean isDev() {
        return dev;
    }

    public void setDev(boolean dev) {
        this.dev = dev;
    }

    public DeviceListBean.ListBean getDevBean() {
        return devBean;
    }

    public void setDevBean(DeviceListBean.ListBean devBean) {
        this.devBean = devBean;
    }
}
