package cn.aldevia.vatti.ui.aftersale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class ShuiShouActivity2022_ViewBinding implements Unbinder {
    private ShuiShouActivity2022 target;

    @UiThread
    public ShuiShouActivity2022_ViewBinding(ShuiShouActivity2022 target, View source) {
        this.target = target;

        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.clTitlebar, "field 'clTitlebar'", ConstraintLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
        target.viewLine1 = Utils.findRequiredView(source, R.id.viewLine1, "field 'viewLine1'");
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
        target.viewLine2 = Utils.findRequiredView(source, R.id.viewLine2, "field 'viewLine2'");
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShuiShouActivity2022 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.clTitlebar = null;
        target.tv1 = null;
        target.iv1 = null;
        target.tvSum = null;
        target.viewLine1 = null;
        target.tv2 = null;
        target.tvCost = null;
        target.cl1 = null;
        target.viewLine2 = null;
        target.rv = null;
    }
}
