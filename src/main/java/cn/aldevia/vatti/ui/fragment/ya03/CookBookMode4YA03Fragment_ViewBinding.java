/*
 * Links CookBookMode4YA03Fragment to eight views of its layout: the mode list, three PickerView
 * widgets, a plain View, and three TextView labels for temperature, time and gear. The constructor
 * sets each field by id lookup. unbind reverses this by nulling the same eight fields in one pass,
 * after which the binder is spent and another unbind throws.
 */
package cn.aldevia.vatti.ui.fragment.ya03;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.Utils;

public class CookBookMode4YA03Fragment_ViewBinding implements Unbinder {
    private CookBookMode4YA03Fragment fragment;

    @UiThread
    public CookBookMode4YA03Fragment_ViewBinding(CookBookMode4YA03Fragment fragment, View view) {
        this.fragment = fragment;
        // Each typed lookup fails with IllegalStateException if the id is absent under the passed
        // view or the widget is not the requested class.
        fragment.rvMode = Utils.findRequiredViewAsType(view, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
        fragment.mPvPackerTemperature = Utils.findRequiredViewAsType(view, R.id.pv_packer_temperature, "field 'mPvPackerTemperature'", PickerView.class);
        fragment.mPvPackerTime = Utils.findRequiredViewAsType(view, R.id.pv_packer_time, "field 'mPvPackerTime'", PickerView.class);
        fragment.mPvPackerGear = Utils.findRequiredViewAsType(view, R.id.pv_packer_gear, "field 'mPvPackerGear'", PickerView.class);
        // Only presence is checked for view1, since it is stored as View.
        fragment.view1 = Utils.findRequiredView(view, R.id.view1, "field 'view1'");
        fragment.tvTemperature = Utils.findRequiredViewAsType(view, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
        fragment.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        fragment.tvGear = Utils.findRequiredViewAsType(view, R.id.tv_gear, "field 'tvGear'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CookBookMode4YA03Fragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // No listeners were attached, so clearing the fields is all the release needed.
        fragment = null;
        target.rvMode = null;
        target.mPvPackerTemperature = null;
        target.mPvPackerTime = null;
        target.mPvPackerGear = null;
        target.view1 = null;
        target.tvTemperature = null;
        target.tvTime = null;
        target.tvGear = null;
    }
}
