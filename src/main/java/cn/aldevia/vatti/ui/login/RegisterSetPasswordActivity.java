/*
 * Third step of phone registration: the user chooses a password for the phone and SMS code passed
 * in by the previous screen. initView reads both extras and shows tv_hint when no code came in. It
 * also builds the agreement text, whose second part opens AgreementActivity. Next sends phone,
 * code and the trimmed password to LoginPersenter.registerByPhone. The "Event_Register" result
 * stores the auth data and moves on to RegisterSuccessActivity. The password field is only set by
 * the click, and result reads it back when building the next screen's extras.
 */
package cn.aldevia.vatti.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventRegisterEntity;
import cn.aldevia.vatti.mvp.persenter.LoginPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.other.AgreementActivity;
import cn.aldevia.vatti.utils.UserManager;

import com.blankj.utilcode.util.SpanUtils;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置密码页面
 */

public class RegisterSetPasswordActivity extends BaseActivity<LoginPersenter> {

    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.edit_input)
    EditText mEditInput;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_user_agressment)
    TextView mTvUserAgressment;

    private String phone;
    private String password;
    private String smsCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected LoginPersenter createPresenter() {
        return new LoginPersenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // LinkMovementMethod lets the ClickableSpan below receive taps; without it the agreement
        // link would not respond.
        mTvUserAgressment.setMovementMethod(LinkMovementMethod.getInstance());
        // Each SpanUtils style call applies to the text appended just before it: the first part is
        // drawn black, the second part is clickable.
        mTvUserAgressment.setText(new SpanUtils().append(getString(R.string.you_hava_catch_the_agressment)).setForegroundColor(Color.BLACK)
                .append(getString(R.string.str_register_set_password)).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        AgreementActivity.start(RegisterSetPasswordActivity.this, 0);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Draws the link in tab_color_selected without an underline, in place of
                        // the default link look.
                        ds.setColor(getResources().getColor(R.color.tab_color_selected));
                        ds.setUnderlineText(false);
                    }
                }).create());

        phone = getIntent().getStringExtra("Key_Phone");
        smsCode = getIntent().getStringExtra("Key_SMS");
        // A missing or empty code shows tv_hint. INVISIBLE rather than GONE keeps the hint's space
        // in the layout when a code is present.
        if (TextUtils.isEmpty(smsCode)) {
            mTvHint.setVisibility(View.VISIBLE);
        } else {
            mTvHint.setVisibility(View.INVISIBLE);
        }
        mTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_white_arrow_right, 0, R.mipmap.icon_white_arrow_lift, 0);
    }

    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                password = mEditInput.getText().toString().trim();
                // The password is trimmed, so leading or trailing spaces never reach registerByPhone().
                mPersenter.registerByPhone(phone, smsCode, password);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void result(EventRegisterEntity event) {
        if (!"Event_Register".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            // Auth data is stored before navigating. RegisterSuccessActivity falls back to its
            // userId when no password is available.
            UserManager.getInstance().setAuthInfo(event.data);
            Bundle bundle = new Bundle();
            bundle.putString("Key_Phone", phone);
            // The password is passed on so the success screen can log in with it directly.
            bundle.putString("Key_Password", password);
            readyGo(RegisterSuccessActivity.class, bundle);
        } else {
            showShortToast(event.errorMsg);
        }
    }
}
