/*
 * One product category with its id, name, selected state and the product models it contains.
 */
package cn.aldevia.vatti.bean.device;

import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;

import java.util.List;

public class ProductCategoryInstructions {
    public boolean isSelect;
    public String id;
    public String name;
    public List<ProductModelDTO> productList;
}
