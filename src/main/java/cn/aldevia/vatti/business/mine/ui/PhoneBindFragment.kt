/*
 * Shows the phone number bound to the current user and offers a way to change it. The number comes
 * from the hosting UserInfoActivity's userInfo, and tapping the modify link swaps this screen for
 * a UserVerifyFragment in BindPhone mode. Back navigation returns to UserInfoFragment.
 */
package cn.aldevia.vatti.business.mine.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseFragment
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.business.mine.ui.enums.UserVerifyType
import cn.aldevia.vatti.databinding.UserPhoneFgBinding
import kotlin.LazyThreadSafetyMode

/**
 * @ClassName:      PhoneBindFragment
 * @Description:     手机号绑定
 */
class PhoneBindFragment : BaseFragment() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        UserPhoneFgBinding.inflate(layoutInflater)
    }
    /**
     * Casting the host activity throws a ClassCastException if this fragment is hosted by anything
     * other than UserInfoActivity.
     */
    private val userActivity by lazy { obtainActivity() as UserInfoActivity }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    override fun initView(view: View) {
        setToolbarTitle(R.string.user_mine_phone)
        // Sizes the spacer view to the status bar height so the content starts below it.
        binding.vStatus.layoutParams.height = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this)
        // If userInfo or its phone is null, an empty string is formatted into the label.
        binding.tvPhone.text =
            getString(R.string.user_phone_bind_phone, userActivity.userInfo?.phone ?: "")
        binding.tvModify.apply {
            addClickScale()
            setOnClickListener {
                //修改绑定的手机号
                replace(UserVerifyFragment.newInstance(UserVerifyType.BindPhone))
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // The back press always leads to a fresh UserInfoFragment rather than the previous
        // fragment.
        back(UserInfoFragment())
        return true
    }
}
