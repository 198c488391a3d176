/*
 * Handles callbacks from the Aliyun push SDK. onMessage acts only when APP.isVcooCloud is set. It
 * dispatches on the exact message title: device, OTA and scene titles are parsed from JSON content
 * and forwarded as EventBusEntity events. Account and family titles clear local session or family
 * state and show dialogs, which are always posted to the main looper. onNotification builds a
 * local notification through VcooNotificationUtils. Its tap target depends on whether the summary
 * parses as a MessageContentResultDTO or on the "type" extra. The remaining SDK callbacks are left
 * empty.
 */
package cn.aldevia.vatti.receiver

import org.greenrobot.eventbus.EventBus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View

import cn.belreren.base.util.Md5Util
import cn.belreren.base.util.SharedPreferencesUtils
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.app.ForegroundCheck
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.utils.FileLog
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus
import cn.aldevia.vatti.bean.alipush.AliPushFamilyMessage
import cn.aldevia.vatti.bean.alipush.AliPushInviteMessage
import cn.aldevia.vatti.bean.alipush.AliPushOtaOtherUpdateMessage
import cn.aldevia.vatti.bean.alipush.AliPushOtaUpdateMessage
import cn.aldevia.vatti.bean.alipush.AliPushUserTokenMessage
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.FamilyRefreshEvent
import cn.aldevia.vatti.business.account.AccountManager
import cn.aldevia.vatti.business.device.api.model.DevicePluginPushDTO
import cn.aldevia.vatti.business.home.HomeActivity
import cn.aldevia.vatti.business.login.ui.LoginActivity
import cn.aldevia.vatti.business.mine.message.MessageActivity
import cn.aldevia.vatti.business.mine.message.api.model.MessageContentResultDTO
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog
import cn.aldevia.vatti.event.EventBusEntity
import cn.aldevia.vatti.event.vcoo.VcooEventDeleteFamilyEntity
import cn.aldevia.vatti.event.vcoo.VcooEventRefreshFamilyEntity
import cn.aldevia.vatti.utils.VcooNotificationUtils

import com.alibaba.sdk.android.push.AliyunMessageIntentService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ActivityUtils

import razerdp.basepopup.BasePopupWindow

class ALiMessageIntentService : AliyunMessageIntentService() {

    /**
     * onMessage
     * 接收透传推送通知
     *
     * @param context   上下文
     * @param cPushMessage 推送的消息
     */
    override fun onMessage(context: Context?, cPushMessage: CPushMessage?) {
        //处理消息
        if (!APP.isVcooCloud)
            // When the flag is off, every title is ignored and nothing is parsed.
            return
        // Any parse failure or null dereference in the branches below is caught and printed, so a
        // malformed message is dropped without escaping the callback.
        try {
            // Titles are compared exactly and case-sensitively. A title that matches no branch
            // falls through and does nothing. A null message makes the !! throw, and the catch
            // below handles it.
            if ("devicePropertyUpdate" == cPushMessage!!.title) {
                // The third EventBusEntity argument is the device id, which lets subscribers
                // ignore events for other devices.
                val aliPushDeviceDataPoint: AliPushDeviceDataPoint = GsonUtils.fromJson(cPushMessage.content, AliPushDeviceDataPoint::class.java)
                EventBus.getDefault().post(
                    EventBusEntity("Event_Vcoo_Device_DataPoint_Change", aliPushDeviceDataPoint, aliPushDeviceDataPoint.deviceId)
                )
            } else if ("devicePluginPropertyUpdate" == cPushMessage.title) {
                // This branch parses with JsonUtils instead of GsonUtils. The result is nullable,
                // and the !! on the next statement turns a null into an exception that the catch
                // handles.
                val aliPushDevicePluginDataPoint = JsonUtils.parse(cPushMessage.content, DevicePluginPushDTO::class.java)
                EventBus.getDefault().post(
                    EventBusEntity("Event_Vcoo_Device_Plugin_Change", aliPushDevicePluginDataPoint, aliPushDevicePluginDataPoint!!.deviceId)
                )
            } else if ("deviceStatusUpdate" == cPushMessage.title) {
                val aliPushDeviceStatus: AliPushDeviceStatus = GsonUtils.fromJson(cPushMessage.content, AliPushDeviceStatus::class.java)
                EventBus.getDefault().post(
                    EventBusEntity("Event_Vcoo_Device_Status_Change", aliPushDeviceStatus, aliPushDeviceStatus.deviceId)
                )
            } else if ("cookMasterPropertyUpdate" == cPushMessage.title) {
                // Uses the same payload type as devicePropertyUpdate but a separate event name, so
                // cook-master subscribers receive it apart from ordinary devices.
                val aliPushDeviceDataPoint: AliPushDeviceDataPoint = GsonUtils.fromJson(cPushMessage.content, AliPushDeviceDataPoint::class.java)
                EventBus.getDefault().post(
                    EventBusEntity("Event_Vcoo_Cook_Device_DataPoint_Change", aliPushDeviceDataPoint, aliPushDeviceDataPoint.deviceId)
                )
            } else if ("cookMasterDeviceStatusUpdate" == cPushMessage.title) {
                val aliPushDeviceStatus: AliPushDeviceStatus = GsonUtils.fromJson(cPushMessage.content, AliPushDeviceStatus::class.java)
                EventBus.getDefault().post(
                    EventBusEntity("Event_Vcoo_Cook_Device_Status_Change", aliPushDeviceStatus, aliPushDeviceStatus.deviceId)
                )
            } else if ("familyShare" == cPushMessage.title) {
                // Invites carry no device id, so the event is posted without one.
                val aliPushInviteMessage: AliPushInviteMessage = GsonUtils.fromJson(cPushMessage.content, AliPushInviteMessage::class.java)
                EventBus.getDefault().post(
                    EventBusEntity("Event_Vcoo_Invite_Member", aliPushInviteMessage)
                )
            } else if ("vcoo-ota-push" == cPushMessage.title) {
                val aliPushOtaUpdateMessage: AliPushOtaUpdateMessage = GsonUtils.fromJson(cPushMessage.content, AliPushOtaUpdateMessage::class.java)
                EventBus.getDefault().post(
                    EventBusEntity("Event_Vcoo_Ota_Upgrading", aliPushOtaUpdateMessage, aliPushOtaUpdateMessage.deviceId)
                )
            } else if ("vcoo-ota-allDeviceUserPush" == cPushMessage.title) {
                val aliPushOtaOtherUpdateMessage: AliPushOtaOtherUpdateMessage = GsonUtils.fromJson(cPushMessage.content, AliPushOtaOtherUpdateMessage::class.java)
                EventBus.getDefault().post(
                    EventBusEntity("Event_Vcoo_Ota_Upgrading_Other", aliPushOtaOtherUpdateMessage)
                )
            } else if ("vcoo-ota-push_test" == cPushMessage.title) {
                // The test title is not parsed. The raw content is forwarded as a string.
                EventBus.getDefault().post(
                    EventBusEntity<Any>("Event_Vcoo_Ota_Upgrading_Test", cPushMessage.content.toString())
                )
            } else if ("your_account_is_logge_in_by_another_device" == cPushMessage.title) {
                val userTokenMessage: AliPushUserTokenMessage = GsonUtils.fromJson(cPushMessage.content, AliPushUserTokenMessage::class.java)
                // Acts only when the expired token equals the current one, so a push about an
                // older session does not sign out the current login.
                if (userTokenMessage.overdueAppUserToken == APP.getToken()) {
                    //注销
                    PushServiceFactory.getCloudPushService().unbindPhoneNumber(object : CommonCallback {
                        override fun onSuccess(s: String) {}
                        override fun onFailed(s: String, s1: String) {}
                    })
                    PushServiceFactory.getCloudPushService().unbindAccount(object : CommonCallback {
                        override fun onSuccess(s: String) {}
                        override fun onFailed(s: String, s1: String) {}
                    })
                    AccountManager.clearData()
                    // The dialog is built on the main thread from the top activity.
                    Handler(Looper.getMainLooper()).post {
                    // Built inside the posted runnable, so the dialog attaches to whichever
                    // activity is on top when the main thread runs it.
                    val dialog: NormalMsgDialog = NormalMsgDialog(ActivityUtils.getTopActivity())
                    dialog.tvTitle.setText("温馨提示")
                    dialog.tvContent.setText(userTokenMessage.warmmingMessage)
                    dialog.tvLeft.setVisibility(View.GONE)
                    dialog.tvRight.setText("好的")
                    dialog.tvRight.setOnClickListener{
                        dialog.dismiss()
                    }
                    // Runs on any dismissal, not only the button tap, and opens the login screen
                    // from the activity on top at that moment.
                    dialog.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            val activity: Activity = ActivityUtils.getTopActivity()
                            LoginActivity.start(activity)
                        }
                    })
                    dialog.setPopupGravity(Gravity.CENTER)
                    dialog.showPopupWindow()
                    }
                }
            } else if ("family_was_cancelled" == cPushMessage.title) {
                val familyMessage: AliPushFamilyMessage = GsonUtils.fromJson(cPushMessage.content, AliPushFamilyMessage::class.java)
                // Local family state is reset only when the cancelled family is the selected one.
                // Both the stored id and the saved name become empty strings.
                if (familyMessage.familyId == AppStoreRepository.getFamilyId()) {
                    AppStoreRepository.updateFamilyId("")
                    SharedPreferencesUtils.putString("user_info", "family_name", "")
                    EventBus.getDefault().post(VcooEventDeleteFamilyEntity("Event_Vcoo_Delete_Family"))
                }
                // When the id matches ALiMessageReceiver.deleteFamilyId, the marker is cleared and
                // no dialog appears. Any other id shows the message. Because the marker is
                // consumed, a second push for the same family would show the dialog.
                if (familyMessage.familyId == ALiMessageReceiver.deleteFamilyId) {
                    ALiMessageReceiver.deleteFamilyId = null
                } else {
                    showTipsDialog(familyMessage.message)
                }
            } else if ("you_have_been_removed_from_the_family" == cPushMessage.title) {
                val familyMessage: AliPushFamilyMessage = GsonUtils.fromJson(cPushMessage.content, AliPushFamilyMessage::class.java)
                if (familyMessage.familyId == AppStoreRepository.getFamilyId()) {
                    AppStoreRepository.updateFamilyId("")
                    SharedPreferencesUtils.putString("user_info", "family_name", "")
                    EventBus.getDefault().post(VcooEventDeleteFamilyEntity("Event_Vcoo_Delete_Family"))
                }
                // Unlike cancellation, removal always refreshes the family list and always shows
                // the message, whichever family it names.
                LiveBus.post(FamilyRefreshEvent())
                showTipsDialog(familyMessage.message)
            } else if ("members_voluntarily_withdraw_from_the_family" == cPushMessage.title) {
                val familyMessage: AliPushFamilyMessage = GsonUtils.fromJson(cPushMessage.content, AliPushFamilyMessage::class.java)
                LiveBus.post(FamilyRefreshEvent())
                showTipsDialog(familyMessage.message)
            } else if ("your_device_was_binded_by_others" == cPushMessage.title) {
                val familyMessage: AliPushFamilyMessage = GsonUtils.fromJson(cPushMessage.content, AliPushFamilyMessage::class.java)
                showTipsDialog(familyMessage.message)
            } else if ("your_family_device_have_been_modify" == cPushMessage.title) {
                // The payload is empty. The event only tells subscribers to reload the device
                // list.
                EventBus.getDefault().post(EventBusEntity<Any>("Event_Vcoo_Device_List_From_Ali", ""))
            } else if ("your_family_linkage_have_been_modify" == cPushMessage.title) {
                EventBus.getDefault().post(EventBusEntity("Event_Vcoo_Scenes_Status_Change", "", ""))
            } else if ("timerTaskChange" == cPushMessage.title) {
                EventBus.getDefault().post(EventBusEntity("Event_Vcoo_Hood_Out_Wind_Status_Change", "", ""))
            } else if ("USER_LOGIN" == cPushMessage.title) {
                // Compares the MD5 of the current token with the pushed content, ignoring case, so
                // upper- and lower-case hex digests match. A null digest against non-null content
                // counts as a mismatch and logs out.
                val md5: String? = Md5Util.md5(AppStoreRepository.getToken())
                LogUtils.i(cPushMessage.title + cPushMessage.content)
                if (!md5.equals(cPushMessage.content, true)) {
                    AccountManager.logout(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts to the main looper. If ForegroundCheck has no current activity when the runnable runs,
     * the message is dropped without showing.
     */
    private fun showTipsDialog(message: String) {
        Handler(Looper.getMainLooper()).post {
        val mContext = ForegroundCheck.currentActivity ?: return@post
        TipsDialog.Builder(mContext)
            .content(message).center(true)
            .single(true)
            .create()
            .show()
        }
    }

    /**
     * 处理推送通知
     *
     * @param context  上下文
     * @param title    推送标题
     * @param summary  推送内容
     * @param extraMap 推送通知的扩展Map
     */
    override fun onNotification(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: Map<String, String>?
    ) {
        // Logs the title, summary and extras both to logcat and to the push file log before any
        // parsing.
        Log.e("ALiMessageReceiver", "onNotification:title:" + title + " summary:" + summary + " " + GsonUtils.toJson(extraMap))
        FileLog.writePushLog("onNotification:title:$title summary:$summary")
        // The summary is first tried as a JSON MessageContentResultDTO. A parse exception yields
        // null, so plain-text summaries go to the else branch.
        val messageContentResultDTO =try {
            JsonUtils.parse(summary, MessageContentResultDTO::class.java)
        }catch (e:Exception){
            null
        }
            if(messageContentResultDTO!=null){
                //以下为自定义通知栏样式
                val intent: Intent = Intent(context, MessageActivity::class.java)
                // Passes the parsed message id so MessageActivity receives which message the
                // notification refers to.
                intent.putExtra("id", messageContentResultDTO!!.id)
                // Shows msgContent from the parsed DTO rather than the raw JSON summary.
                VcooNotificationUtils.create(context,"1",intent, R.mipmap.message_icon,title,messageContentResultDTO.msgContent,true);
                //刷新家庭列表
                if(!TextUtils.isEmpty(title)&&(title!!.contains("家庭") || title!!.contains("成员"))){
                    // Posted only when the title is non-empty and contains either the family
                    // keyword or the member keyword.
                    EventBus.getDefault()
                        .post(VcooEventRefreshFamilyEntity("Event_Vcoo_Refresh_Family"))
                }
            }else{
                // A null extras map gives a null type, which is routed the same way as an empty
                // type.
                val type = if (extraMap != null) extraMap!!["type"] else null;
                var intent:Intent
                // TextUtils.isEmpty is true for both null and "", and either opens
                // MessageActivity.
                if(TextUtils.isEmpty(type)){
                    intent = Intent(context, MessageActivity::class.java)
                }else{
                    // Only types "1" and "2" open HomeActivity, with every extra copied in as a
                    // string. For example, extras {type:"2", deviceId:"a"} give HomeActivity both
                    // strings. Any other type opens MessageActivity.
                    if("1" == type || "2" == type ){
                        intent = Intent(context, HomeActivity::class.java)
                        val bundle = Bundle()
                        for ((key, value) in extraMap!!){
                            bundle.putString(key.toString(),value.toString())
                            }
                        intent.putExtras(bundle)
                    }else{
                        intent = Intent(context, MessageActivity::class.java)
                    }
                }
                // Without a DTO, the summary is shown as it arrived.
                VcooNotificationUtils.create(context,"1",intent, R.mipmap.message_icon,title,summary,true);
                //关注菜谱，刷新菜谱
                if(!TextUtils.isEmpty(summary)&&(summary!!.contains("关注") && summary!!.contains("菜谱"))){
                    // Fires only when the summary contains both the follow keyword and the recipe
                    // keyword. It reuses VcooEventRefreshFamilyEntity with the recipes event name.
                    EventBus.getDefault()
                        .post(VcooEventRefreshFamilyEntity("Event_Vcoo_Refresh_Recipes"))
                }
            }
    }

    /**
     * 通知推送刚刚被删除
     *
     * @param context   上下文
     * @param messageId 服务端推送的消息Id
     */
    override fun onNotificationRemoved(context: Context?, messageId: String?) {
    }

    /**
     * Left empty, like the removal and click callbacks around it, so in-app deliveries, removals
     * and notification taps get no handling in this class.
     */
    override fun onNotificationReceivedInApp(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: Map<String, String>?,
        openType: Int,
        openActivity: String?,
        openUrl: String?
    ) {
    }


    /**
     * 无动作通知点击回调。
     *
     * @param context 上下文
     * @param title   推送标题
     * @param summary 推送内容
     * @param extra   推送的通知扩展
     */
    override fun onNotificationClickedWithNoAction(
        context: Context?,
        title: String?,
        summary: String?,
        extra: String?
    ) {
    }


    /**
     * 通知点击回调
     *
     * @param context   上下文
     * @param title     推送标题
     * @param summary   推送内容
     * @param extraJson 推送的通知扩展
     */
    override fun onNotificationOpened(
        context: Context?,
        title: String?,
        summary: String?,
        extraJson: String?
    ) {
    }
}
