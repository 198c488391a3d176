/*
 * Builds addresses for pages on the Const.URL.BASE_NFC_URL server and opens pages in
 * WebViewActivity. Every page getter goes through buildUrl, which appends the current
 * AppStoreRepository token and newAppFlag=true, so the token is read each time a URL is built.
 * jumpUlr adds the token only when the target's host matches the base host.
 */
package cn.aldevia.vatti.business.web

import android.content.Context
import android.net.Uri

import cn.aldevia.vatti.APP
import cn.aldevia.vatti.Const
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO

/**
 * @description URL拼接帮助类
 */
object WebJumpHelper {

    private fun buildUrl(path: String): String {
        // Picks "&" when the path already has a query, so "app/product?id=7" becomes
        // BASE/app/product?id=7&token=…&newAppFlag=true, while "app/aiGuideView" gets "?token=…".
        val pre = if (path.contains("?"))"&" else"?"
        return "${Const.URL.BASE_NFC_URL}/$path$pre" +
                "token=${AppStoreRepository.token}" +
                "&newAppFlag=true"//标识新APP
    }

    /**
     * 获取产品详情URL
     */
    fun getProductUrl(product: ProductModelDTO): String {
        // Develop builds point at the productNew page and others at product, and both pass
        // productId as id.
        return if (APP.isDevelop()) {
            buildUrl("app/productNew?id=${product.productId}")
        } else {
            buildUrl("app/product?id=${product.productId}")
        }
    }

    /**
     * 使用指南
     */
    fun getGuideUrl():String{
        return buildUrl("app/aiGuideView")
    }

    /**
     * 电器说明
     */
    fun getManualUrl():String{
        return buildUrl("statistics/elecManual")
    }

    /**
     * 地址管理
     */
    fun getAddressUrl():String{
        return buildUrl("app/address-manage")
    }

    /**
     * 安装通知
     */
    fun getInstallUrl():String{
        return buildUrl("app/service/installation-notice")
    }

    /**
     * 安装收费
     */
    fun getChargeUrl():String{
        return buildUrl("app/service/installation-fee-list")
    }

    /**
     * 报修页面
     */
    fun getRepairUrl():String{
        return buildUrl("app/service/repair-form")
    }

    /**
     * 维修进度
     */
    fun getProcessUrl():String{
        return buildUrl("app/service/process-query")
    }

    /**
     * 在应用内打开网页，本站地址附带token
     */
    fun jumpUlr(context: Context, url: String) {
        WebViewActivity.start(context,
            if (!isBaseHost(url)) url
            else if (url.contains("?")) "$url&token=${AppStoreRepository.token}"
            else "$url?token=${AppStoreRepository.token}"
        )
    }

    private fun isBaseHost(url: String): Boolean {
        // A URL with no parsable host, or whose host differs from the base host ignoring case,
        // counts as external and is opened unchanged without the token.
        val host = Uri.parse(url).host ?: return false
        val baseHost = Uri.parse("${Const.URL.BASE_NFC_URL}").host ?: return false
        return host.equals(baseHost, ignoreCase = true)
    }
}
