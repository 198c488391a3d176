/*
 * Singleton repository for the user's "mine" section: it loads the help-center entries from a JSON
 * file and submits feedback. Each call gets the MineApi service from shareProvider(), passes the
 * pending call to apiCall, and runs it inside catchError, so results come back as NetResultData.
 */
package cn.aldevia.vatti.business.mine.api

import cn.aldevia.vatti.APP
import cn.aldevia.vatti.Const
import cn.aldevia.vatti.base.net.core.AbstractNetRepository
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.business.mine.api.model.FeedbackDTO
import cn.aldevia.vatti.business.mine.api.model.HelpCenterDTO

object MineApiRepository : AbstractNetRepository<MineApi>(MineApi::class.java) {
    /**
     * 帮助中心
     */
    suspend fun getHelpCenter(): NetResultData<List<HelpCenterDTO>> {
        // UrlType 6 selects the "-sit" variant of the help center file
        val sit = if (APP.UrlType == 6) "-sit" else ""
        return catchError {
            // The full URL goes to the service, for example BASE_NFC_URL +
            // "/json/help-center-sit.json" when UrlType is 6, and "/json/help-center.json"
            // otherwise.
            apiCall(shareProvider().getHelpCenter(Const.URL.BASE_NFC_URL + "/json/help-center$sit.json"))
        }
    }

    /**
     * 提交反馈
     */
    suspend fun uploadFeedback(dto: FeedbackDTO): NetResultData<Any?> {
        return catchError {
            apiCall(shareProvider().uploadFeedback(dto))
        }
    }
}
