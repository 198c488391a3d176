/*
 * Drives the account screens: password, SMS and third-party login, registration, password reset,
 * phone rebinding and the SMS code requests those flows need. Each public method checks its inputs
 * locally and returns early on bad input, showing either a modal alert or a short toast. Otherwise
 * it builds a request and hands it to XLinkRestful's application API or to an XLinkSDK task.
 * Results come back through SimpleCallback or SimpleXLinkTaskListener instances built with the
 * view, an event tag and an entity class, and their _onSuccess methods call sendEvent. On success
 * the login paths store credentials and then call fetchUserInfo, except SMS login for a new
 * registration, and they use the same Event_UserInfo tag and EventUserInfoEntity class as
 * fetchUserInfo.
 */
package cn.aldevia.vatti.mvp.persenter;

import androidx.annotation.NonNull;

import cn.aldevia.vatti.dialog.DialogUtil;

import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.app.ThirdPartyAuthApi;
import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.restful.api.app.UserAuthApi;
import cn.aldevia.sdk.v5.module.http.XLinkSmsAuthorizeTask;
import cn.aldevia.sdk.v5.module.http.XLinkThirdPartyAuthorizeTask;
import cn.aldevia.sdk.v5.module.http.XLinkUserAuthorizeTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventRegisterEntity;
import cn.aldevia.vatti.event.EventSMSEntity;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.event.EventUserInfoEntity;
import cn.aldevia.vatti.http.SimpleCallback;
import cn.aldevia.vatti.http.SimpleXLinkTaskListener;
import cn.aldevia.vatti.utils.PhoneUtils;
import cn.aldevia.vatti.utils.UserManager;

import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.mvp.IContract;

import org.greenrobot.eventbus.EventBus;

import cn.aldevia.vatti.mvp.model.LoginModel;

import cn.belreren.base.util.SharedPreferencesUtils;

public class LoginPersenter extends BasePersenter<IContract.IView, LoginModel> {

    public LoginPersenter(IContract.IView view) {
        super(view);
    }

    /**
     * 重置密码
     */
    public void resetPassword(String phone, String code, String newPwd) {
        // Sends the phone, SMS code and new password with no local checks, so validity is decided
        // by the server; the returned string is sent under Event_Reset_Password.
        UserAuthApi.PasswordFoundBackRequest request = new UserAuthApi.PasswordFoundBackRequest();
        request.corpId = Const.getCorpId();
        request.phone = phone;
        request.verifycode = code;
        request.newPassword = newPwd;
        XLinkRestful.getApplicationApi().sendPasswordReset(request).enqueue(new SimpleCallback<String>(mView, "Event_Reset_Password", EventSimpleEntity.class) {
            @Override
            public void _onSuccess(String s) {
                sendEvent(s);
            }
        });
    }

    /**
     * 获取用户的信息
     **/
    public void fetchUserInfo(int userId) {
        // Requests the profile for userId with no local check. It is the second stage of the login
        // flows below and uses the same tag and entity class as their listeners.
        XLinkRestful.getApplicationApi().getUserInfo(userId).enqueue(new SimpleCallback<UserApi.UserInfoResponse>(mView, "Event_UserInfo", EventUserInfoEntity.class) {
            @Override
            public void _onSuccess(UserApi.UserInfoResponse userInfoResponse) {
                sendEvent(userInfoResponse);
            }
        });
    }

    /**
     * 通过密码登录
     */
    public void loginWithPassword(@NonNull String phone, @NonNull String pwd) {
// BEGIN 检查您输入的手机号格式是否正确
        if (!PhoneUtils.isPhoneNumber(phone)) {
            // The phone is checked first; an invalid number shows a modal alert and no task is
            // started.
            DialogUtil.alert(mView.getContext(), R.string.dialog_title_default, R.string.dialog_invalid_mobile, R.string.dialog_btn_ok).show();
            return;
        }
// END 检查您输入的手机号格式是否正确

// BEGIN 检查密码格式是否正确
        if (pwd.length() < 6 || pwd.length() > 16) {
            // The password must be 6 to 16 characters inclusive: 5 or 17 characters are rejected,
            // while 6 and 16 pass. pwd must be non-null because length() is called on it.
            DialogUtil.alert(mView.getContext(), R.string.dialog_title_default, R.string.dialog_invalid_password, R.string.dialog_btn_ok).show();
            return;
        }
// END 检查密码格式是否正确

// BEGIN 开始登录节点
        XLinkSDK.startTask(XLinkUserAuthorizeTask.newBuilder()
                .setCorpId(Const.getCorpId())
                .setPhone(phone, pwd)
                .setListener(new SimpleXLinkTaskListener<UserAuthApi.UserAuthResponse>(mView, "Event_UserInfo", EventUserInfoEntity.class) {
                    // The SDK task authenticates with phone, password and the corp id; _onSuccess
                    // receives the auth response.
                    @Override
                    public void _onSuccess(UserAuthApi.UserAuthResponse userAuthResponse) {
                        // 成功
                        SharedPreferencesUtils.putString("yzy_user_info", "yzy_account", phone);
                        // Together with the account line above, this stores the entered
                        // credentials under yzy_user_info, and yzy_ign_kick_off is then reset to
                        // false.
                        SharedPreferencesUtils.putString("yzy_user_info", "yzy_password", pwd);
                        SharedPreferencesUtils.putBoolean("yzy_user_info", "yzy_ign_kick_off", false);
                        // The auth response is saved to UserManager first; fetchUserInfo then
                        // receives only the user id taken from it.
                        UserManager.getInstance().saveUserAuth(userAuthResponse);
                        fetchUserInfo(userAuthResponse.userId);
                    }
                })
                .build());
// END 开始登录节点

    }

    /**
     * 通过短信登录
     */
    public void loginWithSms(String phone, String pwd) {
        // BEGIN 检查您输入的手机号格式是否正确
        if (!PhoneUtils.isPhoneNumber(phone)) {
            // Same phone check as password login: an invalid number shows the alert and stops
            // here.
            DialogUtil.alert(mView.getContext(), R.string.dialog_title_default, R.string.dialog_invalid_mobile, R.string.dialog_btn_ok).show();
            return;
        }
        // END 检查您输入的手机号格式是否正确

        // BEGIN 检查验证码是否正确
        if (pwd.length() != 6) {
            // pwd holds the SMS code and must be exactly 6 characters, so "12345" and "1234567"
            // are both rejected. It must also be non-null.
            DialogUtil.alert(mView.getContext(), R.string.dialog_title_default, R.string.dialog_invalid_verifycode, R.string.dialog_btn_ok).show();
            return;
        }
        // END 检查验证码是否正确
        final UserAuthApi.UserSmsAuthRequest request = new UserAuthApi.UserSmsAuthRequest();
        request.corpId = Const.getCorpId();
        request.phone = phone;
        request.verifycode = pwd;
        // BEGIN 开始登录节点
        XLinkSDK.startTask(new XLinkSmsAuthorizeTask.Builder()
                .setPhone(phone)
                .setVerifyCode(pwd)
                .setCorpId(Const.getCorpId())
                .setListener(new SimpleXLinkTaskListener<UserAuthApi.UserSmsAuthResponse>(mView, "Event_UserInfo", EventUserInfoEntity.class) {

                    // The SMS auth task receives the phone, the code and the corp id directly
                    // through its builder.
                    @Override
                    public void _onSuccess(UserAuthApi.UserSmsAuthResponse response) {
                        // The token is saved in both branches. When isRegister is true, the
                        // response object itself is posted on the default EventBus and user info
                        // is not fetched. Otherwise the flow continues the same way as a password
                        // login.
                        UserManager.getInstance().saveToken(response.userId, response.accessToken, response.refreshToken, response.authorize);
                        if (response.isRegister) {
                            EventBus.getDefault().post(response);
                        } else {
                            fetchUserInfo(response.userId);
                        }
                    }
                })
                .build());
        // END 开始登录节点

    }

    /**
     * 注册 将用户的手机号，密码，验证码提交到服务器进行注册
     */
    public void registerByPhone(String phone, String verifyCode, String pwd) {
        // BEGIN 检查密码是否合法
        if (pwd.length() < 6) {
            // Only a minimum length of 6 is enforced here, not the upper bound of 16, and the
            // phone is not validated. Failure shows a toast instead of a dialog.
            mView.showShortToast(R.string.data_register_password_wrong);
            return;
        }
        // END 检查密码是否合法
        final UserAuthApi.PhoneRegisterRequest request = new UserAuthApi.PhoneRegisterRequest();
        request.corpId = Const.getCorpId();
        // The nickname is sent as an empty string and the source is fixed to ANDROID.
        request.nickname = "";
        request.source = XLinkRestfulEnum.UserSource.ANDROID;
        request.password = pwd;
        request.phone = phone;
        request.verifycode = verifyCode;
        // BEGIN 注册登录节点
        XLinkRestful.getApplicationApi().registPhoneAccount(request).enqueue(new SimpleCallback<UserAuthApi.PhoneRegisterResponse>(mView, "Event_Register", EventRegisterEntity.class) {
            // Only the phone from the register response is sent on success, under Event_Register.
            @Override
            public void _onSuccess(UserAuthApi.PhoneRegisterResponse phoneRegisterResponse) {
                sendEvent(phoneRegisterResponse.phone);
            }
        });
        // END 注册登录节点
    }

    /**
     * 第三方账号绑定手机号
     */
    public void registerThirdPartyPhone(String phone, String verifyCode, String pwd, String nickname, int userId) {
        // Binds a phone to the account identified by userId with no local validation. No corp id
        // is set because the user id is part of the call. Success shares the Event_Register tag
        // with registerByPhone.
        UserApi.InitThirdPartyPhoneRequest userPhoneRequest = new UserApi.InitThirdPartyPhoneRequest();
        userPhoneRequest.phone = phone;
        userPhoneRequest.verifycode = verifyCode;
        userPhoneRequest.password = pwd;
        userPhoneRequest.nickname = nickname;
        XLinkRestful.getApplicationApi().initThirdPartyPhoneRequest(userId, userPhoneRequest).enqueue(new SimpleCallback<String>(mView, "Event_Register", EventRegisterEntity.class) {
            @Override
            public void _onSuccess(String data) {
                sendEvent(data);
            }
        });
    }


    @Override
    protected LoginModel createModel() {
        // LoginModel is constructed with a reference back to this presenter.
        return new LoginModel(this);
    }

    /**
     * 通过第三方进行登录
     */
    public void loginThirdParty(@NonNull String openId, @NonNull String source, @NonNull XLinkRestfulEnum.UserSource type) {
// BEGIN 开始登录节点
        XLinkSDK.startTask(XLinkThirdPartyAuthorizeTask.newBuilder()
                .setOpenId(openId)
                .setAccessToken(source)
                .setCorpId(Const.getCorpId())
                .setSource(type)
                .setListener(new SimpleXLinkTaskListener<ThirdPartyAuthApi.AuthResponse>(mView, "Event_UserInfo", EventUserInfoEntity.class) {
                    // The source argument is passed to the builder as the access token, and type
                    // becomes the source. openId and the corp id complete the third-party auth
                    // request.
                    @Override
                    public void _onSuccess(ThirdPartyAuthApi.AuthResponse response) {
                        // 成功
                        fetchUserInfo(response.userId);
                        // Unlike the other logins, the user-info request is started before
                        // saveToken runs; both use response.userId.
                        UserManager.getInstance().saveToken(response.userId, response.accessToken, response.refreshToken, response.authorize);
                    }
                })
                .build());
// END 开始登录节点

    }

    /**
     * 更新手机号的时候，需要接口密码和验证码
     */
    public void updatePhone(int userId, final String phone, String password, String verifyCode) {
// BEGIN 检查手机号是否合法
        if (!PhoneUtils.isPhoneNumber(phone)) {
            // Checks run in the order phone, password, code, and the first failure shows a toast
            // and returns. For example, a valid phone with the password "12345" stops at the
            // password check even if the code is also wrong.
            mView.showShortToast(R.string.dialog_invalid_mobile);
            return;
        }
// END 检查手机号是否合法
// BEGIN 检查密码是否合法
        if (password.length() < 6) {
            mView.showShortToast(R.string.data_register_password_wrong);
            return;
        }
// END 检查密码是否合法
// BEGIN 检查验证码是否合法
        if (verifyCode.length() != 6) {
            mView.showShortToast(R.string.dialog_invalid_verifycode);
            return;
        }
// END 检查验证码是否合法
// BEGIN 发送修改节点
        UserApi.UserPhoneRequest userPhoneRequest = new UserApi.UserPhoneRequest();
        // The update is sent for userId with the new phone, the account password and the code;
        // success is reported under Event_Reset_Phone.
        userPhoneRequest.phone = phone;
        userPhoneRequest.password = password;
        userPhoneRequest.verifyCode = verifyCode;
        XLinkRestful.getApplicationApi().sendPhoneUpdate(userId, userPhoneRequest).enqueue(new SimpleCallback<String>(mView, "Event_Reset_Phone", EventSimpleEntity.class) {
            @Override
            public void _onSuccess(String o) {
                sendEvent(o);
            }
        });
    }
    // END 发送修改节点

    /**
     * 修改绑定手机时候需要发送的短信
     *
     */
    public void sendBindSmsCode(int userId, String phone) {
        // An invalid number gets the modal alert. Otherwise a code for the new phone is requested
        // against userId and reported under Event_Send_SMS_Bind.
        if (!PhoneUtils.isPhoneNumber(phone)) {
            DialogUtil.alert(mView.getContext(), R.string.dialog_title_default, R.string.dialog_invalid_mobile, R.string.dialog_btn_ok).show();
            return;
        }
        UserApi.SmsVerifyCodeRequest smsVerifyCodeRequest = new UserApi.SmsVerifyCodeRequest();
        smsVerifyCodeRequest.phone = phone;
        XLinkRestful.getApplicationApi().updatePhoneVerifyCode(userId, smsVerifyCodeRequest).enqueue(new SimpleCallback<String>(mView, "Event_Send_SMS_Bind", EventSMSEntity.class) {
            @Override
            public void _onSuccess(String o) {
                sendEvent(o);
            }
        });
    }

    /**
     * 发送忘记密码时候的短信
     */
    public void sendForgetPasswordSms(String phone) {
        // Requests the forgot-password SMS with the phone and corp id; an invalid phone gets the
        // alert and no request is sent.
        if (!PhoneUtils.isPhoneNumber(phone)) {
            DialogUtil.alert(mView.getContext(), R.string.dialog_title_default, R.string.dialog_invalid_mobile, R.string.dialog_btn_ok).show();
            return;
        }
        UserAuthApi.PasswordForgotRequest passwordForgotRequest = new UserAuthApi.PasswordForgotRequest();
        passwordForgotRequest.phone = phone;
        passwordForgotRequest.corpId = Const.getCorpId();
        XLinkRestful.getApplicationApi().sendPasswordFound(passwordForgotRequest).enqueue(new SimpleCallback<String>(mView, "Event_Send_SMS_Forget", EventSMSEntity.class) {
            @Override
            public void _onSuccess(String o) {
                sendEvent(o);
            }
        });
    }

    /**
     * 通过短信登录的时候发送短信
     */
    public void sendSmsCode(String phone) {
        // Requests the SMS login code; the phone check is the same as in the other code senders.
        if (!PhoneUtils.isPhoneNumber(phone)) {
            DialogUtil.alert(mView.getContext(), R.string.dialog_title_default, R.string.dialog_invalid_mobile, R.string.dialog_btn_ok).show();
            return;
        }
        UserAuthApi.UserSmsVerifyCodeRequest userSmsVerifyCodeRequest = new UserAuthApi.UserSmsVerifyCodeRequest();
        userSmsVerifyCodeRequest.corpId = Const.getCorpId();
        userSmsVerifyCodeRequest.phone = phone;
        // Only this code request shows the loading dialog before enqueueing; the other senders do
        // not.
        mView.showLoadDialog();
        XLinkRestful.getApplicationApi().posUserSmsVerifyCode(userSmsVerifyCodeRequest).enqueue(new SimpleCallback<String>(mView, "Event_Send_SMS", EventSMSEntity.class) {
            @Override
            public void _onSuccess(String o) {
                sendEvent(o);
            }
        });
    }

    /**
     * 注册的时候发送验证码
     */
    public void sendRegisterSmsCode(String phone) {
        // Requests the registration code. Each code sender uses a distinct tag, here
        // Event_Send_SMS_Register, but all use the EventSMSEntity class.
        if (!PhoneUtils.isPhoneNumber(phone)) {
            DialogUtil.alert(mView.getContext(), R.string.dialog_title_default, R.string.dialog_invalid_mobile, R.string.dialog_btn_ok).show();
            return;
        }
        final UserAuthApi.RegisterVerifyCodeRequest request = new UserAuthApi.RegisterVerifyCodeRequest();
        request.corpId = Const.getCorpId();
        request.phone = phone;
        XLinkRestful.getApplicationApi().registerPhoneVerifyCode(request).enqueue(new SimpleCallback<String>(mView, "Event_Send_SMS_Register", EventSMSEntity.class) {
            @Override
            public void _onSuccess(String o) {
                sendEvent(o);
            }
        });
    }


}
