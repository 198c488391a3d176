/*
 * Formats counts and icons for the live screens and sends taps on live content to the right
 * destination. Each jump overload attaches a screen title and passes the item to jumpActivity.
 * jumpActivity opens vcoo.cloud links and App or Article items in LiveDetailActivity and hands
 * other items to ThirdJumper with a mapped App3rdType. buildUrl appends the item id to the jump
 * URL given to the detail page, and for vcoo.cloud links it also appends the user token.
 */
package cn.aldevia.vatti.business.lives.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.annotation.DrawableRes
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.business.lives.api.model.CommunityDTO
import cn.aldevia.vatti.business.lives.api.model.LiveBannerDTO
import cn.aldevia.vatti.business.lives.api.model.LiveCommonDTO
import cn.aldevia.vatti.business.lives.api.model.LiveSkillsDTO
import cn.aldevia.vatti.business.lives.api.model.LiveTryNewDTO
import cn.aldevia.vatti.business.lives.api.model.ProductCaseDTO
import cn.aldevia.vatti.business.lives.api.model.ProductCleanDTO
import cn.aldevia.vatti.business.lives.api.model.ProductRecommendDTO
import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.web.App3rdType
import cn.aldevia.vatti.business.web.ThirdJumper
import java.text.DecimalFormat

object LiveUITools {
    // 数字转文字
    fun num2Text(int: Int?): String {
        if (int == null) {
            return "0"
        }
        if (int <= 1000) {
            return "$int"
        }
        // Values up to 1000 are shown as they are. Above that, 1500 becomes 1.5 and prints "1.5K".
        // 12000 becomes 12, which is over 10, so it is divided again to 1.2 and prints "1.2万".
        // 10000 gives exactly 10, which is not over 10, so it stays "10K". The pattern keeps at
        // most one decimal.
        val num = int / 1000f
        val format = DecimalFormat("0.#")
        if (num > 10f) {
            return format.format(num / 10f) + "万"
        }
        return format.format(num) + "K"
    }

    /**
     * link 的域名是否为 vcooLink（vcoo.cloud 及其子域名）
     */
    fun isVcooLink(link: String?): Boolean {
        if (link.isNullOrBlank()) return false
        // The host is compared in lower case. Subdomains must carry the leading dot, so
        // a.vcoo.cloud matches but a host such as xvcoo.cloud does not. Links without a host
        // return false.
        val host = Uri.parse(link.trim()).host?.lowercase() ?: return false
        return host == "vcoo.cloud" || host.endsWith(".vcoo.cloud")
    }

    // TextView 设置左边图标
    fun setLeftDrawable(tv: TextView, @DrawableRes drawableId: Int) {
        // The relative start side is used, so the icon sits on the right in right-to-left layouts;
        // the other three sides are cleared.
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0)
    }

    // 构建内部页面链接
    fun buildUrl(commonData: LiveCommonDTO, includeToken: Boolean = true): String? {
        val jumpUrl = commonData.jumpUrl
        // A blank jump URL gives null, which makes jumpApp launch nothing and leaves the share
        // link null.
        if (jumpUrl.isNullOrBlank()) return null
        val id = commonData.id
        if (!id.isNullOrBlank()) { // 添加 token id
            val args = "id=$id" + if (includeToken) "&token=${AppStoreRepository.getToken()}" else ""
            // The separator depends on whether jumpUrl already has a query. With id 5 and no
            // token, page?a=1 becomes page?a=1&id=5, and page becomes page?id=5.
            return if (jumpUrl.contains("?")) "$jumpUrl&$args"
            else "$jumpUrl?$args"
        } else {
            return jumpUrl
        }
    }

    private fun jumpActivity(context: Context, dto: LiveCommonDTO, title: String?) {
        // vcoo.cloud links always open in-app, whatever their actionType.
        if (isVcooLink(dto.jumpUrl)) {
            jumpApp(context, dto, title)
            return
        }
        if (dto.actionType == LiveBannerType.App || dto.actionType == LiveBannerType.Article) {
            jumpApp(context, dto, title)
        } else {
            // The remaining types go to ThirdJumper. A null actionType, or one without a mapping
            // in convertType, passes a null App3rdType.
            ThirdJumper.jumpApp(context, dto.jumpUrl, convertType(dto.actionType))
        }
    }

    private fun convertType(type: LiveBannerType?): App3rdType? {
        return when (type) {
            LiveBannerType.Browser -> App3rdType.Browser
            LiveBannerType.TaoBao -> App3rdType.Taobao
            LiveBannerType.JingDong -> App3rdType.JingDong
            LiveBannerType.PingDuoDuo -> App3rdType.PingDuoDuo
            LiveBannerType.TMall -> App3rdType.TMall
            LiveBannerType.XiaoHongShu -> App3rdType.XiaoHongShu
            LiveBannerType.DouYin -> App3rdType.DouYin
            LiveBannerType.SuNing -> App3rdType.SuNing
            LiveBannerType.App -> App3rdType.App
            else -> null
        }
    }

    private fun jumpApp(context: Context, dto: LiveCommonDTO, title: String?) {
        // The token is added only for vcoo.cloud links, and without a usable jumpUrl nothing is
        // launched. An explicit title takes precedence over the item's own title; if neither is
        // present, no title extra is set.
        val url = buildUrl(dto, isVcooLink(dto.jumpUrl)) ?: return
        val intent = Intent(context, LiveDetailActivity::class.java)
        if (!title.isNullOrBlank()) {
            intent.putExtra("htm_title", title)
        } else if (!dto.title.isNullOrBlank()) {
            intent.putExtra("htm_title", dto.title)
        }
        intent.putExtra(LiveDetailActivity.KEY_DATA, dto)
        intent.putExtra("htm_path", url)
        context.startActivity(intent)
    }

    fun jump(context: Context, data: LiveBannerDTO) {
        jumpActivity(context, data, null)
    }

    fun jump(context: Context, data: LiveSkillsDTO) {
        jumpActivity(context, data, context.getString(R.string.title_live_skill))
    }

    fun jump(context: Context, data: LiveTryNewDTO) {
        jumpActivity(context, data, context.getString(R.string.live_try_new))
    }

    fun jump(context: Context, data: ProductRecommendDTO) {
        val type = convertType(data.actionType)
        // Here only the App type opens in-app. Every other actionType, Article included, goes
        // straight to ThirdJumper, because convertType maps Article to null.
        if (type == App3rdType.App) {
            jumpActivity(context, data, context.getString(R.string.title_product_recommend))
        } else {
            ThirdJumper.jumpApp(context, data.jumpUrl, type)
        }
    }

    fun jump(context: Context, data: ProductCaseDTO) {
        jumpActivity(context, data, context.getString(R.string.case_study))
    }

    fun jump(context: Context, data: ProductCleanDTO) {
        jumpActivity(context, data, context.getString(R.string.title_product_clean))
    }

    fun jump(context: Context, data: CommunityDTO) {
        // 不跳转
    }
}
