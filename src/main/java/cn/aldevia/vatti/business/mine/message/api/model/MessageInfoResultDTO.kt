/*
 * Holds one message record that can be read from JSON and passed through Java serialization.
 * MessageIndexResultDTO uses it for lastSysMessage and lastFamilyLog, and its msgContent field
 * nests a MessageContentResultDTO.
 */
package cn.aldevia.vatti.business.mine.message.api.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
class MessageInfoResultDTO : Serializable {
    //|0.无,1.设备异常告警通⻓知,2.智能设备动态通知,3.家庭邀请通知,4.家庭动态通知,5.意⻅反馈消息通知,6.活动消息通知
    companion object {
        const val TYPE_NO = 0
        const val TYPE_DEV_ERR = 1
        const val TYPE_DEV_INFO = 2
        const val TYPE_FAMILY_INV = 3
        const val TYPE_FAMILY = 4
        const val TYPE_FEEDBACK = 5
        const val TYPE_ACTIVITY = 6
    }

    var id: String? = null
    var familyId: String? = null
    var familyName: String? = null
    var msgTitle: String? = null
    var msgContent: MessageContentResultDTO? = null
    var category: Int = TYPE_NO //1.设备异常告警通⻓知,2.智能设备动态通知,3.家庭邀请通知,4.家庭动态通知,5.意⻅反馈消息通知,6.活动消息通知
    /**
     * isRead and createDatetime both start at 0, and category starts at TYPE_NO.
     */
    var isRead: Int = 0
    var createDatetime: Long = 0
}
