/*
 * Connects DevicePageFragmentV3's views to its fields and click handler with ButterKnife, then
 * detaches everything in unbind. The constructor finds each view by id and checks its type. Taps
 * on mIvToVirtual, the banner close button and action are all routed into the single
 * onViewClicked, which identifies the source by the view argument. Views with listeners are
 * remembered so unbind can clear them.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DevicePageFragmentV3_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run, which makes a second unbind fail fast.
     */
    private DevicePageFragmentV3 target;

    private View ivToVirtualView;
    private View closeBannerView;
    private View actionView;

    /**
     * Every lookup is required: a missing id throws at once with the field name from the
     * description string, instead of leaving a null field.
     */
    @UiThread
    public DevicePageFragmentV3_ViewBinding(DevicePageFragmentV3 target, View source) {
        this.target = target;

        target.mTvHomeAdd = Utils.findRequiredViewAsType(source, R.id.mTvHomeAdd, "field 'mTvHomeAdd'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mIvToVirtual, "field 'mIvToVirtual' and method 'onViewClicked'");
        target.mIvToVirtual = view;
        ivToVirtualView = view;
        // Debouncing swallows rapid repeat taps before onViewClicked is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        // Here banner is bound as a RecyclerView, so the fragment field must accept that type.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RecyclerView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        view = Utils.findRequiredView(source, R.id.iv_close_banner, "field 'ivCloseBanner' and method 'onViewClicked'");
        target.ivCloseBanner = Utils.castView(view, R.id.iv_close_banner, "field 'ivCloseBanner'", ImageView.class);
        closeBannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The action view is bound for its click only; the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.action, "method 'onViewClicked'");
        actionView = view;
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
        // The null check on target guards against unbinding twice.
        DevicePageFragmentV3 target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHomeAdd = null;
        target.mIvToVirtual = null;
        target.mRv = null;
        target.mSwipe = null;
        target.banner = null;
        target.magicIndicator = null;
        target.ivCloseBanner = null;

        // Clearing listeners removes the views' hold on callbacks that capture target.
        ivToVirtualView.setOnClickListener(null);
        ivToVirtualView = null;

        closeBannerView.setOnClickListener(null);
        closeBannerView = null;

        actionView.setOnClickListener(null);
        actionView = null;
    }
}
