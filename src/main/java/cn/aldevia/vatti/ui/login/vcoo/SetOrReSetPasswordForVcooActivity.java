/*
 * Lets the user choose a new password after phone verification, in either a set mode or a reset
 * mode. initData reads the phone, code and mode from the launching intent and sets the titles to
 * match the mode, and it wires each password field so its eye icon appears only while the field
 * has text. Taps reach onViewClicked, and the submit button runs submitPassword. That method
 * checks the local password rules, picks one of three API calls by mode, and on a 200 reply opens
 * HomeActivity. Only the "set" call stores a login token.
 */
package cn.aldevia.vatti.ui.login.vcoo;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dorrodor.mvp.BasePersenter;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.LoginApi;

import java.util.Map;
import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.util.SysUtils;

public class SetOrReSetPasswordForVcooActivity extends BaseActivity {
    /**
     * Created in initData, so it is null until that runs, and every submit path depends on it.
     */
    private LoginApi apiService;
    /**
     * Each flag flips on every tap of its eye icon; true selects plain-text display and the
     * open-eye image, false selects masking and the closed-eye image.
     */
    private boolean passwordVisible1, passwordVisible2;

    @BindView(R.id.et_password1)
    EditText etPassword1;       //密码文本框1
    @BindView(R.id.iv_password1)
    ImageView ivPassword1;      //密码小眼睛1
    @BindView(R.id.et_password2)
    EditText etPassword2;       //密码文本框2
    @BindView(R.id.iv_password2)
    ImageView ivPassword2;      //密码小眼睛2
    @BindView(R.id.btn_get)
    Button btnGet;              //提交按钮
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.clPassword)
    ConstraintLayout clPassword;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.clRepeatPassword)
    ConstraintLayout clRepeatPassword;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_user_policy)
    TextView tvUserPolicy;
    @BindView(R.id.llUserAgreement)
    LinearLayout llUserAgreement;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_or_reset_password_for_vcoo;
    }

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and hooks the @OnClick handler through
        // SetOrReSetPasswordForVcooActivity_ViewBinding; until this runs, the view fields are
        // null.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {


    }

    /**
     * These defaults are replaced in initData by the intent extras "phone", "code" and "subMode";
     * subMode alone decides the title, the agreement check and which API is called.
     */
    private String phone = "";              //手机号
    private String verificationCode = "";   //验证码
    private String subMode = "";                //提交模式，设置或者重置密码

    @Override
    protected void initData() {
        // The same client object serves whichever of the three password calls submitPassword
        // makes.
        apiService = new RetrofitManager().getDefaultClient(LoginApi.class);

        phone = getIntent().getStringExtra("phone");
        verificationCode = getIntent().getStringExtra("code");
        subMode = getIntent().getStringExtra("subMode");

        //密码文本框1输入监听
        etPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing the first character shows the eye icon, and deleting the last one hides
                // it, so the toggle is offered only when there is text to reveal.
                if (s.toString().length()>0){
                    ivPassword1.setVisibility(View.VISIBLE);
                }else {
                    ivPassword1.setVisibility(View.GONE);
                }
            }
        });

        //密码文本框2输入监听
        etPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as for the first field, applied to the repeat field and its own icon.
                if (s.toString().length()>0){
                    ivPassword2.setVisibility(View.VISIBLE);
                }else {
                    ivPassword2.setVisibility(View.GONE);
                }
            }
        });

        //进入页面根据设置密码和重置密码进行赋值
        if (subMode.equals("set") || subMode.equals("set_password")) {
            showSetPasswordTitle();
        } else {
            showResetPasswordTitle();
        }

        //给协议加下划线
        tvUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Paint.setFlags replaces the paint's whole flag set, so afterwards the underline is the
        // only flag on each of the two links.
        tvUserPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void showSetPasswordTitle() {
        tvTop.setText("设置密码");
    }

    private void showResetPasswordTitle() {
        // Reset mode uses the same text for the heading and the button.
        tvTop.setText("重置密码");
        btnGet.setText("重置密码");
        // Hides llBottom in reset mode; submitPassword demands the agreement checkbox only in the
        // two set modes.
        llBottom.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_password1, R.id.iv_password2, R.id.btn_get, R.id.tv_user_agreement, R.id.tv_user_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_password1:                                  //密码文本框1小眼睛
                // State flips before the branch, so the first tap, from false to true, reveals the
                // text.
                passwordVisible1 = !passwordVisible1;
                if (passwordVisible1) {
                    ivPassword1.setImageResource(R.mipmap.ic_eye_open);
                    etPassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPassword1.setImageResource(R.mipmap.ic_eye_close);
                    etPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_password2:                                  //密码文本框2小眼睛
                passwordVisible2 = !passwordVisible2;
                if (passwordVisible2) {
                    ivPassword2.setImageResource(R.mipmap.ic_eye_open);
                    etPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPassword2.setImageResource(R.mipmap.ic_eye_close);
                    etPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.btn_get:
                submitPassword();
                break;
            case R.id.tv_user_agreement:
                // Opens WebViewActivity with fixed code 12; the policy link below passes 13.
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
     * 提交密码
     */
    private void submitPassword() {
        //如果密码少于6位
        if (etPassword1.getText().toString().length() < 6 || etPassword2.getText().toString().length() < 6) {
            // Checks stop at the first failure: length of both fields, then equality, then
            // character rules, then agreement. For example, "abc12" is rejected here because 5 <
            // 6, before anything else is checked.
            ToastUtils.showShort("密码不可以少于6位！");
            return;
        }
        //如果两次输入不一样
        if (!etPassword1.getText().toString().equals(etPassword2.getText().toString())) {
            ToastUtils.showShort("密码不一致，请重设！");
            return;
        }
        //必须包含数字和字母
        if (!isValidPassword(etPassword1.getText().toString())) {
            // Only the first field is tested because the equality check has already made both
            // fields identical.
            ToastUtils.showShort("密码中必须包含数字和字母");
            return;
        }
        //设置密码时必须勾选同意协议
        if ((subMode.equals("set") || subMode.equals("set_password")) && !cbAgree.isChecked()) {
            // Applies only to "set" and "set_password"; reset modes skip the agreement.
            ToastUtils.showShort("请先阅读并同意用户协议和隐私政策");
            return;
        }

        // Three routes: "set" signs and calls setPassword; "reset_for_password" calls
        // changePassword with the old password; every other mode, "set_password" included, calls
        // resetPassword with the verification code.
        if (subMode.equals("set")) {     //设置密码
            // TreeMap iterates keys in sorted order, so the signing step always sees the fields in
            // one fixed order.
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("phone", phone);
            // trim cannot alter the value, because isValidPassword has already rejected anything
            // but ASCII letters and digits.
            map.put("password", etPassword1.getText().toString().trim());
            map.put("accessKeyId", Const.ACCESS_KEY_ID);
            map.put("timestamp", SysUtils.getTime());
            map.put("verificationCode", verificationCode);
            map.put("source", 1);
            // The sign is computed before "sign" is added, so it covers only the fields above; any
            // field put after this line would not be signed.
            String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);

            map.put("sign", sign);
            apiService.setPassword(map)
                    .doOnSubscribe(dialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<RespMsg<LoginBean>>(mContext, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<LoginBean> msg) {

                            super.onNext(msg);
                            try {
                                // Only a 200 reply leads on to the home screen; for any other
                                // code, nothing more happens in this method after super.onNext.
                                if (msg.code == 200) {
                                    showCustomToast(msg.message, R.drawable.icon_success);
                                    // Stores the token and phone before the home screen opens.
                                    handleLogin(SetOrReSetPasswordForVcooActivity.this, msg.data);
                                    //跳转页面
                                    readyGo(HomeActivity.class);
                                    // Closes this screen so that Back from the home screen does
                                    // not return to the form.
                                    finish();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShort(SetOrReSetPasswordForVcooActivity.this.getString(R.string.general_error_info));
                            }
                        }
                    });
        } else if (subMode.equals("reset_for_password")) {      //重置密码
            Map<String, Object> map = new TreeMap<>();
            map.put("phone", phone);
            map.put("newPassword", etPassword1.getText().toString().trim());
            // The old password comes from the intent extra "password", not from any field on this
            // screen.
            map.put("password", getIntent().getStringExtra("password"));
            apiService.changePassword(map)
                    .doOnSubscribe(dialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<Object> msg) {
                            try {
                                super.onNext(msg);
                                if (msg.code == 200) {
                                    showShortToast(msg.message);
                                    //跳转页面
                                    readyGo(HomeActivity.class);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            //重置密码
            Map<String, Object> map = new TreeMap<>();
            map.put("phone", phone);
            map.put("newPassword", etPassword1.getText().toString().trim());
            // This route proves identity with the SMS code passed in as "code" rather than with an
            // old password.
            map.put("verificationCode", verificationCode);
            apiService.resetPassword(map)
                    .doOnSubscribe(dialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<Object> msg) {
                            try {
                                super.onNext(msg);
                                if (msg.code == 200) {
                                    showShortToast(msg.message);
                                    //跳转到首页
                                    readyGo(HomeActivity.class);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Shows a generic toast when handling the reply throws.
                                ToastUtils.showShort("发生了点小错误。。");
                            }
                        }
                    });

        }

    }

    /**
     * True only when the text has at least one digit, at least one letter, and nothing but ASCII
     * letters and digits. "abc123" passes, "abcdef" fails (no digit) and "abc12!" fails the regex.
     * An empty string fails, because the loop never runs and the + needs one character. Non-ASCII
     * letters set containsLetter but are rejected by the regex.
     */
    public static boolean isValidPassword(String password) {
        boolean containsDigit = false;
        boolean containsLetter = false;

        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isDigit(c)) {
                containsDigit = true;
            } else if (Character.isLetter(c)) {
                containsLetter = true;
            }
        }

        // 只允许字母和数字
        boolean alphanumericOnly = password.matches("^[a-zA-Z0-9]+$");

        return containsDigit && containsLetter && alphanumericOnly;
    }

    /**
     * Static entry point used from the anonymous observer to reach the private saveLoginInfo on
     * the given activity.
     */
    static void handleLogin(SetOrReSetPasswordForVcooActivity activity, LoginBean data) {
        activity.saveLoginInfo(data);
    }

    private void saveLoginInfo(LoginBean data) {
        // The token comes from the response, while the phone is the one passed into this screen.
        APP.setAccessToken(data.accessToken);
        APP.setPhone(phone);
    }
}
