/*
 * Holds one order key paired with an Integer value; it is a small Moshi model that
 * OrderKeyResponseDTO carries as a list.
 */
package cn.aldevia.vatti.business.device.api.model;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;

@JsonClass(generateAdapter = true)
public final class AppendControllDTO implements Serializable {
    private String orderKey;
    /**
     * Boxed, so a missing value stays null, and unboxing it without a check throws.
     */
    private Integer value;

    public AppendControllDTO(String orderKey, Integer value) {
        this.orderKey = orderKey;
        this.value = value;
    }

    public final String getOrderKey() {
        return orderKey;
    }

    public final Integer getValue() {
        return value;
    }

    public final void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public final void setValue(Integer value) {
        this.value = value;
    }
}
