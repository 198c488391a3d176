/*
 * A feedback screen where the user picks one feedback type from a wrapping flexbox list, writes a
 * suggestion, optionally attaches pictures from the album or camera, and may edit the contact
 * number passed in at launch. checkSubmit keeps the submit button enabled only while a type is
 * selected and the text is not blank, and it reruns on every type click and text change.
 * Submitting shows loading and hands a FeedbackDTO to MineViewModel. The observers in subscribe
 * then hide loading, show network errors, or close the screen on a true result.
 */
package cn.aldevia.vatti.business.mine.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BasePermissionActivity
import cn.aldevia.vatti.base.ui.dialog.EditDialog
import cn.aldevia.vatti.base.ui.photo.PictureSelectorHelper
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.business.mine.api.model.FeedbackDTO
import cn.aldevia.vatti.business.mine.ui.adapter.FeedbackImgAdapter
import cn.aldevia.vatti.business.mine.ui.adapter.FeedbackTypeAdapter
import cn.aldevia.vatti.business.mine.ui.dialog.PictureSelectDialog
import cn.aldevia.vatti.business.mine.ui.enums.FeedbackType
import cn.aldevia.vatti.business.mine.viewmodel.MineViewModel
import cn.aldevia.vatti.databinding.FeedbackActivityBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.LazyThreadSafetyMode

/**
 * 意见反馈
 */
class FeedbackActivity : BasePermissionActivity() {

    companion object {
        private const val KEY_MOBILE = "key_mobile"

        /**
         * Opens this screen with the contact number in the extras; a null mobile leaves tvMobile
         * with null text.
         */
        fun start(context: Context, mobile: String?) {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra(KEY_MOBILE, mobile)
            context.startActivity(intent)
        }
    }

    /**
     * Built on first access from the main thread; viewBinding hands the same instance to the base
     * class.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FeedbackActivityBinding.inflate(layoutInflater)
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    private val vmMine by viewModels<MineViewModel>()
    private val typeAdapter = FeedbackTypeAdapter()
    private val imgAdapter = FeedbackImgAdapter()

    @SuppressLint("SetTextI18n")
    private fun checkSubmit() {
        val suggestion = binding.etSuggestion.text.toString()
        // For example, a chosen type with the text "   " still disables the button, because blank
        // text fails isNotBlank.
        binding.tvSubmit.isEnabled = typeAdapter.selectType != null && suggestion.isNotBlank()
        // The counter counts every character, whitespace included, so "ab c" shows "4/300";
        // nothing here stops input beyond 300.
        binding.tvNum.text = "${suggestion.length}/300"
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initUI() {
        setToolbarTitle(R.string.mine_feedback)

        binding.tvMobile.text = intent?.getStringExtra(KEY_MOBILE)

        val flexBoxManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        flexBoxManager.setJustifyContent(3)
        flexBoxManager.setAlignItems(2)
        binding.rvType.layoutManager = flexBoxManager
        binding.rvType.adapter = typeAdapter
        typeAdapter.setList(FeedbackType.entries.toList())
        // Stores the clicked entry as the single selection, redraws the whole list, then rechecks
        // whether submitting is allowed.
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeAdapter.selectType = typeAdapter.getItem(position)
            typeAdapter.notifyDataSetChanged()
            checkSubmit()
        }

        binding.rvImg.layoutManager = GridLayoutManager(this, 3)
        binding.rvImg.adapter = imgAdapter
        imgAdapter.onChoosePicture = {
            selectPicture()
        }

        binding.etSuggestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkSubmit()
            }
        })
        binding.lyContact.setOnClickListener {
            showEditMobileDialog()
        }
        binding.tvSubmit.addClickScale()
        binding.tvSubmit.setOnClickListener {
            submitFeedback()
        }

        // Sets the starting state: the button is disabled because no type is selected yet, and the
        // counter shows the current text length.
        checkSubmit()
    }

    /**
     * 选择图片
     */
    private fun selectPicture() {
        val dialog = PictureSelectDialog(this)
        // isAlbum true opens the album and false opens the camera. The dialog is dismissed only
        // after permission is granted, so a denial leaves it open for another choice.
        dialog.onSelect = { isAlbum ->
            if (isAlbum) {
                checkAlbumPermission { granted ->
                    if (granted) {
                        dialog.dismiss()
                        PictureSelectorHelper.selectPicture(this, null) { picPath ->
                            if (!picPath.isNullOrBlank()) {
                                imgAdapter.addImg(picPath)
                            }
                        }
                    }
                }
            } else {
                checkCameraPermission { granted ->
                    if (granted) {
                        dialog.dismiss()
                        PictureSelectorHelper.takePhoto(this, null) { picPath ->
                            if (!picPath.isNullOrBlank()) {
                                imgAdapter.addImg(picPath)
                            }
                        }
                    }
                }
            }
        }
        dialog.show()
    }

    /**
     * 修改联系方式
     */
    private fun showEditMobileDialog() {
        // Takes focus off the suggestion field before the contact dialog opens.
        binding.etSuggestion.clearFocus()
        EditDialog.Builder(this)
            .title(R.string.connect)
            .hint(R.string.mine_connect_intro)
            .allowEmpty(false)
            .rightClick { result ->
                binding.tvMobile.text = result
            }.create().show()
    }

    private fun submitFeedback() {
        showLoading()

        // selectType!! relies on the submit button being enabled only while a type is selected.
        // The DTO carries the type's localized name, the suggestion text, the type itself, the
        // shown contact text and a mutable list built from the adapter's pictures.
        vmMine.uploadFeedback(
            FeedbackDTO(
                getString(typeAdapter.selectType!!.nameRes),
                binding.etSuggestion.text.toString(),
                typeAdapter.selectType,
                binding.tvMobile.text.toString(),
                imgAdapter.allPicture().toMutableList()
            )
        )

    }

    private fun subscribe() {
        vmMine.netError.observe(this) {
            hideLoading()
            showNetError(it)
        }

        // A false result only hides loading, so the screen stays open and the user can submit
        // again.
        vmMine.feedbackResult.observe(this) {
            hideLoading()
            if (it) {
                showToast(R.string.mine_submit_feed_success)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views and listeners are set up before the LiveData observers are registered.
        initUI()
        subscribe()
    }

}
