/*
 * Routes the app at startup. On Android 12 and later it installs the splash screen before
 * super.onCreate and keeps it showing. An instance started with FLAG_ACTIVITY_BROUGHT_TO_FRONT
 * finishes immediately. Otherwise, a first open or missing privacy agreement leads to the guide
 * page, and later opens go to home or login depending on hasLogin.
 */
package cn.aldevia.vatti.business.login.ui.guide

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import cn.belreren.base.util.LogUtil
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.business.home.HomeActivity
import cn.aldevia.vatti.business.login.ui.LoginActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar

class SplashActivity : AppCompatActivity() {

    private fun runApp(): Boolean {
        // This flag means an existing task was brought forward, so this instance closes and
        // onCreate stops early.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT > 0) {
            finish()
            return true
        }
        return false
    }

    private fun skip(){
        // An empty stored version marks a first open, e.g. after a fresh install.
        if (SPUtils.getInstance().getString("Key_IsFirstOpen", null).isNullOrEmpty()
            || !AppStoreRepository.hasAgreePrivacy()
        ) {
            // Stores the current version name as the marker. Later launches with privacy agreed
            // then skip the guide.
            SPUtils.getInstance().put("Key_IsFirstOpen", AppUtils.getAppVersionName())
            // 首次打开或未同意隐私协议时进入引导页
            val intent = Intent(this, GuidePageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }else{
            if(AppStoreRepository.hasLogin())  {
                HomeActivity.start(this)
            } else {
                LoginActivity.start(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate, which is why it comes first.
        var splash:SplashScreen?= null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            splash = installSplashScreen()
        }
        super.onCreate(savedInstanceState)
        if (runApp()){
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            // The condition always returns true, keeping the system splash visible while routing
            // starts the next screen.
            splash?.setKeepOnScreenCondition { true }
        }

        skip()
    }


    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i("onDestroy*******end")
    }

    fun styleBar() {
        ImmersionBar.with(this, false)
            .transparentStatusBar().transparentNavigationBar().fullScreen(true).init()
    }
}
