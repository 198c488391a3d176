/*
 * One row of a multi-type kitchen list: itemType selects the view, and the matching field holds
 * that row's data, which is a recipe list, a recommendation item, a type list or a device list.
 */
package cn.aldevia.vatti.business.kitchen;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenRecItemBean;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenRecTypeBean;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class KitchenMultiItemEntity implements MultiItemEntity {
    /**
     * The HOT_, REC_ and DEV_ groups reuse the values 1 to 7; HOT_LIST, REC_DAY and DEV_LIST are
     * all 1, for example. An itemType therefore only has meaning within the one group its list
     * uses.
     */
    static public final int HOT_LIST = 1;
    static public final int HOT_COLL = 2;
    static public final int HOT_MORE = 3;
    static public final int REC_DAY = 1;
    static public final int REC_SEASON = 2;
    static public final int REC_NEW = 3;
    static public final int REC_FOOD = 4;
    static public final int REC_VMENU = 5;
    static public final int REC_TYPE = 6;
    static public final int REC_SPE = 7;
    static public final int DEV_LIST = 1;
    static public final int DEV_MORE = 2;
    private int itemType;
    /**
     * The lists start empty rather than null; the setters store the given reference, so later
     * changes to the caller's list show up here.
     */
    private List<RecipeDetailBean> list = new ArrayList<>();
    /**
     * Null until setItemBean is called.
     */
    private KitchenRecItemBean itemBean;
    private List<KitchenRecTypeBean> recTypeList = new ArrayList<>();
    private List<DeviceListBean.ListBean> devList = new ArrayList<>();

    public List<DeviceListBean.ListBean> getDevList() {
        return devList;
    }


    public KitchenRecItemBean getItemBean() {
        return itemBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<RecipeDetailBean> getList() {
        return list;
    }

    public List<KitchenRecTypeBean> getRecTypeList() {
        return recTypeList;
    }


    public void setDevList(List<DeviceListBean.ListBean> devList) {
        this.devList = devList;
    }

    public void setItemBean(KitchenRecItemBean itemBean) {
        this.itemBean = itemBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setList(List<RecipeDetailBean> list) {
        this.list = list;
    }

    public void setRecTypeList(List<KitchenRecTypeBean> recTypeList) {
        this.recTypeList = recTypeList;
    }

}
