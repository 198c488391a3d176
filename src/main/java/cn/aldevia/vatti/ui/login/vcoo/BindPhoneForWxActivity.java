/*
 * Screen that collects a phone number and country code for a login identified by openId and
 * access_token. It forwards them to VerifyIdentityForVcooActivity with useWay 7 and makes no
 * server call here. initData reads openId, access_token and fb from the launching intent, wires
 * the phone watcher that toggles the clear icon and the next button, and sets both click handlers.
 * goToVerifyIdentity later copies those intent values into the next screen's bundle. The country
 * label changes only through the bottom sheet opened by a throttled click.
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

import cn.belreren.base.wedget.BaseDialog;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseActivity;

import com.dorrodor.mvp.BasePersenter;

import cn.aldevia.vatti.http.api.LoginApi;

import java.util.concurrent.TimeUnit;

import cn.belreren.base.net.rx.RetrofitManager;

import com.jakewharton.rxbinding2.view.RxView;

public class BindPhoneForWxActivity extends BaseActivity {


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

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private LoginApi apiService = new RetrofitManager().getDefaultClient(LoginApi.class);

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_for_wx;
    }

    @Override
    protected void initView() {

    }

    /**
     * Copied from the launching intent in initData and passed on unchanged; null when the extra is
     * absent.
     */
    private String openId, accessToken;

    @Override
    protected void initData() {
        // goToVerifyIdentity reads these fields, and the next button's listener is attached
        // further down this same method, so they are set before any tap can use them.
        openId = getIntent().getStringExtra("openId");
        accessToken = getIntent().getStringExtra("access_token");
        // fb defaults to 0 when missing, and 0 is also the value that keeps it out of the
        // forwarded bundle.
        fbType = getIntent().getIntExtra("fb", 0);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = s.toString();

                if (phone.length() > 0) {
                    ivClearPhone.setVisibility(View.VISIBLE);
                } else {
                    ivClearPhone.setVisibility(View.GONE);
                }

                // The button is enabled exactly when the clear icon is visible, i.e. when the
                // field holds at least one character, including spaces that trim later removes, so
                // "  " enables it yet forwards an empty phone.
                if (phone.length() > 0) {
                    // enabled button style
                    tvNext.setEnabled(true);
                    tvNext.setTextColor(getResources().getColor(2131099683));
                    tvNext.setBackground(getResources().getDrawable(2131231510));
                } else {
                    // disabled button style
                    tvNext.setEnabled(false);
                    tvNext.setTextColor(getResources().getColor(2131099667));
                    tvNext.setBackground(getResources().getDrawable(2131231466));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A plain listener with no debounce, so each tap calls goToVerifyIdentity.
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToVerifyIdentity();
            }
        });

        // The same one-second throttleFirst as the new-phone screen: the first tap opens the sheet
        // and taps within the following second are dropped.
        RxView.clicks(textView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCountryCodeClick(aVoid));
    }

    /**
     * Set from the fb extra; zero stands for a missing extra.
     */
    private int fbType;

    private void goToVerifyIdentity() {
        Bundle bundle = new Bundle();
        // useWay is 7 here and 6 in BindNewPhoneActivity, so the next screen receives a different
        // value for each entry point.
        bundle.putInt("useWay", 7);
        bundle.putString("phone", etPhone.getText().toString().trim());
        // smsCode carries the country label without its first character, e.g. "+00886" becomes
        // "00886".
        bundle.putString("smsCode", textView.getText().toString().substring(1));
        bundle.putString("openId", openId);
        bundle.putString("access_token", accessToken);
        // fb is put only when non-zero, so in the default case the next screen finds no fb key at
        // all.
        if (fbType != 0) {
            bundle.putInt("fb", fbType);
        }
        readyGo(VerifyIdentityForVcooActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through BindPhoneForWxActivity_ViewBinding; the fields stay
        // null until this call returns.
        ButterKnife.bind(this);
    }


    private void onCountryCodeClick(Object aVoid) throws Exception {
        showCountryDialog();
    }

    // bottom dialog for picking the country code
    private void showCountryDialog() {
        // Builds a fresh sheet from dialog_share on each call, highlights the row for the current
        // label and lets each row replace the label and close the sheet.
        final BaseDialog dialog = new BaseDialog(mContext, R.layout.dialog_share);
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.style_bind_new_phone_window_animations);
        dialog.setDialogWH(-1, -2);
        dialog.setGravity(80);
        // Rows map as ll1 to +86, ll2 to +00852, ll0 to +00853 and ll3 to +00886; any other label
        // highlights nothing.
        if ("+86".equals(textView.getText())) {
            dialog.findViewById(R.id.ll1).setActivated(true);
        } else if ("+00852".equals(textView.getText())) {
            dialog.findViewById(R.id.ll2).setActivated(true);
        } else if ("+00853".equals(textView.getText())) {
            dialog.findViewById(R.id.ll0).setActivated(true);
        } else if ("+00886".equals(textView.getText())) {
            dialog.findViewById(R.id.ll3).setActivated(true);
        }
        // Row choices: rl_cmn sets +86, rl_hk +00852, rl_us +00853 and rl_tw +00886, each followed
        // by closing the sheet.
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
