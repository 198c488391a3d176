/*
 * Asks the user to verify their identity before binding a QQ or WeChat account. The bindWay extra
 * selects the title, icon and prompt: 2 (BIND_WAY_QQ) means QQ, and any other value means WeChat.
 * The button passes the phone extra on to VerifyIdentityForVcooActivity with useWay 3.
 */
package cn.aldevia.vatti.ui.user;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.login.vcoo.VerifyIdentityForVcooActivity;

public class BindThirdWayActivity extends BaseActivity<UserPersenter> {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    private String phone;
    /**
     * Public, static and not final; the class only compares it against the bindWay extra.
     */
    public static int BIND_WAY_QQ =2;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_third_way;
    }

    @Override
    protected UserPersenter createPresenter() {
        return new UserPersenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // A missing extra defaults to 1, which falls into the WeChat branch, as does any value
        // other than 2.
        int bindWay = getIntent().getIntExtra("bindWay",1);
        phone=getIntent().getStringExtra("phone");
        if (bindWay == BIND_WAY_QQ){
            setTitle("绑定QQ");
            ivHead.setImageResource(R.mipmap.head_qq);
            tvContent.setText("绑定QQ请先校验身份");
        }else{
            setTitle("绑定微信");
            ivHead.setImageResource(R.mipmap.head_wx);
            tvContent.setText("绑定微信请先校验身份");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.bt)
    public void onClick() {
        Bundle bundle=new Bundle();
        // Passes the phone exactly as received from the launching intent, so it is null if that
        // extra was absent.
        bundle.putInt("useWay",3);
        bundle.putString("phone",phone);
        readyGo(VerifyIdentityForVcooActivity.class,bundle);
    }
}
