/*
 * Shows the virtual device products in a two-column grid. Tapping one opens that product's
 * infoClass screen with the product and a virtual flag. All setup happens in initView: the top
 * bar, the layout manager, then an adapter over the list from VcooDeviceTypeList.
 */
package cn.aldevia.vatti.business.device.ui

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.aldevia.vatti.R
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList
import cn.aldevia.vatti.business.device.ui.adapter.VirtualDeviceItemChildAdapter
import cn.aldevia.vatti.databinding.ActivityDeviceAddSelectBinding
import cn.aldevia.vatti.ui.BaseDatabindActivity
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.io.Serializable

class VirtualDeviceListActivity : BaseDatabindActivity<ActivityDeviceAddSelectBinding>() {
    private lateinit var mAdapter: VirtualDeviceItemChildAdapter

    override fun initImmersionBar() {
        ImmersionBar.with(this).autoDarkModeEnable(false).fitsSystemWindows(true)
            .statusBarDarkFont(true).navigationBarColor(R.color.transparent)
            .statusBarColor(R.color.transparent).init()
    }

    override fun initView() {
        mViewDataBinding.vTopBar.tvTitle.setText(R.string.Vcoo_virtual_machine)
        mViewDataBinding.vTopBar.tvBack.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Two columns stacked vertically, and items of different heights do not force rows to line
        // up.
        val mStaggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewDataBinding.rv.setLayoutManager(mStaggeredGridLayoutManager)
        // The click handler captures this same list, so a tapped position indexes the same items
        // the adapter shows.
        val list = VcooDeviceTypeList.getProductVirtualList()
        mAdapter = VirtualDeviceItemChildAdapter(context, list)
        mAdapter.setOnItemClickListener(object :
            VirtualDeviceItemChildAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val bundle = Bundle()
                // The cast throws ClassCastException at tap time if an item is not Serializable.
                bundle.putSerializable("Key_Vcoo_Product_Entity", list[position] as Serializable)
                // The opened screen reads this flag to know the product is virtual and not a real
                // device.
                bundle.putBoolean("Key_Vcoo_Is_Virtual", true)
                readyGo(list[position].infoClass, bundle)
            }
        })
        mViewDataBinding.rv.setAdapter(mAdapter)
    }

    /**
     * Left empty because initView already loads the list.
     */
    override fun initData() {}

}
