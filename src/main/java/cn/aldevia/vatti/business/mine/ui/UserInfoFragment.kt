/*
 * Shows the signed-in user's profile as a list of rows and opens an editor for each row. After the
 * view is created, observers are registered and a user-info refresh is requested. Each userInfo
 * emission is stored here and on the host activity, rebuilds the rows and closes any open nickname
 * dialog. Nickname, gender and birthday edits call showLoading and then send a UserModifyDTO with
 * only that one field set. In the shown code, the loading indicator is hidden only when the next
 * userInfo emission arrives.
 */
package cn.aldevia.vatti.business.mine.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.PickerHelper
import cn.aldevia.vatti.base.ui.base.BaseFragment
import cn.aldevia.vatti.base.ui.dialog.EditDialog
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.ui.widget.divider.HorizontalDividerItemDecoration
import cn.aldevia.vatti.base.utils.StringUtils
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.UserModifyEvent
import cn.aldevia.vatti.business.login.viewmodel.LoginViewModel
import cn.aldevia.vatti.business.mine.api.enums.Gender
import cn.aldevia.vatti.business.mine.api.model.UserInfoDTO
import cn.aldevia.vatti.business.mine.api.model.UserModifyDTO
import cn.aldevia.vatti.business.mine.ui.adapter.UserInfoAdapter
import cn.aldevia.vatti.business.mine.ui.model.UserInfoType
import cn.aldevia.vatti.business.mine.ui.model.UserInfoValue
import cn.aldevia.vatti.business.mine.viewmodel.UserViewModel
import cn.aldevia.vatti.business.web.WebJumpHelper
import cn.aldevia.vatti.business.web.WebViewActivity
import cn.aldevia.vatti.databinding.UserInfoFgBinding
import org.joda.time.DateTime
import com.gyf.immersionbar.ImmersionBar

class UserInfoFragment : BaseFragment() {

    /**
     * The nickname dialog that is open, if any. Its dismiss listener clears this, and it is
     * dismissed when fresh user info arrives.
     */
    private var currentDialog: Dialog? = null

    /**
     * The latest profile. It is null until the first emission, so the rows and pickers fall back
     * to "not set", "unbound" or default values.
     */
    private var userInfo: UserInfoDTO? = null

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        UserInfoFgBinding.inflate(layoutInflater)
    }

    /**
     * The cast assumes the host is UserInfoActivity. With any other host, the first access throws
     * ClassCastException.
     */
    private val userActivity by lazy { obtainActivity() as UserInfoActivity }

    private val vmUser by viewModels<UserViewModel>()
    private val vmLogin by viewModels<LoginViewModel>()

    private val userAdapter = UserInfoAdapter()

    override fun initView(view: View) {
        setToolbarTitle(R.string.mine_account_info)

        // Sizes the spacer view to the system status bar height so the content starts below the
        // bar.
        binding.vStatus.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.addItemDecoration(
            HorizontalDividerItemDecoration
                .Builder(requireContext())
                .colorResId(R.color.divider)
                .size(1)
                .build()
        )
        binding.rvList.adapter = userAdapter
        // Picks the action from the row's type, not its index, so the row order built in refreshUI
        // can change without breaking clicks.
        userAdapter.setOnItemClickListener { _, _, position ->
            when (userAdapter.getItem(position).type) {
                UserInfoType.Avatar -> replace(UserAvatarFragment())
                UserInfoType.NickName -> showNickNameDialog()
                UserInfoType.Gender -> showGenderPicker()
                UserInfoType.Birthday -> showBirthdayPicker()
                UserInfoType.Mobile -> replace(PhoneBindFragment())
                UserInfoType.Wechat -> bindWechat()
                UserInfoType.Address -> {
                    //地址
                    WebViewActivity.start(
                        requireContext(),
                        WebJumpHelper.getAddressUrl(),
                        getString(R.string.mine_address),
                        toolbarColor = requireContext().getColor(R.color.text_title)
                    )
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the refresh is requested, so the response is handled by
        // the userInfo observer.
        subscribe()
        vmUser.refreshUserInfo()
    }

    override fun viewBinding(): ViewBinding = binding

    private fun subscribe() {
        vmLogin.netError.observe(viewLifecycleOwner) { showNetError(it) }

        vmUser.netError.observe(viewLifecycleOwner) { showNetError(it) }
        vmUser.userInfo.observe(viewLifecycleOwner) {
            hideLoading()
            userInfo = it
            // The host activity keeps its own copy, which screens opened by replace may rely on.
            userActivity.userInfo = it
            refreshUI()
            // Closes a nickname dialog left open after saving once the updated profile comes back.
            currentDialog?.dismiss()
        }

        vmLogin.unbindWechatRes.observe(viewLifecycleOwner) {
            showToast(if (it) R.string.tips_wechat_unbind_success else R.string.tips_wechat_unbind_failure)
        }

        //监听修改用户信息
        LiveBus.observe(UserModifyEvent::class.java)?.observe(viewLifecycleOwner) {
            // Refreshes using the userCache carried by the event, when another screen reports a
            // profile change.
            vmUser.refreshUserInfo(it.userCache)
        }
    }

    //绑定微信
    private fun bindWechat() {
        // A non-blank openId counts as bound. A null profile counts as unbound, so tapping the row
        // opens the bind screen.
        if (!userInfo?.openId.isNullOrBlank()) {
            //已经绑定
            TipsDialog.Builder(requireContext())
                .content(R.string.wechat_bind)
                .rightText(R.string.wechat_unbind)
                .rightClick {
                    showLoading()
                    vmLogin.unbindWechat()
                }
                .create()
                .show()
        } else {
            replace(WechatBindFragment())
        }
    }

    private fun refreshUI() {
        val list = mutableListOf<UserInfoValue>()
        // Builds one row per UserInfoType entry, in declaration order. Types without a branch keep
        // their default value.
        UserInfoType.entries.forEach {
            val item = UserInfoValue(it)
            when (it) {
                UserInfoType.Avatar -> {
                    item.value = userInfo?.picUrl
                }
                UserInfoType.NickName -> {
                    // Shows fuzzyNickName if it is set. Otherwise it shows the masked phone, and
                    // with no phone it passes the nickname placeholder string through
                    // secretMobile.
                    item.value = if (!userInfo?.fuzzyNickName.isNullOrBlank()) userInfo?.fuzzyNickName else
                        StringUtils.secretMobile(userInfo?.phone ?: getString(R.string.mine_nickname))
                }
                UserInfoType.Gender -> {
                    item.value = userInfo?.gender?.let { getString(it.nameRes) } ?: getString(R.string.tips_not_set)
                }
                UserInfoType.Birthday -> {
                    // The birthday is treated as epoch milliseconds and formatted by Joda in the
                    // device's default time zone.
                    item.value = userInfo?.birthday?.let { DateTime(it).toString("yyyy-MM-dd") } ?: getString(R.string.tips_not_set)
                }
                UserInfoType.Mobile -> {
                    item.value = if (!userInfo?.phone.isNullOrBlank()) StringUtils.secretMobile(userInfo!!.phone.orEmpty()) else getString(R.string.tips_unbind)
                }
                UserInfoType.Wechat -> {
                    item.value = if (!userInfo?.wechatName.isNullOrBlank()) userInfo?.wechatName
                    else getString(R.string.tips_unbind)
                }
                UserInfoType.Address -> {
                    // The address row shows no value, because tapping it opens a web page instead.
                    item.value = ""
                }
                else -> {}
            }
            list.add(item)
        }
        userAdapter.setList(list)
    }

    private fun showNickNameDialog() {
        // Closes any earlier dialog so that only one is tracked in currentDialog.
        currentDialog?.dismiss()
        currentDialog = EditDialog.Builder(requireContext())
            .title(R.string.mine_edit_nickname)
            .hint(R.string.mine_input_nickname)
            .showClear(false)
            .content(userInfo?.nickname ?: userInfo?.phone ?: "")
            .allowDismiss(false)
            .rightClick {
                showLoading()
                vmUser.modifyUser(UserModifyDTO(nickname = it.toString()))
            }
            .create()
        // Clearing the reference on dismiss stops the userInfo observer from dismissing a dialog
        // that is already closed.
        currentDialog?.setOnDismissListener {
            currentDialog = null
        }
        currentDialog?.show()
    }

    private fun showGenderPicker() {
        // Picker index 0 is male and 1 is female. Any gender other than Female, including null,
        // preselects 0.
        val current = if (userInfo?.gender == Gender.Female) 1 else 0
        PickerHelper.showGenderPicker(requireActivity(), current) {
            // Index 1 maps to Female, and every other index maps to Male.
            val gender = when (it) {
                1 -> Gender.Female
                else -> Gender.Male
            }
            showLoading()
            vmUser.modifyUser(UserModifyDTO(gender = gender))
        }
    }

    private fun showBirthdayPicker() {
        // With no saved birthday, the picker opens at the current time.
        val current = userInfo?.birthday ?: System.currentTimeMillis()
        PickerHelper.showBirthPicker(requireActivity(), dateMillis = current) {
            showLoading()
            vmUser.modifyUser(UserModifyDTO(birthday = it))
        }
    }

}
