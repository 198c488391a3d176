/*
 * Binds the views of CookBookMode5F95Fragment's layout into the fragment's fields: a mode list,
 * three pickers, two container layouts, three item rows with their icon, name, arrow and time
 * texts, and tip, clean and steam texts. The item rows and the clean text get click listeners that
 * all call the fragment's onViewClicked. The binding remembers those four views so unbind can
 * remove the listeners after nulling every field, and a second unbind fails.
 */
package cn.aldevia.vatti.ui.fragment.f95;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public class CookBookMode5F95Fragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment. It is non-null only between construction and the first unbind.
     */
    private CookBookMode5F95Fragment target;

    /**
     * The four clickable views, kept here so their listeners can be detached in unbind regardless
     * of the fragment's own fields.
     */
    private View llItem1View;
    private View llItem2View;
    private View llItem3View;
    private View tvCleanView;

    /**
     * Must be called on the main thread with the inflated layout. target is final because each
     * anonymous listener captures it and calls onViewClicked on it.
     */
    @UiThread
    public CookBookMode5F95Fragment_ViewBinding(final CookBookMode5F95Fragment target, View source) {
        this.target = target;

        // If rv_mode is missing or not a RecyclerView, Utils throws IllegalStateException with the
        // field name. Every following lookup checks the same way for its own class.
        target.rvMode = Utils.findRequiredViewAsType(source, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
        target.pvPackerTemperature = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature, "field 'pvPackerTemperature'", PickerView.class);
        target.pvPackerTime = Utils.findRequiredViewAsType(source, R.id.pv_packer_time, "field 'pvPackerTime'", PickerView.class);
        target.pvPackerGear = Utils.findRequiredViewAsType(source, R.id.pv_packer_gear, "field 'pvPackerGear'", PickerView.class);
        target.llView1 = Utils.findRequiredViewAsType(source, R.id.ll_view1, "field 'llView1'", LinearLayout.class);
        target.llView2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'llView2'", LinearLayout.class);
        target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        // Fetched as a plain View so one reference serves both the typed fragment field and the
        // listener. The message mentions the method too, so a missing row shows it is needed for
        // clicks.
        View llItem1 = Utils.findRequiredView(source, R.id.ll_item1, "field 'llItem1' and method 'onViewClicked'");
        target.llItem1 = Utils.castView(llItem1, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
        this.llItem1View = llItem1;
        // Forwards the click to onViewClicked with the view itself, letting one handler serve all
        // four views. The debouncing base class ignores a second click that comes before its
        // re-enable post runs.
        llItem1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
        View llItem2 = Utils.findRequiredView(source, R.id.ll_item2, "field 'llItem2' and method 'onViewClicked'");
        target.llItem2 = Utils.castView(llItem2, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
        this.llItem2View = llItem2;
        llItem2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_icon3, "field 'ivIcon3'", ImageView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
        target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
        target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
        View llItem3 = Utils.findRequiredView(source, R.id.ll_item3, "field 'llItem3' and method 'onViewClicked'");
        target.llItem3 = Utils.castView(llItem3, R.id.ll_item3, "field 'llItem3'", LinearLayout.class);
        this.llItem3View = llItem3;
        llItem3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTime1Str = Utils.findRequiredViewAsType(source, R.id.tv_time1_str, "field 'tvTime1Str'", TextView.class);
        target.tvTime2Str = Utils.findRequiredViewAsType(source, R.id.tv_time2_str, "field 'tvTime2Str'", TextView.class);
        target.tvTime3Str = Utils.findRequiredViewAsType(source, R.id.tv_time3_str, "field 'tvTime3Str'", TextView.class);
        target.tvTipTime1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_time1, "field 'tvTipTime1'", TextView.class);
        target.tvTipTime2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_time2, "field 'tvTipTime2'", TextView.class);
        target.tvTipTime3 = Utils.findRequiredViewAsType(source, R.id.tv_tip_time3, "field 'tvTipTime3'", TextView.class);
        // The clean text is wired to the same handler as the rows.
        View tvClean = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
        target.tvClean = Utils.castView(tvClean, R.id.tv_clean, "field 'tvClean'", TextView.class);
        this.tvCleanView = tvClean;
        tvClean.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam, "field 'tvSteam'", TextView.class);
        target.tvSteamModeGearTitle = Utils.findRequiredViewAsType(source, R.id.tv_steam_mode_gear_title, "field 'tvSteamModeGearTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CookBookMode5F95Fragment target = this.target;
        // Guards against a repeat call, which would otherwise reach the nulled listener views
        // below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set first so the guard rejects any later call.
        this.target = null;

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

        // Removing each listener breaks the view's link to the fragment that the anonymous class
        // captured. Nulling the field then drops this binding's reference to the view.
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
