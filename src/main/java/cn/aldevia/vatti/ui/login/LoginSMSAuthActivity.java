/*
 * Second step of SMS login: it shows the number received as "Key_Phone" in masked form and runs a
 * 60-second countdown on the resend button. It submits that number with the typed code through the
 * presenter's loginWithSms. Results come back over EventBus. EventUserInfoEntity is routed as on
 * the first screen, to phone binding or home. A successful resend EventSMSEntity restarts the
 * countdown. Any UserSmsAuthResponse opens RegisterSuccessActivity. Third-party login works the
 * same way as on LoginForSMSActivity, and onActivityResult forwards to UMShareAPI for its
 * callbacks.
 */
package cn.aldevia.vatti.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.aldevia.vatti.dialog.DialogUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.restful.api.app.UserAuthApi;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventSMSEntity;
import cn.aldevia.vatti.event.EventUserInfoEntity;
import cn.aldevia.vatti.mvp.persenter.LoginPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.ui.login.vcoo.LoginPasswordForVcooActivity;
import cn.aldevia.vatti.utils.PhoneUtils;
import cn.aldevia.vatti.utils.RxJavaUtils;
import cn.aldevia.vatti.utils.UserManager;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.Subscribe;

import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class LoginSMSAuthActivity extends BaseActivity<LoginPersenter> {
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_send_phone)
    TextView mTvSendPhone;
    @BindView(R.id.edit_input)
    EditText mEditInput;
    @BindView(R.id.tv_send_sms)
    TextView mTvSendSMS;

    /**
     * Set once in initView from the intent extra; both resend and login use it. It is null when
     * the extra is missing.
     */
    private String phoneNumber;
    /**
     * Created in initView; clicks and smsResult call it, so those paths need initView to have run
     * first.
     */
    private RxJavaUtils countdownTimer;
    /**
     * Holds the most recently submitted trimmed code.
     */
    private String smsCode;

    public LoginSMSAuthActivity(){
        this.animFlag = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_login_sms_auth;
    }

    @Override
    protected LoginPersenter createPresenter() {
        return new LoginPersenter(this);
    }

    /**
     * Opens RegisterSuccessActivity for every UserSmsAuthResponse posted, without checking a tag
     * or the response's contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isFristLogin(UserAuthApi.UserSmsAuthResponse event){
        readyGo(RegisterSuccessActivity.class);
    }
    @Override
    protected void initData() {

    }

    /**
     * 微信、微博、QQ登录
     *
     * @param type
     */
    private void loginWithThirdParty(final SHARE_MEDIA type) {
        // Same flow as on the first screen: the three platforms each get their own "not installed"
        // alert. On success, the id is read from "openid" for WEIXIN and QQ and from "id" for
        // SINA, and sent with "accessToken" to loginThirdParty.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(getContext()).setShareConfig(config);
        boolean install = UMShareAPI.get(getContext()).isInstall(this, type);
        if (!install && type == SHARE_MEDIA.WEIXIN) {
            DialogUtil.alert(getContext(), R.string.prompt
                    , R.string.str_login_sms_auth_3
                    , R.string.determine).show();
            return;
        }
        if (!install && type == SHARE_MEDIA.SINA) {
            DialogUtil.alert(getContext(), R.string.prompt
                    , R.string.str_login_sms_auth_4
                    , R.string.determine).show();
            return;
        }
        if (!install && type == SHARE_MEDIA.QQ) {
            DialogUtil.alert(getContext(), R.string.prompt
                    , R.string.str_login_sms_auth_2
                    , R.string.determine).show();
            return;
        }
        UMShareAPI.get(getContext()).getPlatformInfo(this, type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (platform == SHARE_MEDIA.WEIXIN) {
                    mPersenter.loginThirdParty(data.get("openid"), data.get("accessToken"), XLinkRestfulEnum.UserSource.WEIXIN);
                } else if (platform == SHARE_MEDIA.SINA) {
                    mPersenter.loginThirdParty(data.get("id"), data.get("accessToken"), XLinkRestfulEnum.UserSource.WEIBO);
                } else if (platform == SHARE_MEDIA.QQ) {
                    mPersenter.loginThirdParty(data.get("openid"), data.get("accessToken"), XLinkRestfulEnum.UserSource.QQ);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable error) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(LoginSMSAuthActivity.this.getContext(), R.string.str_login_sms_auth, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * MAIN_ORDERED still delivers on the main thread, but the call is queued even when the event
     * is posted from the main thread. Routing matches the first screen: a success with an empty
     * phone opens BindPhoneActivity with the id and nickname; any other success saves the user and
     * clears the task into HomeActivity; a failure shows errorMsg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void loginResult(EventUserInfoEntity event) {
        if (!"Event_UserInfo".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            if (TextUtils.isEmpty(((UserApi.UserInfoResponse) event.data).phone)){
                Bundle bundle = new Bundle();
                bundle.putInt("Key_UserId", ((UserApi.UserInfoResponse) event.data).id);
                bundle.putString("Key_NickName", ((UserApi.UserInfoResponse) event.data).nickname);
                readyGo(BindPhoneActivity.class, bundle);
            }else {
                showShortToast(R.string.str_login_sms_auth_short_toast);
                UserManager.getInstance().saveUserInfo(event.data);
                Intent main = new Intent(this, HomeActivity.class);
                main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(main);
                finish();
            }
        } else {
            showShortToast(event.errorMsg);
        }
    }

    @Override
    protected void initView() {
        // The countdown starts at once because this screen is reached after a code was sent. The
        // second label adds a "(%1$s)" format slot to the first, giving the text shown while the
        // countdown runs.
        countdownTimer = new RxJavaUtils(this);
        countdownTimer.startCountdown(mTvSendSMS, 60, getString(R.string.str_login_sms_auth_5), getString(R.string.str_login_sms_auth_5)+"(%1$s)");
        phoneNumber = getIntent().getStringExtra("Key_Phone");
        mTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_login_sms_auth_tv_back, 0, R.mipmap.icon_white_arrow_lift, 0);
        mTvRight.setText(R.string.str_login_sms_auth_tv_right);
        mTvRight.setVisibility(View.VISIBLE);
        // The number is masked by PhoneUtils.maskPhone before it is put after the prompt text.
        mTvSendPhone.setText(getString(R.string.send_phone_msg)+PhoneUtils.maskPhone(phoneNumber));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.img_weixin, R.id.img_sina, R.id.img_qq,
            R.id.tv_send_sms, R.id.tv_right, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_weixin:
                loginWithThirdParty(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.img_sina:
                loginWithThirdParty(SHARE_MEDIA.SINA);
                break;
            case R.id.img_qq:
                loginWithThirdParty(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_send_sms:
                // A resend restarts the countdown before the request goes out, and smsResult
                // restarts it again on success.
                countdownTimer.startCountdown(mTvSendSMS, 60, getString(R.string.str_login_sms_auth_5), getString(R.string.str_login_sms_auth_5)+"(%1$s)");
                mPersenter.sendSmsCode(phoneNumber);
                break;
            case R.id.tv_right:
                // CLEAR_TOP removes activities above an existing password screen in the task; this
                // screen itself is not finished here.
                Intent main = new Intent(this, LoginPasswordForVcooActivity.class);
                main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(main);
                break;
            case R.id.tv_next:
                // The code is trimmed and sent along with the stored phone number; no length or
                // empty check happens here.
                smsCode = mEditInput.getText().toString().trim();
                mPersenter.loginWithSms(phoneNumber, smsCode);
                break;
            default:
                break;
        }
    }

    /**
     * Handles only "Event_Send_SMS" results from resends. Success restarts the 60-second countdown
     * and failure shows the event's errorMsg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void smsResult(EventSMSEntity event) {
        if (!"Event_Send_SMS".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            showShortToast(R.string.send_successful);
            countdownTimer.startCountdown(mTvSendSMS, 60, getString(R.string.str_login_sms_auth_5), getString(R.string.str_login_sms_auth_5)+"(%1$s)");
        } else {
            showShortToast(event.errorMsg);
        }
    }
}
