/*
 * Settings screen that shows the signed-in user's phone, a message toggle kept in preferences
 * under Key_OpenMessage, and the cache size with a clear-cache dialog, plus entries for changing
 * phone or password and for logging out. The base class drives setup through getLayoutId,
 * createPersenter, initView and initData. onResume calls initData again, so the phone and the
 * toggle icon reflect changes made on the screens this one opens. Clicks from the bound views all
 * arrive in onViewClicked, which branches on the view id.
 */
package cn.aldevia.vatti.ui.other;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.dialog.ClearCacheDialog;
import cn.aldevia.vatti.event.EventUserInfoEntity;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.login.ResetPasswordActivity;
import cn.aldevia.vatti.ui.login.ResetPhoneActivity;
import cn.aldevia.vatti.ui.test.YunZhiYiActivity;
import cn.aldevia.vatti.utils.UserManager;

import com.blankj.utilcode.util.SPUtils;

import org.greenrobot.eventbus.EventBus;


import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.dialog.DialogUtil;
import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import cn.aldevia.vatti.base.utils.FileTools;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<UserPersenter> {

    @BindView(R.id.tv_reset_password)
    TextView tvResetPassword;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.ll_reset_phone)
    LinearLayout llResetPhone;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.iv_message_enable)
    ImageView mIvMessageEnable;

    /**
     * Created once in initView; the clear-cache click only shows it, so its confirm listener is
     * already set before any click can arrive.
     */
    private ClearCacheDialog clearCacheDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected UserPersenter createPersenter() {
        return new UserPersenter(this);
    }

    @Override
    protected void initData() {
        // Read on every resume, so a number changed on ResetPhoneActivity shows as soon as the
        // user comes back.
        mTvPhone.setText(UserManager.getInstance().getUserInfo().phone);
        refreshMessageSwitch();
    }

    private void refreshMessageSwitch() {
        // A missing key reads as true, so messages count as enabled until the user turns them off;
        // the _2 icon marks the enabled state.
        boolean isOpen = SPUtils.getInstance().getBoolean("Key_OpenMessage", true);
        mIvMessageEnable.setImageResource(isOpen ? R.mipmap.ic_setting_iv_message_enable_2 : R.mipmap.ic_setting_iv_message_enable);
    }

    @Override
    protected void initView() {
        setTitle(R.string.str_setting_title);
        try {
            // The size lookup can throw; the exception is only printed and the label keeps its
            // previous text.
            tvCacheSize.setText(FileTools.INSTANCE.totalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        clearCacheDialog = new ClearCacheDialog();
        clearCacheDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After clearing, the size is computed again rather than set to zero, so the label
                // shows whatever cache remains.
                SysUtils.clearAllCache(mContext);
                showShortToast(R.string.str_setting_short_toast);
                try {
                    tvCacheSize.setText(FileTools.INSTANCE.totalCacheSize(mContext));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title tap opens the test screen only when APP reports test mode; otherwise
                // it does nothing.
                if (APP.isTestEnabled()) {
                    readyGo(YunZhiYiActivity.class);
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }


    /**
     * The click ids here must match the case labels below.
     */
    @OnClick({R.id.iv_clear_cache, R.id.ll_reset_phone, R.id.tv_reset_password, R.id.iv_message_enable, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_logout:
                // The first action only dismisses the dialog; the second performs the logout.
                DialogUtil.alert(this, R.string.prompt, R.string.str_setting_create_dialog, R.string.cancel, R.string.str_setting_create_dialog_2, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        dialog.dismiss();
                    }
                }, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        // Order matters: local logout first, then a user-info event carrying null
                        // so listeners drop their user data, then this screen closes, and the SDK
                        // is stopped and started again so it no longer runs under the old account.
                        showLoadDialog();
                        UserManager.getInstance().logout();
                        EventBus.getDefault().post(new EventUserInfoEntity((UserApi.UserInfoResponse) null, "Event_UserInfo"));
                        finish();
                        XLinkSDK.logoutAndStop();
                        XLinkSDK.start();
                    }
                }).show();
                break;
            case R.id.ll_reset_phone:
                readyGo(ResetPhoneActivity.class);
                break;
            case R.id.iv_message_enable:
                // Reads with the same default as refreshMessageSwitch, stores the inverse, then
                // redraws from preferences; on a fresh install the first tap reads true, stores
                // false and shows the disabled icon.
                boolean isOpening = SPUtils.getInstance().getBoolean("Key_OpenMessage", true);
                boolean result = !isOpening;
                SPUtils.getInstance().put("Key_OpenMessage", result);
                refreshMessageSwitch();
                break;
            case R.id.tv_reset_password:
                readyGo(ResetPasswordActivity.class);
                break;
            case R.id.iv_clear_cache:
                // Only shows the dialog; the clearing itself runs in the confirm listener set in
                // initView.
                clearCacheDialog.show(this);
                break;
        }
    }
}
