/*
 * Holds the filters of a product search request sent as a BaseRequestParam; every filter may be
 * null except querySource, which is a non-null Int defaulting to 0.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

/**
 * generateAdapter asks Moshi to build a JSON adapter for this class at build time instead of
 * reading it by reflection.
 */
@JsonClass(generateAdapter = true)
data class ProductSearchDTO (
    /**
     * 产品ID
     */
    var productId: String? = null,
    /**
     * 天猫精灵ID
     */
    var tmallProductId: String? = null,
    /**
     * 关键字
     */
    var keyword: String? = null,
    /**
     * 分类ID
     */
    var categoryId: String? = null,
    /**
     * 产品Key
     */
    var productKey: String? = null,
    /**
     * 是否过滤只返回电商产品[0,1]
     */
    var insource: Int? = null,
    /**
     * 是否过滤只返回展示在售后界面的分类下的产品[0,1]
     */
    var showInAfterSale: Int? = null,

    /**
     * 产品查询来源 0:默认(app使用) 1:云商(视图使用)
     */
    var querySource: Int = 0,

    var sn: String? = null,
) : BaseRequestParam()
