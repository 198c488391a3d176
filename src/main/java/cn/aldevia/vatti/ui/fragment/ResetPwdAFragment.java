package cn.aldevia.vatti.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import dialog.DialogHelper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventSMSEntity;
import cn.aldevia.vatti.mvp.persenter.LoginPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.utils.PhoneUtils;
import cn.aldevia.vatti.utils.RxJavaUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Second password-reset step: collects a 6-character SMS code and hands it to ResetPwdBFragment
 * along with the phone; the code can also be resent from here.
 */
public class ResetPwdAFragment extends BaseFragment<LoginPersenter> {

    private String phone;
    @BindView(R.id.mTvSendPhone)
    TextView mTvSendPhone;
    @BindView(R.id.mEditInput)
    EditText mEditInput;
    @BindView(R.id.mTvSendSMS)
    TextView mTvSendSMS;

    private RxJavaUtils countDown;

    @Override
    protected LoginPersenter createPresenter() {
        return new LoginPersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return 2131493373;
    }

    @Override
    protected void initView() {
        countDown = new RxJavaUtils((BaseActivity) getActivity());
    }

    @Override
    protected void initData() {
        // The code was just sent by the previous step, so the resend countdown starts right away.
        countDown.startCountDown(mTvSendSMS, 60, getString(2131887194), getString(2131887194) + "(%1$s)");
        phone = getArguments().getString("Key_Phone");
        // The formatted number is only for display; the raw phone is kept for resending and
        // passing on.
        mTvSendPhone.setText(getString(2131887193) + PhoneUtils.formatPhone(phone));
    }

    @OnClick({R.id.mTvSendSMS, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvSendSMS:
                presenter.sendForgetSms(phone);
                break;
            case R.id.tvNext:
                String inputString = mEditInput.getText().toString().trim();
                // Only the length is checked, after trimming: " 123456 " passes, and "12345" shows
                // the dialog.
                if (inputString.length() != 6) {
                    DialogHelper.create(getContext(), 2131887121, 2131887405, 2131886804).show();
                    return;
                }
                Bundle bundle = new Bundle();
                // The code is not verified here; it is passed on together with the phone.
                bundle.putString("Key_SMS", inputString);
                bundle.putString("Key_Phone", phone);
                Fragment fragment = new ResetPwdBFragment();
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // Back returns to this screen from ResetPwdBFragment.
                transaction.addToBackStack("");
                transaction.replace(R.id.container, fragment);
                transaction.hide(this);
                transaction.commit();
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void smsResult(EventSMSEntity entity) {
        // Only forget-password SMS results are handled; other tags are ignored.
        if (!"Event_Send_SMS_Forget".equals(entity.tag)) {
            return;
        }
        if (entity.isSuccess) {
            showShortToast(getString(2131887195));
            countDown.startCountDown(mTvSendSMS, 60, getString(2131887194), getString(2131887194) + "(%1$s)");
        } else {
            showShortToast(entity.errorMsg);
        }
    }
}
