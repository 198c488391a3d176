/*
 * Offers two ways to change the login password for the phone number passed in the "phone" extra.
 * The original-password route first asks the server, through a signed checkPhone call, whether
 * that phone may continue. A true result opens PasswordVerificationActivity, while false shows a
 * dialog that leads on to VerifyIdentityForVcooActivity. The code route opens
 * VerifyIdentityForVcooActivity directly. Both identity routes forward the phone and differ only
 * in the useWay value: 4 from the dialog and 5 from the button.
 */
package cn.aldevia.vatti.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belreren.base.wedget.BaseDialog;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.login.vcoo.VerifyIdentityForVcooActivity;

import com.dorrodor.mvp.BasePersenter;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.LoginApi;

import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.util.SysUtils;

/**
 * 修改登录密码
 */
public class PasswordModifyActivity extends BaseActivity {

    /**
     * Set in initData from the launching intent and forwarded unchanged to every screen opened
     * from here; it is null if the extra was absent.
     */
    private String phone;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.tv_password_verification)
    Button tvPasswordVerification;
    @BindView(R.id.tv_code_verification)
    Button tvCodeVerification;

    /**
     * Retrofit client for the login endpoints, created once for each activity instance when its
     * fields initialize.
     */
    private LoginApi apiService = new RetrofitManager().getDefaultClient(LoginApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick method through
        // PasswordModifyActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_modify;
    }

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.edit_pwd));
    }

    /**
     * 手机号校验 - 并去往下一页
     */
    private void verifyPhoneAndNext() {
        // A TreeMap keeps its keys in alphabetical order, so the signer sees the fields in the
        // same order whatever order they are put in.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("accessToken", APP.getAccessToken());
        treeMap.put("phone", phone);
        treeMap.put("timestamp", SysUtils.getTime());
        treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The sign is computed over the entries already in the map, so every request field must be
        // put before this line, and the sign does not cover itself.
        treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.SIGN_KEY));
        apiService.checkPhone(treeMap)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Boolean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Boolean> respMsg) {
                        try {
                            super.onNext(respMsg);
                            // Unboxes data: true continues to password entry and false offers
                            // identity verification. A null data would throw a
                            // NullPointerException here, which the catch below only prints.
                            if (respMsg.data) {
                                Bundle bundle = new Bundle();
                                bundle.putString("phone", phone);
                                readyGo(PasswordVerificationActivity.class, bundle);
                            } else {
                                showVerifyDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void showVerifyDialog() {
        BaseDialog baseDialog = new BaseDialog(mContext, R.layout.dialog_verify_identity);
        baseDialog.show();
        // The dialog takes 90% of the screen width, e.g. 972 pixels on a 1080-pixel-wide screen,
        // and wraps its content vertically.
        int width = (int) (SysUtils.getScreenWidth() * 0.9);
        baseDialog.setDialogWH(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Passes a y offset of minus a fifth of the screen height, e.g. -480 on a 2400-pixel-high
        // screen.
        baseDialog.setDialogXY(0, -(int) (SysUtils.getScreenHeight() * 0.2));
        baseDialog.findViewById(R.id.tv_use_phone_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                // useWay 4 marks the dialog route; the direct code button in onViewClicked sends 5
                // instead.
                bundle.putInt("useWay", 4);
                readyGo(VerifyIdentityForVcooActivity.class, bundle);
            }
        });
        baseDialog.findViewById(R.id.iv_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.tv_password_verification, R.id.tv_code_verification})
    public void onViewClicked(View view) {
        // The password button needs a server check before moving on, while the code button starts
        // identity verification straight away.
        switch (view.getId()) {
            case R.id.tv_password_verification:// 验证原密码去修改
                verifyPhoneAndNext();
                break;
            case R.id.tv_code_verification://根据识别码修改密码
                Bundle bundle1 = new Bundle();
                bundle1.putInt("useWay", 5);
                bundle1.putString("phone", phone);
                readyGo(VerifyIdentityForVcooActivity.class, bundle1);
                break;
        }
    }
}
