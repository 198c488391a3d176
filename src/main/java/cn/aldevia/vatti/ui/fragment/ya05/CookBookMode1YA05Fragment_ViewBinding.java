/*
 * Binds thirty view fields of a CookBookMode1YA05Fragment from its layout and hooks four of them
 * to the fragment's onViewClicked. Besides the mode list, three PickerView widgets and two
 * LinearLayout containers, it binds three repeated rows. Each row has an icon, name, right-hand
 * icon, time text and a clickable LinearLayout, and there are also per-row time-string and tip
 * TextViews, a clean button and two steam labels. unbind nulls every field, then removes the four
 * listeners through separately kept View references; unbinding twice throws.
 */
package cn.aldevia.vatti.ui.fragment.ya05;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CookBookMode1YA05Fragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; its nulling marks the binding as released.
     */
    private CookBookMode1YA05Fragment fragment;
    /**
     * The four View fields hold the clickable views untyped so unbind can still remove their
     * listeners after the matching fragment fields are nulled.
     */
    private View llItem1View;
    private View llItem2View;
    private View llItem3View;
    private View tvCleanView;

    @UiThread
    public CookBookMode1YA05Fragment_ViewBinding(final CookBookMode1YA05Fragment fragment, View view) {
        this.fragment = fragment;
        // Lookups run top to bottom, and the first missing id or wrong widget class throws
        // IllegalStateException, leaving the fields after it unset and no binder to unbind.
        fragment.rvMode = Utils.findRequiredViewAsType(view, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
        fragment.pvPackerTemperature = Utils.findRequiredViewAsType(view, R.id.pv_packer_temperature, "field 'pvPackerTemperature'", PickerView.class);
        fragment.pvPackerTime = Utils.findRequiredViewAsType(view, R.id.pv_packer_time, "field 'pvPackerTime'", PickerView.class);
        fragment.pvPackerGear = Utils.findRequiredViewAsType(view, R.id.pv_packer_gear, "field 'pvPackerGear'", PickerView.class);
        fragment.llView1 = Utils.findRequiredViewAsType(view, R.id.ll_view_1, "field 'llView1'", LinearLayout.class);
        fragment.llView2 = Utils.findRequiredViewAsType(view, R.id.ll_view_2, "field 'llView2'", LinearLayout.class);
        fragment.ivIcon1 = Utils.findRequiredViewAsType(view, R.id.iv_icon_1, "field 'ivIcon1'", ImageView.class);
        fragment.tvName1 = Utils.findRequiredViewAsType(view, R.id.tv_name_1, "field 'tvName1'", TextView.class);
        fragment.ivRight1 = Utils.findRequiredViewAsType(view, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
        fragment.tvTime1 = Utils.findRequiredViewAsType(view, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
        View view0;
        // For a clickable view the id is looked up once as a plain View, then cast for the field.
        // A failed cast reports only the field, while a missing id also names onViewClicked.
        view0 = Utils.findRequiredView(view, R.id.ll_item_1, "field 'llItem1' and method 'onViewClicked'");
        fragment.llItem1 = Utils.castView(view0, R.id.ll_item_1, "field 'llItem1'", LinearLayout.class);
        llItem1View = view0;
        // All four click sources call the same onViewClicked, passing the view that was clicked,
        // which is the only thing distinguishing them.
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.ivIcon2 = Utils.findRequiredViewAsType(view, R.id.iv_icon_2, "field 'ivIcon2'", ImageView.class);
        fragment.tvName2 = Utils.findRequiredViewAsType(view, R.id.tv_name_2, "field 'tvName2'", TextView.class);
        fragment.ivRight2 = Utils.findRequiredViewAsType(view, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
        fragment.tvTime2 = Utils.findRequiredViewAsType(view, R.id.tv_time_2, "field 'tvTime2'", TextView.class);
        View view1;
        view1 = Utils.findRequiredView(view, R.id.ll_item_2, "field 'llItem2' and method 'onViewClicked'");
        fragment.llItem2 = Utils.castView(view1, R.id.ll_item_2, "field 'llItem2'", LinearLayout.class);
        llItem2View = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.ivIcon3 = Utils.findRequiredViewAsType(view, R.id.iv_icon_3, "field 'ivIcon3'", ImageView.class);
        fragment.tvName3 = Utils.findRequiredViewAsType(view, R.id.tv_name_3, "field 'tvName3'", TextView.class);
        fragment.ivRight3 = Utils.findRequiredViewAsType(view, R.id.iv_right_3, "field 'ivRight3'", ImageView.class);
        fragment.tvTime3 = Utils.findRequiredViewAsType(view, R.id.tv_time_3, "field 'tvTime3'", TextView.class);
        View view2;
        view2 = Utils.findRequiredView(view, R.id.ll_item_3, "field 'llItem3' and method 'onViewClicked'");
        fragment.llItem3 = Utils.castView(view2, R.id.ll_item_3, "field 'llItem3'", LinearLayout.class);
        llItem3View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // Time-string and tip labels for the three rows are plain TextView fields with no
        // listeners.
        fragment.tvTime1Str = Utils.findRequiredViewAsType(view, R.id.tv_time_1_str, "field 'tvTime1Str'", TextView.class);
        fragment.tvTime2Str = Utils.findRequiredViewAsType(view, R.id.tv_time_2_str, "field 'tvTime2Str'", TextView.class);
        fragment.tvTime3Str = Utils.findRequiredViewAsType(view, R.id.tv_time_3_str, "field 'tvTime3Str'", TextView.class);
        fragment.tvTipTime1 = Utils.findRequiredViewAsType(view, R.id.tv_tip_time1, "field 'tvTipTime1'", TextView.class);
        fragment.tvTipTime2 = Utils.findRequiredViewAsType(view, R.id.tv_tip_time2, "field 'tvTipTime2'", TextView.class);
        fragment.tvTipTime3 = Utils.findRequiredViewAsType(view, R.id.tv_tip_time3, "field 'tvTipTime3'", TextView.class);
        View view3;
        // The clean button is the fourth clickable view and goes through the same debouncing
        // listener as the rows.
        view3 = Utils.findRequiredView(view, R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
        fragment.tvClean = Utils.castView(view3, R.id.tv_clean, "field 'tvClean'", TextView.class);
        tvCleanView = view3;
        // Because DebouncingOnClickListener instances share one static enabled flag, a tap on any
        // of the four views blocks taps on the others until the main thread runs the re-enable
        // step.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.tvSteam = Utils.findRequiredViewAsType(view, R.id.tv_steam, "field 'tvSteam'", TextView.class);
        fragment.tvSteamModeGearTitle = Utils.findRequiredViewAsType(view, R.id.tv_steam_mode_gear_title, "field 'tvSteamModeGearTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking the target into a local lets the binder drop its own reference first and still
        // clear the fragment's fields.
        CookBookMode1YA05Fragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // With fragment null, any later unbind call stops at the exception above.
        fragment = null;
        target.rvMode = null;
        target.pvPackerTemperature = null;
        target.pvPackerTime = null;
        target.pvPackerGear = null;
        target.llView1 = null;
        target.llView2 = null;
        target.ivIcon1 = null;
        target.tvName1 = null;
        target.ivRight1 = null;
        target.tvTime1 = null;
        target.llItem1 = null;
        target.ivIcon2 = null;
        target.tvName2 = null;
        target.ivRight2 = null;
        target.tvTime2 = null;
        target.llItem2 = null;
        target.ivIcon3 = null;
        target.tvName3 = null;
        target.ivRight3 = null;
        target.tvTime3 = null;
        target.llItem3 = null;
        target.tvTime1Str = null;
        target.tvTime2Str = null;
        target.tvTime3Str = null;
        target.tvTipTime1 = null;
        target.tvTipTime2 = null;
        target.tvTipTime3 = null;
        target.tvClean = null;
        target.tvSteam = null;
        target.tvSteamModeGearTitle = null;
        // Listener removal comes after the field clears and uses the kept View references, since
        // target.llItem1 and the others are already null. It breaks the link from each view back
        // to the fragment through the captured listener.
        llItem1View.setOnClickListener(null);
        llItem1View = null;
        llItem2View.setOnClickListener(null);
        llItem2View = null;
        llItem3View.setOnClickListener(null);
        llItem3View = null;
        tvCleanView.setOnClickListener(null);
        tvCleanView = null;
    }
}
