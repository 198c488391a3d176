/*
 * Shows a device's error records for a chosen number of past days, with a spinner to change the
 * range and a tap-to-reload control. onCreate wires the views, subscribes to the DeviceViewModel,
 * reads the device passed by start, then loads. Each load, from startup, a spinner pick or a
 * refresh tap, calls queryError with the current device and selDay. The view model's deviceErrors
 * replaces the list contents, and netError is shown through the base activity.
 */
package cn.aldevia.vatti.ui.aftersale.deviceerr

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.base.ui.widget.divider.HorizontalDividerItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.viewmodel.DeviceViewModel
import cn.aldevia.vatti.databinding.DeviceErrInfoActivityBinding
import cn.aldevia.vatti.ui.aftersale.deviceerr.adapter.DeviceErrInfoListAdapter
import kotlin.LazyThreadSafetyMode

class DeviceErrInfoActivity : BaseActivity() {
    /**
     * Built on first access without locking, so it must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DeviceErrInfoActivityBinding.inflate(layoutInflater)
    }
    private var deviceDetail: DeviceDetailDTO? = null
    /**
     * Starts at 7, the first entry of selDayArray, so a load before any spinner pick covers 7
     * days.
     */
    private var selDay: Int = 7 // 选择天数
    private val vmDevice by viewModels<DeviceViewModel>()
    private val errorAdapter = DeviceErrInfoListAdapter(R.layout.vatti_device_err_info_list_item)
    /**
     * Indexed by spinner position, so its order must match the string array shown in the spinner:
     * position 2 gives 30 days, and a position past 4 would throw.
     */
    private val selDayArray = listOf<Int>(7, 14, 30, 60, 90)

    companion object {
        private const val KEY_DEVICE = "key_device"

        fun start(context: Context, device: DeviceDetailDTO) = Intent(
            context,
            DeviceErrInfoActivity::class.java
        ).run {
            // The device must be Parcelable, because onCreate reads it back with
            // getParcelableExtra.
            putExtra(KEY_DEVICE, device)
            context.startActivity(this)
        }
    }

    // 初始化整个界面
    private fun initUI() {
        setToolbarTitle(R.string.device_err_code_list)

        binding.vTitle.tvRight.text = "运行数据 >"
        binding.vTitle.tvRight.visibility = View.INVISIBLE
        binding.vTitle.tvRight.setTextColor(ContextCompat.getColor(this, R.color.base_color_red))
        // Does nothing until deviceDetail is set; if the device's deviceId is null, the !! throws.
        binding.vTitle.tvRight.setOnClickListener {
            deviceDetail?.run {
                DevicePropertyStatusActivity.start(
                    this@DeviceErrInfoActivity,
                    deviceId = deviceId!!
                )
            }
        }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = errorAdapter
        binding.rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .size(ScreenUtils.dp2px(this, 1f))
                .drawable(R.drawable.shape_divider)
                .build()
        )
        // With the empty view enabled, an empty error list shows the common empty layout instead
        // of a blank list.
        errorAdapter.isUseEmpty = true
        errorAdapter.setEmptyView(R.layout.vatti_device_common_empty)
        binding.tvRefresh.setOnClickListener {
            loadData()
        }

        // 初始化Spinner
        val daysList = resources.getStringArray(R.array.vatti_array_devcie_err_code_days)
        val spAdapter = ArrayAdapter<String>(this, R.layout.vatti_common_spinner_item, daysList)
        spAdapter.setDropDownViewResource(R.layout.vatti_common_spinner_item)
        binding.spDays.adapter = spAdapter
        binding.spDays.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The chosen day count is stored before loadData, because loadData reads
                    // selDay.
                    selDay = selDayArray[position]
                    loadData()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        // Returning false leaves the touch to the spinner, so it still opens its popup; this
        // listener only turns the arrow icon to match the popup state read on ACTION_UP.
        binding.spDays.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val isShowing = isSpinnerPopupShowing(binding.spDays)
                rotateSpinnerIcon(isShowing)
            }
            false
        }

    }

    // 加载故障数据
    private fun loadData() {
        // A no-op while deviceDetail is null, so nothing is queried before onCreate assigns it or
        // when the intent carried no device.
        deviceDetail?.run {
            vmDevice.queryError(this, selDay)
        }
    }

    private fun rotateSpinnerIcon(isShowing: Boolean) {
        val rotation = if (isShowing) 180f else 0f
        binding.ivArr.rotation = rotation
    }

    // 订阅数据
    private fun subscribe() {
        vmDevice.netError.observe(this, {
            showNetError(it)
        })

        vmDevice.deviceErrors.observe(this, {
            // Each emission replaces the whole list rather than appending to it.
            errorAdapter.setList(it)
        })
    }

    @SuppressLint("BlockedPrivateApi")
    fun isSpinnerPopupShowing(spinner: Spinner): Boolean {
        // Calls Spinner's non-public isPopupShowing through reflection; if the method is missing,
        // blocked or fails, the stack trace is printed and false is returned, leaving the arrow at
        // 0 degrees.
        return try {
            val method = Spinner::class.java.getDeclaredMethod("isPopupShowing")
            method.isAccessible = true
            method.invoke(spinner) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        subscribe()
        // Assigned after initUI and subscribe but before the first loadData, so that first call
        // has the device.
        deviceDetail = intent.getParcelableExtra(KEY_DEVICE)
        loadData()
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }
}
