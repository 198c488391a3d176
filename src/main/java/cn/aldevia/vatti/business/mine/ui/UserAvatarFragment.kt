/*
 * Lets the user pick a new avatar from a grid of bundled drawables, the photo album or the camera,
 * previews it and submits it through UserViewModel. Each pick stores selectPic and sets needSave.
 * Saving sends selectPic with the host activity's userInfo and shows loading. A UserModifyEvent on
 * LiveBus then hides loading and returns to UserInfoFragment, while netError hides loading and
 * shows the error.
 */
package cn.aldevia.vatti.business.mine.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BasePermissionFragment
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.base.ui.photo.PictureSelectorHelper
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.ui.widget.divider.GridSpaceItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.UserModifyEvent
import cn.aldevia.vatti.business.mine.viewmodel.UserViewModel
import cn.aldevia.vatti.databinding.UserAvatarFgBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar

class UserAvatarFragment : BasePermissionFragment() {

    /**
     * Inflated once on first access and reused, so initView and viewBinding() work on the same
     * view tree.
     */
    private val binding: UserAvatarFgBinding by lazy(LazyThreadSafetyMode.NONE) {
        UserAvatarFgBinding.inflate(layoutInflater)
    }
    /**
     * The host must be a UserInfoActivity or the cast throws; its userInfo supplies the current
     * picUrl and the record to modify.
     */
    private val userInfoActivity: UserInfoActivity by lazy { obtainActivity() as UserInfoActivity }
    private val adapter: AvatarAdapter = AvatarAdapter()
    private val vmUser: UserViewModel by viewModels()
    /**
     * Either a drawable resource Int from the grid or a non-blank path String from album or
     * camera; null until the first pick, which saveAvatar rejects.
     */
    private var selectPic: Any? = null
    /**
     * Set true by every pick and not reset here; only onBackPressed reads it to decide whether to
     * ask about saving.
     */
    private var needSave = false

    override fun initView(view: View) {
        setToolbarTitle(R.string.avatar)
        view.findViewById<TextView>(R.id.top_menu)?.apply {
            visibility = View.VISIBLE
            setText(R.string.save)
            addClickScale()
            setOnClickListener { saveAvatar() }
        }
        // Sizes the spacer view to the real status bar height so content starts below it.
        binding.vStatus.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        binding.rvAvatar.layoutManager = GridLayoutManager(requireContext(), 4)
        GlideHelper.loadAvatar(requireContext(), userInfoActivity.userInfo?.picUrl, binding.ivAvatar)
        GridSpaceItemDecoration(ScreenUtils.dp2px(29f), false).apply {
            setStartFrom(0)
            setEndFromSize(0)
        }.also { binding.rvAvatar.addItemDecoration(it) }
        binding.rvAvatar.adapter = adapter
        // A grid tap stores the drawable id itself as selectPic and shows it directly, without
        // Glide.
        adapter.setOnItemClickListener { _, _, position ->
            needSave = true
            selectPic = adapter.getItem(position)
            binding.ivAvatar.setImageResource(adapter.getItem(position))
        }
        adapter.setList(
            listOf(
                R.drawable.avatar_hudie,
                R.drawable.avatar_music,
                R.drawable.avatar_dream,
                R.drawable.avatar_writing,
                R.drawable.avatar_go,
                R.drawable.avatar_statue,
                R.drawable.avatar_umbrella
            )
        )
        binding.tvAlbum.addClickScale()
        binding.tvAlbum.setOnClickListener {
            // The picker opens only when the permission callback reports granted; a denial does
            // nothing, and a null or blank result keeps the earlier choice.
            checkAlbumPermission { granted ->
                if (!granted) return@checkAlbumPermission
                PictureSelectorHelper.selectPicture(userInfoActivity) {
                    if (!it.isNullOrBlank()) {
                        selectPic = it
                        refreshAvatar(it)
                    }
                }
            }
        }
        binding.tvTakePhoto.addClickScale()
        binding.tvTakePhoto.setOnClickListener {
            checkCameraPermission { granted ->
                if (!granted) return@checkCameraPermission
                PictureSelectorHelper.takePhoto(userInfoActivity) {
                    if (!it.isNullOrBlank()) {
                        selectPic = it
                        refreshAvatar(it)
                    }
                }
            }
        }
    }

    /**
     * Always returns true, so the back press is consumed here and navigation goes through
     * back(UserInfoFragment()) or the save flow.
     */
    override fun onBackPressed(): Boolean {
        if (needSave) {
            TipsDialog.Builder(requireContext())
                .enableTouchDismiss(true)
                .content(R.string.is_modify_avatar_info)
                .rightText(R.string.save)
                .leftText(R.string.notSave)
                .rightClick {
                    // needSave is only true after selectPic is set, so this save is not rejected;
                    // returning waits for the UserModifyEvent observed in onViewCreated.
                    saveAvatar()
                }
                .leftClick {
                    back(UserInfoFragment())
                }
                .create().show()
        } else {
            back(UserInfoFragment())
        }
        return true
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    private fun refreshAvatar(path: String?) {
        needSave = true
        GlideHelper.loadAvatar(requireContext(), path, binding.ivAvatar)
    }

    private fun saveAvatar() {
        if (selectPic == null) {
            showToast(R.string.please_select_avatar)
            return
        }
        showLoading()
        // The !! on userInfo throws if the activity holds no user info.
        vmUser.modifyAvatar(userInfoActivity.userInfo!!, selectPic!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vmUser.netError.observe(viewLifecycleOwner) {
            hideLoading()
            showNetError(it)
        }
        // LiveBus.observe may return null, in which case no event ends the loading or returns;
        // otherwise any UserModifyEvent does both.
        LiveBus.observe(UserModifyEvent::class.java)?.observe(viewLifecycleOwner) {
            hideLoading()
            back(UserInfoFragment())
        }
    }

    /**
     * Items are drawable resource ids, each bound to the item layout's iv_avatar image.
     */
    class AvatarAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_avatar) {
        override fun convert(holder: BaseViewHolder, @DrawableRes item: Int) {
            holder.setImageResource(R.id.iv_avatar, item)
        }

    }

}
