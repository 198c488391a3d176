/*
 * Binds FamilyCreateActivity's annotated fields to views in its layout and routes clicks on four
 * of them to onViewClicked. The constructor looks up each view, writes it into the activity field,
 * and keeps the clickable ones so that unbind can detach their listeners. unbind clears all of
 * this and can run only once.
 */
package cn.aldevia.vatti.ui.family;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FamilyCreateActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private FamilyCreateActivity target;

    /**
     * Clickable views are kept only so that unbind can remove their click listeners.
     */
    private View rightView;
    private View closeView;
    private View deleteView;
    private View newFamilyView;

    @UiThread
    public FamilyCreateActivity_ViewBinding(FamilyCreateActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted field name is used in that error message.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        // A view that is both a field and a click target is found once, then cast, stored and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        this.rightView = view;
        // DebouncingOnClickListener drops a second click that arrives before its reset, so a quick
        // double tap calls onViewClicked once. All four listeners forward the clicked view, so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.clTitlebar, "field 'clTitlebar'", ConstraintLayout.class);
        target.tvNameStr = Utils.findRequiredViewAsType(source, R.id.tvNameStr, "field 'tvNameStr'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        this.closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        this.deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNewFamily, "field 'tvNewFamily' and method 'onViewClicked'");
        target.tvNewFamily = Utils.castView(view, R.id.tvNewFamily, "field 'tvNewFamily'", TextView.class);
        this.newFamilyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyCreateActivity target = this.target;
        // A second call throws because target was already cleared by the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.clTitlebar = null;
        target.tvNameStr = null;
        target.etName = null;
        target.ivClose = null;
        target.tvDelete = null;
        target.tvNewFamily = null;

        // Removing the listeners drops the anonymous listeners' reference to the activity, so
        // these views no longer reach it.
        rightView.setOnClickListener(null);
        rightView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        newFamilyView.setOnClickListener(null);
        newFamilyView = null;
    }
}
