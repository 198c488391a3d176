/*
 * Shows a splash layout for one second, then closes itself and opens one of two screens. On the
 * first launch of each app version it opens the guide pages, and on later launches it opens the
 * home screen.
 */
package cn.aldevia.vatti.ui.other;

import android.text.TextUtils;

import cn.aldevia.vatti.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.mvp.BasePersenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import cn.aldevia.vatti.business.home.HomeActivity;

public class SplashActivity extends BaseActivity {

    private Disposable mSubscribe;

    {
        hasStatusBarDarkFont = true;
    }

    @Override
    protected BasePersenter createPersenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // skip is delivered on the main thread because it starts one activity and finishes this
        // one.
        mSubscribe = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> skip());
    }

    private void skip() {
        String keyIsFirstOpen = SPUtils.getInstance().getString("Key_IsFirstOpen", null);
        // Example: if the stored value is "2.0" and the current version is "2.1", they differ, so
        // "2.1" is saved and the guide opens. On the next launch the two are equal and home opens.
        if (TextUtils.isEmpty(keyIsFirstOpen) || !keyIsFirstOpen.equals(AppUtils.getAppVersionName())) {
            SPUtils.getInstance().put("Key_IsFirstOpen", AppUtils.getAppVersionName());
            readyGo(GuidePagesActivity.class);
        } else {
            readyGo(HomeActivity.class);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing keeps skip from firing if the user leaves during the one-second wait.
        if (mSubscribe != null && !mSubscribe.isDisposed())
            mSubscribe.dispose();
    }
}
