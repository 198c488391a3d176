/*
 * Groups product models under one category, with an alias and a mutable selection flag.
 */
package cn.aldevia.vatti.bean.device;

import java.util.List;

public class ProductCategory {

    public String aliasName;
    public String id;
    public boolean isSelect;
    public String name;
    public List<ProductModel> productModels;
}
