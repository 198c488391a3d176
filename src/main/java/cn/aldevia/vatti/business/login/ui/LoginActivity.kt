/*
 * Hosts the login fragments. onCreate registers a back handler, picks the first fragment from the
 * launch extra and schedules UmengHelper.init after a short delay, while styleBar sets up the
 * status and navigation bars.
 */
package cn.aldevia.vatti.business.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseFragmentActivity
import cn.aldevia.vatti.databinding.LoginActivityBinding
import cn.aldevia.vatti.third.UmengHelper
import com.gyf.immersionbar.ImmersionBar
import kotlin.LazyThreadSafetyMode

class LoginActivity : BaseFragmentActivity() {

    companion object {
        private const val KEY_OTHER = "key_other"

        /**
         * Passing true for other opens LoginCodeFragment; the overload without it leaves the extra
         * absent, which reads as false and opens LoginMainFragment.
         */
        fun start(context: Context, other: Boolean) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(KEY_OTHER, other)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    /**
     * The binding is inflated on first access and handed to the base class through viewBinding;
     * NONE skips locking, so it must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { LoginActivityBinding.inflate(layoutInflater) }

    override fun viewBinding(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 接管返回键，当前页未处理时将任务移到后台。
        onBackPressedDispatcher.addCallback {
            val activeFragment = currentFragment
            // 若当前页自行消费了返回事件则不再处理
            if (activeFragment == null || !activeFragment.onBackPressed()) {
                // With false, moveTaskToBack only acts when this activity is the root of its task.
                moveTaskToBack(false)
            }
        }
        if (intent.getBooleanExtra(KEY_OTHER, false)) {
            replace(LoginCodeFragment())

        } else {
            replace(LoginMainFragment())
        }
        // 延迟一点点初始化友盟
        binding.root.postDelayed({ UmengHelper.init() }, 200)
    }

    override fun styleBar() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .statusBarView(R.id.login_statusBar)
            .navigationBarColor(R.color.colorAccent)
            .init()
    }
}
