/*
 * First step of phone registration: the user types a phone number and asks for a code. A text
 * watcher shows the delete icon only while the field has text, and tapping it empties the field.
 * Next sends the trimmed number to LoginPersenter.sendRegisterSmsCode. The EventSMSEntity with the
 * register tag, delivered on the main thread, either opens LoginSMSAuthSimpleActivity with the
 * phone under "Key_Phone" or shows the error message.
 */
package cn.aldevia.vatti.ui.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventSMSEntity;
import cn.aldevia.vatti.mvp.persenter.LoginPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.widget.LoginEditText;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 输入手机号页面
 */

public class RegisterSetPhoneActivity extends BaseActivity<LoginPersenter> {
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.edit_phone)
    LoginEditText mEditPhone;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reigister_set_phone;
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
        mTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_white_arrow_right, 0, R.mipmap.icon_white_arrow_lift, 0);
        mEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // TextUtils.isEmpty is true for null or zero length. INVISIBLE keeps the icon's
                // space so the field does not shift as the icon toggles.
                if (TextUtils.isEmpty(editable)) {
                    mIvDelete.setVisibility(View.INVISIBLE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.iv_delete, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clearing the text fires afterTextChanged, which hides the delete icon again.
                mEditPhone.setText("");
                break;
            case R.id.tv_next:
                // Only surrounding whitespace is removed; no length or format check runs before
                // the request.
                String phone = mEditPhone.getText().toString().trim();

                mPersenter.sendRegisterSmsCode(phone);
                break;
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void smsResult(EventSMSEntity event) {
        // Other EventSMSEntity tags are ignored, so only register-code send results move this
        // screen forward.
        if (!"Event_Send_SMS_Register".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            showShortToast(R.string.send_sms_success);
            // The phone is read again from the field when the result arrives, and this time it is
            // not trimmed.
            readyGo(LoginSMSAuthSimpleActivity.class, "Key_Phone", mEditPhone.getText().toString(), 0);
        } else {
            showShortToast(event.errorMsg);
        }
    }
}
