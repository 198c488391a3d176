/*
 * Names the sections of the lives listing by integer code, and finds a section either from a code
 * or from the concrete type of a LiveCommonDTO.
 */
package cn.aldevia.vatti.business.lives.api.model.enums

import cn.aldevia.vatti.business.lives.api.model.CommunityDTO
import cn.aldevia.vatti.business.lives.api.model.LiveBannerDTO
import cn.aldevia.vatti.business.lives.api.model.LiveCommonDTO
import cn.aldevia.vatti.business.lives.api.model.LiveSkillsDTO
import cn.aldevia.vatti.business.lives.api.model.LiveTryNewDTO
import cn.aldevia.vatti.business.lives.api.model.ProductCaseDTO
import cn.aldevia.vatti.business.lives.api.model.ProductCleanDTO

enum class LiveCategory(
    val code: Int,
) {
    // banner
    Banner(0),

    // 试新
    TryNew(1),

    // 菜谱技巧
    Skills(2),

    // 社区
    Community(3),

    // 产品案例
    ProductCase(4),

    // 清洗手册
    UserGuide(5),

    //  为您推荐
    Recommend(6);

    companion object {
        /**
         * Linear search by code; a null argument or an unknown code such as 7 returns null.
         */
        fun parseValue(integer: Int?): LiveCategory? {
            entries.forEach {
                val code = it.code
                if (integer != null && code == integer) {
                    return it
                }
            }
            return null
        }

        /**
         * Recommend has no DTO branch here, so only the Int overload can return it, and any other
         * LiveCommonDTO subtype gives null.
         */
        fun parseValue(data: LiveCommonDTO): LiveCategory? {
            return when (data) {
                is LiveBannerDTO -> Banner
                is LiveTryNewDTO -> TryNew
                is LiveSkillsDTO -> Skills
                is CommunityDTO -> Community
                is ProductCaseDTO -> ProductCase
                is ProductCleanDTO -> UserGuide
                else -> null
            }
        }

    }
}
