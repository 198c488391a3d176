/*
 * Turns a product or promotion link into a deep link for the matching app and starts it, falling
 * back to an ACTION_VIEW browser intent. jumpApp and jumpBanner are the entry points. jumpApp
 * sends App3rdType.App to WebViewActivity and resolves one redirect when the URL lacks the type's
 * domain; jumpAfter then picks a builder for that type. Each builder checks the host, pulls an id
 * from the path or the query (through parseUrlParams), and catches launch failures to fall back to
 * another builder or to jumpBrowser. Redirect lookups run on Dispatchers.IO in AppHolder.appScope,
 * and some results return through runOnMainThread before being dispatched again.
 */
package cn.aldevia.vatti.business.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.business.device.api.model.BannerPropertyDTO
import cn.aldevia.vatti.business.device.api.model.BannerType
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ThirdJumper {

    /**
     * Shared launcher for deep links. It throws ActivityNotFoundException when no app handles the
     * scheme, and each caller wraps it in a try that falls back.
     */
    private fun jumpActivity(context: Context, url: String, newTask: Boolean = false) {
        val action = Intent()
        action.action = Intent.ACTION_VIEW
        if (newTask) {
            // CLEAR_TASK only takes effect together with NEW_TASK: the target starts in a fresh
            // task, and any existing task of it is cleared. Only jumpSuNing passes newTask = true.
            action.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        action.data = Uri.parse(url)
        context.startActivity(action)
    }

    /**
     * Dispatches by type only. The URL may still fail the builder's own host check, and in that
     * case the builder does its own fallback.
     */
    internal fun jumpAfter(context: Context, url: String, type: App3rdType) {
        when (type) {
            App3rdType.Taobao -> {
                jumpTaobao(context, url)
            }

            App3rdType.JingDong -> {
                jumpJd(context, url)
            }

            App3rdType.PingDuoDuo -> {
                jumpPdd(context, url)
            }

            App3rdType.XiaoHongShu -> {
                jumpXHS(context, url)
            }

            App3rdType.DouYin -> {
                jumpDouYin(context, url)
            }

            App3rdType.TMall -> {
                jumpTMall(context, url)
            }

            App3rdType.SuNing -> {
                jumpSuNing(context, url)
            }

            else -> {
                // Any remaining type opens the URL unchanged through ACTION_VIEW.
                jumpBrowser(context, url)
            }
        }
    }

    private fun jumpSuNing(context: Context, url: String) {
        if (url.contains("suning.com") && url.contains(".html")) {
            val firstUrl = url.substring(0, url.indexOf(".html"))
            val split = url.split("/")
            // The store code is the path segment before the file name, so
            // ".../0070123456/12345.html" gives "0070123456", padded to 10 digits. getOrNull
            // covers a URL with fewer than two segments.
            val storeCode = split.getOrNull(split.size - 2) ?: "0000000000"
            val realStoreCode = storeCode.padStart(10, '0')
            val realFirst = firstUrl.substring(firstUrl.lastIndexOf("/") + 1, firstUrl.length)
            // The product code is the last segment before ".html", zero-padded to 18 digits.
            // "12345" becomes "000000000000012345", so adId is "000000000000012345_0070123456".
            val realProductCode = realFirst.padStart(18, '0')
            val jumpUrl =
                "suning://m.suning.com/index?adTypeCode=1013&adId=${realProductCode}_${realStoreCode}"
            try {
                jumpActivity(context, jumpUrl, true)
            } catch (e: ActivityNotFoundException) {
                jumpBrowser(context, url)
            }
        } else {
            jumpBrowser(context, url)
        }
    }

    private fun jumpTMall(context: Context, url: String) {
        // Links without "tmall.com" go to jumpTaobao, which accepts taobao.com, tmall.com and
        // tb.cn links and otherwise opens the browser.
        if (!url.contains("tmall.com")) {
            jumpTaobao(context, url)
            return
        }
        val params = parseUrlParams(url)
        // The id query value goes into the action, so "item.htm?id=123" gives action
        // "item:id=123". With no id, or with no handler for the scheme, the link falls back to
        // jumpTaobao.
        if (params.containsKey("id")) {
            try {
                jumpActivity(
                    context,
                    "tmall://tmallclient/?{\"action\":\"item:id=${params["id"]}\"}"
                )
            } catch (e: ActivityNotFoundException) {
                jumpTaobao(context, url)
            }
        } else {
            jumpTaobao(context, url)
        }
    }

    private fun jumpTaobao(context: Context, url: String) {
        // The host check is a plain substring match, so the text may also appear in the path or
        // the query.
        if (!listOf("taobao.com", "tmall.com", "tb.cn").any {
                url.contains(it)
            }) {
            jumpBrowser(context, url)
            return
        }

        // replace swaps every occurrence, so an "https:" prefix becomes "taobao:" and the rest of
        // the URL is kept.
        val realUrl = if (url.contains("http:")) {
            url.replace("http:", "taobao:")
        } else {
            url.replace("https:", "taobao:")
        }
        try {
            jumpActivity(context, realUrl)
        } catch (e: ActivityNotFoundException) {
            jumpBrowser(context, url)
        }
    }

    // 链接不含商品详情时先获取重定向后的链接再判断一次
    internal fun jumpXHS(context: Context, url: String, secondTime: Boolean = false) {
        if (!url.contains("xiaohongshu.com")) {
            jumpBrowser(context, url)
            return
        }
        if (!url.contains("goods-detail")) {
            // secondTime allows only one redirect lookup: a resolved URL that still lacks
            // "goods-detail" goes to the browser.
            if (secondTime) {
                jumpBrowser(context, url)
            } else {
                runBackground {
                    val realUrl = redirectUrl(url)
                    // redirectUrl returns its input on failure or when there is no Location
                    // header, so equal URLs mean nothing new was found. This branch and the
                    // recursive jumpXHS call run on the IO coroutine.
                    if (realUrl == url) {
                        jumpBrowser(context, url)
                    } else {
                        jumpXHS(context, realUrl, true)
                    }
                }
            }
            return
        }
        try {
            // 13 is the length of "goods-detail/", so start points just past it.
            // "/goods-detail/abc?x=1" gives goodId "abc". Any exception from substring or from the
            // launch falls back to the browser.
            val start = url.indexOf("goods-detail/") + 13
            val end = if (url.contains("?")) {
                url.indexOf("?")
            } else {
                url.length
            }
            val goodId = url.substring(start, end)
            jumpActivity(context, "xhsdiscover://goods_detail/" + goodId)
        } catch (e: Exception) {
            e.printStackTrace()
            jumpBrowser(context, url)
        }
    }

    // 链接不含goods_id时先获取重定向后的链接再判断一次
    internal fun jumpPdd(context: Context, url: String) {
        if (!url.contains("yangkeduo.com")) {
            jumpBrowser(context, url)
            return
        }
        val params = parseUrlParams(url)
        try {
            // Only the direct launch is inside this try. The redirect branch runs later in a
            // coroutine, outside this catch.
            if (params.containsKey("goods_id")) {
                jumpActivity(
                    context,
                    "pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?goods_id=${params["goods_id"]}",
                )
                return
            }

            // Each resolved URL goes back to jumpPdd on the main thread, where its domain and
            // goods_id are checked again.
            runBackground {
                val realUrl = redirectUrl(url)
                if (realUrl == url) {
                    jumpBrowser(context, url)
                } else {
                    runOnMainThread {
                        jumpPdd(context, realUrl)
                    }
                }
            }
        } catch (e: ActivityNotFoundException) {
            jumpBrowser(context, url)
        }
    }

    // 取链接中".html"之前的最后一段作为商品id
    private fun jumpJd(context: Context, url: String) {
        if (!(url.contains("jd.com") && url.contains(".html"))) {
            jumpBrowser(context, url)
            return
        }
        try {
            val firstUrl = url.substring(0, url.indexOf(".html"))
            // A path ending in "/100012.html" gives skuId "100012", which is quoted into the JSON
            // params of the deep link.
            val skuId = firstUrl.substring(firstUrl.lastIndexOf("/") + 1, firstUrl.length)

            jumpActivity(
                context,
                "openapp.jdmobile://virtual?params={\"sourceValue\":\"0_productDetail_97\",\"des\":\"productDetail\",\"skuId\":" + "\"" + skuId + "\"" + ",\"category\":\"jump\",\"sourceType\":\"PCUBE_CHANNEL\"}"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            jumpBrowser(context, url)
        }
    }

    // 链接不含product_id时先获取重定向后的链接再判断一次
    internal fun jumpDouYin(context: Context, url: String, secondTime: Boolean = false) {
        val params = parseUrlParams(url)
        try {
            // This builder has no host check: any URL with a product_id query value is launched,
            // and that value is passed as promotion_id.
            if (params.containsKey("product_id")) {
                jumpActivity(
                    context,
                    "snssdk1128://ec_goods_detail?promotion_id=${params["product_id"]}"
                )
                return
            }
            // secondTime limits redirect resolution to one lookup, and the retry is posted to the
            // main thread.
            if (secondTime) {
                jumpBrowser(context, url)
            } else {
                runBackground {
                    val realUrl = redirectUrl(url)
                    if (realUrl == url) {
                        jumpBrowser(context, url)
                    } else {
                        runOnMainThread {
                            jumpDouYin(context, realUrl, true)
                        }
                    }
                }
            }
        } catch (e: ActivityNotFoundException) {
            jumpBrowser(context, url)
        }
    }

    /**
     * Null or blank URLs are ignored. App3rdType.App is handled before the null check, so it never
     * reaches jumpAfter from here.
     */
    fun jumpApp(context: Context, url: String?, type: App3rdType?) {
        if (url.isNullOrBlank()) return
        if (type == App3rdType.App) {
            WebViewActivity.start(context, url)
            return
        }
        if (type == null) {
            jumpBrowser(context, url)
            return
        }
        // A URL already on the type's domain is dispatched at once. Otherwise one redirect is
        // resolved first, and if that yields nothing, the original URL is dispatched anyway.
        if (url.contains(type.domain)) {
            jumpAfter(context, url, type)
        } else {
            runBackground {
                val realUrl = redirectUrl(url)
                runOnMainThread {
                    jumpAfter(context, realUrl, type)
                }
            }
        }
    }


    /**
     * Four banner types act. JingDong and TaoBao go through jumpApp, Browser skips app detection,
     * App goes to WebJumpHelper, and any other type does nothing.
     */
    fun jumpBanner(context: Context, banner: BannerPropertyDTO) {
        val url = banner.url
        if (url.isNullOrBlank()) return
        when (banner.type) {
            BannerType.JingDong -> {
                jumpApp(context, banner.url, App3rdType.JingDong)
            }

            BannerType.TaoBao -> {
                jumpApp(context, banner.url, App3rdType.Taobao)
            }

            BannerType.Browser -> {
                jumpBrowser(context, banner.url)
            }

            BannerType.App -> {
                WebJumpHelper.jumpUlr(context, banner.url!!)
            }

            else -> {

            }
        }
    }

    // 解析链接中的查询参数,只对参数值做解码
    private fun parseUrlParams(url: String): Map<String, String> {
        // The whole URL is decoded first, so that a "?" inside an encoded inner link becomes
        // visible. The values are decoded again below with UTF-8.
        var realUrl = URLDecoder.decode(url)
        // With "?from=", the query is taken after the next "?": "a?from=x?id=3" becomes "=x?id=3"
        // and then "id=3", which gives {id=3}. When no "?" follows, the result is an empty map.
        realUrl = if (realUrl.contains("?from=")) {
            realUrl.substring(realUrl.indexOf("?from=") + 5, realUrl.length)
                .substringAfter("?", "")
        } else {
            realUrl.substringAfter("?", "")
        }
        return if (realUrl.isEmpty()) {
            emptyMap()
        } else {
            realUrl.split("&").associate {
                val s = it.split("=")
                // A bare key without "=" maps to an empty value, and for duplicate keys associate
                // keeps the last value.
                s[0] to
                        URLDecoder.decode(s.getOrElse(1) { "" }, "UTF-8")
            }
        }
    }

    // 获取重定向后的链接,失败时返回原链接
    internal suspend fun redirectUrl(url: String): String {
        // The call blocks on network I/O, and callers run it through runBackground on
        // Dispatchers.IO.
        return try {
            val uri = URL(url)
            val connection = uri.openConnection() as HttpURLConnection
            // Redirects are not followed, so the Location header of the first response can be
            // read. Only one lookup is resolved per call.
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 5000
            // getHeaderField opens the connection implicitly. A missing header gives null, and the
            // let below maps that, or a blank value, back to the input URL.
            val location = connection.getHeaderField("Location")
            connection.disconnect()
            location
        } catch (e: Exception) {
            url
        }.let {
            if (it.isNullOrBlank()) {
                url
            } else {
                it
            }
        }
    }

    /**
     * Coroutines go to the app-wide scope, so they outlive the calling screen and hold the passed
     * Context until they finish.
     */
    private fun runBackground(block: suspend CoroutineScope.() -> Unit) {
        AppHolder.appScope.launch(Dispatchers.IO) {
            block()
        }
    }

    /**
     * Brings work back to the main dispatcher after a redirect lookup, before the activity is
     * launched.
     */
    internal fun runOnMainThread(block: suspend CoroutineScope.() -> Unit) {
        AppHolder.appScope.launch(Dispatchers.Main) {
            block()
        }
    }

    /**
     * Public fallback: any exception from startActivity, such as a missing handler, is printed and
     * swallowed, so a failed jump shows nothing to the user.
     */
    fun jumpBrowser(context: Context, url: String?) {
        try {
            val action = Intent()
            action.action = Intent.ACTION_VIEW
            action.data = Uri.parse(url)
            context.startActivity(action)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
