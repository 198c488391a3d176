/*
 * Binds the OTA screen's views to its activity. It covers the title bar, the new and old version
 * rows, three logos, an IndicatorSeekBar with its progress text, and the containers clInfo,
 * clUpdateIng, clUpdateFinish and clFail. Four views are clickable: tvUpdateNow, tvUpdateFinish,
 * tvUpdateAgain and tvFinish. Each passes the tapped view to one onViewClicked, which therefore
 * has to tell them apart by id. unbind clears every field, then removes the four listeners through
 * references kept in this class, and throws if run twice.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * description: OTA升级
 */

public class DeviceMoreOtaActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null marks a binding that has already been
     * released.
     */
    private DeviceMoreOtaActivity target;
    /**
     * This field and the three after it mirror the four clickable views. They are kept so unbind
     * can remove listeners after the activity's own fields are set to null.
     */
    private View updateNowView;
    private View updateFinishView;
    private View updateAgainView;
    private View finishView;

    @UiThread
    public DeviceMoreOtaActivity_ViewBinding(DeviceMoreOtaActivity target, View source) {
        this.target = target;
        // Reused for each clickable view: it holds the raw lookup result so that one instance is
        // cast into the activity field and also given a listener.
        View view;
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
        target.tvVersionNew = Utils.findRequiredViewAsType(source, R.id.tv_version_new, "field 'tvVersionNew'", TextView.class);
        target.rlVersionNew = Utils.findRequiredViewAsType(source, R.id.rl_version_new, "field 'rlVersionNew'", RelativeLayout.class);
        target.tvVersionOld = Utils.findRequiredViewAsType(source, R.id.tv_version_old, "field 'tvVersionOld'", TextView.class);
        target.rlVersionOld = Utils.findRequiredViewAsType(source, R.id.rl_version_old, "field 'rlVersionOld'", RelativeLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        // First of four clickable views; each follows the same steps: find, cast into the field,
        // remember, attach a listener.
        view = Utils.findRequiredView(source, R.id.tv_update_now, "field 'tvUpdateNow' and method 'onViewClicked'");
        target.tvUpdateNow = Utils.castView(view, R.id.tv_update_now, "field 'tvUpdateNow'", TextView.class);
        updateNowView = view;
        // The debouncing listener ignores a tap that follows the previous one before the main
        // thread has caught up, so a double tap does not start two calls to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
        target.llIv = Utils.findRequiredViewAsType(source, R.id.ll_iv, "field 'llIv'", LinearLayout.class);
        target.ivLogo2 = Utils.findRequiredViewAsType(source, R.id.iv_logo2, "field 'ivLogo2'", ImageView.class);
        // The type check expects the third-party IndicatorSeekBar, so the layout must use that
        // widget, or a subclass, at pb_update or binding fails here.
        target.pbUpdate = Utils.findRequiredViewAsType(source, R.id.pb_update, "field 'pbUpdate'", IndicatorSeekBar.class);
        // clUpdateIng is declared as a LinearLayout despite its prefix, so the layout must hold a
        // LinearLayout or subclass at this id.
        target.clUpdateIng = Utils.findRequiredViewAsType(source, R.id.cl_update_ing, "field 'clUpdateIng'", LinearLayout.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.ivLogo3 = Utils.findRequiredViewAsType(source, R.id.iv_logo3, "field 'ivLogo3'", ImageView.class);
        // Second clickable view; it goes through the same handler as the first, so the activity
        // relies on the id to know which button was pressed.
        view = Utils.findRequiredView(source, R.id.tv_update_finish, "field 'tvUpdateFinish' and method 'onViewClicked'");
        target.tvUpdateFinish = Utils.castView(view, R.id.tv_update_finish, "field 'tvUpdateFinish'", TextView.class);
        updateFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clUpdateFinish = Utils.findRequiredViewAsType(source, R.id.cl_update_finish, "field 'clUpdateFinish'", ConstraintLayout.class);
        target.llInfoDetail = Utils.findRequiredViewAsType(source, R.id.ll_info_detail, "field 'llInfoDetail'", LinearLayout.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        // Third clickable view, wired the same way; updateAgainView keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.tv_update_again, "field 'tvUpdateAgain' and method 'onViewClicked'");
        target.tvUpdateAgain = Utils.castView(view, R.id.tv_update_again, "field 'tvUpdateAgain'", TextView.class);
        updateAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvFinish shares onViewClicked with the other three buttons, so that method has to branch
        // on the view's id.
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clFail = Utils.findRequiredViewAsType(source, R.id.cl_fail, "field 'clFail'", ConstraintLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tvInfo2'", TextView.class);
        target.tvUpdateStr = Utils.findRequiredViewAsType(source, R.id.tv_update_str, "field 'tvUpdateStr'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the rest of the method work on the activity, while any later unbind
        // call sees null and throws.
        DeviceMoreOtaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clearing the fields stops the activity from pointing at views of a layout that may
        // already be torn down.
        target.tvBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.clTitlebar = null;
        target.tvVersionNew = null;
        target.rlVersionNew = null;
        target.tvVersionOld = null;
        target.rlVersionOld = null;
        target.ivLogo = null;
        target.llInfo = null;
        target.tvUpdateNow = null;
        target.clInfo = null;
        target.llIv = null;
        target.ivLogo2 = null;
        target.pbUpdate = null;
        target.clUpdateIng = null;
        target.tvProgress = null;
        target.ivLogo3 = null;
        target.tvUpdateFinish = null;
        target.clUpdateFinish = null;
        target.llInfoDetail = null;
        target.tvInfo = null;
        target.tvUpdateAgain = null;
        target.tvFinish = null;
        target.clFail = null;
        target.tvTips = null;
        target.tvInfo2 = null;
        target.tvUpdateStr = null;

        // Listeners are removed through the kept view references, because the matching activity
        // fields were set to null just above.
        updateNowView.setOnClickListener(null);
        updateNowView = null;
        updateFinishView.setOnClickListener(null);
        updateFinishView = null;
        updateAgainView.setOnClickListener(null);
        updateAgainView = null;
        // Each removal also releases the activity reference captured by the anonymous listener.
        finishView.setOnClickListener(null);
        finishView = null;

    }
}
