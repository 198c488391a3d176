/*
 * Second step of phone binding. It shows the number the code went to and starts a resend countdown
 * on the send label. On Next it submits the six-character code, with a newly generated digit
 * password, through registerThirdPartyPhone. Results arrive as EventBus events on the main thread.
 * A bind SMS event restarts the countdown or shows the error. A successful Event_Register saves
 * the user, opens RegisterSuccessActivity with the phone and password, and finishes the host
 * activity.
 */
package cn.aldevia.vatti.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.aldevia.vatti.dialog.DialogUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventRegisterEntity;
import cn.aldevia.vatti.event.EventSMSEntity;
import cn.aldevia.vatti.mvp.persenter.LoginPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.login.RegisterSuccessActivity;
import cn.aldevia.vatti.utils.PhoneUtils;
import cn.aldevia.vatti.utils.RxJavaUtils;
import cn.aldevia.vatti.utils.UserManager;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import java.security.SecureRandom;

public class BindPhoneBFragment extends BaseFragment<LoginPersenter> {
    @BindView(R.id.tv_send_phone)
    TextView mTvSendPhone;
    @BindView(R.id.edit_input)
    EditText mEditInput;
    @BindView(R.id.tv_send_sms)
    TextView mTvSendSMS;

    /**
     * Created in initListener from the host activity, which must be a BaseActivity or the cast
     * throws; initData calls it, so it has to be set before initData runs.
     */
    private RxJavaUtils rxJavaUtils;

    private String phone;
    /**
     * These three are read from the arguments built by BindPhoneAFragment; getInt gives 0 and
     * getString null for absent keys.
     */
    private int userId;
    private String nickName;
    /**
     * Password from the last valid Next click, kept so the register result can pass it on; null
     * until then.
     */
    private String password;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bindphone_b;
    }

    @Override
    protected LoginPersenter createPresenter() {
        return new LoginPersenter(this);
    }

    @Override
    protected void initData() {
        // The countdown starts as soon as the screen shows, since the first code was sent before
        // this fragment opened; the second string carries a %1$s placeholder for startCountDown to
        // fill.
        rxJavaUtils.startCountDown(mTvSendSMS, 60, this.getString(R.string.resend), this.getString(R.string.resend) + "(%1$s)");

        phone = getArguments().getString("Key_Phone");
        userId = getArguments().getInt("Key_UserId");
        nickName = getArguments().getString("Key_NickName");
        mTvSendPhone.setText(getString(R.string.send_phone_msg) + PhoneUtils.formatPhone(phone));
    }

    @Override
    protected void initListener() {
        rxJavaUtils = new RxJavaUtils((BaseActivity) getActivity());
    }

    @OnClick({R.id.tv_send_sms, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_sms:
                // A resend uses the same bind request as the first screen, and its result comes
                // back as an Event_Send_SMS_Bind event to smsResult below.
                mPersenter.sendBindSmsCode(userId, phone);
                break;
            case R.id.next:
                String msg = mEditInput.getText().toString().trim();
                // Only the length is checked after trimming: "abc123" passes, while "12345" or a
                // seven-character entry shows the dialog and sends nothing.
                if (msg.length() != 6) {
                    DialogUtil.alert(getContext(), R.string.prompt, R.string.smscode_bind_error, R.string.determine).show();
                    return;
                }
                // A new password is made on every valid Next click, so the field always holds the
                // one sent with the latest request.
                password = generatePassword();
                mPersenter.registerThirdPartyPhone(phone, msg, password, nickName, userId);
                break;
        }
    }

    /**
     * Six draws of SecureRandom.nextInt(10), each a digit 0 to 9, are appended as text, so leading
     * zeros stay; draws 0,4,2,9,1,7 give "042917".
     */
    private static String generatePassword() {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(6);
        for (int i = 0; i < 6; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void smsResult(EventSMSEntity event) {
        if (!"Event_Send_SMS_Bind".equals(event.tag)) {
            return;
        }
        // Success restarts the countdown with the same arguments as initData; failure leaves the
        // label as it is and shows the server message.
        if (event.isSuccess) {
            showShortToast(R.string.send_successful);
            rxJavaUtils.startCountDown(mTvSendSMS, 60, this.getString(R.string.resend), this.getString(R.string.resend) + "(%1$s)");
        } else {
            showShortToast(event.errorMsg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void result(EventRegisterEntity event) {
        if (!"Event_Register".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            // The user data from the event is stored through UserManager before this screen is
            // left.
            UserManager.getInstance().saveUserInfo(event.data);

            Bundle bundle = new Bundle();
            bundle.putString("Key_Phone", phone);
            // This is the password that generatePassword made and that was sent in
            // registerThirdPartyPhone.
            bundle.putString("Key_Password", password);
            bundle.putBoolean("isBindPhone", true);
            Intent intent = new Intent(getActivity(), RegisterSuccessActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            // Both bind steps are fragments in this activity, so finishing it closes them
            // together.
            getActivity().finish();
        } else {
            showShortToast(event.errorMsg);
        }
    }
}
