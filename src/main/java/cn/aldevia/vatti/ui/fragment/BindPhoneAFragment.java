/*
 * First step of phone binding. It checks the trimmed number and asks the presenter to send a bind
 * SMS code for the user id held in the fragment arguments. When a successful bind SMS event
 * arrives, it pushes BindPhoneBFragment onto the back stack with those same arguments plus the
 * phone. The awaitingSms flag is set on a valid Next click and cleared in smsResult, which ties
 * each result event to a request made from this screen. The delete icon is shown only while the
 * field holds text.
 */
package cn.aldevia.vatti.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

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

import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneAFragment extends BaseFragment<LoginPersenter> {
    @BindView(R.id.edit_phone)
    LoginEditText mEditPhone;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;

    /**
     * Trimmed number from the last Next click that passed PhoneUtils.isPhoneNumber; smsResult
     * reads it again to hand it to the next screen.
     */
    private String phone;
    /** True while this screen's own bind-SMS request is waiting for its result. */
    private boolean awaitingSms;

    private BindPhoneBFragment bindPhoneBFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bindphone_a;
    }

    @Override
    protected LoginPersenter createPresenter() {
        return new LoginPersenter(this);
    }

    @Override
    protected void initData() {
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
                // TextUtils.isEmpty treats both null and zero-length text as empty; INVISIBLE
                // rather than GONE keeps the icon's space in the layout, so the field does not
                // shift.
                if (TextUtils.isEmpty(s)) {
                    mIvDelete.setVisibility(View.INVISIBLE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.iv_delete, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Emptying the field fires afterTextChanged above, which hides this icon again.
                mEditPhone.setText("");
                break;
            case R.id.next:
                // Spaces around the number are trimmed before validation, so the stored number
                // never carries them.
                phone = mEditPhone.getText().toString().trim();
                if (!PhoneUtils.isPhoneNumber(phone)){
                    DialogUtil.alert(getActivity(),R.string.prompt,  R.string.error_phone_msg, R.string.determine).show();
                    return;
                }
                // Set just before the request so the later result event is recognised as this
                // screen's; an invalid number returns above without setting it.
                awaitingSms = true;
                // The arguments must hold an int under Key_UserId; Bundle.getInt gives 0 for an
                // absent key, and null arguments would throw here.
                mPersenter.sendBindSmsCode(getArguments().getInt("Key_UserId"), phone);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void smsResult(EventSMSEntity event) {
        // Bind SMS results for other screens, such as a resend in BindPhoneBFragment, share this
        // event type, so only the result of this screen's own request is handled.
        if (!"Event_Send_SMS_Bind".equals(event.tag) || !awaitingSms) {
            return;
        }
        // Cleared first, on success and failure alike, so a second event with the same tag is
        // ignored until the next valid Next click.
        awaitingSms = false;
        if (event.isSuccess) {
            showShortToast(R.string.send_successful);
            // The same arguments Bundle is extended with the phone and handed on, so
            // BindPhoneBFragment reads its user id and phone from it.
            Bundle bundle = getArguments();
            bundle.putString("Key_Phone", phone);
            bindPhoneBFragment = new BindPhoneBFragment();
            bindPhoneBFragment.setArguments(bundle);
            // add rather than replace keeps this fragment under the new one, and addToBackStack
            // lets Back pop BindPhoneBFragment and return here.
            FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
            beginTransaction.addToBackStack(null);
            beginTransaction.add(R.id.fl_content, bindPhoneBFragment);
            beginTransaction.commit();
        } else {
            showShortToast(event.errorMsg);
        }
    }
}
