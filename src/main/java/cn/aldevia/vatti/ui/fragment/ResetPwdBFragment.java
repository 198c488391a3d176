/*
 * Takes the new password after the phone and SMS-code step, checks it locally and passes it to the
 * presenter's resetPassword. The result comes back later as an EventBus event on the main thread.
 * On success the password is saved and the user is routed by whether cached user info exists.
 */
package cn.aldevia.vatti.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.aldevia.vatti.dialog.DialogUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.sdk.v5.listener.XLinkUserListener;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.event.EventUserInfoEntity;
import cn.aldevia.vatti.mvp.persenter.LoginPersenter;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.ui.other.SettingActivity;
import cn.aldevia.vatti.utils.UserManager;

import com.blankj.utilcode.util.ToastUtils;

import cn.belreren.base.util.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResetPwdBFragment extends BaseFragment<LoginPersenter> {

    @BindView(R.id.mEditInput)
    EditText mEditInput;

    private String phone;
    private String smsCode;

    @Override
    protected LoginPersenter createPresenter() {
        return new LoginPersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_pwd_b;
    }

    @Override
    protected void initData() {
        // getArguments() must be non-null here; a missing key leaves phone or smsCode null, and
        // that null goes straight to resetPassword.
        phone = getArguments().getString("Key_Phone");
        smsCode = getArguments().getString("Key_SMS");
    }

    @Override
    protected void initView() {
    }

    @OnClick({ R.id.tvSubmit })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                String s = mEditInput.getText().toString().trim();
                // Length is checked here rather than in isValidPassword, so a five-character entry
                // such as "abc12" gets the alert dialog and not the toast.
                if (s.length() < 6) {
                    DialogUtil.alert(getContext(), R.string.prompt, R.string.str_yun_zhi_yi_create_dialog_2, R.string.determine).show();
                    return;
                }
                if (!isValidPassword(s)) {
                    ToastUtils.showShort("\u8bf7\u8bbe\u7f6e\u81f3\u5c116\u4f4d\u5bc6\u7801\uff0c\u5305\u542b\u6570\u5b57\u6216\u5b57\u6bcd");
                    return;
                }

                // Only input with six or more characters that also passes isValidPassword reaches
                // the presenter.
                mPersenter.resetPassword(phone, smsCode, s);
                break;
            default:
                break;
        }
    }
    // 正则表达式来判断密码是否满足条件
    public static boolean isValidPassword(String password) {
        // Needs at least one digit and only ASCII letters or digits: "abc123" and "123456" return
        // true, "abcdef" and "abc12!" false, and an empty string false since no digit is seen.
        boolean hasDigit = false;

        for (int i = 0; i < password.length(); i++) {
            if (Character.isDigit(password.charAt(i))) {
                hasDigit = true;
            }
        }

        return hasDigit && password.matches("^[a-zA-Z0-9]+$");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void smsResult(EventSimpleEntity event) {
        // Every EventSimpleEntity is delivered here, so any other tag is ignored.
        if (!"Event_Reset_Password".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            showShortToast(getString(R.string.str_reset_pwd_b));
            // The saved value is the field's trimmed text at the moment the event arrives.
            SharedPreferencesUtils.putString("yzy_user_info", "yzy_password", mEditInput.getText().toString().trim());

            // Cached user info goes to settings; without it, home starts with activities above it
            // cleared, flagged TOKEN_EXPIRED, then the user cache is cleared and a null user-info
            // event is posted.
            if (UserManager.getInstance().getUserInfo() != null) {
                readyGo(SettingActivity.class);
            } else {
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("Key_UserLoginState", XLinkUserListener.LogoutReason.TOKEN_EXPIRED);
                getActivity().startActivity(intent);
                UserManager.getInstance().clear();
                EventBus.getDefault().post(new EventUserInfoEntity((UserApi.UserInfoResponse) null, "Event_UserInfo"));
            }
        } else {
            showShortToast(event.errorMsg);
        }
    }
}
