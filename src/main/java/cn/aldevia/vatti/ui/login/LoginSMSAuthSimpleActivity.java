/*
 * Second step of phone registration, opened once a code has already gone out for the phone passed
 * under "Key_Phone". On entry it starts a 60-step resend countdown on the resend label and shows
 * the phone as formatted by PhoneUtils. Tapping resend asks LoginPersenter for a new code. The
 * result comes back as an EventSMSEntity on the main thread and restarts the countdown on success.
 * Tapping next only checks the code length, then passes phone and code on to
 * RegisterSetPasswordActivity.
 */
package cn.aldevia.vatti.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventSMSEntity;
import cn.aldevia.vatti.mvp.persenter.LoginPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.PhoneUtils;
import cn.aldevia.vatti.utils.RxJavaUtils;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 发送验证码页面
 */

public class LoginSMSAuthSimpleActivity extends BaseActivity<LoginPersenter> {
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_send_phone)
    TextView mTvSendPhone;
    @BindView(R.id.edit_input)
    EditText mEditInput;
    @BindView(R.id.tv_send_s_m_s)
    TextView mTvSendSMS;

    private String phone;
    private RxJavaUtils countDownHelper;

    public LoginSMSAuthSimpleActivity() {
        customFlag = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_auth_simple;
    }

    @Override
    protected LoginPersenter createPresenter() {
        return new LoginPersenter(this);
    }

    @Override
    protected void initListener() {

    }

    /**
     * 进入此页面的时候代表已经发送过验证码了
     */
    @Override
    protected void initView() {
        phone = getIntent().getStringExtra("Key_Phone");
        countDownHelper = new RxJavaUtils(this);
        // The first text is shown once the countdown ends. The second is a format pattern whose
        // %1$s placeholder takes one value, appended to the same resend text.
        countDownHelper.startCountDown(mTvSendSMS, 60, getString(R.string.send_sms_again), getString(R.string.send_sms_again) + "(%1$s)");
        // Fills the left and right drawable slots of the back label; 0 leaves the top and bottom
        // slots empty.
        mTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_white_arrow_right, 0, R.mipmap.icon_white_arrow_lift, 0);
        // The sent-to message is the resource text followed directly by the formatted phone, with
        // no separator added here.
        mTvSendPhone.setText(getString(R.string.have_send_sms) + PhoneUtils.formatPhone(phone));

    }

    @OnClick({R.id.tv_send_s_m_s, R.id.tv_right, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_s_m_s:
                mPersenter.sendRegisterSmsCode(phone);
                break;
            case R.id.tv_next:
                String code = mEditInput.getText().toString().trim();
                // The check runs on the trimmed text: "12345" stops here with a hint toast and no
                // navigation, while "123456" or anything longer goes on.
                if (code.length() < 6) {
                    showShortToast(getString(R.string.input_sms_code_hint));
                    return;
                }
                /**
                 *  直接进入设置密码页（用户输入验证码的时候需要对验证码是否正确需要后台验证，但是此处只对长度进行了判断）
                 */
                Bundle bundle = new Bundle();
                bundle.putString("Key_Phone", phone);
                bundle.putString("Key_SMS", code);
                readyGo(RegisterSetPasswordActivity.class, bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void smsResult(EventSMSEntity event) {
        // Any EventSMSEntity whose tag is not the register-code tag is ignored, so send results
        // meant for other screens do nothing here.
        if (!"Event_Send_SMS_Register".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            showShortToast(R.string.send_sms_success);
            // A successful resend restarts the countdown with the same length and texts as
            // initView, so the resend label counts down again.
            countDownHelper.startCountDown(mTvSendSMS, 60, getString(R.string.send_sms_again), getString(R.string.send_sms_again) + "(%1$s)");

        } else {
            showShortToast(event.errorMsg);
        }
    }

}
