/*
 * Forgot-password step that collects a phone number. A click on confirm_send validates the number
 * and asks LoginPersenter to send a reset SMS, and the outcome arrives later as an EventSMSEntity.
 * On success the number is saved to shared preferences and ResetPwdAFragment is pushed with it as
 * an argument; on failure a toast shows the error. The text watcher and delete icon only manage
 * clearing the field.
 */
package cn.aldevia.vatti.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.aldevia.vatti.dialog.DialogUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventSMSEntity;
import cn.aldevia.vatti.mvp.persenter.LoginPersenter;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.utils.PhoneUtils;
import cn.aldevia.vatti.widget.LoginEditText;

import org.greenrobot.eventbus.Subscribe;

import cn.belreren.base.util.SharedPreferencesUtils;

import org.greenrobot.eventbus.ThreadMode;

public class ForgetPwdPhoneFragment extends BaseFragment<LoginPersenter> {

    @BindView(R.id.edit_phone)
    LoginEditText mEditPhone;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;

    /**
     * Set on the send click and read when the SMS result arrives, carrying the number into the
     * next fragment.
     */
    private String phoneNumber;

    @Override
    protected LoginPersenter createPresenter() {
        return new LoginPersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_pwd_phone;
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.iv_delete, R.id.confirm_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Emptying the field fires the watcher, which hides this icon again.
                mEditPhone.setText("");
                break;
            case R.id.confirm_send:
                phoneNumber = mEditPhone.getText().toString().trim();
                // Validated after trimming. Invalid input shows an alert and sends nothing, though
                // phoneNumber has already been overwritten.
                if (!PhoneUtils.isValidPhone(phoneNumber)) {
                    DialogUtil.alert(getActivity()
                            , R.string.attention, R.string.illegal_phone, R.string.confirm).show();
                    return;
                }
                mPersenter.sendForgetPasswordSms(phoneNumber);
                break;
        }
    }

    @Override
    protected void initListener() {
        mEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty covers both null and zero length. INVISIBLE keeps the icon's
                // space in the layout, so the field does not shift.
                if (TextUtils.isEmpty(s)) {
                    mIvDelete.setVisibility(View.INVISIBLE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void smsResult(EventSMSEntity entity) {
        // Only events tagged Event_Send_SMS_Forget are handled; any other tag returns at once.
        if (!"Event_Send_SMS_Forget".equals(entity.tag))
            return;
        if (entity.isSuccess) {
            // The saved account is read again from the field, while the bundle below uses
            // phoneNumber from the send click.
            SharedPreferencesUtils.putString("yzy_user_info"
                    , "yzy_account", mEditPhone.getText().toString().trim());
            Fragment fragment = new ResetPwdAFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Key_Phone", phoneNumber);
            fragment.setArguments(bundle);
            // add rather than replace keeps this fragment underneath, and addToBackStack lets Back
            // pop the reset screen to return here.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.addToBackStack(null);
            transaction.add(R.id.container, fragment);
            transaction.commit();
        } else {
            showShortToast(entity.errorMsg);
        }
    }
}
