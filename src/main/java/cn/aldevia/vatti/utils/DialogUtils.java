/*
 * Static factory methods that build the app's prompt and warning dialogs in two families. The
 * first fills a TipsDialog.Builder and returns either builder.create(), a TipsDialog built
 * straight from the builder, or a BottomTipsDialog that wraps it. The second creates a
 * NormalMsgDialog or NormalMsgDialogNew and writes its public views and fields directly. Apart
 * from the cached dialog in showErrService and the dialog opened from the title-tap listener in
 * showRCTRLDialog, every method returns an unshown dialog, so the caller must call show() and
 * attach any button handling. The device-status popups also record a countdown time and a numeric
 * dialogType on the dialog, block outside dismissal and the back key, and raise their popup window
 * to a distinct sub-window layer type.
 */
package cn.aldevia.vatti.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.dialog.BottomTipsDialog;
import cn.aldevia.vatti.base.ui.dialog.TipsDialog;
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO;
import cn.aldevia.vatti.business.device.store.DeviceStoreRepository;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialogNew;

import com.blankj.utilcode.util.TimeUtils;

/**
 * Holds no instance state. The only shared mutable state is the static errServiceDialog cache,
 * which only showErrService reads or writes.
 */
public class DialogUtils {
    /**
     * Two-button confirm dialog with cancel on the left and delete on the right. The caller
     * decides what happens on confirm.
     */
    public static TipsDialog showDelSceneDialog(Context context) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.delete_tip).content(R.string.tip_scene_remove)
                .center(true).single(false)
                .leftText(R.string.cancel, true)
                .rightText(R.string.delete, true);
        return builder.create();
    }

    public static TipsDialog showBleDialog(Context context) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.umu_label_bluetooth_permission)
                .center(true).single(false)
                .leftText(R.string.cancel, true)
                .rightText(R.string.go_setting, true);
        return builder.create();
    }

    public static TipsDialog showWifi5G(Context context) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.umu_label_unsupport_wifi_4g_tip)
                .center(false).single(false)
                .rightText(R.string.str_dialog_utils_5, true)
                .leftText(R.string.umu_label_i_see, true);
        return builder.create();
    }

    /**
     * Single-button notice: single(true) is paired with a right-hand text only, and no left text
     * is supplied.
     */
    public static TipsDialog showWifiPwEmpty(Context context) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.umu_label_wifi_pw_empty_tip)
                .center(true).single(true)
                .rightText(R.string.str_recipe_cook_step_tv, true);
        return builder.create();
    }

    /**
     * Same single-button layout as the empty-password notice, with only the content resource
     * changed.
     */
    public static TipsDialog showWifiPwLengthTip(Context context) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.umu_label_wifi_pw_min_tip)
                .center(true).single(true)
                .rightText(R.string.str_recipe_cook_step_tv, true);
        return builder.create();
    }

    /**
     * Unlike the other factories, this one shows the dialog itself and returns it, so callers must
     * not call show() again. Repeated calls while it is on screen return the same instance and
     * build nothing new.
     */
    public static TipsDialog showErrService(Context context) {
        // One dialog is cached in a static field and reused while it is showing. Otherwise it is
        // rebuilt with the Context of the current call.
        if (errServiceDialog == null || !errServiceDialog.isShowing()) {
            TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                    .content(R.string.get_family_tip)
                    .center(true).single(true)
                    .rightText(R.string.str_recipe_cook_step_tv, true);
            errServiceDialog = builder.create();
        }

        // This guard is still needed after the rebuild branch: when the cached dialog is already
        // showing, the rebuild is skipped and show() must not be called a second time.
        if (!errServiceDialog.isShowing()) {
            errServiceDialog.show();
        }
        return errServiceDialog;
    }

    /**
     * Package-private static cache. It is null until the first showErrService call and afterwards
     * always holds the most recently built error-service dialog.
     */
    static TipsDialog errServiceDialog;

    public static TipsDialog showGWHCloseClean(Context context) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.device_add_ble_config_gwh_close_clean)
                .center(true).single(true)
                .rightText(R.string.str_dialog_utils_4, true);
        return builder.create();
    }

    /**
     * Single-button notice for a device without NFC support. It is built the same way as the other
     * one-button tips.
     */
    public static TipsDialog showNotSupNfc(Context context) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.nfc_not_support_tip)
                .center(true).single(true)
                .rightText(R.string.str_recipe_cook_step_tv, true);

        return builder.create();
    }

    public static TipsDialog showNfcCloseTip(Context context) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.nfc_close_tip)
                .center(true).single(true)
                .rightText(R.string.str_dialog_utils_4, true);

        return builder.create();
    }

    public static TipsDialog showClearMessageTipPopupWindow(Context context) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.clear_message_tip)
                .center(true).single(false)
                .leftText(R.string.cancel, true)
                .rightText(R.string.clear, true);

        return builder.create();
    }

    /**
     * Built through the TipsDialog constructor with the builder rather than builder.create(). The
     * result is an unshown single-button dialog.
     */
    public static TipsDialog showOtaUpdateTip(Context context) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.device_detail_ota_tip)
                .center(true).single(true)
                .rightText(R.string.str_dialog_utils_3, true);

        return new TipsDialog(context, builder);
    }

    /**
     * No single(...) call is made here, so the builder's own default for that option applies while
     * both left and right texts are set.
     */
    public static TipsDialog showOtaUpdateDialog(Context context) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.device_detail_ota_wifi_tip)
                .center(true)
                .rightText(R.string.open, true)
                .leftText(R.string.cancel, true);

        return builder.create();
    }

    /**
     * The content is the caller's string as given, not a resource id, so any text passed in as
     * productName becomes the dialog body.
     */
    public static TipsDialog showAddDeviceDialog(Context context, String productName) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(productName)
                .center(true).single(false)
                .leftText(R.string.cancel, true)
                .rightText(R.string.go_add, true);

        return builder.create();
    }

    /**
     * The right-button action calls agree() on the supplied callback only when the callback is
     * non-null. The lambda returns null because the builder's click type expects a return value.
     */
    public static TipsDialog showAgreeRCTRLDialog(Context context, AgreeRCTRLCallBack rightClick) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.remote_ctrl_agree_tip)
                .rightClick(() -> {
                    if (rightClick != null) {
                        rightClick.agree();
                    }
                    return null;
                })
                .center(true);

        return builder.create();
    }

    /**
     * Callback passed through showRCTRLDialog into showAgreeRCTRLDialog and invoked only from the
     * agreement dialog's right button.
     */
    public interface AgreeRCTRLCallBack {
        void agree();
    }

    /**
     * Requires the device to be in the device cache for the family currently held by
     * AppStoreRepository, with a product key. The lookup result and its key are dereferenced with
     * no null check.
     */
    public static TipsDialog showRCTRLDialog(Context context, String deviceId, AgreeRCTRLCallBack rightClick) {
        DeviceDetailDTO deviceDetailDTO = DeviceStoreRepository.INSTANCE.findCacheDeviceById(AppStoreRepository.INSTANCE.getFamilyId(), deviceId);
        int tipStringId = R.string.remote_ctrl_close_default;
        // The message is chosen by product key: one constant gets the PYD16 text, another the VB50
        // text, and any other key keeps the default resource.
        if (deviceDetailDTO.getProductKey().equals(Const.Vatti.Vcoo.ProductKey_PYD16)) {
            tipStringId = R.string.remote_ctrl_close_pyd16;
        } else if (deviceDetailDTO.getProductKey().equals(Const.Vatti.Vcoo.ProductKey_VB50)) {
            tipStringId = R.string.remote_ctrl_close_vb50;
        }

        // The tap counter is a one-element array so the click lambda can change it, because a
        // captured local int would have to be effectively final. The start time is taken when the
        // dialog is built, not when it is shown or first tapped.
        int[] count = {0};
        long time = System.currentTimeMillis();
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(tipStringId)
                .center(true).single(true)
                .rightText(R.string.str_dialog_utils_3, true);
        TipsDialog dialog = builder.create();
        // Three taps on the title within five seconds open the agreement dialog
        dialog.getTitleView().setOnClickListener(v -> {
            count[0]++;
            // Only the exact third tap is tested, so a late third tap does nothing and every later
            // tap does nothing either. Integer division widens the window: built at t and tapped
            // at t+5900 ms gives 5900/1000 = 5, which passes, while t+6000 ms gives 6, which
            // fails.
            if (count[0] == 3) {
                long curTime = System.currentTimeMillis();
                if ((curTime - time) / 1000 <= 5) {
                    dialog.dismiss();
                    // The current dialog is dismissed first, then a fresh agreement dialog is
                    // built with the same context and callback and shown right away.
                    DialogUtils.showAgreeRCTRLDialog(context, rightClick).show();
                }
            }
        });
        return dialog;
    }

    /**
     * Older-style dialog configured by writing directly to its public view fields. isShowBottom is
     * set to true, as in every NormalMsgDialog factory here.
     */
    public static NormalMsgDialog showRecipeCookingTip(Context context) {
        NormalMsgDialog msgDialog = new NormalMsgDialog(context);
        msgDialog.tvTitle.setText(R.string.common_tips);
        msgDialog.tvLeft.setText(R.string.cancel);
        msgDialog.tvRight.setText(R.string.str_dialog_utils_tv_right_3);
        msgDialog.tvContent.setText(R.string.recipe_cooking_tip);
        msgDialog.isShowBottom = true;
        return msgDialog;
    }

    /**
     * BottomTipsDialog counterpart of the cooking tip, with the same content and button texts
     * passed through the builder.
     */
    public static BottomTipsDialog showRecipeCookingTipNew(Context context) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.recipe_cooking_tip)
                .center(true).single(false)
                .rightText(R.string.str_dialog_utils_tv_right_3, true)
                .leftText(R.string.cancel, true);

        return new BottomTipsDialog(context, builder);
    }

    /**
     * Besides the texts, this left-aligns the content and makes the llNotShow view visible. No
     * other factory in this class changes that view.
     */
    public static NormalMsgDialog showRecipeCookingStartTip(Context context) {
        NormalMsgDialog msgDialog = new NormalMsgDialog(context);
        msgDialog.tvTitle.setText(R.string.common_tips);
        msgDialog.tvLeft.setText(R.string.cancel);
        msgDialog.tvRight.setText(R.string.go_order);
        msgDialog.tvContent.setText(R.string.recipe_cooking_start_tip);
        msgDialog.tvContent.setGravity(Gravity.LEFT);
        msgDialog.llNotShow.setVisibility(View.VISIBLE);
        msgDialog.isShowBottom = true;
        return msgDialog;
    }

    /**
     * Same configuration as the cooking-start tip, applied to NormalMsgDialogNew, whose view
     * fields share the same names.
     */
    public static NormalMsgDialogNew showRecipeCookingStartTipNew(Context context) {
        NormalMsgDialogNew msgDialog = new NormalMsgDialogNew(context);
        msgDialog.tvTitle.setText(R.string.common_tips);
        msgDialog.tvLeft.setText(R.string.cancel);
        msgDialog.tvRight.setText(R.string.go_order);
        msgDialog.tvContent.setText(R.string.recipe_cooking_start_tip);
        msgDialog.tvContent.setGravity(Gravity.LEFT);
        msgDialog.llNotShow.setVisibility(View.VISIBLE);
        msgDialog.isShowBottom = true;
        return msgDialog;
    }

    /**
     * Only the title and content are set, and the button texts stay whatever the dialog's own
     * layout provides.
     */
    public static NormalMsgDialog showRecipeWaitCook(Context context) {
        NormalMsgDialog msgDialog = new NormalMsgDialog(context);
        msgDialog.tvTitle.setText(R.string.common_tips);
        msgDialog.tvContent.setText(R.string.recipe_wait_cook_tip);
        msgDialog.isShowBottom = true;
        return msgDialog;
    }

    public static BottomTipsDialog showRecipeWaitCookNew(Context context) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.recipe_wait_cook_tip)
                .center(true).single(true)
                .rightText(R.string.str_dialog_utils_2, true);

        return new BottomTipsDialog(context, builder);
    }

    /**
     * Both buttons are relabelled here, the left with the re-continue text and the right with its
     * own label. Any action depends on how the caller handles them.
     */
    public static NormalMsgDialog showCookStepPause(Context context) {
        NormalMsgDialog msgDialog = new NormalMsgDialog(context);
        msgDialog.tvTitle.setText(R.string.common_tips);
        msgDialog.tvContent.setText(R.string.recipe_cook_step_pause_tip);
        msgDialog.tvLeft.setText(R.string.recipe_cooking_chose_re_continue);
        msgDialog.tvRight.setText(R.string.str_dialog_utils_tv_right_2);
        msgDialog.isShowBottom = true;
        return msgDialog;
    }

    /**
     * Like the wait-cook tip, only the title and content are set.
     */
    public static NormalMsgDialog showCookStepStop(Context context) {
        NormalMsgDialog msgDialog = new NormalMsgDialog(context);
        msgDialog.tvTitle.setText(R.string.common_tips);
        msgDialog.tvContent.setText(R.string.recipe_cook_step_stop_tip);
        msgDialog.isShowBottom = true;
        return msgDialog;
    }

    public static BottomTipsDialog showCookStepStopNew(Context context) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.recipe_cook_step_stop_tip)
                .center(true).single(true)
                .rightText(R.string.str_dialog_utils_2, true);

        return new BottomTipsDialog(context, builder);
    }

    /**
     * Only the right button is relabelled, and the left keeps the dialog's default text.
     */
    public static NormalMsgDialog showCookStepFinish(Context context) {
        NormalMsgDialog msgDialog = new NormalMsgDialog(context);
        msgDialog.tvTitle.setText(R.string.common_tips);
        msgDialog.tvContent.setText(R.string.recipe_cooking_finish_tip);
        msgDialog.tvRight.setText(R.string.recipe_cooking_finish);
        msgDialog.isShowBottom = true;
        return msgDialog;
    }

    public static BottomTipsDialog showCookStepFinishNew(Context context) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.recipe_cooking_finish_tip)
                .center(true).single(true)
                .rightText(R.string.str_dialog_utils_4, true);

        return new BottomTipsDialog(context, builder);
    }

    /**
     * 异常提示弹框
     */
    public static NormalMsgDialog showDevErrTip(Context context, boolean isLeft, String error, long time) {
        // The countdown time is taken in seconds. It is multiplied by 1000 and formatted as mm:ss
        // inside full-width parentheses, so time=90 gives "…（01:30）". Because there is no hour
        // field, 3700 s shows "01:40". When time is 0 or negative, only the plain label is shown.
        NormalMsgDialog msgDialog = new NormalMsgDialog(context);
        msgDialog.tvTitle.setText(R.string.common_tips);

        msgDialog.tvLeft.setText(time > 0 ? context.getString(R.string.str_dialog_utils_tv_right) + "（" + TimeUtils.millis2String(time * 1000, TimeUtils.getSafeDateFormat("mm:ss")) + "）" : context.getString(R.string.str_dialog_utils_tv_right));
        msgDialog.tvRight.setText(R.string.recipe_continue);

        // Codes starting with E1 or E4 are first wrapped in the drawer format along with the left
        // or right drawer label. Any other code, an empty string or null is passed unchanged into
        // the final tip format, where String.format prints null as "null".
        if (!TextUtils.isEmpty(error) && (error.startsWith("E1") || error.startsWith("E4"))) {
            error = String.format(context.getString(R.string.device_error_drawer), error, isLeft ? context.getString(R.string.left_drawer) : context.getString(R.string.right_drawer));
        }

        msgDialog.tvContent.setText(String.format(context.getString(R.string.device_error_tip), error));
        msgDialog.isShowBottom = true;
        msgDialog.isError = true;
        msgDialog.time = time;
        // Type codes used in this class are 1 for this error popup, 2 for no water, 3 and 4 for
        // the right and left door-open popups, and 5 for the preheat popup.
        msgDialog.dialogType = 1;
        msgDialog.setOutSideDismiss(false);
        // The popup window is made non-focusable and cannot be dismissed by an outside touch. The
        // key listener on the content view consumes BACK and returns false for every other key.
        msgDialog.getPopupWindow().setFocusable(false);
        msgDialog.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        msgDialog.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        // Each status popup gets its own layer offset from FIRST_SUB_WINDOW: 7 for offline, 8 for
        // this error, 9 for no water, 10 or 11 for the door popups and 12 for preheat.
        PopupWindowCompat.setWindowLayoutType(msgDialog.getPopupWindow(), WindowManager.LayoutParams.FIRST_SUB_WINDOW + 8);

        return msgDialog;
    }

    /**
     * Unlike the older error popup, the countdown is always appended, so time=0 shows "（00:00）".
     * No E1/E4 drawer rewriting happens and there is no left/right parameter.
     */
    public static BottomTipsDialog showDevErrTipNew(Context context, String error, long time) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(String.format(context.getString(R.string.device_error_tip), error))
                .center(true).single(false)
                .leftText(context.getString(R.string.str_dialog_utils_tv_right) + "（" + TimeUtils.millis2String(time * 1000, TimeUtils.getSafeDateFormat("mm:ss")) + "）", true)
                .rightText(R.string.recipe_continue, true);

        return new BottomTipsDialog(context, builder);
    }

    /**
     * 没水弹框
     */
    public static NormalMsgDialog showDevNoWaterTip(Context context, long time) {
        // The left button is hidden, leaving one right button that carries the mm:ss countdown
        // when time is positive and the plain label otherwise.
        NormalMsgDialog msgDialog = new NormalMsgDialog(context);
        msgDialog.tvTitle.setText(R.string.common_tips);
        msgDialog.tvLeft.setVisibility(View.GONE);
        msgDialog.tvRight.setText(time > 0 ? context.getString(R.string.str_dialog_utils_tv_right) + "（" + TimeUtils.millis2String(time * 1000, TimeUtils.getSafeDateFormat("mm:ss")) + "）" : context.getString(R.string.str_dialog_utils_tv_right));
        msgDialog.tvContent.setText(R.string.device_no_water_tip);
        msgDialog.isShowBottom = true;
        msgDialog.time = time;
        msgDialog.setOutSideDismiss(false);
        msgDialog.getPopupWindow().setFocusable(false);
        msgDialog.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        msgDialog.dialogType = 2;
        msgDialog.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        PopupWindowCompat.setWindowLayoutType(msgDialog.getPopupWindow(), WindowManager.LayoutParams.FIRST_SUB_WINDOW + 9);

        return msgDialog;
    }

    /**
     * Single-button bottom variant with center(false). The countdown is appended even when time is
     * 0 or negative.
     */
    public static BottomTipsDialog showDevNoWaterTipNew(Context context, long time) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.device_no_water_tip)
                .center(false).single(true)
                .rightText(context.getString(R.string.str_dialog_utils_tv_right) + "（" + TimeUtils.millis2String(time * 1000, TimeUtils.getSafeDateFormat("mm:ss")) + "）", true);

        return new BottomTipsDialog(context, builder);
    }

    /**
     * 预热弹框
     */
    public static NormalMsgDialog showDevPreHotTip(Context context, boolean isLeft, long time) {
        // Here the time is shown as raw seconds with an "s" suffix rather than mm:ss, so time=30
        // gives "（30s）". The content text and isLeft follow the chosen side.
        NormalMsgDialog msgDialog = new NormalMsgDialog(context);
        msgDialog.tvTitle.setText(R.string.common_tips);
        msgDialog.tvLeft.setVisibility(View.GONE);
        msgDialog.tvRight.setText(context.getString(R.string.str_recipe_cook_step_tv) + "（" + time + "s）");
        msgDialog.tvContent.setText(isLeft ? R.string.device_init_tip_left : R.string.device_init_tip_right);
        msgDialog.isShowBottom = true;
        msgDialog.dialogType = 5;

        msgDialog.isLeft = isLeft;
        msgDialog.time = time;
        msgDialog.setOutSideDismiss(false);
        msgDialog.getPopupWindow().setFocusable(false);
        msgDialog.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        PopupWindowCompat.setWindowLayoutType(msgDialog.getPopupWindow(), WindowManager.LayoutParams.FIRST_SUB_WINDOW + 12);

        msgDialog.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        return msgDialog;
    }

    /**
     * Bottom variant using a different label resource from the older preheat popup, with the same
     * raw-seconds suffix.
     */
    public static BottomTipsDialog showDevPreHotTipNew(Context context, boolean isLeft, long time) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(isLeft ? R.string.device_init_tip_left : R.string.device_init_tip_right)
                .center(true).single(true)
                .rightText(context.getString(R.string.str_dialog_utils) + "（" + time + "s）", true);

        return new BottomTipsDialog(context, builder);
    }

    public static NormalMsgDialog showDevDoorOpenTip(Context context, boolean isLeft, long time) {
        NormalMsgDialog msgDialog = new NormalMsgDialog(context);
        msgDialog.tvTitle.setText(R.string.common_tips);
        msgDialog.tvLeft.setVisibility(View.GONE);
        // The countdown follows the same rule as the no-water popup: mm:ss only when time is
        // positive.
        msgDialog.tvRight.setText(time > 0 ? context.getString(R.string.str_dialog_utils_tv_right) + "（" + TimeUtils.millis2String(time * 1000, TimeUtils.getSafeDateFormat("mm:ss")) + "）" : context.getString(R.string.str_dialog_utils_tv_right));
        msgDialog.tvContent.setText(isLeft ? R.string.device_door_open_tip_left : R.string.device_door_open_tip_right);
        msgDialog.isShowBottom = true;

        msgDialog.isLeft = isLeft;
        msgDialog.time = time;
        // The type code and the layer below both depend on the side. The left side gives type 4
        // and layer FIRST_SUB_WINDOW+9+2=+11, and the right side gives type 3 and +8+2=+10.
        msgDialog.dialogType = isLeft ? 4 : 3;
        msgDialog.setOutSideDismiss(false);
        msgDialog.getPopupWindow().setFocusable(false);
        msgDialog.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        msgDialog.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        PopupWindowCompat.setWindowLayoutType(msgDialog.getPopupWindow(), WindowManager.LayoutParams.FIRST_SUB_WINDOW + (isLeft ? 9 : 8) + 2);

        return msgDialog;
    }

    /**
     * Bottom variant for the door-open popup, which always appends the mm:ss countdown to the
     * single right button.
     */
    public static BottomTipsDialog showDevDoorOpenTipNew(Context context, boolean isLeft, long time) {

        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(isLeft ? R.string.device_door_open_tip_left : R.string.device_door_open_tip_right)
                .center(true).single(true)
                .rightText(context.getString(R.string.str_dialog_utils_tv_right) + "（" + TimeUtils.millis2String(time * 1000, TimeUtils.getSafeDateFormat("mm:ss")) + "）", true);
        return new BottomTipsDialog(context, builder);
    }

    /**
     * 离线提示
     */
    public static NormalMsgDialog showDevOfflineTip(Context context, long time) {
        // Offline popup with the same countdown, back-key and focus handling as the other status
        // popups, but no dialogType assignment, so the field keeps the dialog's default.
        NormalMsgDialog msgDialog = new NormalMsgDialog(context);
        msgDialog.tvTitle.setText(R.string.common_tips);
        msgDialog.tvLeft.setVisibility(View.GONE);
        msgDialog.tvRight.setText(time > 0 ? context.getString(R.string.str_dialog_utils_tv_right) + "（" + TimeUtils.millis2String(time * 1000, TimeUtils.getSafeDateFormat("mm:ss")) + "）" : context.getString(R.string.str_dialog_utils_tv_right));
        msgDialog.tvContent.setText(R.string.device_off_line_tip);
        msgDialog.isShowBottom = true;
        msgDialog.time = time;
        msgDialog.setOutSideDismiss(false);
        msgDialog.getPopupWindow().setFocusable(false);
        msgDialog.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        msgDialog.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        PopupWindowCompat.setWindowLayoutType(msgDialog.getPopupWindow(), WindowManager.LayoutParams.FIRST_SUB_WINDOW + 7);

        return msgDialog;
    }

    /**
     * Bottom variant for the offline tip, with the countdown always appended.
     */
    public static BottomTipsDialog showDevOfflineTipNew(Context context, long time) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.device_off_line_tip)
                .center(true).single(true)
                .rightText(context.getString(R.string.str_dialog_utils_tv_right) + "（" + TimeUtils.millis2String(time * 1000, TimeUtils.getSafeDateFormat("mm:ss")) + "）", true);

        return new BottomTipsDialog(context, builder);
    }

    /**
     * Confirm-delete dialog with the same layout as the scene deletion prompt but different
     * content.
     */
    public static TipsDialog showRemoveRecipeDialog(Context context) {
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.recipe_delete_ok)
                .center(true).single(false)
                .leftText(R.string.cancel, true)
                .rightText(R.string.delete, true);
        return builder.create();
    }

    /**
     * The only factory here with a title other than the common tips title.
     */
    public static TipsDialog showInvFamilySuccessful(Context context){
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.user_inv_succeed_title)
                .content(R.string.inv_family_succeed_tip)
                .center(true).single(true)
                .rightText(R.string.str_dialog_utils_4, true);
        return builder.create();
    }

    /**
     * Built through the TipsDialog constructor, with no single(...) call, and only a right-hand
     * text set.
     */
    public static TipsDialog showAddDevTip(Context context){
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.today_no_order)
                .center(true)
                .rightText(R.string.str_dialog_utils_6, true);
        return new TipsDialog(context, builder);
    }

    /**
     * 显示选择型号弹框
     */
    public static TipsDialog showModelTypeDialog(Context context, String antiCount) {
        // The content is a fixed resource. The two buttons carry the two model choices, the x2
        // label on the left and the x1 label on the right.
        TipsDialog.Builder builder = new TipsDialog.Builder(context).title(R.string.common_tips)
                .content(R.string.choice_device_model)
                .center(false).single(false)
                .leftText(R.string.label_ok_x2, true)
                .rightText(R.string.label_ok_x1, true);

        return builder.create();
    }

}
