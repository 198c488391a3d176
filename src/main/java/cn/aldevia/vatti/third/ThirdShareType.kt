package cn.aldevia.vatti.third

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cn.aldevia.vatti.R

/**
 * Where a page can be shared to, in the order the share dialog lists them.
 */
enum class ThirdShareType(@DrawableRes val iconRes: Int, @StringRes val nameRes: Int) {
    /**
     * Declaration order is the dialog's order. Moving an entry reorders the dialog and changes its
     * ordinal.
     */
    WeiXin(R.drawable.ic_share_weixin, R.string.share_weixin),
    PengYouQuan(R.drawable.ic_share_pyq, R.string.share_pyq),
    Weibo(R.drawable.ic_share_weibo, R.string.share_weibo),
}
