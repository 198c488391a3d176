/*
 * Starts a phone-number login: tapping next sends the trimmed number to the presenter's
 * sendSmsCode. When a successful EventSMSEntity tagged "Event_Send_SMS" comes in, it opens
 * LoginSMSAuthActivity with that number. The screen also offers third-party login through
 * UMShareAPI and hands the returned identifiers to the presenter's loginThirdParty. An
 * EventUserInfoEntity tagged "Event_UserInfo" then sends the user to BindPhoneActivity when the
 * account has no phone, or saves the user and restarts the task at HomeActivity. onActivityResult
 * forwards to UMShareAPI, as that SDK needs, so the third-party authorization callbacks are
 * delivered.
 */
package cn.aldevia.vatti.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.aldevia.vatti.dialog.DialogUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.CloudInitHelper;

import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventSMSEntity;
import cn.aldevia.vatti.event.EventUserInfoEntity;
import cn.aldevia.vatti.mvp.persenter.LoginPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.other.AgreementActivity;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.ui.login.vcoo.LoginPasswordForVcooActivity;
import cn.aldevia.vatti.utils.UserManager;
import cn.aldevia.vatti.widget.LoginEditText;

import com.blankj.utilcode.util.SpanUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.Subscribe;

import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 短信登录
 */
public class LoginForSMSActivity extends BaseActivity<LoginPersenter> {
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.edit_phone)
    LoginEditText mEditPhone;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.tv_user_agressment)
    TextView mTvUserAgressment;

    public LoginForSMSActivity(){
        this.animFlag = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_login_for_sms;
    }

    @Override
    protected LoginPersenter createPresenter() {
        return new LoginPersenter(this);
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
        // Sets the shared UMShareAPI instance to authorize whenever user info is fetched, before
        // getPlatformInfo below uses it.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(getContext()).setShareConfig(config);
        // Each of the three platforms gets its own "not installed" alert and returns early, so
        // getPlatformInfo only runs once the client app is present.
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
        // The platforms return the user id under different keys: WEIXIN and QQ use "openid", SINA
        // uses "id". All three send "accessToken" as the token, tagged with the matching
        // UserSource.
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
                // Errors are only logged with the action code and the message; the user sees no
                // dialog or toast.
                Log.e("login", action+"  "+error.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(LoginForSMSActivity.this, R.string.str_login_sms_auth, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Ignores events whose tag is not "Event_UserInfo". On success, event.data is cast to
     * UserApi.UserInfoResponse. An empty or null phone opens BindPhoneActivity with the user's id
     * and nickname and leaves this screen in place. Any other phone saves the user, then starts
     * HomeActivity with NEW_TASK|CLEAR_TASK and finishes, so Back cannot return to the login
     * screens. On failure, the event's errorMsg is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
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
        // Cloud initialization is skipped when XLinkSDK is already started, so coming back to this
        // screen does not initialize it twice; auto-connect and debug output are turned off.
        if (!XLinkSDK.isStarted()) {
            CloudInitHelper.init(
                    new CloudInitHelper.CloudConfigBuilder(this)
                            .setAutoConnect(false)
                            .setDebugEnabled(false)
                            .setHttpServer("http://203.0.113.10", 80)
                            .setMqttServer("broker.example", 1883),
                    this
            );
        }
        mTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_login_sms_auth_tv_back, 0, R.mipmap.icon_white_arrow_lift, 0);
        // LinkMovementMethod is required for the ClickableSpan below to receive taps; without it
        // the agreement text would not respond.
        mTvUserAgressment.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds the agreement line from two strings: the first is drawn in black, and the second
        // is a link that opens AgreementActivity with argument 0.
        mTvUserAgressment.setText(new SpanUtils()
                .append(getString(R.string.str_login_for_sms))
                .setForegroundColor(Color.BLACK)
                .append(getString(R.string.str_register_set_password))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        AgreementActivity.start(LoginForSMSActivity.this, 0);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Colors the link from a resource given by its numeric id and removes the
                        // default underline.
                        ds.setColor(getResources().getColor(2131099658));
                        ds.setUnderlineText(false);
                    }
                })
                .create());
        mTvRight.setText(R.string.str_login_sms_auth_tv_right);
        mTvRight.setVisibility(View.VISIBLE);
        // Shows the delete icon only while the phone field holds text; INVISIBLE keeps its layout
        // space so the field does not shift.
        mEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    mIvDelete.setVisibility(View.INVISIBLE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_delete, R.id.tv_next, R.id.tv_right, R.id.img_weixin,
        R.id.img_sina, R.id.img_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                mEditPhone.setText("");
                break;
            case R.id.tv_next:
                // The number is trimmed, but no format or empty check happens here before the
                // request.
                String phone = mEditPhone.getText().toString().trim();
                mPersenter.sendSmsCode(phone);
                break;
            case R.id.tv_right:
                // Switching to password login finishes this activity as well, so Back does not
                // come back to the SMS form.
                Intent main = new Intent(this, LoginPasswordForVcooActivity.class);
                main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(main);
                finish();
                break;
            case R.id.img_weixin:
                loginWithThirdParty(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.img_sina:
                loginWithThirdParty(SHARE_MEDIA.SINA);
                break;
            case R.id.img_qq:
                loginWithThirdParty(SHARE_MEDIA.QQ);
                break;
            default:
                break;
        }
    }

    /**
     * Only events tagged "Event_Send_SMS" count. On success, the phone field's text as it stands
     * when the event arrives, untrimmed, is passed as "Key_Phone" to the code-entry screen; on
     * failure the event's errorMsg is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void smsResult(EventSMSEntity event) {
        if (!"Event_Send_SMS".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            showShortToast(R.string.send_successful);
            readyGo(LoginSMSAuthActivity.class, "Key_Phone", mEditPhone.getText().toString(), 0);
        } else {
            showShortToast(event.errorMsg);
        }
    }
}
