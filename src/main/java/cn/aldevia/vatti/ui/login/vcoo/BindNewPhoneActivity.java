/*
 * Screen where the user types a new phone number and picks a country code, then asks the server
 * whether that number can be bound. A text watcher on the phone field shows or hides the clear
 * icon and enables or disables the button. A throttled click on the country label opens a bottom
 * sheet that rewrites the label. Pressing the button builds a signed request from the phone, the
 * label and the app's access token. If the server answers code 200 with data true, the flow moves
 * to VerifyIdentityForVcooActivity with useWay 6; if data is false, a toast is shown instead.
 */
package cn.aldevia.vatti.ui.login.vcoo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

import com.blankj.utilcode.util.ToastUtils;
import com.dorrodor.mvp.BasePersenter;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.LoginApi;

import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import cn.belreren.base.net.rx.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.util.SysUtils;

import com.jakewharton.rxbinding2.view.RxView;

/**
 * @ Describe 绑定新手机号
 */
public class BindNewPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.clTitlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.clPhone)
    ConstraintLayout clPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.iv_clear_code)
    ImageView ivClearCode;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.clVerificationCode)
    ConstraintLayout clVerificationCode;
    @BindView(R.id.btn_get)
    TextView btnGet;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Assigned in initView and used by checkPhoneRegistered for the isPhoneRegistered call.
     */
    private LoginApi apiService;

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_for_vcoo;
    }

    @Override
    protected void initView() {
        apiService = new RetrofitManager().getDefaultClient(LoginApi.class);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit: an empty field hides the clear icon, and any character
                // shows it, so typing "1" shows it and deleting that digit hides it again.
                if (s.length() > 0) {
                    ivClearPhone.setVisibility(View.VISIBLE);
                } else {
                    ivClearPhone.setVisibility(View.GONE);
                }

                // The same length test drives the button, so the button is enabled exactly when
                // the clear icon is visible.
                if (s.length() == 0) {
                    // disabled button style
                    btnGet.setEnabled(false);
                    btnGet.setTextColor(getResources().getColor(2131099667));
                    btnGet.setBackground(getResources().getDrawable(2131231466));
                } else {
                    // enabled button style
                    btnGet.setEnabled(true);
                    btnGet.setTextColor(getResources().getColor(2131099683));
                    btnGet.setBackground(getResources().getDrawable(2131231510));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // quick double tap opens only one country sheet.
        RxView.clicks(textView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCountryCodeClick(aVoid));
    }

    private void onCountryCodeClick(Object aVoid) throws Exception {
        showCountryDialog();
    }

    @Override
    protected void initData() {
        // Sets the heading to "bind new phone" and the button text to "next step".
        tv1.setText("绑定新手机");
        btnGet.setText("下一步");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // BindNewPhoneActivity_ViewBinding; the view fields stay null until this call returns.
        ButterKnife.bind(this);
    }


    //下一步
    @OnClick({R.id.btn_get})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_get) {
            checkPhoneRegistered();
        }
    }

    //检测手机号是否已经注册
    private void checkPhoneRegistered() {
        // TreeMap keeps its keys in sorted order, so the map is iterated alphabetically when the
        // signature is built over it; "sign" is added only after the MD5 is computed, so it is not
        // part of its own input.
        TreeMap<String, Object> arrayNoName = new TreeMap<>();
        arrayNoName.put("phone", etPhone.getText().toString().trim());
        // The value sent under smsCode is the country label minus its first character, e.g. "+86"
        // becomes "86" and "+00852" becomes "00852"; an empty label would make substring(1) throw.
        arrayNoName.put("smsCode", textView.getText().toString().substring(1));
        arrayNoName.put("accessKeyId", Const.ACCESS_KEY_ID);
        arrayNoName.put("timestamp", SysUtils.getTime());
        arrayNoName.put("source", 1);
        arrayNoName.put("accessToken", APP.getAccessToken());
        String sign = SysUtils.getMD5Sign(arrayNoName, Const.SIGN_KEY);
        arrayNoName.put("sign", sign);
        // dialogLoad is handed to both doOnSubscribe and the ApiObserver, and results are observed
        // on the main thread so the callback can touch views and start an activity.
        apiService.isPhoneRegistered(arrayNoName).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<RespMsg<Boolean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Boolean> respMsg) {
                        try {
                            super.onNext(respMsg);
                            // Responses with any other code get no handling here beyond
                            // super.onNext; a null data field fails when unboxed, lands in the
                            // catch and changes nothing on screen.
                            if (respMsg.code == 200) {
                                // data true lets the flow continue with useWay 6 and the trimmed
                                // phone; false shows a toast saying the number is already
                                // registered and asking for another one.
                                if (respMsg.data) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("useWay", 6);
                                    bundle.putString("phone", etPhone.getText().toString().trim());
                                    readyGo(VerifyIdentityForVcooActivity.class, bundle);
                                } else {
                                    ToastUtils.showShort("该手机号码已注册，请更换其他手机号码");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    // bottom dialog for picking the country code
    private void showCountryDialog() {
        // A new sheet is built from the dialog_share layout on each call.
        final BaseDialog dialog = new BaseDialog(mContext, R.layout.dialog_share);
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.style_bind_new_phone_window_animations);
        dialog.setDialogWH(-1, -2);
        dialog.setGravity(80);
        // Highlights the row matching the current label before any choice is made; a label outside
        // the four codes leaves every row unhighlighted.
        if ("+86".equals(textView.getText())) {
            dialog.findViewById(R.id.ll1).setActivated(true);
        } else if ("+00852".equals(textView.getText())) {
            dialog.findViewById(R.id.ll2).setActivated(true);
        } else if ("+00853".equals(textView.getText())) {
            dialog.findViewById(R.id.ll0).setActivated(true);
        } else if ("+00886".equals(textView.getText())) {
            dialog.findViewById(R.id.ll3).setActivated(true);
        }
        // Each row writes its code into the label and closes the sheet: rl_cmn gives +86, rl_hk
        // +00852, rl_us +00853 and rl_tw +00886; the next request then sends that label without
        // its first character.
        dialog.findViewById(R.id.rl_cmn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText("+86");
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.rl_hk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText("+00852");
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.rl_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText("+00853");
                dialog.dismiss();
            }
        });

    dialog.findViewById(R.id.rl_tw).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            textView.setText("+00886");
            dialog.dismiss();
        }
    });

}

}
