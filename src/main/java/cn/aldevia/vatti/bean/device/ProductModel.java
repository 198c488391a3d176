/*
 * Describes a product and its pairing settings: network type, wifi guide text, links and password,
 * guide pages, NFC content and several display names. showName picks the label from those names.
 */
package cn.aldevia.vatti.bean.device;

import android.text.TextUtils;

import java.util.List;

public class ProductModel {
    public String brand;
    public String categoryId;
    public String dataFormat;
    public String description;
    public String id;
    public String model;
    public String nodeType;
    public String picUrl;
    public String productId;
    public String productKey;
    public String productName;
    public String tmallProductId;
    /**
     * 分类名称
     */
    public String categoryName;
    /**
     * 是否选中
     */
    public boolean isSelect;

    public String netType;

    public String wifiIncludeContent;
    public String wifiPassword;
    public String wifiText;
    public String wifiUrl;
    //引导页
    public List<BootPageListBean> bootPageList;
    public List<String> moduleBrandList;
    public Object moduleType;
    public Object productRole;
    public int cloudConnect;
    public String productNickName;
    public String appDisplayName;
    public int source;
    public String harmonyNfcContent;
    public int activeStatus;
    public String nfcUrl;

    /**
     * Tries the names in order, and TextUtils.isEmpty treats null and "" alike: nickname "" with
     * display name "A" gives "A". If both are empty, productName is returned even when it is null.
     */
    public String showName() {
        if (!TextUtils.isEmpty(productNickName)) {
            return productNickName;
        }
        if (!TextUtils.isEmpty(appDisplayName)) {
            return appDisplayName;
        }
        return productName;
    }

    /**
     * sort is only carried here, so any caller that needs the pages in order must sort them
     * itself.
     */
    public static class BootPageListBean {
        public String url;
        public int sort;
        public String text;
    }
}
