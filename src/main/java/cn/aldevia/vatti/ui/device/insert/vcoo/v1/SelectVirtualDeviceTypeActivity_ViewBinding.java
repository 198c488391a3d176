/*
 * Binds a SelectVirtualDeviceTypeActivity to its layout with ButterKnife. The constructor looks up
 * the required RecyclerView with id rv inside source and assigns it to mRv. unbind later nulls
 * both mRv and the stored target, so the activity stops holding that view.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v1;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class SelectVirtualDeviceTypeActivity_ViewBinding implements Unbinder {
    private SelectVirtualDeviceTypeActivity target;

    @UiThread
    public SelectVirtualDeviceTypeActivity_ViewBinding(SelectVirtualDeviceTypeActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field \'mRv\'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectVirtualDeviceTypeActivity target = this.target;
        // Calling unbind twice throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

    }
}
