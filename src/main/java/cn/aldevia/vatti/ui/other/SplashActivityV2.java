/*
 * Launch screen that refreshes a cached advertisement and then routes the user onward. initView
 * quits when the activity was only brought to front; otherwise it sends the advertisement request
 * and, once privacy consent exists (given earlier or through the pop-up's agree button), calls
 * checkAdvertisementAndNavigate. That method opens AdvertisementActivity for a cached, unexpired
 * advertisement; otherwise it opens the guide pages on first open, else login or home depending on
 * a stored token. When consent already exists, the response is delivered on the main thread after
 * initView returns, so it only changes the cache for a later launch.
 */
package cn.aldevia.vatti.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.launch.AdvertisementBean;
import cn.aldevia.vatti.dialog.vcoo.PrivacyProtectionPopUp;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.other.vcoo.AdvertisementActivity;
import cn.aldevia.vatti.ui.other.vcoo.GuidePagesForVcooActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.mvp.BasePersenter;


import cn.aldevia.vatti.http.api.AdvertisementApi;

import io.reactivex.disposables.Disposable;

import java.util.TreeMap;



import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.http.ApiObserver;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.business.login.ui.LoginActivity;
import cn.belreren.base.net.rx.RetrofitManager;

/**
 * 闪屏页
 */

public class SplashActivityV2 extends BaseActivity {

    @BindView(R.id.iv_logo1)
    ImageView ivLogo1;

    @BindView(R.id.tv_count_down)
    TextView tvCountDown;

    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;

    /**
     * Parsed from the cached JSON in checkAdvertisementAndNavigate; only its expiryTime is read
     * here.
     */
    private AdvertisementBean advertisement;

    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindView(R.id.iv_advertisement)
    ImageView ivAdvertisement;

    @BindView(R.id.cl_adv)
    ConstraintLayout clAdv;
    /**
     * Both are released in onDestroy when set.
     */
    private Disposable disposable;
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_v2;
    }

    @Override
    protected BasePersenter createPersenter() {
        return null;
    }

    @Override
    protected void initView() {
        // This flag means the activity was brought forward in an existing task; finishing here
        // keeps the launch flow from running again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Sent before the consent check, so the request goes out whether or not the user has
        // agreed.
        requestAdvertisement();
        if (APP.isPrivacyAgreed()) {
            checkAdvertisementAndNavigate();
        } else {
            PrivacyProtectionPopUp popUpWindow = new PrivacyProtectionPopUp(mContext);
            popUpWindow.showPopupWindow();
            // Navigation waits for the agree button; consent is saved first so later launches skip
            // the pop-up.
            popUpWindow.btnAgree.setOnClickListener(v -> {
                popUpWindow.dismiss();
                APP.setPrivacyAgreed(true);
                checkAdvertisementAndNavigate();
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Comes before super.onCreate because requestWindowFeature must be called before any
        // content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void requestAdvertisement() {
        // TreeMap keeps the parameters sorted by key, so they are in a fixed order when signed.
        TreeMap<String, Object> hashMap = new TreeMap<>();
        // The token is added only when present; a request without a signed-in user is still
        // signed.
        if (!TextUtils.isEmpty(APP.getAccessToken())) {
            hashMap.put("accessToken", APP.getAccessToken());
        }
        hashMap.put("accessKeyId", Const.accessKeyId);
        hashMap.put("timestamp", SysUtils.getTime());
        hashMap.put("source", 1);
        String sign = SysUtils.getMD5Sign(hashMap, Const.accessKeySecret);
        // Added after computing the signature, so sign is not part of its own input.
        hashMap.put("sign", sign);
        new RetrofitManager().getDefaultClient(AdvertisementApi.class)
                .getAdvertisement(hashMap)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<AdvertisementBean>>(mContext) {
                    @Override
                    public void onNext(RespMsg<AdvertisementBean> respMsg) {
                        try {
                            super.onNext(respMsg);
                            // Only code 200 replaces the cached JSON; any other code leaves the
                            // previous advertisement cache in place.
                            if (respMsg.code == 200) {
                                APP.setAdvertisementJson(GsonUtils.toJson(respMsg.data));
                                if (disposable != null && disposable.isDisposed()) {
                                    disposable.dispose();
                                }
                            }
                        } catch (Exception e) {
                            // Failures from the base observer or from serialising the data are
                            // printed and dropped.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


    }

    @Override
    public void startActivity(Intent intent) {
        // Every activity started from this screen uses the same fade-in animation pair.
        super.startActivity(intent);
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_activity_open);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_activity_open);
    }

    @OnClick({R.id.tv_count_down})
    public void onViewClicked() {
        // Tapping the countdown label calls onFinish directly, but only once countDownTimer
        // has been created.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Closing also uses a custom animation pair.
        overridePendingTransition(R.anim.anim_activity_open, R.anim.anim_activity_close);
    }

    private void checkAdvertisementAndNavigate() {
        if (!TextUtils.isEmpty(APP.getAdvertisementJson())) {                            //有广告缓存
            advertisement = GsonUtils.fromJson(APP.getAdvertisementJson(), AdvertisementBean.class);
            //广告已过期则不显示广告
            Long expiryTime = Long.valueOf(advertisement.expiryTime);
            if (expiryTime < System.currentTimeMillis()) {
                navigateToEntry();
                return;
            }

            // Unexpired advertisement: the splash finishes and AdvertisementActivity takes over,
            // so the onward routing does not happen here.
            Intent intent = new Intent(mContext, AdvertisementActivity.class);
            startActivity(intent);
            finish();
            return;
        } else {    //无广告缓存
            // An unset Key_IsFirstOpen marks the first launch; the current version name is stored
            // so later launches skip the guide pages.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("Key_IsFirstOpen", null))) {
                SPUtils.getInstance().put("Key_IsFirstOpen", com.blankj.utilcode.util.AppUtils.getAppVersionName());
                readyGo(GuidePagesForVcooActivity.class);

            } else {
                // An empty token in the login preferences means no one is signed in.
                if (TextUtils.isEmpty(SharedPreferencesUtils.getString("login", "token"))) {
                    readyGo(LoginActivity.class);
                } else {
                    readyGo(HomeActivity.class);
                }
            }
            finish();
        }
    }
    /**
     * Same routing as the branch with no cached advertisement, used when the cached one has
     * expired.
     */
    private void navigateToEntry() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("Key_IsFirstOpen", null))) {
            SPUtils.getInstance().put("Key_IsFirstOpen", com.blankj.utilcode.util.AppUtils.getAppVersionName());
            readyGo(GuidePagesForVcooActivity.class);
        } else {
            if (TextUtils.isEmpty(SharedPreferencesUtils.getString("login", "token"))) {
                readyGo(LoginActivity.class);
            } else {
                readyGo(HomeActivity.class);
            }
        }
        finish();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initImmersionBar() {
        // Colour int 0 is fully transparent, so the layout shows through behind the status bar.
        ImmersionBar.with(this)
                .statusBarView(R.id.v_split)
                .statusBarColorInt(0)
                .init();
    }
}
