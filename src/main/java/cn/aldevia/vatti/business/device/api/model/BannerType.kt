/*
 * Banner kinds with integer codes; parseValue returns the matching entry, or null for unknown
 * codes.
 */
package cn.aldevia.vatti.business.device.api.model

enum class BannerType(val code: Int) {
    JingDong(0),
    TaoBao(1),
    Browser(2),
    App(3);

    companion object {
        fun parseValue(code: Int): BannerType? {
            return entries.find { it.code == code }
        }
    }
}
