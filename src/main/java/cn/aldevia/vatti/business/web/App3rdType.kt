/*
 * Maps numeric codes to third-party targets, some carrying a web domain and Android package name
 * and the rest leaving both empty.
 */
package cn.aldevia.vatti.business.web

enum class App3rdType(val code: Int,val domain: String,val packetName: String) {
    App(4,"",""),
    FoodIde(3, "",""),
    Browser(2, "", ""),
    Wechat(5, "", ""),
    JingDong(0, "jd.com","com.jingdong.app.mall"),
    Taobao(1, "taobao.com","com.taobao.taobao"),
    DouYin(6, "douyin.com", "com.ss.android.ugc.aweme"),
    XiaoHongShu(7, "xiaohongshu.com","com.xingin.xhs"),
    TMall(8,"tmall.com","com.tmall.wireless"),
    SuNing(9,"suning.com","com.suning.mobile.ebuy"),
    PingDuoDuo(10,"yangkeduo.com","com.xunmeng.pinduoduo"),
    Food(11,"",""),
    Cooking(12,"",""),
    ;

    companion object {
        fun parseType(integer:Int?): App3rdType? {
            // Scans the entries for one with an equal code; a null or unknown code yields null.
            for (app in App3rdType.entries) {
                if (integer==app.code) return app
            }
            return null
        }
    }
}
