/*
 * Long-pressing a device row outside edit mode starts multi-select. It checks that row, sets edit
 * mode, enables the fragment's swipe layout, notifies the edit-mode listener, hides the soft
 * keyboard for the focused view if there is one, and redraws the list.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.bean.device.DeviceListBean;

import com.blankj.utilcode.util.KeyboardUtils;

class SelectModeLongClickListener implements View.OnLongClickListener {
    final DeviceListAdapter adapter;
    final DeviceListBean.ListBean bean;

    SelectModeLongClickListener(DeviceListAdapter adapter, DeviceListBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public boolean onLongClick(View v) {
        // Inside edit mode a long press changes nothing, so the selection stays as it is.
        if (!DeviceFragmentV3.isEditMode(adapter.fragment)) {
            bean.isCheck = true;
            DeviceFragmentV3.setEditMode(adapter.fragment, true);
            adapter.fragment.mSwipe.setEnabled(true);
            DeviceFragmentV3.getEditModeListener(adapter.fragment).onEnterEditMode();
            // The focus view is passed to KeyboardUtils.d only when it exists, avoiding a null argument.
            if (DeviceFragmentV3.getFocusView(adapter.fragment) != null)
                KeyboardUtils.hideSoftInput(DeviceFragmentV3.getFocusView(adapter.fragment));
            adapter.fragment.mAdapter.notifyDataSetChanged();
        }
        // Returning false leaves the long press unconsumed, so other handling on the view can
        // still run.
        return false;
    }
}
