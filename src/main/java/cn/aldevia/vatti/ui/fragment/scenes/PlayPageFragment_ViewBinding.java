/*
 * Binds PlayPageFragment's three rows, each a title, a message and a clickable RelativeLayout, to
 * the views in source using ButterKnife. Taps on any row go to the fragment's one onViewClicked,
 * which tells rows apart by the view passed in. unbind nulls every field and removes the three row
 * listeners, and throws if the bindings were already cleared.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

public class PlayPageFragment_ViewBinding implements Unbinder {

    /**
     * Null after unbind; the null check there relies on this.
     */
    private PlayPageFragment target;

    /**
     * The row views are stored so their listeners can be removed later.
     */
    private View rl1View;
    private View rl2View;
    private View rl3View;

    /**
     * findRequiredViewAsType and castView throw at bind time when an id is missing or a view has
     * the wrong type, naming the field in the message.
     */
    @UiThread
    public PlayPageFragment_ViewBinding(PlayPageFragment target, View source) {
        this.target = target;

        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'tvMessage1'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onViewClicked'");
        // castView checks the view already found for rl_1 against RelativeLayout, so one lookup
        // serves both the field and the click binding.
        target.rl1 = Utils.castView(view, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
        rl1View = view;
        // The debounced listener drops taps that come in quick succession before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'tvMessage2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onViewClicked'");
        // Row two follows the same pattern as row one.
        target.rl2 = Utils.castView(view, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
        rl2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
        target.tvMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_message3, "field 'tvMessage3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_3, "field 'rl3' and method 'onViewClicked'");
        // Row three is bound like the other two.
        target.rl3 = Utils.castView(view, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
        rl3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking target into a local before nulling the field lets the rest of the method clear
        // the fragment's fields.
        PlayPageFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle1 = null;
        target.tvMessage1 = null;
        target.rl1 = null;
        target.tvTitle2 = null;
        target.tvMessage2 = null;
        target.rl2 = null;
        target.tvTitle3 = null;
        target.tvMessage3 = null;
        target.rl3 = null;

        // Removing listeners stops the row views from keeping callbacks that capture the fragment.
        rl1View.setOnClickListener(null);
        rl1View = null;

        rl2View.setOnClickListener(null);
        rl2View = null;

        rl3View.setOnClickListener(null);
        rl3View = null;
    }
}
