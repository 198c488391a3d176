/*
 * A serializable data holder for a product's properties: category, model, network type, spec and
 * image counts, publish and edit info, and nested lists of params, sub-pages and images. Every
 * property is nullable and defaults to null, so any JSON key that is missing is left null.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * With generateAdapter = true, Moshi generates an adapter at compile time instead of using
 * reflection. The elements of imgList have no fixed type, so they are decoded as Moshi's plain
 * maps, lists, strings, doubles, booleans or nulls.
 */
@JsonClass(generateAdapter = true)
data class ProductPropertyDTO(
    var id: String? = null,

    /**
     * 产品类别ID
     */
    var categoryId: String? = null,

    /**
     * 所属的品类名称
     */
    var categoryName: String? = null,

    /**
     * 产品型号
     */
    var model: String? = null,

    /**
     * 关联的产品ID
     */
    var productId: String? = null,

    /**
     * 产品名称
     */
    var productName: String? = null,

    /**
     * 联网类型
     */
    var netType: String? = null,

    /**
     * 规格参数简介
     */
    var paramsIntro: String? = null,

    /**
     * 规格参数数量
     */
    var paramsCount: Float? = null,

    /**
     * 图片数量
     */
    var imgCount: Float? = null,

    /**
     * 最近修改时间
     */
    var modifyTime: String? = null,

    /**
     * 修改用户名
     */
    var modifyUser: String? = null,

    /**
     * 发布状态
     */
    var published: Float? = null,

    /**
     * 版本信息
     */
    var version: String? = null,

    /**
     * 备注信息
     */
    var remark: String? = null,

    var deleted: Float? = null,

    /**
     * 规格列表
     */
    var paramsList: List<ProductParamDTO>? = null,

    var subPageList: List<ProductSubPageDTO>? = null,

    /**
     * 图片列表
     */
    var imgList: List<Any>? = null,

    ): Serializable
