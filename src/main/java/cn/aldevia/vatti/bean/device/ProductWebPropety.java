/*
 * Product details: parameters, intro, version, category, editing info, images and sub-pages, where
 * each parameter and sub-page is a name and content pair. Counts and flags such as imgCount,
 * deleted and published are typed double.
 */
package cn.aldevia.vatti.bean.device;

import java.util.List;

public class ProductWebPropety {

    public String netType;
    public String id;
    public List<ParamsListBean> paramsList;
    public String paramsIntro;
    public String productName;
    public String remark;
    public String version;
    public String categoryName;
    public double imgCount;
    public String modifyTime;
    public String modifyUser;
    public double deleted;
    public double paramsCount;
    public String categoryId;
    public String productId;
    public double published;
    public String model;
    /**
     * The element type is left open, so images come through as whatever objects the JSON parser
     * builds.
     */
    public List<?> imgList;
    public List<SubPageListBean> subPageList;

    public static class SubPageListBean {
        public String name;
        public String content;
    }

    public static class ParamsListBean {
        public String name;
        public String content;
        public String id;
    }
}
