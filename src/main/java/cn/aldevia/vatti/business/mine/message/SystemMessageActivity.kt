/*
 * Shows a paged list of messages for one category, marks them read, and sends taps to an
 * invitation dialog, family management, feedback or a device screen. initView builds the adapter,
 * wires the top bar, paging and back handling, then calls subscribe so the LiveData observers
 * exist before any response arrives. initData resets to page 1 and requests the first page.
 * Results from the message, family and device view models reach the UI only through those
 * observers. pageNum is shared by initData, the load-more listener and the list observer, which
 * uses it to tell a first page from an appended one.
 */
package cn.aldevia.vatti.business.mine.message

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.business.device.ui.ProductTools
import cn.aldevia.vatti.business.device.viewmodel.DeviceViewModel
import cn.aldevia.vatti.business.family.ui.FamilyManageActivity
import cn.aldevia.vatti.business.family.viewmodel.FamilyViewModel
import cn.aldevia.vatti.business.mine.message.adapter.SysMessageItemAdapter
import cn.aldevia.vatti.business.mine.message.api.model.MessageClearRequestDTO
import cn.aldevia.vatti.business.mine.message.api.model.MessageInfoResultDTO
import cn.aldevia.vatti.business.mine.message.api.model.MessageIsReadRequestDTO
import cn.aldevia.vatti.business.mine.message.api.model.MessageListRequestDTO
import cn.aldevia.vatti.business.mine.message.viewmodel.MessageViewModel
import cn.aldevia.vatti.business.mine.ui.FeedbackActivity
import cn.aldevia.vatti.databinding.ActivitySystemMessageBinding
import cn.aldevia.vatti.ui.BaseDatabindActivity2
import cn.aldevia.vatti.utils.DialogUtils
import cn.aldevia.vatti.utils.SingleClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.gyf.immersionbar.ImmersionBar
import kotlin.LazyThreadSafetyMode

class SystemMessageActivity : BaseDatabindActivity2()  {

    /**
     * Assigned in initView; initData and every observer use it, so initView must have run before
     * them.
     */
    private lateinit var adapter: SysMessageItemAdapter

    private val vm: MessageViewModel by viewModels()
    private val vmFamily: FamilyViewModel by viewModels()
    private val vmDevice: DeviceViewModel by viewModels()

    /**
     * Fixed page size sent with every list request; pageNum is 1-based and grows by one per
     * load-more.
     */
    private val pageSize = 20
    private var pageNum = 1


    /**
     * Sent with the list, clear and read-all requests, so all three act on the same set of
     * messages.
     */
    private var category = 2


    /**
     * Inflated on the first viewBinding() call; NONE skips locking because it is only touched from
     * the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySystemMessageBinding.inflate(layoutInflater)
    }


    /**
     * Kept so the accept and invite observers can dismiss it; each new invitation replaces it.
     */
    var invitePopUpDialog: TipsDialog? = null
    /**
     * Needs a non-null title, content and familyId, or the !! throws. Both buttons call
     * handleInvite with true or false for acceptance, but the dialog closes only when an observer
     * reports success.
     */
    private fun showInvitePopUpV2(dto: MessageInfoResultDTO) {
        invitePopUpDialog = TipsDialog.Builder(context)
            .title(dto.msgTitle!!)
            .content(dto.msgContent!!.msgContent!!)
            .center(true)
            .single(false)
            .rightText(R.string.accept, false)
            .leftText(R.string.reject)
            .rightClick {
                // The acceptResult or netError observer hides this loading indicator.
                showLoading(this@SystemMessageActivity)
                vmFamily.handleInvite(dto.msgContent!!.familyId!!, true, false)
            }.leftClick {
                vmFamily.handleInvite(dto.msgContent!!.familyId!!, false, false)
            }.create()
        invitePopUpDialog?.show()
    }

    private fun showTipPopupWindow() {
        // Confirming posts a clear for the current category; the list empties only when
        // messageClear emits a non-null result.
        val dialog = DialogUtils.showClearMessageTipPopupWindow(context)
        dialog.builder.rightClick {
            vm.postMessageClear(MessageClearRequestDTO(category))
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun subscribe() {
        vm.netError.observe(this) {
            hideLoading()
            showNetError(it!!)
        }
        vmFamily.netError.observe(this) {
            hideLoading()
            showNetError(it!!)
        }
        // The observer is tied to this activity's lifecycle and is removed when it is destroyed.
        vmFamily.acceptResult.observe(this) {
            hideLoading()
            // A false result leaves the dialog open so the user can try again.
            if (it!!) {
                showCustomCenterToast(R.string.accept_success)
                invitePopUpDialog?.dismiss()
            }
        }
        vm.messageClear.observe(this) {
            if (it != null) {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                adapter.setEmptyView(R.layout.view_empty)
            }
        }
        vm.messageList.observe(this) {
            if (it != null) {
                // With 45 messages: page 1 replaces the list with 20, page 2 appends 20, page 3
                // appends 5, and the empty page 4 calls loadMoreEnd, which stops further load-more
                // calls.
                if (pageNum == 1) {
                    if (it.list == null || it.list!!.size == 0) {
                        adapter.setEmptyView(R.layout.view_empty)
                    } else {
                        adapter.setNewInstance(it.list)
                    }
                } else {
                    if (it.list == null || it.list!!.size == 0)
                        adapter.loadMoreModule.loadMoreEnd()
                    else {
                        adapter.loadMoreModule.loadMoreComplete()
                        adapter.addData(it.list!!)
                    }
                }
            }
        }
        vmFamily.inviteResult.observe(this) {
            hideLoading()
            if (it!!) {
                showCustomCenterToast(R.string.send_sucess)
                invitePopUpDialog?.dismiss()
                onResume()
            }
        }
        // hideLoading runs even when detail is null, ending the loading started by an item tap.
        vmDevice.deviceDetail.observe(this) { detail ->
            hideLoading()
            if (detail != null) {
                ProductTools.selectDevice(this, detail , goHome = false , isMsg = true)
            }
        }
    }

    /**
     * Clears local rows and resets pageNum so the response is treated as a first page.
     */
    override fun initData() {
        adapter.data.clear()
        pageNum=1
        vm.postMessageList(MessageListRequestDTO(category, pageNum, pageSize))
    }

    override fun initView() {
        viewBinding().vTopBar.tvTitle.setText(R.string.sys_message)
        viewBinding().vTopBar.tvRight.setText(R.string.clear_all)
        // The clear-all action starts hidden, and a click does nothing while the list is empty.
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

        adapter = SysMessageItemAdapter()
        adapter.setOnItemClickListener(object : SysMessageItemAdapter.OnItemClickListener {
            override fun onItemClick(bean: MessageInfoResultDTO, position: Int) {
                // Marks the row read locally and redraws it without waiting for the server; rows
                // already read send no request.
                if (bean.isRead == 0) {
                    bean.isRead = 1
                    vm.postMessageRead(MessageIsReadRequestDTO(bean.id!!))
                    adapter.notifyItemChanged(position)
                }
                // Action types 1 and 2 need msgContent.deviceInfo.id to be non-null; any other
                // actionType does nothing beyond the read marking.
                if (bean.msgContent != null) {
                    // 3-入网信息，4-家庭信息，5-意见反馈
                    if (bean.msgContent!!.actionType == 3) showInvitePopUpV2(bean)
                    else if (bean.msgContent!!.actionType == 4) FamilyManageActivity.start(
                        this@SystemMessageActivity, bean.msgContent!!.familyId
                    )
                    else if (bean.msgContent!!.actionType == 5) FeedbackActivity.start(
                        this@SystemMessageActivity, AppStoreRepository.userPhone
                    )
                    else if (bean.msgContent!!.actionType == 1 || bean.msgContent!!.actionType == 2) {
                        // The deviceDetail observer hides this loading indicator.
                        showLoading()
                        vmDevice.getDeviceDetail(bean.msgContent!!.deviceInfo!!.id!!)
                    }
                }
            }
        })
        viewBinding().rvSystem.setAdapter(adapter)
        viewBinding().rvSystem.setLayoutManager(LinearLayoutManager(this))

        adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // pageNum is raised before the request, so the list observer sees it above 1 and
                // appends.
                pageNum++
                vm.postMessageList(MessageListRequestDTO(category, pageNum, pageSize))
            }
        })
        // Gives the system back gesture the same mark-all-read-then-finish path as the top-bar
        // back button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                readAll()
                finish()
            }
        })
        // Runs after the adapter exists because the observers write to it.
        subscribe()
    }

    override fun onClick(v: View) {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun viewBinding(): ActivitySystemMessageBinding {
        return binding
    }



    /**
     * The request is not observed here; finish() follows at once in both callers.
     */
    fun readAll() {
        vm.postReadAllMessages(category)
    }

    /**
     * White status and navigation bars with dark status icons; automatic dark mode is turned off.
     */
    override fun styleBar() {
        ImmersionBar.with(this)
            .autoDarkModeEnable(false)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .statusBarColor(R.color.white)
            .init()
    }
}
