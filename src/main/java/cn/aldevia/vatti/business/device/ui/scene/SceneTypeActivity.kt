/*
 * Shows a two-column grid of scene types and opens the scene creation screen for the one the user
 * picks. SceneTypeViewModel loads the list into its own scenes list, which the adapter shares,
 * then calls refreshData so the grid redraws. Picking an item enables the submit button and
 * reports an analytics scene type. Submitting opens SceneCreateActivity with the chosen id, but id
 * "204" first has to pass an NFC availability check.
 */
package cn.aldevia.vatti.business.device.ui.scene

import android.content.Context
import android.content.Intent
import android.nfc.NfcManager
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.device.api.model.ScenesSystemResponseDTO
import cn.aldevia.vatti.business.device.ui.adapter.SceneTypeItemAdapter
import cn.aldevia.vatti.databinding.ActivitySceneTypeBinding
import cn.aldevia.vatti.ui.BaseDatabindActivity2
import cn.aldevia.vatti.utils.DialogUtils
import cn.aldevia.vatti.utils.SensorsUtil
import cn.aldevia.vatti.utils.ViewUtils
import com.gyf.immersionbar.ImmersionBar
import kotlin.LazyThreadSafetyMode

class SceneTypeActivity:BaseDatabindActivity2() {

    /**
     * Inflated on first access without locking, so it must only be read from the UI thread.
     */
    private val binding: ActivitySceneTypeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySceneTypeBinding.inflate(layoutInflater)
    }

    private var viewModel : SceneTypeViewModel? = null
    private lateinit var adapter:SceneTypeItemAdapter
    companion object {
        /**
         * 开启当前Activity
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, SceneTypeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        viewModel = SceneTypeViewModel(this)
        viewBinding().vTopBar.tvTitle.setText(R.string.devices_scenes);
        ViewUtils.setMarginStatusBar(viewBinding().vTopBar.root);
        // The adapter holds the same list instance as the view model, so the view model's in-place
        // clear and addAll become visible once refreshData is called.
        adapter = SceneTypeItemAdapter(viewModel!!.scenes)
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener { pos, view ->
            viewBinding().tvSubmit.isEnabled = pos > -1
            adapter.selItem?.let {
                // Ids "202" to "205" map to analytics types 1 to 4; any other id sends no
                // scene-type event.
                if(it.id == "202") {
                    SensorsUtil.setSceneType(view,1)
                }else if(it.id == "203"){
                    SensorsUtil.setSceneType(view,2)

                }else if(it.id == "204"){//nfc
                    SensorsUtil.setSceneType(view,3)

                }else if(it.id == "205"){
                    SensorsUtil.setSceneType(view,4)
                }
            }
        }

        viewBinding().rvType.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding().rvType.adapter = adapter
        viewBinding().tvSubmit.setOnClickListener(this)
        viewBinding().vTopBar.tvBack.setOnClickListener(this)
        // Submit stays disabled until an item is chosen.
        viewBinding().tvSubmit.isEnabled = false

    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.tvSubmit->{
                doSubmit()
            }
        }
    }

    private fun doSubmit() {
        // With no selection nothing opens, though the next-step analytics event below still fires.
        adapter.selItem?.let {
            if(it.id == "204"){
                gotoNfc(it)
            } else {
                SceneCreateActivity.startActivity(this, null, it.id, false)
            }
        }

        //下一步点击事件
        SensorsUtil.setNextStepScene(viewBinding().tvSubmit)

    }

    /**
     * A null default adapter means the phone has no NFC hardware, and an adapter that is present
     * but disabled gets a different dialog. Only an enabled adapter lets the user continue to
     * scene creation.
     */
    private fun gotoNfc(it: ScenesSystemResponseDTO) {
        val service = getSystemService(NFC_SERVICE) as NfcManager
        val nfcAdapter = service.defaultAdapter
        if(null != nfcAdapter && nfcAdapter.isEnabled) {
            SceneCreateActivity.startActivity(this, null, it.id, false)
        } else {
            if(null == nfcAdapter) {//手机不支持NFC
                DialogUtils.showNotSupNfc(mContext).show()
            } else if(!nfcAdapter.isEnabled) {// 设备NFC未打开
                DialogUtils.showNfcCloseTip(mContext).show()
            }
        }
    }

    override fun initData() {
        // The view model is created in initView; if it is still null here, the load is skipped.
        viewModel?.getSampleScene()
    }

    override fun styleBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.colorTransparent)
            .init()
    }


    override fun viewBinding(): ActivitySceneTypeBinding {
        return  binding
    }

    /**
     * Called after the view model has replaced the whole list, so the entire data set is redrawn.
     */
    fun refreshData(){
        adapter.notifyDataSetChanged()
    }
}
