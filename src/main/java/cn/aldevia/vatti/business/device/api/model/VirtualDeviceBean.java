/*
 * Groups product entries under a title; it is a Moshi model with only the default constructor.
 */
package cn.aldevia.vatti.business.device.api.model;

import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;
import java.util.List;

@JsonClass(generateAdapter = true)
public final class VirtualDeviceBean implements Serializable {
    private List<? extends VcooDeviceTypeList.ProductEntity> list;
    private String title;

    /**
     * Casts the wildcard list unchecked to List<ProductEntity>. Elements read fine, but adding
     * through the returned list ignores the list's original element type.
     */
    public final List<VcooDeviceTypeList.ProductEntity> getList() {
        return (List<VcooDeviceTypeList.ProductEntity>) list;
    }

    public final String getTitle() {
        return title;
    }

    public final void setList(List<? extends VcooDeviceTypeList.ProductEntity> list) {
        this.list = list;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
