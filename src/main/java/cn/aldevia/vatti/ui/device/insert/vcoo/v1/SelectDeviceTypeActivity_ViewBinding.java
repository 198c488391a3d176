/*
 * Binds a SelectDeviceTypeActivity to its layout with ButterKnife. The constructor finds the
 * required RecyclerView with id rv under source and stores it in the activity's mRv. unbind clears
 * that field and the stored target.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v1;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class SelectDeviceTypeActivity_ViewBinding implements Unbinder {
    private SelectDeviceTypeActivity target;

    @UiThread
    public SelectDeviceTypeActivity_ViewBinding(SelectDeviceTypeActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field \'mRv\'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectDeviceTypeActivity target = this.target;
        // A second call to unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

    }
}
