/*
 * Lets the user choose a new password after phone verification, either setting one for the first
 * time or resetting an existing one, with the mode given by the subMode intent extra. initData
 * reads phone, code and subMode from the intent, builds the LoginApi client, and adapts the title
 * and layout to the mode. Each of the two eye icons toggles masking of its own field. On submit,
 * submitPassword checks both entries locally. It then calls setPassword with a signed parameter
 * map or resetPassword with a plain one, and on a 200 reply moves to HomeActivity, in set mode
 * after storing the returned access token and the phone.
 */
package cn.aldevia.vatti.ui.login.vcoo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dorrodor.mvp.BasePersenter;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.LoginApi;

import java.util.Map;
import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.util.SysUtils;

public class ChangePasswordForVcooActivity extends BaseActivity {

    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.et_password1)
    EditText etPassword1;
    @BindView(R.id.iv_password1)
    ImageView ivPassword1;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.iv_password2)
    ImageView ivPassword2;
    @BindView(R.id.btn_get)
    Button btnGet;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Track whether each field is currently shown in plain text; both start false, so the first
     * tap on an eye icon reveals its field.
     */
    private boolean passwordVisible1, passwordVisible2;

    /**
     * initData overwrites these with the intent extras "phone", "code" and "subMode"; subMode has
     * to be present there because equals is called on it in initData and submitPassword.
     */
    private String phone = "", verificationCode = "", subMode = ""; // subMode（set为设置密码，其他为重置密码）
    /**
     * Created in initData, so submitPassword relies on initData having run before any click
     * reaches it.
     */
    private LoginApi api;

    /**
     * Single handler for all five clickable views, dispatched by view id; the listeners are
     * attached by ChangePasswordForVcooActivity_ViewBinding.
     */
    @OnClick({R.id.iv_password1, R.id.iv_password2, R.id.btn_get, R.id.tv_hint_xieyi, R.id.tv_hint_yinsi})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_password1:
                // The flag is flipped first so the branch below applies the new state:
                // HideReturnsTransformationMethod shows the typed characters,
                // PasswordTransformationMethod masks them, and the icon is swapped to match.
                passwordVisible1 = !passwordVisible1;
                if (passwordVisible1) {
                    // 设置可见
                    ivPassword1.setImageResource(R.mipmap.input_show);
                    etPassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 设置不可见
                    ivPassword1.setImageResource(R.mipmap.input_hide);
                    etPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_password2:
                // Same toggle for the confirmation field, with its own flag so each field can be
                // shown or hidden independently.
                passwordVisible2 = !passwordVisible2;
                if (passwordVisible2) {
                    // 设置可见
                    ivPassword2.setImageResource(R.mipmap.input_show);
                    etPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 设置不可见
                    ivPassword2.setImageResource(R.mipmap.input_hide);
                    etPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.btn_get:
                submitPassword();
                break;
            case R.id.tv_hint_xieyi:
                WebViewActivity.start(getContext(), 12);
                break;
            case R.id.tv_hint_yinsi:
                WebViewActivity.start(getContext(), 13);
                break;
        }
    }

    /**
     * Runs three local checks in order, each stopping with a toast: both fields at least 6
     * characters, both equal, then isValidPassword on the first. For example "abc12" fails the
     * length check, and "abc123" with "abc124" fails the equality check. Only after all three pass
     * is a request sent for the current mode.
     */
    private void submitPassword() {
        if (etPassword1.getText().toString().length() < 6 || etPassword2.getText().toString().length() < 6) {
            ToastUtils.showShort("密码不可以少于6位！");
            return;
        }
        if (!(etPassword1.getText().toString().equals(etPassword2.getText().toString()))) {
            ToastUtils.showShort("密码不一致，请重设！");
            return;
        }
        // Checking only the first field is enough because the previous step proved both are equal.
        if (!isValidPassword(etPassword1.getText().toString())) {
            ToastUtils.showShort("密码中必须包含数字和字母");
            return;
        }
        // Set mode uses a TreeMap, so entries iterate in sorted key order, and "sign" is put only
        // after the other six entries, so the signature is computed over phone, password,
        // accessKeyId, timestamp, verificationCode and source but not over itself.
        if (subMode.equals("set")) {
            TreeMap<String, Object> signValues = new TreeMap<>();
            signValues.put("phone", phone);
            // trim() cannot change the value here, since isValidPassword has already rejected any
            // whitespace.
            signValues.put("password", etPassword1.getText().toString().trim());
            signValues.put("accessKeyId", Const.ACCESS_KEY_ID);
            signValues.put("timestamp", SysUtils.getTime());
            signValues.put("verificationCode", verificationCode);
            signValues.put("source", 1);
            signValues.put("sign", SysUtils.getMD5Sign(signValues, Const.SIGN_KEY));
            // dialogLoad is handed both to doOnSubscribe, which runs it when the request is
            // subscribed, and to ApiObserver together with mContext.
            api.setPassword(signValues)
                    .doOnSubscribe(dialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<RespMsg<cn.aldevia.vatti.bean.login.LoginBean>>(mContext, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<cn.aldevia.vatti.bean.login.LoginBean> respMsg) {
                            super.onNext(respMsg);
                            // An exception while saving or navigating, such as a 200 reply whose
                            // data is null reaching saveLoginInfo, is caught and shown as a
                            // generic toast instead of crashing the screen.
                            try {
                                // Only a 200 code acts here; for any other code nothing beyond
                                // ApiObserver.onNext runs and the user stays on this screen.
                                if (respMsg.code == 200) {
                                    showShortToast(respMsg.message);

                                    //保存登录信息
                                    saveLoginInfo(respMsg.data);

                                    // 跳到首页
                                    readyGo(HomeActivity.class);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShort("发生了点小错误。。");
                            }
                        }
                    });
        } else {
            // Reset mode sends only phone, newPassword and verificationCode, with no accessKeyId,
            // timestamp or sign, and its reply is typed RespMsg<Object>, so no login data is
            // stored before moving to HomeActivity.
            Map<String, Object> signValues = new TreeMap<>();
            signValues.put("phone", phone);
            signValues.put("newPassword", etPassword1.getText().toString().trim());
            signValues.put("verificationCode", verificationCode);
            api.resetPassword(signValues)
                    .doOnSubscribe(dialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<Object> respMsg) {
                            super.onNext(respMsg);
                            try {
                                if (respMsg.code == 200) {
                                    showShortToast(respMsg.message);

                                    // 跳到首页
                                    readyGo(HomeActivity.class);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShort("发生了点小错误。。");
                            }
                        }
                    });
        }
    }

    /**
     * 密码必须包含数字，且只能由字母和数字组成
     */
    public static boolean isValidPassword(String password) {
        // Requires at least one character for which Character.isDigit is true, and every character
        // must be an ASCII letter or digit. For example "abc123" passes, "abcdef" fails for lack
        // of a digit, and "abc12!" fails the pattern. Non-ASCII digits set hasDigit but are then
        // rejected by the regex.
        boolean hasDigit = false;

        for (int i = 0; i < password.length(); i++) {
            if (Character.isDigit(password.charAt(i))) {
                hasDigit = true;
            }
        }

        // The + in the pattern also rejects an empty string, though hasDigit is already false for
        // it.
        return hasDigit && password.matches("^[a-zA-Z0-9]+$");
    }

    /**
     * 修改了密码，保存登录最后的操作数据
     */
    private void saveLoginInfo(LoginBean result) {
        // The token comes from the response but the phone comes from the intent extra; a null
        // result throws here and is caught by the caller's catch block.
        cn.aldevia.vatti.APP.setAccessToken(result.accessToken);
        cn.aldevia.vatti.APP.setPhone(phone);
    }

    /**
     * Reset mode retitles the screen and the button and hides llBottom; set mode only changes the
     * title and leaves the button text and bottom area as the layout defines them.
     */
    private void showResetPasswordUi() {
        tvTop.setText("重置密码");
        btnGet.setText("重置密码");
        llBottom.setVisibility(View.GONE);
    }

    private void showSetPasswordUi() {
        tvTop.setText("设置密码");
    }

    @Override
    protected BasePersenter createPresenter() {
        // No presenter is used; this screen calls LoginApi directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password_for_vcoo;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The phone and code extras are forwarded to the server unchanged, while subMode chooses
        // both the UI below and the endpoint in submitPassword.
        api = new RetrofitManager().getDefaultClient(LoginApi.class);
        phone = getIntent().getStringExtra("phone");
        verificationCode = getIntent().getStringExtra("code");
        subMode = getIntent().getStringExtra("subMode");

        // Each eye icon is shown only while its field holds text and is hidden again when the
        // field is emptied; this changes visibility only, not the masking state kept in
        // passwordVisible1 and passwordVisible2.
        etPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    ivPassword1.setVisibility(View.VISIBLE);
                } else {
                    ivPassword1.setVisibility(View.GONE);
                }
            }
        });
        etPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    ivPassword2.setVisibility(View.VISIBLE);
                } else {
                    ivPassword2.setVisibility(View.GONE);
                }
            }
        });

        // Same check as in submitPassword, so the UI mode chosen here matches the request that
        // will be sent.
        if (subMode.equals("set")) {
            // 设置密码UI
            showSetPasswordUi();
        } else {
            // 重置密码UI
            showResetPasswordUi();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind creates ChangePasswordForVcooActivity_ViewBinding, which fills the
        // @BindView fields and attaches the click listeners.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
