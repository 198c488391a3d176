/*
 * Verification-code screen for several phone and WeChat flows, chosen by the integer "useWay"
 * intent extra. On open it reads phone and smsCode from the intent, requests an SMS code at once
 * and starts a 60-second resend countdown; the next button is enabled once a code is typed.
 * Pressing next dispatches on useWay to SMS login, phone binding, WeChat phone login, password
 * screens or WeChat authorization. Every backend request builds a TreeMap, adds a timestamp and
 * access key and signs it, and acts only on code 200 or a few specific codes. The phone, smsCode,
 * useWay fields and the etCode text are shared inputs read by every request builder.
 */
package cn.aldevia.vatti.ui.login.vcoo;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.login.LoginBean;
import cn.aldevia.vatti.bean.user.LoginForWxBean;
import cn.aldevia.vatti.bean.user.WXData;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.event.main.EventBase;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.ui.user.BindThirdWayActivity;
import cn.aldevia.vatti.ui.user.UserInfoActivityV2;
import cn.aldevia.vatti.wxapi.WXEntryActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RomUtils;
import com.dorrodor.mvp.BasePersenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.BindApi;
import cn.aldevia.vatti.http.api.LoginApi;
import cn.aldevia.vatti.http.api.WxApi;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SysUtils;

import org.greenrobot.eventbus.ThreadMode;

/**
 * ============================================================
 * <p>
 * Vcoo 验证身份
 * <p>
 * ============================================================
 */
public class VerifyIdentityForVcooActivity extends BaseActivity {

    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.iv_close_code)
    ImageView ivCloseCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.view_code)
    View viewCode;
    @BindView(R.id.rl_code)
    ConstraintLayout rlCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_str)
    TextView tvTitleStr;

    /**
     * Mirror of the etCode text, rewritten on every change in onTextChanged; its length decides
     * whether the clear icon shows and whether the next button is enabled.
     */
    private String code = "";
    /**
     * Holds the most recently started resend timer; startCountDown replaces it each time and
     * onPause cancels whatever it holds.
     */
    private CountDownTimer countDownTimer;
    /**
     * Starts at 1 and goes up by one after each successful SMS send, before being passed to
     * startCountDown.
     */
    private int sendCount = 1;
    /**
     * Written only by the timer: false on every tick, true once the 60 seconds run out.
     */
    private boolean canResend;

    private LoginApi loginApi = new RetrofitManager().getDefaultClient(LoginApi.class);
    private BindApi bindApi = new RetrofitManager().getDefaultClient(BindApi.class);
    /**
     * WeChat SDK handle, created in initData and used by requestWxLogin; wxApi2 below is the HTTP
     * client for code checks, token exchange and WeChat binding.
     */
    private IWXAPI wxApi;
    private WxApi wxApi2 = new RetrofitManager().getDefaultClient(WxApi.class);


    /**
     * 验证码验证成功后，微信唤醒
     */
    private void verifyCode() {
        // TreeMap keeps keys in ascending order, so getMD5Sign receives the entries in a fixed
        // order whatever the insertion order; "sign" is put last so it is computed over every
        // other entry.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("timestamp", SysUtils.getTime());
        // Reads the token from the "login"/"token" preference that saveToken writes, not from
        // APP.getAccessToken.
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("verificationCode", etCode.getText().toString().trim());
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));

        wxApi2.checkVerificationCode(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        try {

                            // Only code 200 moves on to WeChat authorization; any other code is
                            // handed to ApiObserver and the chain stops here.
                            if (msg.code == 200) {
                                requestWxLogin();// 请求微信授权

                            } else {
                                super.onNext(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Requests a new SMS code for phone, sending the smsCode extra along with it, signed the same
     * way as the other backend calls.
     */
    private void sendSmsCode() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("phone", phone);
        map.put("smsCode", smsCode);
        map.put("timestamp", SysUtils.getTime());
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));
        loginApi.sendVerificationCode(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        try {
                            super.onNext(msg);
                            // The UI changes only on 200; on failure the get-code button keeps
                            // whatever state and text it had.
                            if (msg.code == 200) {
                                //发送成功
                                tvHint.setText("短信验证码已发送至 " + phone);
                                // Greys and disables the button straight away; the timer's
                                // onFinish is what turns it back to the accent colour and enables
                                // it.
                                tvGetCode.setTextColor(getResources().getColor(R.color.color_99));
                                tvGetCode.setEnabled(false);
                                // For example, the first successful send moves the counter from 1
                                // to 2 before the countdown restarts.
                                sendCount += 1;
                                startCountDown(sendCount);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 获取token和open id
     */
    private void requestWxAccessToken(String code) {
        // Exchanges the WeChat authorization code for an access token and openid using the
        // authorization_code grant; unlike the backend calls, no accessKeyId, timestamp or sign
        // are added.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_WX_APP_ID");
        map.put("secret", "YOUR_WX_APP_SECRET");
        map.put("code", code);
        map.put("grant_type", "authorization_code");

        // The endpoint is passed as an argument to getWxAccessToken, and the reply is parsed as
        // WXData rather than RespMsg.
        wxApi2.getWxAccessToken("https://api.weixin.qq.com/sns/oauth2/access_token", map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<WXData>(mContext, dialogLoad) {
                    @Override
                    public void onNext(WXData msg) {
                        try {
                            // The access_token and openid in WXData are what loginWithWx sends to
                            // the backend.
                            loginWithWx(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Logged on top of whatever the observer's own onError does.
                        LogUtil.e("" + e);
                    }
                });
    }

    /**
     * Runs after a successful SMS login: invites phone into the family returned by getFamilyId
     * using the in-memory token; this map carries no timestamp or sign.
     */
    private void bindFamily() {
        Map<String, Object> map = new TreeMap<>();

        map.put("familyId", getFamilyId());
        map.put("name", phone);
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", APP.getAccessToken());

        bindApi.inviteMember(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        super.onNext(msg);
                        // On 200 it stores the family id, uses the phone number as the family
                        // name, opens HomeActivity and closes this screen.
                        if (msg.code == 200) {
                            SharedPreferencesUtils.putString("user_info", "family_id", getFamilyId());
                            SharedPreferencesUtils.putString("user_info", "family_name", phone);
                            readyGo(HomeActivity.class);
                            finish();
                        }
                    }
                });
    }

    /**
     * Writes the "login"/"token" preference that verifyCode, loginByWxPhone and the bind
     * confirmation read back.
     */
    private void saveToken(LoginBean msg) {
        SharedPreferencesUtils.putString("login", "token", msg.accessToken);
    }

    private void startCountDown(int count) {
        // Runs for 60 seconds with one-second ticks; the label shows whole seconds left, so with
        // 42,300 ms remaining it reads 重新获取(42) because integer division drops the remainder.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                canResend = false;
                // Both callbacks check tvGetCode for null before touching it, so a missing view
                // reference does not throw from the timer.
                if (tvGetCode != null) {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setText("重新获取(" + (millisUntilFinished / 1000) + ")");
                }
            }

            public void onFinish() {
                canResend = true;
                if (tvGetCode != null) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText(getString(R.string.get_again));
                    // Restores the accent colour that sendSmsCode replaced with grey.
                    tvGetCode.setTextColor(getResources().getColor(R.color.colorAccent));
                }
            }
        }.start();
    }

    @Override
    protected BasePersenter createPresenter() {
        // No presenter; every request in this screen is made directly from the activity.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_identity_for_vcoo;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Shown when the backend reports that the phone is already bound to another WeChat account:
     * code 1048 from loginByWxPhone or 1049 from loginWithWx.
     */
    private void showBindConfirmDialog() {
        PopUpHoodMessageGreen popup = new PopUpHoodMessageGreen(mContext);
        popup.extraView.setVisibility(View.GONE);
        popup.tvCancel.setVisibility(View.VISIBLE);
        popup.tvTitle.setText("温馨提示");
        popup.tvConfirm.setText("继续绑定");
        popup.tvCancel.setText("取消");
        popup.tvContent.setText("该手机号码已绑定其他微信号，是否继续绑定？");

        popup.setPopupGravity(Gravity.CENTER);
        popup.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming resends bindWxPhone with the same fields as loginByWxPhone, taking
                // access_token and openId from the intent extras.
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("accessKeyId", Const.ACCESS_KEY_ID);
                map.put("timestamp", SysUtils.getTime());
                map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
                map.put("source", 1);
                map.put("access_token", getIntent().getStringExtra("access_token"));
                map.put("openId", getIntent().getStringExtra("openId"));
                map.put("phone", phone);
                map.put("smsCode", smsCode);
                map.put("verificationCode", etCode.getText().toString().trim());
                // Fixed at 1 here, whereas loginByWxPhone forwards the intent's "fb" extra, which
                // defaults to 0.
                map.put("fb", 1);
                map.put("lastLoginType", 1);
                map.put("lastLoginLat", APP.getLatitude());
                map.put("lastLoginLng", APP.getLongitude());
                map.put("phoneModel", RomUtils.getRomInfo().getName());
                map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));
                wxApi2.bindWxPhone(map)
                        .doOnSubscribe(dialogLoad)
                        .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ApiObserver<RespMsg<LoginForWxBean>>(mContext, dialogLoad) {
                            @Override
                            public void onNext(RespMsg<LoginForWxBean> msg) {
                                try {
                                    super.onNext(msg);
                                    // On success the token and phone go into APP and HomeActivity
                                    // opens; this activity is not finished on this path.
                                    if (msg.code == 200) {
                                        APP.setAccessToken(msg.data.accessToken);
                                        APP.setPhone(msg.data.phone);
                                        showShortToast("登录成功");
                                        readyGo(HomeActivity.class);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                LogUtil.e("" + e);
                            }
                        });

                // Dismissed right after the request is subscribed, so the popup closes without
                // waiting for the response.
                popup.dismiss();
            }
        });
        popup.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.showPopupWindow();
    }

    /**
     * One-button notice: cancel is hidden and confirm only dismisses it.
     */
    private void showInstallWxDialog() {
        PopUpHoodMessageGreen popup = new PopUpHoodMessageGreen(mContext);
        popup.extraView.setVisibility(View.GONE);
        popup.tvCancel.setVisibility(View.GONE);

        popup.tvConfirm.setText("好的");
        popup.tvContent.setText("请先安装并登录微信");

        popup.setPopupGravity(Gravity.CENTER);
        popup.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popup.dismiss();
            }
        });

        popup.showPopupWindow();
    }

    /**
     * Selects the flow; initData reads it from the "useWay" extra with 1 as default. The next
     * button handles 2 to 8, and any other value, 1 included, takes the reset-password branch.
     */
    private int useWay = 1;

    @Override
    protected void initData() {
        // The SDK handle has to exist before requestWxLogin calls isWXAppInstalled on it.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        new RetrofitManager();

        useWay = getIntent().getIntExtra("useWay", 1);
        // Only changes the title or button text; useWay 7 keeps the layout's text.
        switch (useWay) {
            case 5: // 忘记密码之验证验证码
                tvTitleStr.setText("验证码验证");
                break;
            case 7: //微信登录-手机登录
                break;

            default:
                tvNext.setText(getString(R.string.next));
                break;

        }
        // phone and smsCode are read before the simulated tap below, because sendSmsCode sends
        // both.
        phone = getIntent().getStringExtra("phone");
        smsCode = getIntent().getStringExtra("smsCode");
        // Simulates a tap, which reaches onViewClicked and then sendSmsCode, so a code is
        // requested as soon as the screen opens.
        tvGetCode.performClick();

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                code = s.toString();
                if (code.length() > 0) {
                    ivCloseCode.setVisibility(View.VISIBLE);

                } else {
                    ivCloseCode.setVisibility(View.GONE);
                }
                // Next is enabled only while both the typed code and phone are non-empty; with a
                // phone present, typing the first digit enables it and clearing the field disables
                // it again.
                if (code.length() > 0 && phone.length() > 0) {
                    tvNext.setEnabled(true);
                    tvNext.setTextColor(getResources().
                            getColor(R.color.colorA2Tab));
                    tvNext.setBackground(getResources().getDrawable(R.drawable.btn_commit));
                } else {
                    tvNext.setEnabled(false);
                    tvNext.setTextColor(getResources().getColor(R.color.color_99));
                    tvNext.setBackground(getResources().getDrawable(R.drawable.btn_unable));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Starts a countdown straight away, whatever the send result; a successful send later
        // calls startCountDown again, and countDownTimer then holds the newer timer.
        startCountDown(sendCount);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the resend countdown when the screen leaves the foreground.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    private String phone = "";
    private String smsCode;

    @OnClick({R.id.tv_get_code, R.id.tv_next, R.id.iv_close_code})
    public void onViewClicked(View view) {
        Intent intent;
        // The clear icon empties etCode, which through the text watcher also hides the icon and
        // disables next.
        switch (view.getId()) {
            case R.id.iv_close_code:
                etCode.setText("");
                break;
            case R.id.tv_get_code:
                sendSmsCode();
                break;
            case R.id.tv_next:
                // Each branch returns: for example, useWay 4 opens the password screen with
                // subMode "set_password", while 5 and any unlisted value open it with "reset",
                // each passing phone and the trimmed code.
                switch (useWay) {

                    case 2: // 绑定手机号
                        bindNewPhone();
                        return;
                    case 3: // 社交授权
                        ToastUtils.showShort("还没有绑定社交的接口");
                        return;
                    case 4: // 登录
                        intent = new Intent(mContext, SetOrReSetPasswordForVcooActivity.class);
                        intent.putExtra("phone", phone);
                        intent.putExtra("code", etCode.getText().toString().trim());
                        intent.putExtra("subMode", "set_password");
                        startActivity(intent);

                        return;
                    case 5: // 忘记密码之验证验证码
                    default:
                        intent = new Intent(mContext, SetOrReSetPasswordForVcooActivity.class);
                        intent.putExtra("phone", phone);
                        intent.putExtra("code", etCode.getText().toString().trim());
                        intent.putExtra("subMode", "reset");
                        startActivity(intent);
                        return;

                    case 6: // 登录-短信登录
                        loginByPhone();
                        return;
                    case 7: // 微信登录-手机登录
                        loginByWxPhone();
                        return;
                    case 8: // 微信授权
                        verifyCode();
                        return;


                }

        }
    }

    /**
     * SMS-code login; on 200 the returned token is saved to preferences and the family invitation
     * in bindFamily follows.
     */
    private void loginByPhone() {
        TreeMap<String, Object> map = new TreeMap<>();

        map.put("phone", phone);
        map.put("smsCode", smsCode);
        // Uses the in-memory APP token, unlike the WeChat requests, which read the stored
        // preference.
        map.put("accessToken", APP.getAccessToken());
        map.put("verificationCode", etCode.getText().toString().trim());

        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("timestamp", SysUtils.getTime());
        map.put("source", 1);
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));

        loginApi.loginByCode(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<LoginBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<LoginBean> msg) {
                        try {
                            super.onNext(msg);
                            if (msg.code == 200) {
                                saveToken(msg.data);
                                bindFamily();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //绑定手机号
    private void bindNewPhone() {
        // Binds phone to the current account; on 200 it saves the returned token, opens
        // BindNewPhoneActivity and closes this screen.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", APP.getAccessToken());
        map.put("phone", phone);
        map.put("smsCode", smsCode);
        map.put("verificationCode", etCode.getText().toString().trim());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("timestamp", SysUtils.getTime());
        map.put("source", 1);
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));

        loginApi.bindNewPhone(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<LoginBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<LoginBean> msg) {
                        try {
                            super.onNext(msg);
                            if (msg.code == 200) {
                                saveToken(msg.data);
                                readyGo(BindNewPhoneActivity.class);
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Logs in through WeChat plus phone, sending the WeChat credentials from the intent extras
     * along with the code, location and device model.
     */
    private void loginByWxPhone() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("timestamp", SysUtils.getTime());
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("source", 1);
        map.put("access_token", getIntent().getStringExtra("access_token"));
        map.put("openId", getIntent().getStringExtra("openId"));
        map.put("phone", phone);
        map.put("smsCode", smsCode);
        map.put("verificationCode", etCode.getText().toString().trim());
        // Forwarded from the intent, defaulting to 0; the confirmation dialog resends with 1.
        map.put("fb", getIntent().getIntExtra("fb", 0));
        map.put("lastLoginType", 1);
        map.put("lastLoginLat", APP.getLatitude());
        map.put("lastLoginLng", APP.getLongitude());
        map.put("phoneModel", RomUtils.getRomInfo().getName());
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));
        wxApi2.bindWxPhone(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<LoginForWxBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<LoginForWxBean> msg) {
                        try {

                            // super.onNext runs only on the failure path, so a 200 reply skips the
                            // observer's own handling; on 1048 the bind confirmation dialog opens
                            // after it.
                            if (msg.code == 200) {

                                APP.setAccessToken(msg.data.accessToken);
                                APP.setPhone(msg.data.phone);
                                showShortToast("登录成功");
                                readyGo(HomeActivity.class);
                            } else {
                                super.onNext(msg);
                                if (msg.code == 1048) {
                                    //手机号码绑定了其他微信号
                                    showBindConfirmDialog();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.e("" + e);
                    }
                });
    }

    /**
     * 请求微信授权
     */
    private void requestWxLogin() {
        // Without the WeChat app installed, only the install notice is shown; otherwise a SendAuth
        // request goes out, and its result comes back later as the event handled in wxLogin.
        if (!wxApi.isWXAppInstalled()) {
            showInstallWxDialog();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";           //授权信息，作用域;snsapi_userinfo
        req.state = "we_chat";                   //这个string参数可以由微信直接返回。你可以用来标识不同的请求。
        wxApi.sendReq(req);
    }

    /**
     * 只有绑定微信才是用
     */
    private void loginWithWx(WXData msg) {
        // Binds the WeChat account to the logged-in user with the code typed here and the WXData
        // credentials.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("timestamp", SysUtils.getTime());
        map.put("verificationCode", etCode.getText().toString().trim());
        map.put("access_token", msg.access_token);
        map.put("accessToken", APP.getAccessToken());
        map.put("openId", msg.openid);
        map.put("fb", 0);
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));

        wxApi2.loginByWx(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<LoginForWxBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<LoginForWxBean> msg) {
                        try {
                            super.onNext(msg);
                            // On 200 it flags UserInfoActivityV2 to reload, updates the token,
                            // closes BindThirdWayActivity and this screen; 1049 opens the bind
                            // confirmation instead.
                            if (msg.code == 200) {
                                UserInfoActivityV2.needReload = true;

                                APP.setAccessToken(msg.data.accessToken);
                                // An empty phone in the reply leaves the stored phone as it was.
                                if (!TextUtils.isEmpty(msg.data.phone))
                                    APP.setPhone(msg.data.phone);
                                showShortToast("登录成功");
                                ActivityUtils.finishActivity(BindThirdWayActivity.class);
                                finish();
                            } else if (msg.code == 1049) {
                                //手机号码绑定了其他微信号
                                showBindConfirmDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.e("" + e);
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLogin(EventBase msg) {
        // Compares class objects by identity, so only events whose classStr is WXEntryActivity
        // pass; their message is the authorization code for the token exchange, whatever useWay
        // this screen was opened with.
        if (WXEntryActivity.class == msg.classStr) {
            //微信登录
            requestWxAccessToken(msg.message);
        }

    }


}
