/*
 * Runs a two-stage phone registration screen. In the first stage the user enters an 11-digit phone
 * number and requests a verification code; in the second the user types the code and moves on to
 * SetOrReSetPasswordForVcooActivity to set a password. One button, btnGet, serves both stages, and
 * its action changes once isFirstSend turns false after the first successful request. Each code
 * request is signed and sent through LoginApi. Only a response with code 200 starts the resend
 * countdown on tvGetCode, which gets longer as earlier successes accumulate and is rebuilt after
 * each success, then cancelled in onDestroy.
 */
package cn.aldevia.vatti.ui.login.vcoo;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrodor.mvp.BasePersenter;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.LoginApi;

import java.util.TreeMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.net.rx.RetrofitManager;

import cn.belreren.base.util.SysUtils;

public class RegisterForVcooActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.cl_phone)
    ConstraintLayout clPhone;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.cl_verificationCode)
    ConstraintLayout clVerificationCode;
    @BindView(R.id.et_verificationCode)
    EditText etVerificationCode;
    @BindView(R.id.iv_clear_code)
    ImageView ivClearCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.btn_get)
    TextView btnGet;

    /**
     * Retrofit client created in initData; requestVerificationCode relies on it being set.
     */
    private LoginApi apiService;

    /**
     * The resend wait is baseSeconds * waitMultiplier seconds. Both are read only when
     * createCountDownTimer builds a timer, so a new multiplier affects only timers built
     * afterwards.
     */
    private int baseSeconds = 60;//需等待的秒数 = baseSeconds * waitMultiplier
    /**
     * True until the first request that returns code 200. While it is true, btnGet requests a code
     * and the phone watcher restyles btnGet.
     */
    private boolean isFirstSend = true;
    /**
     * Count of successful code requests. It is read before being incremented, so when the wait is
     * chosen it holds the number of earlier successes.
     */
    private int sendCount = 0;
    private int waitMultiplier = 1;//等待时间系数

    /**
     * Built once in initData with the initial multiplier, then replaced after every successful
     * request.
     */
    private CountDownTimer countDownTimer;

    /**
     * This screen uses no presenter.
     */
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

    }

    @Override
    protected void initData() {
        apiService = new RetrofitManager().getDefaultClient(LoginApi.class);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing a phone number restyles btnGet only in the first stage; once a code has
                // been sent, the code field's watcher restyles it instead. When the text becomes
                // empty, only the clear icon is hidden.
                if (isFirstSend) {
                    if (s.toString().length() > 0) {
                        ivClearPhone.setVisibility(View.VISIBLE);
                        if (s.toString().length() > 0) {
                            btnGet.setTextColor(getResources().getColor(R.color.color_recipe_detail_tv_add_recipe_2));
                            btnGet.setBackground(getResources().getDrawable(R.drawable.ic_register));
                        } else {
                            btnGet.setTextColor(getResources().getColor(R.color.TextDark));
                            btnGet.setBackground(getResources().getDrawable(R.drawable.ic_ota_successful));
                        }
                    } else {
                        ivClearPhone.setVisibility(View.GONE);
                    }
                }
            }
        });

        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty code text shows the clear icon and gives btnGet the same colour and
                // background that a non-empty phone number gives it in the first stage.
                if (s.toString().length() > 0) {
                    ivClearCode.setVisibility(View.VISIBLE);
                    if (s.toString().length() > 0) {
                        btnGet.setTextColor(getResources().getColor(R.color.color_recipe_detail_tv_add_recipe_2));
                        btnGet.setBackground(getResources().getDrawable(R.drawable.ic_register));
                    } else {
                        btnGet.setTextColor(getResources().getColor(R.color.TextDark));
                        btnGet.setBackground(getResources().getDrawable(R.drawable.ic_ota_successful));
                    }
                } else {
                    ivClearCode.setVisibility(View.GONE);
                }
            }
        });

        // The null check keeps an existing timer if initData runs again.
        if (countDownTimer == null) {
            countDownTimer = createCountDownTimer();
        }
    }

    private CountDownTimer createCountDownTimer() {
        // The length is in milliseconds and ticks once per second. With multiplier 2 it is 2 * 60
        // * 1000 = 120,000; with 60 it is 3,600,000, which is still well within int range.
        return new CountDownTimer(waitMultiplier * baseSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so a tick with 119,400 ms left shows 119.
                tvGetCode.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // After a successful request, this is the only place where the code link becomes
                // clickable again.
                tvGetCode.setClickable(true);
                tvGetCode.setText("重新获取");
                tvGetCode.setTextColor(getResources().getColor(R.color.color_scenes_system_detail));
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish callbacks, which would otherwise keep
        // writing to tvGetCode after the screen is destroyed.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick({R.id.tv_get_code, R.id.iv_clear_phone, R.id.iv_clear_code, R.id.btn_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code://获取验证码
                requestVerificationCode();
                break;
            case R.id.iv_clear_phone:
                etPhone.setText("");
                break;
            case R.id.iv_clear_code:
                etVerificationCode.setText("");
                break;
            case R.id.btn_get://下一步
                // The phone check is only for exactly 11 characters. For example, 10 or 12
                // characters show a toast and nothing is sent.
                if (etPhone.getText().toString().length() != 11) {
                    ToastUtils.showShort("请输入正确的11位电话号码");
                } else if (isFirstSend) {
                    requestVerificationCode();
                } else {
                    Intent intent = new Intent(mContext, SetOrReSetPasswordForVcooActivity.class);
                    intent.putExtra("phone", etPhone.getText().toString());
                    intent.putExtra("code", etVerificationCode.getText().toString());
                    intent.putExtra("subMode", "set");
                    startActivity(intent);
                }
                break;
        }
    }

    private void requestVerificationCode() {
        // A TreeMap keeps the keys in sorted order, so the signature's input has a fixed order.
        // sign is added only after it is computed, so it is not part of its own input.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("phone", etPhone.getText().toString());
        map.put("timestamp", SysUtils.getTime());
        String mapStr = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", mapStr);

        apiService.sendVerificationCode(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        try {
                            // ApiObserver's own onNext handling runs for every response before the
                            // 200 check.
                            super.onNext(msg);
                            if (msg.code == 200) {//调用接口成功才触发倒计时
                                // The first success switches to stage two: the code section
                                // appears, and btnGet becomes the next-step button in its inactive
                                // style until a code is typed. isFirstSend then stays false for
                                // the rest of the activity.
                                if (isFirstSend) {
                                    tvGetCode.setTextColor(getResources().getColor(R.color.color_register));
                                    tvGetCode.setClickable(false);
                                    isFirstSend = false;
                                    clVerificationCode.setVisibility(View.VISIBLE);
                                    btnGet.setText("下一步");
                                    btnGet.setTextColor(getResources().getColor(R.color.TextDark));
                                    btnGet.setBackground(getResources().getDrawable(R.drawable.ic_ota_successful));
                                }

                                // The wait depends on earlier successes: 0 to 2 give 60 s, 3 gives
                                // 120 s, and 4 or more give 3600 s. For example, the fifth
                                // successful request sees sendCount 4 and sets the multiplier to
                                // 60.
                                if (sendCount < 3) {//前3次发送验证码，再次点击获取验证码的等待时间为60秒
                                    waitMultiplier = 1;
                                } else if (sendCount == 3) {//第四次点击获取验证码的等待时间为60 * 2秒
                                    waitMultiplier = 2;
                                } else {//从第五次开始，每次点击获取验证码的等待时间都为60 * 60秒
                                    waitMultiplier = 60;
                                }

                                tvGetCode.setTextColor(getResources().getColor(R.color.color_register));
                                tvGetCode.setClickable(false);
                                // The old timer is cancelled before it is replaced, so only one
                                // countdown writes to tvGetCode. A new timer is needed because a
                                // CountDownTimer's length is fixed when it is built.
                                countDownTimer.cancel();
                                //按当前等待时间系数重新创建倒计时
                                countDownTimer = createCountDownTimer();
                                countDownTimer.start();
                                sendCount++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("发生了点小错误。。");
                        }
                    }
                });
    }
}
