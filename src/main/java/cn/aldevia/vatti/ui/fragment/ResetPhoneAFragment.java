/*
 * First step of changing the account's phone number: it shows the current number, takes a new one
 * and asks the presenter to send a bind SMS code to it. The input is checked with PhoneUtils
 * before any request; an invalid number only raises an alert dialog. The result comes back later
 * through the event bus. The awaitingSms flag ties that result to this screen's own request, so
 * bind-SMS events from elsewhere are ignored. On success the second step, ResetPhoneBFragment, is
 * added in container_result with the new number as its argument.
 */
package cn.aldevia.vatti.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import cn.aldevia.vatti.utils.UserManager;
import cn.aldevia.vatti.widget.LoginEditText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResetPhoneAFragment extends BaseFragment<LoginPersenter> {

    /**
     * Trimmed text of the field, written on every next tap before validation and handed to the
     * next step only after a successful send.
     */
    private String phone;
    /** True while this screen's own bind-SMS request is waiting for its result. */
    private boolean awaitingSms;
    @BindView(R.id.mEditPhone)
    LoginEditText mEditPhone;
    @BindView(R.id.mIvDelete)
    ImageView mIvDelete;
    @BindView(R.id.mTvPhone)
    TextView mTvPhone;

    @Override
    protected LoginPersenter createPresenter() {
        return new LoginPersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_phone_a;
    }

    @Override
    protected void initView() {
        mTvPhone.setText("当前手机号码：" + UserManager.getInstance().getUserInfo().phone);
        mEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon keeps its place in the layout but turns invisible while the
                // field is empty, so nothing shifts as it toggles.
                if (TextUtils.isEmpty(s)) {
                    mIvDelete.setVisibility(View.INVISIBLE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.mIvDelete, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvDelete:
                mEditPhone.setText("");
                break;
            case R.id.tvNext:
                phone = mEditPhone.getText().toString().trim();
                if (!PhoneUtils.isPhone(phone)) {
                    DialogUtil.alert(getActivity(), R.string.prompt, R.string.str_yun_zhi_yi_create_dialog, R.string.determine).show();
                    return;
                }
                // Set before the request so that the reply, which may arrive at any later time on
                // the main thread, is accepted by smsResult.
                awaitingSms = true;
                mPersenter.sendBindSmsCode(UserManager.getInstance().getLoginInfo().userId, phone);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void smsResult(EventSMSEntity entity) {
        // Only results of this screen's own bind-SMS request belong to it; others are ignored.
        if (!"Event_Send_SMS_Bind".equals(entity.tag) || !awaitingSms) {
            return;
        }
        // Reset on either outcome, so a further event with the same tag is ignored until the user
        // taps next again.
        awaitingSms = false;
        if (entity.isSuccess) {
            showShortToast(R.string.send_successful);
            Bundle bundle = new Bundle();
            bundle.putString("Key_Phone", phone);
            Fragment fragment = new ResetPhoneBFragment();
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.addToBackStack(null);
            // Using add rather than replace keeps this fragment in place under the new one; the
            // back stack entry lets Back remove the second step.
            transaction.add(R.id.container_result, fragment);
            transaction.commit();
        } else {
            showShortToast(entity.errorMsg);
        }
    }

}
