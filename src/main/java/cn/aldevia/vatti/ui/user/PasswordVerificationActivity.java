/*
 * Confirms the user's current password before they can set a new one. The Next button is enabled
 * only while the password field holds text. Pressing it sends a signed passwordLogin request with
 * the phone from the launching intent and the typed password. On a 200 code, the same phone and
 * password go to SetOrReSetPasswordForVcooActivity in reset_for_password mode; no other response
 * code is acted on here.
 */
package cn.aldevia.vatti.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.login.LoginBean;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.login.vcoo.SetOrReSetPasswordForVcooActivity;

import com.blankj.utilcode.util.StringUtils;
import com.dorrodor.mvp.BasePersenter;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.LoginApi;

import java.util.TreeMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SysUtils;

public class PasswordVerificationActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.tv_title_str)
    TextView tvTitleStr;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Retrofit client for the login endpoints, created once for each activity instance.
     */
    private LoginApi apiService = new RetrofitManager().getDefaultClient(LoginApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields and the Next click through PasswordVerificationActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_verification;
    }

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text disables Next and greys it out; any character, even a space, enables
                // it in red. This runs only on edits, so nothing here sets the button's state
                // before the first keystroke.
                if (TextUtils.isEmpty(charSequence)) {
                    tvNext.setEnabled(false);
                    tvNext.setTextColor(getResources().getColor(R.color.color_black_h9));
                    tvNext.setBackground(getResources().getDrawable(R.drawable.img_corner_bg_f5));
                } else {
                    tvNext.setEnabled(true);
                    tvNext.setTextColor(getResources().getColor(R.color.color_white));
                    tvNext.setBackground(getResources().getDrawable(R.drawable.img_corner_bg_red));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void submitPassword() {
        // Stops before any request is built when the field is empty, showing a toast instead.
        if (StringUtils.isEmpty(etPassword.getText())) {
            showShortToast(R.string.request_password_not_null);
            return;
        }
        // TreeMap keys stay in alphabetical order, so the signer sees the fields in the same order
        // every time.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        treeMap.put("timestamp", SysUtils.getTime());
        treeMap.put("phone", getIntent().getStringExtra("phone"));
        treeMap.put("password", etPassword.getText().toString());
        // source is sent as the integer 1, not a string. Unlike the checkPhone and updateGender
        // requests, this one carries no accessToken.
        treeMap.put("source", 1);
        // Must stay last: the sign covers every entry put before it.
        treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.SIGN_KEY));
        apiService.passwordLogin(treeMap)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<LoginBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<LoginBean> respMsg) {
                        try {
                            super.onNext(respMsg);
                            // Any code other than 200 is ignored by this method.
                            if (respMsg.code == 200) {
                                Intent intent = new Intent(PasswordVerificationActivity.this.mContext, SetOrReSetPasswordForVcooActivity.class);
                                intent.putExtra("phone", getIntent().getStringExtra("phone"));
                                // The password is read from the field again when the reply
                                // arrives, so it carries whatever the field holds at that moment.
                                intent.putExtra("password", etPassword.getText().toString());
                                intent.putExtra("subMode", "reset_for_password");
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                submitPassword();
                break;
        }
    }

}
