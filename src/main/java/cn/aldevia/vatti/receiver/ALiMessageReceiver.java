/*
 * Receives push messages and notifications from the push SDK and turns them into in-app events,
 * dialogs and system notifications. onMessage picks a branch by the message title, parses the JSON
 * body into a bean and posts it on EventBus or LiveBus; some titles also clear family or account
 * state and show a dialog. Cook-master property pushes also go through checkSteamBakeCookFinish,
 * which shows at most one shared cook-finish dialog, on the main thread and only in the
 * foreground. onNotification builds a system notification whose tap target depends on the parsed
 * summary, the "type" extra and the API level. The static dialog, dedupe map and deleteFamilyId
 * are shared by all receiver instances.
 */
package cn.aldevia.vatti.receiver;

import cn.aldevia.vatti.R;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import cn.belreren.base.util.Md5Util;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.app.ForegroundCheck;
import cn.aldevia.vatti.base.net.json.JsonUtils;
import cn.aldevia.vatti.base.ui.dialog.CookFinishDialog;
import cn.aldevia.vatti.base.ui.dialog.TipsDialog;
import cn.aldevia.vatti.base.utils.FileLog;
import cn.aldevia.vatti.base.utils.LogUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.alipush.AliPushFamilyMessage;
import cn.aldevia.vatti.bean.alipush.AliPushInviteMessage;
import cn.aldevia.vatti.bean.alipush.AliPushOtaOtherUpdateMessage;
import cn.aldevia.vatti.bean.alipush.AliPushOtaUpdateMessage;
import cn.aldevia.vatti.bean.alipush.AliPushUserTokenMessage;
import cn.aldevia.vatti.bus.LiveBus;
import cn.aldevia.vatti.bus.event.FamilyRefreshEvent;
import cn.aldevia.vatti.business.account.AccountManager;
import cn.aldevia.vatti.business.device.api.model.DevicePluginPushDTO;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.business.login.ui.LoginActivity;
import cn.aldevia.vatti.business.mine.message.MessageActivity;
import cn.aldevia.vatti.business.mine.message.api.model.MessageContentResultDTO;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDeleteFamilyEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventRefreshFamilyEntity;
import cn.aldevia.vatti.utils.VcooNotificationUtils;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 阿里云推送
 */
public class ALiMessageReceiver extends MessageReceiver {
    /**
     * Log tag used by the notification callbacks below; onMessage logs through LogUtils instead.
     */
    public static final String TAG = "ALiMessageReceiver";

    /**
     * Titles are matched exactly, and at most one branch runs per message. Unknown titles are
     * ignored.
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Any exception in a branch, such as a parse failure or a null field, is caught at the
        // end, so the rest of that branch is skipped.
        try {
            // Pushes are ignored unless the app-wide isVcooCloud flag is set.
            if (!APP.isVcooCloud) return;
            LogUtils.INSTANCE.d(" :title:" + cPushMessage.getTitle() + " summary:" + cPushMessage.getContent());
            if ("devicePropertyUpdate".equals(cPushMessage.getTitle())) {
                AliPushDeviceDataPoint aliPushDeviceDataPoint = GsonUtils.fromJson(cPushMessage.getContent(), AliPushDeviceDataPoint.class);
                // The device id is passed as the third argument, alongside the parsed data point.
                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Device_DataPoint_Change", aliPushDeviceDataPoint, aliPushDeviceDataPoint.deviceId));
            } else if ("devicePluginPropertyUpdate".equals(cPushMessage.getTitle())){
                // Plugin updates are parsed with JsonUtils rather than GsonUtils, into a DTO with
                // a getter for the device id.
                DevicePluginPushDTO devicePluginPushDTO = JsonUtils.INSTANCE.parse(cPushMessage.getContent(), DevicePluginPushDTO.class);
                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Device_Plugin_Change",devicePluginPushDTO,devicePluginPushDTO.getDeviceId()));
            } else if("deviceStatusUpdate".equals(cPushMessage.getTitle())){
                AliPushDeviceStatus aliPushDeviceStatus = GsonUtils.fromJson(cPushMessage.getContent(), AliPushDeviceStatus.class);
                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Device_Status_Change", aliPushDeviceStatus, aliPushDeviceStatus.deviceId));
            } else if ("cookMasterPropertyUpdate".equals(cPushMessage.getTitle())) {
                AliPushDeviceDataPoint aliPushDeviceDataPoint = GsonUtils.fromJson(cPushMessage.getContent(), AliPushDeviceDataPoint.class);
                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Cook_Device_DataPoint_Change", aliPushDeviceDataPoint, aliPushDeviceDataPoint.deviceId));
                // The event is posted before the finish check, so subscribers see every data
                // point, even when no popup follows.
                checkSteamBakeCookFinish(aliPushDeviceDataPoint);
            } else if ("cookMasterDeviceStatusUpdate".equals(cPushMessage.getTitle())) {
                AliPushDeviceStatus aliPushDeviceStatus = GsonUtils.fromJson(cPushMessage.getContent(), AliPushDeviceStatus.class);
                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Cook_Device_Status_Change", aliPushDeviceStatus, aliPushDeviceStatus.deviceId));
            } else if ("familyShare".equals(cPushMessage.getTitle())) {
                AliPushInviteMessage aliPushInviteMessage = GsonUtils.fromJson(cPushMessage.getContent(), AliPushInviteMessage.class);
                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Invite_Member", aliPushInviteMessage));
            } else if ("vcoo-ota-push".equals(cPushMessage.getTitle())) {
                LogUtils.INSTANCE.d("vcoo-ota-push" +":"+ cPushMessage.getContent());
                AliPushOtaUpdateMessage aliPushOtaUpdateMessage = GsonUtils.fromJson(cPushMessage.getContent(), AliPushOtaUpdateMessage.class);
                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Ota_Upgrading", aliPushOtaUpdateMessage, aliPushOtaUpdateMessage.deviceId));
            } else if ("vcoo-ota-push_test".equals(cPushMessage.getTitle())) {
                // The test channel posts the raw content string with no parsing and no device id.
                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Ota_Upgrading_Test", cPushMessage.getContent().toString()));
            } else if ("vcoo-ota-allDeviceUserPush".equals(cPushMessage.getTitle())) {
                AliPushOtaOtherUpdateMessage aliPushOtaOtherUpdateMessage = GsonUtils.fromJson(cPushMessage.getContent(), AliPushOtaOtherUpdateMessage.class);
                // Unlike the single-device OTA push, this event carries no device id.
                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Ota_Upgrading_Other", aliPushOtaOtherUpdateMessage));
            } else if ("your_account_is_logge_in_by_another_device".equals(cPushMessage.getTitle())) {
                AliPushUserTokenMessage aliPushUserTokenMessage = GsonUtils.fromJson(cPushMessage.getContent(), AliPushUserTokenMessage.class);
                // Acts only when the expired token in the push equals the token this app holds. A
                // push naming an older or different session is dropped, so the current session is
                // not logged out by mistake.
                if (aliPushUserTokenMessage.overdueAppUserToken.equals(APP.getToken())) {
                    //账号被挤下线逻辑
                    PushServiceFactory.getCloudPushService().unbindPhoneNumber(new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                        }

                        @Override
                        public void onFailed(String s, String s1) {
                        }
                    });
                    PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                        }

                        @Override
                        public void onFailed(String s, String s1) {
                        }
                    });
                    // Local account data is cleared before the dialog appears, so the user is
                    // already signed out while reading the message.
                    AccountManager.INSTANCE.clearData();
                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(context);
                    normalMsgDialog.tvTitle.setText("温馨提示");
                    normalMsgDialog.tvContent.setText(aliPushUserTokenMessage.warmmingMessage);
                    normalMsgDialog.tvLeft.setVisibility(View.GONE);
                    normalMsgDialog.tvRight.setText("好的");
                    // The dialog has only one button, because the left one is hidden, and it just
                    // dismisses.
                    normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            normalMsgDialog.dismiss();
                        }
                    });
                    // Login is opened from the dismiss listener, so it starts however the dialog
                    // closes, not only from the button.
                    normalMsgDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // The top activity is used as the launch context rather than the
                            // receiver's context.
                            LoginActivity.Companion.start(ActivityUtils.getTopActivity());
                        }
                    });
                    normalMsgDialog.setPopupGravity(Gravity.CENTER);
                    normalMsgDialog.showPopupWindow();
                }
            } else if ("family_was_cancelled".equals(cPushMessage.getTitle())) {
                AliPushFamilyMessage aliPushFamilyMessage = GsonUtils.fromJson(cPushMessage.getContent(), AliPushFamilyMessage.class);
                // If the cancelled family is the one currently selected, the stored family id and
                // cached family name are blanked and a delete event is posted.
                if (aliPushFamilyMessage.familyId.equals(AppStoreRepository.INSTANCE.getFamilyId())) {
                    AppStoreRepository.INSTANCE.updateFamilyId("");
                    SharedPreferencesUtils.putString("user_info", "family_name", "");
                    //删除家庭
                    EventBus.getDefault().post(new VcooEventDeleteFamilyEntity("Event_Vcoo_Delete_Family"));

                }
                // deleteFamilyId marks a family whose cancel push should raise no tip. Example:
                // with deleteFamilyId = "f1", a push for "f1" only resets the field to null; a
                // second push for "f1" then shows the tip.
                if (aliPushFamilyMessage.familyId.equals(deleteFamilyId)) {
                    deleteFamilyId = null;
                }else {
                    showTipsDialog(aliPushFamilyMessage.message);
                }

            } else if ("you_have_been_removed_from_the_family".equals(cPushMessage.getTitle())) {
                AliPushFamilyMessage aliPushFamilyMessage = GsonUtils.fromJson(cPushMessage.getContent(), AliPushFamilyMessage.class);
                // Same current-family reset as for a cancelled family. The refresh event and the
                // tip below are posted whether or not it matched.
                if (aliPushFamilyMessage.familyId.equals(AppStoreRepository.INSTANCE.getFamilyId())) {
                    AppStoreRepository.INSTANCE.updateFamilyId("");
                    SharedPreferencesUtils.putString("user_info", "family_name", "");
                    //删除家庭
                    EventBus.getDefault().post(new VcooEventDeleteFamilyEntity("Event_Vcoo_Delete_Family"));

                }
                LiveBus.INSTANCE.post(new FamilyRefreshEvent());
                showTipsDialog(aliPushFamilyMessage.message);

            } else if ("members_voluntarily_withdraw_from_the_family".equals(cPushMessage.getTitle())) {
                // A member leaving only refreshes the family list and shows the server message; no
                // local family state is cleared.
                AliPushFamilyMessage aliPushFamilyMessage = GsonUtils.fromJson(cPushMessage.getContent(), AliPushFamilyMessage.class);
                LiveBus.INSTANCE.post(new FamilyRefreshEvent());
                showTipsDialog(aliPushFamilyMessage.message);
            } else if ("your_device_was_binded_by_others".equals(cPushMessage.getTitle())) {
                AliPushFamilyMessage aliPushFamilyMessage = GsonUtils.fromJson(cPushMessage.getContent(), AliPushFamilyMessage.class);
                showTipsDialog(aliPushFamilyMessage.message);
            }else if("your_family_device_have_been_modify".equals(cPushMessage.getTitle())){
                // These change pings carry no data; subscribers are expected to reload from the
                // server.
                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Device_List_From_Ali", ""));
            }else if("your_family_linkage_have_been_modify".equals(cPushMessage.getTitle())){
                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Scenes_Status_Change", "", ""));
            }else if("timerTaskChange".equals(cPushMessage.getTitle())){
                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Hood_Out_Wind_Status_Change", "", ""));
            } else if ("USER_LOGIN".equals(cPushMessage.getTitle())) {
                // Compares the MD5 of the stored token with the push body, ignoring case, so
                // upper- and lower-case hex digests match. Any mismatch logs out with false.
                String token = Md5Util.md5(AppStoreRepository.INSTANCE.getToken());
                LogUtils.INSTANCE.i("USER_LOGIN" + cPushMessage.getContent());
                if (!token.equalsIgnoreCase(cPushMessage.getContent())){
                    AccountManager.INSTANCE.logout(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared static marker read and cleared by the family-cancel branch; it is set outside this
     * class.
     */
    public static String deleteFamilyId;
    /**
     * 确认蒸烤炉烹饪完成事件
     * 仅在 App 处于前台且有可用 Activity 时才显示弹窗
     *
     * @param dataPoint 云端推送的数据点，包含 deviceId/items
     */
    private void checkSteamBakeCookFinish(AliPushDeviceDataPoint dataPoint) {
        // A missing data point or items map means there is nothing to check.
        if (dataPoint == null || dataPoint.items == null) return;

        try {
            // 解析 items 字段中的 cProg
            Map<String, Object> itemsMap = GsonUtils.fromJson(GsonUtils.toJson(dataPoint.items), Map.class);
            if (itemsMap == null || !itemsMap.containsKey("cProg")) {
                return;
            }

            Object progObj = itemsMap.get("cProg");
            if (progObj == null) return;

            // 解析 cProg 为数字，只响应 4=完成 状态
            int cookProgress;
            try {
                // cProg may arrive as a number or a string such as "4" or "4.0". Parsing through
                // Double and then truncating turns both into 4. A fraction such as "4.9" also
                // becomes 4.
                cookProgress = (int) Double.parseDouble(progObj.toString().trim());
            } catch (NumberFormatException e) {
                return;
            }

            // 只在完成状态（progress=4）时触发通知
            if (cookProgress != 4) return;

            // 去重：5秒内同一 deviceId 只弹一次
            String dedupeKey = TextUtils.isEmpty(dataPoint.deviceId) ? "cookFinish" : dataPoint.deviceId;
            long now = System.currentTimeMillis();
            Long lastPopupTime = sCookFinishPopupTimeMap.get(dedupeKey);
            // Example: a popup at 10000 ms is stored; another at 13000 gives 3000 < 5000 and is
            // dropped; one at 15000 gives 5000, which is not below the limit, so it passes.
            if (lastPopupTime != null && now - lastPopupTime < COOK_FINISH_POPUP_INTERVAL) {
                return;
            }
            // The time is stored before the foreground check, so a push handled while in the
            // background still starts the 5-second window.
            sCookFinishPopupTimeMap.put(dedupeKey, now);

            // 在主线程执行：检测前台状态后显示弹窗（后台时静默）
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ForegroundCheck foregroundCheck = ForegroundCheck.INSTANCE;
                        Activity activity = foregroundCheck.getCurrentActivity();
                        // 仅在有可见 Activity 容器且无 Finishing/Destroyed 且 App 在前台时才弹出弹窗
                        if (activity == null || activity.isFinishing() || activity.isDestroyed() || !foregroundCheck.isForeground()) {
                            // App 在后台或无可见容器，不弹出弹窗
                            return;
                        }

                        // 避免重复弹窗：如果已有弹窗显示，直接返回
                        if (getCookFinishDialog() != null && getCookFinishDialog().isShowing()) {
                            return;
                        }

                        // The dismiss listener clears the static slot, which lets the next finish
                        // event show a new dialog and stops the slot from holding the old
                        // activity's dialog.
                        setCookFinishDialog(new CookFinishDialog(activity));
                        getCookFinishDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                setCookFinishDialog(null);
                            }
                        });
                        getCookFinishDialog().show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a centred single-button tip on the current activity; if none is tracked, the message
     * is dropped silently.
     */
    private void showTipsDialog(String library){
        Activity activity = ForegroundCheck.INSTANCE.getCurrentActivity();
        if (activity == null) return;
        new TipsDialog.Builder(activity)
                .content(library)
                .center(true)
                .single(true)
                .create()
                .show();
    }

    /**
     * s is the title and s1 the summary. If the summary parses as a message DTO, the notification
     * opens that message; otherwise the "type" extra in map picks the target screen.
     */
    @Override
    public void onNotification(Context context, String s, String s1, Map<String, String> map) {
        Log.e(TAG, "onNotification:title:" + s + " summary:" + s1 + " " +
                GsonUtils.toJson(map));

        FileLog.INSTANCE.writePushLog("onNotification:title:" + s + " summary:" + s1);
        //当串为json格式数据时，转化成java data
        MessageContentResultDTO dto = null;
        try {
            // Parse errors are swallowed, so a plain-text summary leaves dto null and goes to the
            // else branch.
            dto = JsonUtils.INSTANCE.parse(s1, MessageContentResultDTO.class);
        } catch (Exception e) {
        }
        if (dto != null) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= 33) {
                Uri uri = Uri.parse("vcoo://message?id="+dto.getId());
                intent = new Intent(Intent.ACTION_VIEW,uri);
                intent.setPackage(context.getPackageName());
            } else {
                intent = new Intent(context, MessageActivity.class);
            }
            // The id is also added as an extra on both intent forms, in addition to the query
            // parameter in the URI.
            intent.putExtra("id", dto.getId());
            // The notification body is the DTO's message content, not the raw JSON summary.
            VcooNotificationUtils.create(context, "1", intent, R.mipmap.ic_launcher_logo, s, dto.getMsgContent(), true);
            // && binds tighter than ||, so this reads as a non-empty title containing either 家庭 or
            // 成员.
            if (!TextUtils.isEmpty(s)&&s.contains("家庭")||!TextUtils.isEmpty(s)&&s.contains("成员")) {
                //家庭或成员有变动,刷新家庭
                EventBus.getDefault().post(new VcooEventRefreshFamilyEntity("Event_Vcoo_Refresh_Family"));
            }
        } else {
            // A missing or empty type falls back to the message screen, the same as an unknown
            // type.
            String openactivityString = map.get("type");
            Intent intent;
            if (TextUtils.isEmpty(openactivityString)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    Uri uri = Uri.parse("vcoo://message");
                    intent = new Intent(Intent.ACTION_VIEW,uri);
                    intent.setPackage(context.getPackageName());
                } else {
                    intent = new Intent(context, MessageActivity.class);
                }

            }else {
                switch (openactivityString) {
                    // Types "1" and "2" both open home and copy every map entry into the intent as
                    // a string extra.
                    case "1"://跳转到首页,携带推送参数
                    case "2"://跳转到首页,携带推送参数
                        if (Build.VERSION.SDK_INT >= 33) {
                            Uri uri = Uri.parse("vcoo://home");
                            intent = new Intent(Intent.ACTION_VIEW,uri);
                            intent.setPackage(context.getPackageName());
                        } else {
                            intent = new Intent(context, HomeActivity.class);
                        }
                        Bundle bundle = new Bundle();
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            bundle.putString(entry.getKey().toString(), entry.getValue().toString());
                        }
                        // The extras are attached after the intent is chosen, so both the URI form
                        // and the explicit form carry them.
                        intent.putExtras(bundle);
                        break;
                    default:
                        if (Build.VERSION.SDK_INT >= 33) {
                            Uri uri = Uri.parse("vcoo://message");
                            intent = new Intent(Intent.ACTION_VIEW,uri);
                            intent.setPackage(context.getPackageName());
                        } else {
                            intent = new Intent(context, MessageActivity.class);
                        }
                        break;
                }
            }
            // In this branch, the raw summary string is shown as the notification body.
            VcooNotificationUtils.create(context, "1", intent, R.mipmap.ic_launcher_logo, s, s1, true);
            // The recipe list refresh needs both 关注 and 菜谱 in the summary.
            if (!TextUtils.isEmpty(s1)&&s1.contains("关注")&&s1.contains("菜谱")) {
                //已修改我的菜谱列表,刷新界面
                EventBus.getDefault().post(new VcooEventRefreshFamilyEntity("Event_Vcoo_Refresh_Recipes"));
            }
        }

    }

    /**
     * This callback and the other notification callbacks below only log what they receive.
     */
    @Override
    public void onNotificationOpened(Context context, String s, String s1, String s2) {
        Log.e(TAG, "onNotificationOpened:title:" + s + " summary:" + s1);
    }

    @Override
    public void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int i, String s2, String s3) {
        Log.e(TAG, "onNotificationReceivedInApp:title:" + s + " summary:" + s1);
    }

    @Override
    public void onNotificationRemoved(Context context, String s) {
        Log.e(TAG, "onNotificationRemoved:messageId:" + s);
    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
        Log.e(TAG, "onNotificationClickedWithNoAction:title:" + s + " summary:" + s1);
    }

    /**
     * One dialog reference is held for the whole process; it is non-null only while a cook-finish
     * dialog is showing.
     */
    private static CookFinishDialog sCookFinishDialog;

    public static CookFinishDialog getCookFinishDialog() {
        return sCookFinishDialog;
    }

    public static void setCookFinishDialog(CookFinishDialog cookFinishDialog) {
        sCookFinishDialog = cookFinishDialog;
    }

    /** 烤炉完成推送去重：同一设备短时间内只弹一次（毫秒） */
    private static final long COOK_FINISH_POPUP_INTERVAL = 5000L;
    /**
     * Holds the last popup time per device key. Entries are overwritten on each accepted popup and
     * are not removed here.
     */
    private static final Map<String, Long> sCookFinishPopupTimeMap = new HashMap<>();
    /** 主线程 Handler，用于在主线程检测前台状态再弹窗 */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
}
