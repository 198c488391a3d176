package cn.aldevia.vatti.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class SplashActivityV2_ViewBinding implements Unbinder {

    private SplashActivityV2 target;
    private View countDownView;


    @UiThread
    public SplashActivityV2_ViewBinding(final SplashActivityV2 target, View source) {
        this.target = target;

        View view;
        target.ivLogo1 = Utils.findRequiredViewAsType(source, R.id.iv_logo1, "field 'ivLogo1'", ImageView.class);
        target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
        target.ivAdvertisement = Utils.findRequiredViewAsType(source, R.id.iv_advertisement, "field 'ivAdvertisement'", ImageView.class);
        // Looked up once and used for both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onViewClicked'");
        target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
        countDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked takes no view argument, since only this one view is bound to it.
                target.onViewClicked();
            }
        });
        target.clAdv = Utils.findRequiredViewAsType(source, R.id.cl_adv, "field 'clAdv'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivityV2 target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivLogo1 = null;
            target.tvCopyright = null;
            target.clRoot = null;
            target.ivAdvertisement = null;
            target.tvCountDown = null;
            target.clAdv = null;
            this.countDownView.setOnClickListener(null);
            this.countDownView = null;
        }
    }


}
