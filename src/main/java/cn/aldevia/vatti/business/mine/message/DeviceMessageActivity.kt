/*
 * Shows a paged list of device messages for one category, loaded through MessageViewModel and
 * drawn by MessageInfoItemAdapter. The adapter is lateinit and assigned in initView, so subscribe
 * and initData need initView to have run first. Responses arrive through LiveData observers, which
 * read the current pageNum to place each list. Tapping a message marks it read and, for action
 * types 1 or 2, fetches the device detail before opening it. Either back path posts read-all, then
 * finishes.
 */
package cn.aldevia.vatti.business.mine.message

import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.device.ui.ProductTools
import cn.aldevia.vatti.business.device.viewmodel.DeviceViewModel
import cn.aldevia.vatti.business.mine.message.adapter.MessageInfoItemAdapter
import cn.aldevia.vatti.business.mine.message.api.model.MessageClearRequestDTO
import cn.aldevia.vatti.business.mine.message.api.model.MessageInfoResultDTO
import cn.aldevia.vatti.business.mine.message.api.model.MessageIsReadRequestDTO
import cn.aldevia.vatti.business.mine.message.api.model.MessageListRequestDTO
import cn.aldevia.vatti.business.mine.message.viewmodel.MessageViewModel
import cn.aldevia.vatti.databinding.ActivityDeviceMessageBinding
import cn.aldevia.vatti.ui.BaseDatabindActivity2
import cn.aldevia.vatti.utils.DialogUtils
import cn.aldevia.vatti.utils.SingleClickListener
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

//设备消息
class DeviceMessageActivity : BaseDatabindActivity2() {
    private lateinit var adapter: MessageInfoItemAdapter
    private val vm by viewModels<MessageViewModel>()
    private val vmDevice by viewModels<DeviceViewModel>()
    /**
     * Sent with every list request; a short page does not end paging, only an empty one does.
     */
    private val pageSize = 20 // 每页数量
    /**
     * Reset to 1 by initData and raised before each load-more request; the list observer reads it
     * to tell a first page from a later one.
     */
    private var pageNum = 1
    /**
     * Passed unchanged to the list, clear and read-all requests, so they all act on the same
     * category.
     */
    private var category = 1 // 消息类型

    /**
     * Inflated on first access; NONE skips locking, so first access must come from a single
     * thread.
     */
    private val binding: ActivityDeviceMessageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDeviceMessageBinding.inflate(layoutInflater)
    }

    private fun showTipPopupWindow() {
        DialogUtils.showClearMessageTipPopupWindow(this).apply {
            // Only the dialog's right button requests clearing; the list itself is emptied later
            // by the messageClear observer.
            builder.rightClick {
                vm.postMessageClear(MessageClearRequestDTO(category))
                dismiss()
            }
        }.show()
    }

    private fun subscribe() {
        vm.netError.observe(this) {
            hideLoading()
            showNetError(it)
        }
        vmDevice.netError.observe(this) {
            hideLoading()
            showNetError(it)
        }
        // Null is ignored; any non-null result empties the adapter and shows the empty layout,
        // whatever its value.
        vm.messageClear.observe(this) { success ->
            success ?: return@observe
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            adapter.setEmptyView(R.layout.layout_empty_map)
        }
        vm.messageList.observe(this) { data ->
            data ?: return@observe
            // A first page with items is appended to the list initData cleared; an empty or null
            // first list shows the empty layout instead.
            if (pageNum == 1) {//第一页
                if (data.list?.isNotEmpty() == true) {
                    adapter.addData(data.list!!)
                    return@observe
                }
                adapter.setEmptyView(R.layout.layout_empty_map)
            } else {
                // With pageSize 20, page 3 returning 5 items completes loading and appends them;
                // page 4 returning none calls loadMoreEnd(false) and stops further loads.
                if (data.list?.isNotEmpty() == true) {
                    adapter.loadMoreModule.loadMoreComplete()
                    adapter.addData(data.list!!)
                    return@observe
                }
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        // Closes the loading started by an item click; a null detail shows the not-activated
        // toast.
        vmDevice.deviceDetail.observe(this) {
            hideLoading()
            it?.let { deviceDetail ->
                ProductTools.selectDevice(this, deviceDetail, null, false, true)
                return@observe
            }
            showCustomCenterToast(R.string.not_activate_apply_error)
        }

    }

    override fun initData() {
        adapter.data.clear()
        pageNum = 1
        vm.postMessageList(MessageListRequestDTO(category, pageNum, pageSize))
    }

    override fun initView() {
        viewBinding().vTopBar.tvTitle.setText(R.string.device_message)
        viewBinding().vTopBar.tvRight.setText(R.string.clear_all)
        viewBinding().vTopBar.tvRight.visibility = View.GONE
        viewBinding().vTopBar.tvRight.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (adapter.data.isEmpty()) return
                showTipPopupWindow()
            }
        })
        viewBinding().vTopBar.tvBack.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                readAll()
                finish()

            }
        })
        adapter = MessageInfoItemAdapter(R.string.device_message)
        adapter.setOnItemClickListener(object : MessageInfoItemAdapter.OnItemClickListener {
            override fun onItemClick(bean: MessageInfoResultDTO, position: Int) {
                // The row is flipped and redrawn at once while the read flag is posted, without
                // waiting for its result.
                if (bean.isRead == 0) {
                    bean.isRead = 1
                    vm.postMessageRead(MessageIsReadRequestDTO(bean.id!!))
                    adapter.notifyItemChanged(position)
                }
                // Only action types 1 and 2 lead to a device; a missing device or blank id shows
                // the toast with no request sent.
                if (bean.msgContent != null && (bean.msgContent!!.actionType == 2 || bean.msgContent!!.actionType == 1)) {
                    if (bean.msgContent!!.deviceInfo != null && !TextUtils.isEmpty(
                            bean.msgContent!!.deviceInfo!!.id
                        )
                    ) {
                        showLoading()
                        vmDevice.getDeviceDetail(bean.msgContent!!.deviceInfo!!.id!!)
                        return
                    }
                    showCustomCenterToast(R.string.not_activate_apply_error)
                }
            }
        })
        viewBinding().rvFamily.adapter = adapter
        viewBinding().rvFamily.layoutManager = LinearLayoutManager(this)
        // pageNum is raised before the request so the observer treats the response as a later
        // page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            pageNum++;
            vm.postMessageList(MessageListRequestDTO(category, pageNum, pageSize))
        }
        // Does the same as the top bar back button: posts read-all for the category, then
        // finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                readAll()
                finish()

            }

        })
        subscribe()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Nothing here observes the result, and both callers finish the activity right after calling
     * it.
     */
    fun readAll() {
        vm.postReadAllMessages(category)
    }

    override fun styleBar() {
        ImmersionBar.with(this)
            .autoDarkModeEnable(false)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .statusBarColor(R.color.white)
            .init()
    }

    override fun viewBinding(): ActivityDeviceMessageBinding {
        return binding
    }
}
