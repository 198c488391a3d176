/*
 * Lists the devices that can feed one family environment reading, and in edit mode lets the user
 * switch which device feeds it. start passes a FamilyEnvDTO and a modify flag. onCreate checks
 * them and the stored family id, then sets up observers and the list before asking FamilyViewModel
 * for devices of that keyId. Each list result refreshes the adapter, records the selected device
 * and posts a FamilyEnvRefreshEvent, even when the list is empty. Clicking a different device
 * sends a save request.
 */
package cn.aldevia.vatti.business.family.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.Const
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.FamilyEnvRefreshEvent
import cn.aldevia.vatti.business.family.api.model.FamilyEnvDTO
import cn.aldevia.vatti.business.family.api.model.SaveFamilyEnvDevRequestDTO
import cn.aldevia.vatti.business.family.ui.adapter.FamilyEnvDevAdapter
import cn.aldevia.vatti.business.family.viewmodel.FamilyViewModel
import cn.aldevia.vatti.business.web.WebViewActivity
import cn.aldevia.vatti.databinding.FamilyEnvDevListActivityBinding
import kotlin.LazyThreadSafetyMode

class FamilyEnvDevListActivity : BaseActivity() {
    companion object {
        /**
         * These are the keyId values that pick the toolbar title; any other keyId falls back to
         * the temperature title.
         */
        private const val KEY_ID_TEMP = 1
        private const val KEY_ID_PM25 = 2
        private const val KEY_ID_WATER = 3
        private const val KEY_ID_FILTER = 4
        private const val KEY_DATA = "KEY_DATA"
        private const val KEY_MODIFY = "key_modify"

        /**
         * modify becomes isEdit; when it is false, item clicks only show a toast and never save.
         */
        fun start(context: Context, envDTO: FamilyEnvDTO, modify: Boolean) {
            val intent = Intent(context, FamilyEnvDevListActivity::class.java)
            intent.putExtra(KEY_DATA, envDTO)
            intent.putExtra(KEY_MODIFY, modify)
            context.startActivity(intent)
        }
    }

    /**
     * NONE skips locking, so the binding must only be touched from the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FamilyEnvDevListActivityBinding.inflate(layoutInflater)
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    /**
     * Assigned in onCreate before subscribe and initUI run; its device fields are later replaced
     * by the selected device from each list result.
     */
    private lateinit var familyEnvDTO: FamilyEnvDTO
    private var isEdit = false
    private val vmFamily by viewModels<FamilyViewModel>()
    private val envAdapter = FamilyEnvDevAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception during setup shows a toast and closes the screen instead of leaving it
        // half built.
        try {
            val data = intent.getParcelableExtra<FamilyEnvDTO>(KEY_DATA)
            if (data == null) {
                showToast("数据异常")
                finish()
                return
            }
            familyEnvDTO = data
            isEdit = intent.getBooleanExtra(KEY_MODIFY, false)

            val familyId = AppStoreRepository.getFamilyId()
            val envType = familyEnvDTO.keyId

            // Both ids are needed for the device request, so a missing one ends the screen.
            if (familyId == null || envType == null) {
                showToast("家庭信息异常")
                finish()
                return
            }
            subscribe()
            initUI()
            vmFamily.refreshEnvDev(familyId, envType)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("页面初始化失败")
            finish()
        }
    }

    private fun initUI() {
        val title = when (familyEnvDTO.keyId) {
            KEY_ID_TEMP -> R.string.label_family_env_temperature
            KEY_ID_PM25 -> R.string.label_family_env_pm25
            KEY_ID_WATER -> R.string.label_family_env_water
            KEY_ID_FILTER -> R.string.label_family_env_filter
            else -> R.string.label_family_env_temperature
        }


        setToolbarTitle(title)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = envAdapter

        envAdapter.setOnItemClickListener { _, _, position ->
            if (!isEdit) {
                showCustomCenterToast(R.string.label_family_env_dev_modify_toast)
                return@setOnItemClickListener
            }
            // Compares with the device last recorded as selected; clicking that same device sends
            // nothing.
            val dto = envAdapter.getItem(position)
            //都没变化
            if (familyEnvDTO.deviceName.equals(dto.deviceName) && familyEnvDTO.productId.equals(
                    dto.productId
                ) && familyEnvDTO.productKey.equals(dto.productKey)
            ) {
                return@setOnItemClickListener
            }

            // Requires a stored family id and a non-null product id, product key, device name and
            // keyId; any null throws here, outside the try block in onCreate.
            val saveDTO = SaveFamilyEnvDevRequestDTO(
                AppStoreRepository.getFamilyId()!!,
                dto.productId!!,
                dto.productKey!!,
                dto.deviceName!!,
                familyEnvDTO.keyId!!
            )
            //执行修改操作
            vmFamily.saveEnvDev(saveDTO)
        }

        binding.llSupport.setOnClickListener {
            gotoSupportView()
        }
    }

    //去打开支持的设备页面
    private fun gotoSupportView() {
        // Passes this screen's keyId and the current token as query parameters of the
        // supported-models page.
        val url = Const.URL.BASE_NFC_URL + "/app/statistics/supModels?keyid=${familyEnvDTO.keyId}&token=${APP.getToken()}"
        WebViewActivity.start(this, url, getString(R.string.app_sup_dev_name_page))
    }

    private fun subscribe() {
        // Hides the loading indicator; a null error value would throw at it!!.
        vmFamily.netError.observe(this) {
            hideLoading()
            showNetError(it!!)
        }

        vmFamily.envDevArray.observe(this) {
            // The placeholder is set before setList so an empty result shows it instead of a blank
            // list.
            if (it.isEmpty()) {
                envAdapter.setEmptyView(R.layout.include_nodata_2)
            }
            envAdapter.setList(it)

            //记录当前选中的设备
            for (dto in it) {
                if (dto.isSelect) {
                    dto.isSelect = true
                    // With several selected items the last one wins; with none, familyEnvDTO keeps
                    // its previous device fields.
                    familyEnvDTO.deviceName = dto.deviceName
                    familyEnvDTO.productId = dto.productId
                    familyEnvDTO.productKey = dto.productKey
                }
            }

            //通知家庭页刷新
            LiveBus.post(FamilyEnvRefreshEvent())
        }
    }
}
