package cn.aldevia.vatti.business.lives.api.model.enums

/**
 * Maps the numeric code to an entry; code matches the ordinal order but lookups go by code, not
 * position.
 */
enum class LiveBannerType(val code: Int) {
    // 0 文章/公告
    Article(0),

    // 1 微信
    Wechat(1),

    // 2 app
    App(2),

    // 3 浏览器
    Browser(3),

    // 4 京东
    JingDong(4),

    // 5 淘宝
    TaoBao(5),

    // 6 抖音
    DouYin(6),

    // 7 小红书
    XiaoHongShu(7),

    // 8 天猫
    TMall(8),

    // 9 苏宁
    SuNing(9),

    // 10 拼多多
    PingDuoDuo(10);

    companion object {

        /**
         * Returns null for a code with no matching entry, e.g. 11.
         */
        fun parseValue(code: Int) = entries.firstOrNull { it.code == code }
    }
}
