/*
 * Hosts one BaseFragment chosen by a Class passed in the launching Intent. UserInfoFragment is the
 * default. onCreate loads the stored user info first and then calls jumpFragment. jumpFragment
 * creates the requested class through reflection and falls back to UserInfoFragment on any
 * problem. changeFragment also shows the top image only for the phone-modify and verify fragments.
 */
package cn.aldevia.vatti.business.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.base.BaseFragment
import cn.aldevia.vatti.base.ui.base.BaseFragmentActivity
import cn.aldevia.vatti.business.mine.api.model.UserInfoDTO
import cn.aldevia.vatti.databinding.UserInfoActivityBinding
import com.gyf.immersionbar.ImmersionBar

class UserInfoActivity : BaseFragmentActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        UserInfoActivityBinding.inflate(layoutInflater)
    }

    /**
     * Filled from AppStoreRepository in onCreate before any fragment is attached. It is public so
     * it can be read from outside the activity.
     */
    var userInfo: UserInfoDTO? = null

    companion object {
        const val KEY_FG = "key_fg"
        /**
         * When c is null no extra is added, and the activity opens UserInfoFragment.
         */
        fun <T : BaseFragment?> start(context: Context, c: Class<T>?) {
            val intent = Intent(context, UserInfoActivity::class.java)
            c?.let {
                // A Class object is Serializable, so it can travel as an Intent extra and be read
                // back with getSerializableExtra.
                intent.putExtra(KEY_FG, it)
            }
            context.startActivity(intent)
        }
    }

    private fun jumpFragment() {
        try {
            val c = intent.getSerializableExtra(KEY_FG) as Class<*>?
            if (c == null) {
                replace(UserInfoFragment())
                return
            }
            // Instantiate the requested fragment through its no-arg constructor
            val constructor = c.getDeclaredConstructor()
            // Allows constructors that are not public to be used too.
            constructor.isAccessible = true
            val instance = constructor.newInstance()
            // A class that is not a BaseFragment is ignored, and the default fragment is used
            // instead.
            if (instance is BaseFragment) {
                replace(instance)
            } else {
                replace(UserInfoFragment())
            }
        } catch (e: Exception) {
            // Any failure falls back to the default fragment. Examples are a class whose only
            // constructor takes arguments (NoSuchMethodException) or an instantiation error.
            replace(UserInfoFragment())
            e.printStackTrace()
        }
    }

    override fun changeFragment(fm: BaseFragment) {
        super.changeFragment(fm)
        // INVISIBLE rather than GONE keeps the image's layout space, so content does not shift
        // between fragments.
        if (fm is PhoneModifyFragment || fm is UserVerifyFragment) {
            binding.ivTop.visibility = View.VISIBLE
        } else {
            binding.ivTop.visibility = View.INVISIBLE
        }
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before jumpFragment, so userInfo is already set when the first fragment is
        // created.
        userInfo = AppStoreRepository.getUserInfo()
        jumpFragment()
    }

    override fun styleBar() {
        // Transparent system bars with dark status-bar icons, for a light background.
        ImmersionBar.with(this, false)
            .transparentBar()
            .statusBarDarkFont(true)
            .init()
    }
}
