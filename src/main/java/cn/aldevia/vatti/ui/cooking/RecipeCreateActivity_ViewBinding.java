/*
 * Connects a RecipeCreateActivity to its layout. The constructor looks up required views under a
 * root view and stores twelve of them in the activity's fields. It gives fourteen views a
 * debounced click listener that forwards to the activity's single onViewClicked method, so one
 * method handles every tap on the screen. Each clicked view is also kept in one of this object's
 * view… fields, so unbind can detach its listener later. unbind is the matching teardown: it
 * clears the activity's fields and this object's references, and it may succeed only once for each
 * binding.
 */
package cn.aldevia.vatti.ui.cooking;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.LoginEditText;

public class RecipeCreateActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind sets it back to null; that null
     * is how unbind detects that the bindings were already cleared.
     */
    private RecipeCreateActivity target;

    /**
     * Each of these fields keeps one clickable view from the constructor so unbind can remove its
     * listener. The add, change, preview and release views have no field in the activity, so these
     * fields are the only references to them after binding.
     */
    private View view2131231231;
    private View view2131230904;
    private View view2131231237;
    private View view2131231239;
    private View view2131231238;
    private View view2131230910;
    private View view2131231175;
    private View view2131231176;
    private View view2131231219;
    private View view2131231220;
    private View view2131231251;
    private View view2131231252;
    private View view2131231212;
    private View view2131231227;

    /**
     * Uses the window's decor view as the search root, so every lookup covers the whole window.
     * The activity's content layout must already be set when this runs, or the required lookups
     * fail.
     */
    @UiThread
    public RecipeCreateActivity_ViewBinding(RecipeCreateActivity target) {
        this(target

                , target.getWindow().getDecorView());
    }

    /**
     * Binds the views in a fixed order. Butterknife's findRequiredView throws if source has no
     * view with the id, and the quoted description in the error names the field or method
     * involved. A missing view therefore stops binding partway, and later fields stay unset.
     */
    @UiThread
    public RecipeCreateActivity_ViewBinding(final RecipeCreateActivity target, View source
                ) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is looked up once. castView then checks
        // it against the field's type, and the view is recorded for unbind before its listener is
        // set.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        view2131231231 = view;
        // DebouncingOnClickListener drops taps that follow each other too closely, so a quick
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same onViewClicked with the tapped view, so that method
                // must tell the sources apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_recipeHead, "field 'mIvRecipeHead' and method 'onViewClicked'");
        target.mIvRecipeHead = Utils.castView(view, R.id.iv_recipeHead, "field 'mIvRecipeHead'", ImageView.class);
        view2131230904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime' and method 'onViewClicked'");
        target.mTvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
        view2131231237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_way, "field 'mTvSelectWay' and method 'onViewClicked'");
        target.mTvSelectWay = Utils.castView(view, R.id.tv_select_way, "field 'mTvSelectWay'", TextView.class);
        view2131231239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_tool, "field 'mTvSelectTool' and method 'onViewClicked'");
        target.mTvSelectTool = Utils.castView(view, R.id.tv_select_tool, "field 'mTvSelectTool'", TextView.class);
        view2131231238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views get no click listener. findRequiredViewAsType looks up and casts in one
        // step, and nothing is recorded here, because unbind only needs to null the activity
        // field.
        target.mRvFootDefault = Utils.findRequiredViewAsType(source, R.id.rv_foot_default, "field 'mRvFootDefault'", RecyclerView.class);
        target.mRvFoot = Utils.findRequiredViewAsType(source, R.id.rv_foot, "field 'mRvFoot'", RecyclerView.class);
        target.mRvReady = Utils.findRequiredViewAsType(source, R.id.rv_ready, "field 'mRvReady'", RecyclerView.class);
        target.mRvStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'mRvStep'", RecyclerView.class);
        target.mEditTipsData = Utils.findRequiredViewAsType(source, R.id.edit_tipsData, "field 'mEditTipsData'", LoginEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_tipsHead, "field 'mIvTipsHead' and method 'onViewClicked'");
        target.mIvTipsHead = Utils.castView(view, R.id.iv_tipsHead, "field 'mIvTipsHead'", ImageView.class);
        view2131230910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'mRvTags'", RecyclerView.class);
        // From here on the views are click targets only: the activity keeps no field for them. The
        // matching view… field is the only reference unbind can use to detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_foot_add, "method 'onViewClicked'");
        view2131231175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_foot_change, "method 'onViewClicked'");
        view2131231176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ready_add, "method 'onViewClicked'");
        view2131231219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ready_change, "method 'onViewClicked'");
        view2131231220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_step_add, "method 'onViewClicked'");
        view2131231251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_step_change, "method 'onViewClicked'");
        view2131231252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_preview, "method 'onViewClicked'");
        view2131231212 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_release, "method 'onViewClicked'");
        view2131231227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        RecipeCreateActivity target = this.target;
        // Reading target into a local and nulling the field first makes a second call fail at once
        // with IllegalStateException instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to views of a layout that is being
        // torn down.
        target.mTvRight = null;
        target.mIvRecipeHead = null;
        target.mTvSelectTime = null;
        target.mTvSelectWay = null;
        target.mTvSelectTool = null;
        target.mRvFootDefault = null;
        target.mRvFoot = null;
        target.mRvReady = null;
        target.mRvStep = null;
        target.mEditTipsData = null;
        target.mIvTipsHead = null;
        target.mRvTags = null;

        // Each listener is removed before its reference is dropped, so none of these views keeps a
        // callback that could still reach the activity.
        view2131231231.setOnClickListener(null);
        view2131231231 = null;
        view2131230904.setOnClickListener(null);
        view2131230904 = null;
        view2131231237.setOnClickListener(null);
        view2131231237 = null;
        view2131231239.setOnClickListener(null);
        view2131231239 = null;
        view2131231238.setOnClickListener(null);
        view2131231238 = null;
        view2131230910.setOnClickListener(null);
        view2131230910 = null;
        view2131231175.setOnClickListener(null);
        view2131231175 = null;
        view2131231176.setOnClickListener(null);
        view2131231176 = null;
        view2131231219.setOnClickListener(null);
        view2131231219 = null;
        view2131231220.setOnClickListener(null);
        view2131231220 = null;
        view2131231251.setOnClickListener(null);
        view2131231251 = null;
        view2131231252.setOnClickListener(null);
        view2131231252 = null;
        view2131231212.setOnClickListener(null);
        view2131231212 = null;
        view2131231227.setOnClickListener(null);
        view2131231227 = null;
    }
}
