/*
 * Final step of a phone change: shows the new number from the "Key_Phone" extra after a fixed
 * Chinese label. The next button simply closes the screen. No presenter is created.
 */
package cn.aldevia.vatti.ui.login;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseActivity;

import com.dorrodor.mvp.BasePersenter;

public class ResetPhoneSuccessActivity extends BaseActivity  {
    @BindView(R.id.tv_new_phone)
    TextView mTvNewPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_phone_success;
    }

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // String concatenation turns a missing extra into the text "null" after the label rather
        // than throwing.
        mTvNewPhone.setText("手机号码已更换为  "+ getIntent().getStringExtra("Key_Phone"));
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        finish();
    }
}
