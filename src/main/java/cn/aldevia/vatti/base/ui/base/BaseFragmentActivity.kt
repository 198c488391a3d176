/*
 * Activity showing one BaseFragment at a time in fragmentContainer. replace and back swap it in
 * with mirrored slide animations, record it in currentFragment and then call the changeFragment
 * hook. A back press goes to the current fragment first and finishes the activity if the fragment
 * does not consume it.
 */
package cn.aldevia.vatti.base.ui.base

import android.os.Bundle

import androidx.activity.addCallback

import cn.aldevia.vatti.R

abstract class BaseFragmentActivity : BaseActivity() {

    var currentFragment : BaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the current fragment's onBackPressed returns true, the press stops there; otherwise,
        // or with no fragment, the activity finishes.
        onBackPressedDispatcher.addCallback {
            currentFragment?.let { if (it.onBackPressed()) return@addCallback }
            finish()
        }
    }

    /**
     * 切换Fragment
     * @param fm 需要显示的Fragment
     */
    open fun replace(fm: BaseFragment) {
        // The same class as the current fragment is skipped even when it is a different instance
        // with other arguments.
        if(currentFragment?.javaClass == fm.javaClass) return
        // No back-stack entry is added, so the system back key never returns to a previous
        // fragment, only the callback above.
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_right_in,R.anim.slide_right_out,R.anim.slide_left_in,R.anim.slide_left_out)
                .replace(R.id.fragmentContainer,fm)
                .commit()
        // Set right after commit, which runs asynchronously, so the new fragment may not be
        // attached yet when changeFragment sees it.
        currentFragment = fm
        changeFragment(fm)
    }

    /**
     * 返回指定Fragment
     * @param fm 需要显示的Fragment
     */
    open fun back(fm : BaseFragment){
        if(currentFragment?.javaClass == fm.javaClass) return
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_left_in,R.anim.slide_left_out,R.anim.slide_right_in,R.anim.slide_right_out)
                .replace(R.id.fragmentContainer,fm)
                .commit()
        currentFragment = fm
        changeFragment(fm)
    }

    open fun changeFragment(fm : BaseFragment){}

}
