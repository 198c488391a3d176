/*
 * Models one order key of a product as Moshi decodes it: identifiers, texts for the order, app,
 * active and closed states, display flag and order, a delete marker and selValue. It nests a list
 * of AppendControllDTO and one ControllPactDTO, so a single object holds the key together with its
 * extra controls and settings. Every field can be changed through a setter.
 */
package cn.aldevia.vatti.business.device.api.model;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;
import java.util.List;

@JsonClass(generateAdapter = true)
public final class OrderKeyResponseDTO implements Serializable {
    /**
     * The numeric flags isShow, showOder, deleted, requireOpen and selValue are boxed Integers, so
     * null differs from 0 and must be checked before unboxing.
     */
    private Long id;
    private String productId;
    private String orderKey;
    private String orderExplan;
    private String appExplan;
    private String activeContent;
    private String closeContent;
    private String remark;
    private Integer isShow;
    private Integer showOder;
    private String createUserId;
    private Integer deleted;
    private Integer requireOpen;
    private List<AppendControllDTO> appendControlls;
    /**
     * One settings object per order key. It is null when the reply omits it, so read its range
     * fields only after a null check.
     */
    private ControllPactDTO controllPact;
    private Integer selValue;

    /**
     * Takes all sixteen fields in declaration order. isShow and showOder are adjacent Integers, as
     * are deleted and requireOpen, so a swapped pair still compiles.
     */
    public OrderKeyResponseDTO(Long id, String productId, String orderKey, String orderExplan, String appExplan, String activeContent, String closeContent, String remark, Integer isShow, Integer showOder, String createUserId, Integer deleted, Integer requireOpen, List<AppendControllDTO> appendControlls, ControllPactDTO controllPact, Integer selValue) {
        this.id = id;
        this.productId = productId;
        this.orderKey = orderKey;
        this.orderExplan = orderExplan;
        this.appExplan = appExplan;
        this.activeContent = activeContent;
        this.closeContent = closeContent;
        this.remark = remark;
        this.isShow = isShow;
        this.showOder = showOder;
        this.createUserId = createUserId;
        this.deleted = deleted;
        this.requireOpen = requireOpen;
        this.appendControlls = appendControlls;
        this.controllPact = controllPact;
        this.selValue = selValue;
    }

    public final String getActiveContent() {
        return activeContent;
    }

    public final String getAppExplan() {
        return appExplan;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     * setAppendControlls likewise keeps the caller's list by reference.
     */
    public final List<AppendControllDTO> getAppendControlls() {
        return appendControlls;
    }

    public final String getCloseContent() {
        return closeContent;
    }

    public final ControllPactDTO getControllPact() {
        return controllPact;
    }

    public final String getCreateUserId() {
        return createUserId;
    }

    public final Integer getDeleted() {
        return deleted;
    }

    public final Long getId() {
        return id;
    }

    public final String getOrderExplan() {
        return orderExplan;
    }

    public final String getOrderKey() {
        return orderKey;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getRemark() {
        return remark;
    }

    public final Integer getRequireOpen() {
        return requireOpen;
    }

    public final Integer getSelValue() {
        return selValue;
    }

    public final Integer getShowOder() {
        return showOder;
    }

    /**
     * Paired with setShow rather than getIsShow, and returns an Integer rather than a boolean, so
     * callers compare the value and guard against null.
     */
    public final Integer isShow() {
        return isShow;
    }

    public final void setActiveContent(String activeContent) {
        this.activeContent = activeContent;
    }

    public final void setAppExplan(String appExplan) {
        this.appExplan = appExplan;
    }

    public final void setAppendControlls(List<AppendControllDTO> appendControlls) {
        this.appendControlls = appendControlls;
    }

    public final void setCloseContent(String closeContent) {
        this.closeContent = closeContent;
    }

    public final void setControllPact(ControllPactDTO controllPact) {
        this.controllPact = controllPact;
    }

    public final void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public final void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setOrderExplan(String orderExplan) {
        this.orderExplan = orderExplan;
    }

    public final void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setRequireOpen(Integer requireOpen) {
        this.requireOpen = requireOpen;
    }

    public final void setSelValue(Integer selValue) {
        this.selValue = selValue;
    }

    public final void setShow(Integer isShow) {
        this.isShow = isShow;
    }

    public final void setShowOder(Integer showOder) {
        this.showOder = showOder;
    }
}
