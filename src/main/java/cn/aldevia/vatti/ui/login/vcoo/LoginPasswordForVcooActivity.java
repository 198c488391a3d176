/*
 * Shows a phone-and-password login screen and submits it as a signed request through LoginApi. Two
 * text watchers copy the inputs into the phone and password fields and call updateLoginButton(),
 * which enables tvLogin only for an 11-character phone and a non-empty password. Clicks arrive in
 * onViewClicked(), where tv_login runs attemptLogin(). That method validates the input, checks the
 * agreement box and signs the parameters; on a 200 response it stores the token and phone via
 * saveLoginInfo() and then opens HomeActivity. Other clicks clear a field or open the
 * forget-password, register or web pages.
 */
package cn.aldevia.vatti.ui.login.vcoo;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.ui.other.WebViewActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dorrodor.mvp.BasePersenter;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.LoginApi;

import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.util.SysUtils;

public class LoginPasswordForVcooActivity extends BaseActivity {

    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title_str)
    TextView tvTitleStr;
    @BindView(R.id.tv_phone_str)
    TextView tvPhoneStr;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_password_str)
    TextView tvPasswordStr;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_close_password)
    ImageView ivClosePassword;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_register_account)
    TextView tvRegisterAccount;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.ll_user_agreement)
    LinearLayout llUserAgreement;

    /**
     * Retrofit LoginApi client created in initView(). It is separate from createPresenter(), which
     * returns null.
     */
    private LoginApi presenter;

    /**
     * These mirror the two edit texts and are updated on every change. They start empty so that
     * length checks never see null.
     */
    private String phone = "";
    private String password = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_password_for_vcoo;
    }

    @Override
    protected void initView() {
        tvTitle.setText("");
        presenter = new RetrofitManager().getDefaultClient(LoginApi.class);
        // The button starts disabled; only updateLoginButton() enables it once both inputs
        // qualify.
        tvLogin.setEnabled(false);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every edit, including setText("") from the clear icons, so the
                // close icon and the button state track the current text.
                phone = s.toString();
                if (phone.length() > 0) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
                updateLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                password = s.toString();
                if (password.length() > 0) {
                    ivClosePassword.setVisibility(View.VISIBLE);
                } else {
                    ivClosePassword.setVisibility(View.GONE);
                }
                updateLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }

    /**
     * No data is loaded up front; all screen state comes from user input.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void updateLoginButton() {
        // The phone must be exactly 11 characters. With a password present, a 10-character phone
        // keeps the button disabled and typing the 11th character enables it. The color and
        // drawable ids switch the button between its enabled and disabled look.
        if (phone.length() == 11 && password.length() > 0) {
            tvLogin.setEnabled(true);
            tvLogin.setTextColor(getResources().getColor(2131099683));
            tvLogin.setBackground(getResources().getDrawable(2131231510));
        } else {
            tvLogin.setEnabled(false);
            tvLogin.setTextColor(getResources().getColor(2131099667));
            tvLogin.setBackground(getResources().getDrawable(2131231466));
        }
    }

    /**
     * 登录
     */
    private void attemptLogin() {
        // An empty phone is reported before an empty password, so only the first missing field's
        // message is shown.
        if (StringUtils.isEmpty(etPhone.getText())) {
            showShortToast(R.string.str_login_password_short_toast_3);
            return;
        }
        if (StringUtils.isEmpty(etPassword.getText())) {
            showShortToast(R.string.str_login_password_short_toast_2);
            return;
        }
        // The keyboard is hidden before the agreement check, so it closes even when login stops at
        // an unchecked box.
        KeyboardUtils.hideSoftInput(etPassword);
        KeyboardUtils.hideSoftInput(etPhone);
        if (!cbAgree.isChecked()) {
            showShortToast(R.string.str_login_password_short_toast);
            return;
        }
        // TreeMap keeps its keys in natural String order (accessKeyId, password, phone, source,
        // timestamp), so any walk over params during signing sees a fixed order.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("timestamp", SysUtils.getTime());
        params.put("phone", etPhone.getText().toString());
        // The password comes from the watcher-maintained field while the phone is read from the
        // view; after any edit both hold the same text.
        params.put("password", password);
        params.put("source", 1);
        // The sign is computed from the other five entries and the secret before it is added, so
        // it never covers itself. Adding it earlier would change the signed input.
        String sign = SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET);
        params.put("sign", sign);
        // dialogLoad is invoked on subscription and also passed to ApiObserver. Subscribing and
        // observing on the main thread lets onNext update views and start activities directly.
        presenter.loginByPassword(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<LoginBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<LoginBean> respMsg) {
                        try {
                            // super.onNext runs first so ApiObserver does its own handling. Any
                            // code other than 200 shows a failure toast and leaves the user on
                            // this screen.
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                showCustomToast("登录成功", 2131230976);
                                // Saving happens before readyGo, so the token and phone are
                                // already stored when the next screen opens.
                                saveLoginInfo(respMsg.data);
                                readyGo(HomeActivity.class);
                            } else {
                                showShortToast("登录失败");
                            }
                        } catch (Exception e) {
                            // An exception from the base handling, the toast, saving or navigation
                            // is caught here and shown as a generic error toast instead of
                            // crashing.
                            e.printStackTrace();
                            ToastUtils.showShort("发生了点小错误。。");
                        }
                    }
                });
    }

    /**
     * 保存登录信息
     */
    private void saveLoginInfo(LoginBean loginBean) {
        // Stores the server's accessToken together with the phone taken from the watcher field,
        // not from the response.
        APP.setAccessToken(loginBean.accessToken);
        APP.setUserPhone(phone);
    }

    @OnClick({R.id.iv_close, R.id.iv_close_password, R.id.tv_forget_password, R.id.tv_login, R.id.tv_register_account,
            R.id.tv_user_agreement, R.id.tv_user_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing the text fires the phone watcher, which hides ivClose and disables the
                // login button again.
                etPhone.setText("");
                break;
            case R.id.iv_close_password:
                etPassword.setText("");
                break;
            case R.id.tv_forget_password:
                // 忘记密码
                readyGo(ForgetPasswordForVcooActivity.class);
                break;
            case R.id.tv_login:
                attemptLogin();
                break;
            case R.id.tv_register_account:
                // 注册账号
                readyGo(RegisterForVcooActivity.class);
                break;
            case R.id.tv_user_agreement:
                WebViewActivity.start(getContext(), 12);
                break;
            case R.id.tv_user_policy:
                WebViewActivity.start(getContext(), 13);
                break;
            default:
                break;
        }
    }

    /**
     * No BasePersenter is used here; network access goes through the LoginApi field instead.
     */
    @Override
    protected BasePersenter createPresenter() {
        return null;
    }
}
