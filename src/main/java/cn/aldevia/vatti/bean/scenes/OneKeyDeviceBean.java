/*
 * Groups devices and product models under one category; both lists start empty rather than null.
 */
package cn.aldevia.vatti.bean.scenes;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProductModel;

import java.util.ArrayList;

public class OneKeyDeviceBean {
    public String categoryId;
    public String categoryName;
    public ArrayList<DeviceListBean.ListBean> deviceList = new ArrayList<>();
    public ArrayList<ProductModel> productList = new ArrayList<>();
}
