/*
 * Binds the views of a layout into fields of IntelligentCookingYA05Activity and sends clicks on
 * tv_reservation, tv_start and tv_autoWeight to its onViewClicked through debouncing listeners.
 * unbind may be called once; it nulls the twelve activity fields and detaches those three
 * listeners through private copies.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder; the target field is set in the constructor, and its null state after unbind
 * is what rejects a second call.
 */
public class IntelligentCookingYA05Activity_ViewBinding implements Unbinder {
    private IntelligentCookingYA05Activity target;

    // Views with click listeners, released again in unbind()
    private View tvReservationView;

    private View tvStartView;

    private View tvAutoWeightView;

    /**
     * Each id must exist under source with the stated class; a missing or mismatched one throws
     * IllegalStateException and stops binding partway.
     */
    @UiThread
    public IntelligentCookingYA05Activity_ViewBinding(final IntelligentCookingYA05Activity target, View source) {
        this.target = target;

        View view;
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", android.widget.TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        // tv_right is only looked up here, with no listener, unlike the clickable views that
        // follow.
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", android.widget.TextView.class);
        target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", androidx.recyclerview.widget.RecyclerView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", android.widget.LinearLayout.class);
        // The reservation and start views share onViewClicked, which receives the View and must
        // tell them apart.
        view = Utils.findRequiredView(source, R.id.tv_reservation, "field 'tvReservation' and method 'onViewClicked'");
        target.tvReservation = Utils.castView(view, R.id.tv_reservation, "field 'tvReservation'", android.widget.TextView.class);
        tvReservationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", android.widget.TextView.class);
        tvStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout_2, "field 'linearLayout2'", android.widget.LinearLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", net.lucode.hackware.magicindicator.MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", androidx.viewpager.widget.ViewPager.class);
        // The last view bound; its listener is the third one detached in unbind.
        view = Utils.findRequiredView(source, R.id.tv_autoWeight, "field 'tvAutoWeight' and method 'onViewClicked'");
        target.tvAutoWeight = Utils.castView(view, R.id.tv_autoWeight, "field 'tvAutoWeight'", android.widget.TextView.class);
        tvAutoWeightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses must call this version when overriding it.
     */
    @Override
    @CallSuper
    public void unbind() {
        IntelligentCookingYA05Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.clTitlebar = null;
        target.rv = null;
        target.linearLayout = null;
        target.tvReservation = null;
        target.tvStart = null;
        target.linearLayout2 = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.tvAutoWeight = null;

        // Detaching goes through the private copies because the activity fields above were already
        // nulled; each listener captured the activity.
        tvReservationView.setOnClickListener(null);
        tvReservationView = null;
        tvStartView.setOnClickListener(null);
        tvStartView = null;
        tvAutoWeightView.setOnClickListener(null);
        tvAutoWeightView = null;
    }
}
