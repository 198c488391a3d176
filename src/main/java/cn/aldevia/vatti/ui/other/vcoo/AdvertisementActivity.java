package cn.aldevia.vatti.ui.other.vcoo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.launch.AdvertisementBean;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.ImageLoader;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.mvp.BasePersenter;

import cn.aldevia.vatti.http.api.AdvertisementApi;

import io.reactivex.disposables.Disposable;


import cn.belreren.base.util.SharedPreferencesUtils;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.business.login.ui.LoginActivity;
import com.blankj.utilcode.util.GsonUtils;
import cn.belreren.base.net.rx.RetrofitManager;

public class AdvertisementActivity extends BaseActivity {

    @BindView(R.id.iv_advertisement)
    ImageView ivAdvertisement;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindView(R.id.linearLayout5)
    LinearLayout linearLayout5;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    private AdvertisementApi apiService = new RetrofitManager().getDefaultClient(AdvertisementApi.class);

    private Disposable disposable;

    private CountDownTimer countDownTimer;

    private AdvertisementBean advertisementBean;

    @Override
    protected BasePersenter createPersenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertisement;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initImmersionBar() {
        // Colour int 0 has every ARGB component at zero, so the status bar is transparent over the
        // ad.
        ImmersionBar.with(this).statusBarView(R.id.status_bar).statusBarColorInt(0).init();
    }

    public AdvertisementActivity() {
        // Set at construction, so the flag is already in place before any lifecycle callback runs.
        this.mStatusBarHidden = true;
    }

    private void navigateNext() {
        // A null default makes an absent key read as empty, and the stored value is the app
        // version name; any non-empty value means the guide has already been shown.
        String isFirstOpen = SPUtils.getInstance().getString("Key_IsFirstOpen", null);
        if (TextUtils.isEmpty(isFirstOpen)) {
            SPUtils.getInstance().put("Key_IsFirstOpen", AppUtils.getAppVersionName());
            readyGo(GuidePagesForVcooActivity.class);
        } else {

            // An empty or missing login token sends the user to log in instead of straight to
            // home.
            if (TextUtils.isEmpty(SharedPreferencesUtils.getString("login", "token"))) {
                readyGo(LoginActivity.class);
            } else {
                readyGo(HomeActivity.class);
            }

        }
        // Runs on every branch, so this screen leaves the back stack and the overridden finish
        // plays its exit animation.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The null checks cover an extra that yields no bean or a bean without an image URL; both
        // skip the ad.
        advertisementBean = GsonUtils.fromJson(getIntent().getStringExtra("json"), AdvertisementBean.class);
        if(advertisementBean!=null && advertisementBean.url!=null){
            ImageLoader.loadImage(mContext,  advertisementBean.url,ivAdvertisement);
            countDownTimer = new CountDownTimer(3000, 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long l) {
                    // The two ints are added before string concatenation, so about 2999 ms left
                    // gives 2 + 1, shown as "3s", then "2s" and "1s".
                    tvCountDown.setText((int) (l / 1000) + 1 + "s 跳过");
                }

                @Override
                public void onFinish() {
                    navigateNext();
                }
            };
            countDownTimer.start();
        }else{
            navigateNext();
        }
    }

    @OnClick({R.id.iv_advertisement, R.id.tv_copyright})
    public void onViewClicked() {
        // Calling onFinish directly navigates at once; the timer itself is cancelled later in
        // onDestroy.
        countDownTimer.onFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (countDownTimer != null) {
            // Cancelling stops any pending tick or finish from reaching a destroyed activity.
            countDownTimer.cancel();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Applied right after each start, so screens opened from here slide in from the left.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, including the one in navigateNext, so leaving this screen plays
        // the exit slide.
        overridePendingTransition(R.anim.push_left_out, R.anim.push_right_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
