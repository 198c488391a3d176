/*
 * First step of password recovery: collects a phone number and, when it has exactly 11 characters,
 * opens VerifyIdentityForVcooActivity with it under the "phone" extra. A TextWatcher on etPhone
 * keeps the phone field in step with the input and enables and restyles the get-code view only at
 * length 11. The clear icon empties the field, which through the watcher resets phone and disables
 * that view.
 */
package cn.aldevia.vatti.ui.login.vcoo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseActivity;

import com.dorrodor.mvp.BasePersenter;

public class ForgetPasswordForVcooActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code_long)
    TextView tvGetCodeLong;
    /**
     * Mirrors etPhone's text, updated on every change in onTextChanged; onViewClicked reads this
     * field rather than the EditText.
     */
    private String phone = ""; // 手机号

    @OnClick({R.id.iv_clear_phone, R.id.tv_get_code_long})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_clear_phone:
                // Setting empty text fires the watcher, which sets phone to "" and disables
                // tvGetCodeLong.
                etPhone.setText("");
                break;
            case R.id.tv_get_code_long:
                // Repeats the length check the watcher uses to enable the view, so a click can
                // only start verification with an 11-character number.
                if (phone.length() == 11) {
                    readyGo(VerifyIdentityForVcooActivity.class, "phone", phone, 0);
                }
                break;
        }
    }

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password_for_vcoo;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the length is checked, not whether the characters are digits: with 10
                // characters the view stays disabled with the btn_blue_gray background, and typing
                // the 11th enables it and switches to btn_blue_bg.
                phone = charSequence.toString();
                if (phone.length() == 11) {
                    tvGetCodeLong.setEnabled(true);
                    tvGetCodeLong.setTextColor(getResources().getColor(R.color.color_64B2FF));
                    tvGetCodeLong.setBackground(getResources().getDrawable(R.mipmap.btn_blue_bg));
                } else {
                    tvGetCodeLong.setEnabled(false);
                    tvGetCodeLong.setTextColor(getResources().getColor(R.color.colorAC));
                    tvGetCodeLong.setBackground(getResources().getDrawable(R.mipmap.btn_blue_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind creates ForgetPasswordForVcooActivity_ViewBinding, which fills etPhone
        // and tvGetCodeLong and attaches both click listeners.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
