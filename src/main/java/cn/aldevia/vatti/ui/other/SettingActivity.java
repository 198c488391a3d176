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

import helper.DialogHelper;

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

import eventbus.EventBus;

import common.SignUtils;

import dialogs.CommonDialog;
import dialogs.DialogFactory;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<UserPersenter> {

    @BindView(2131298913)
    TextView tvResetPassword;
    @BindView(2131298383)
    TextView tvBack;
    @BindView(2131299080)
    TextView tvTitle;
    @BindView(2131298916)
    TextView tvRight;
    @BindView(2131296608)
    ConstraintLayout clTitlebar;
    @BindView(2131297552)
    LinearLayout llResetPhone;
    @BindView(2131298844)
    TextView mTvPhone;
    @BindView(2131298442)
    TextView tvClearCache;
    @BindView(2131298406)
    TextView tvCacheSize;
    @BindView(2131298746)
    TextView tvLoginOut;
    @BindView(2131297232)
    ImageView mIvMessageEnable;

    private ClearCacheDialog clearCacheDialog;

    @Override
    protected int getLayoutId() {
        return 2131493173;
    }

    @Override
    protected UserPersenter createPresenter() {
        return new UserPersenter(this);
    }

    /**
     * Runs from onResume, so the phone number and switch icon refresh each time the screen returns
     * to the front, for example after the phone-reset screen closes.
     */
    @Override
    protected void loadData() {
        mTvPhone.setText(UserManager.getInstance().getUserInfo().phone);
        refreshMessageSwitch();
    }

    private void refreshMessageSwitch() {
        // A missing key reads as true, so messages count as enabled until the user first turns
        // them off.
        boolean isOpen = SPUtils.getInstance().getBoolean("Key_OpenMessage", true);
        mIvMessageEnable.setImageResource(isOpen ? 2131689587 : 2131689586);
    }

    @Override
    protected void initView() {
        setTitle(2131886863);
        // A failure to measure the cache is only logged and the size label keeps its layout text,
        // so the screen still opens.
        try {
            tvCacheSize.setText(SignUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        clearCacheDialog = new ClearCacheDialog();
        clearCacheDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cache is cleared on the calling thread, and the size is read again
                // afterwards so the label shows what is left.
                SignUtils.clearAllCache(mContext);
                showShortToast(2131886255);
                try {
                    tvCacheSize.setText(SignUtils.getTotalCacheSize(mContext));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title does nothing unless the app's test flag is set.
                if (APP.isTestEnabled()) {
                    openActivity(YunZhiYiActivity.class);
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound after super.onCreate, so code that touches the bound fields must run
        // after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }


    /**
     * The click ids here must match the case labels below. An id with no case, such as the first
     * one in this list, is wired up but does nothing when tapped.
     */
    @OnClick({2131297457, 2131297552, 2131298913, 2131297232, 2131298746})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_logout:
                DialogHelper.createDialog(this, 2131887121, 2131886846, 2131886207, 2131887333, new DialogFactory.DialogButtonListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }, new DialogFactory.DialogButtonListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        // Order matters: the session is cleared and a null user-info event is
                        // posted before the screen closes, and then the SDK is stopped and started
                        // again, so it runs without the old login.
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
                openActivity(ResetPhoneActivity.class);
                break;
            case R.id.iv_message_enable:
                // Reads with the same default as refreshMessageSwitch, so the first tap turns
                // messages from on to off.
                boolean isOpening = SPUtils.getInstance().getBoolean("Key_OpenMessage", true);
                boolean result = !isOpening;
                SPUtils.getInstance().put("Key_OpenMessage", result);
                refreshMessageSwitch();
                break;
            case R.id.tv_reset_password:
                openActivity(ResetPasswordActivity.class);
                break;
            case R.id.iv_clear_cache:
                clearCacheDialog.showDialog(this);
                break;
        }
    }
}
