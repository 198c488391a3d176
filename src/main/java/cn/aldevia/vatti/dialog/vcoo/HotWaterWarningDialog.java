/*
 * A centered warning popup at 92% of the screen width with public title and content views.
 * llUnLock dismisses it. The no-argument show is redirected to a fixed point on the screen.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

public class HotWaterWarningDialog extends BasePopupWindow {
    public LinearLayout llUnLock;
    public TextView tvTitle;
    public TextView tvContent;

    public HotWaterWarningDialog(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.layout_hot_water_warning));
        // The width is truncated by the int cast. For example, a 1080-pixel screen gives 993.
        setWidth((int) (SysUtils.getScreenWidth() * 0.92));
        setPopupGravity(Gravity.CENTER);
        llUnLock = (LinearLayout) findViewById(R.id.llUnLock);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvContent = (TextView) findViewById(R.id.tvContent);
        // This is the only control wired here, and it closes the popup.
        llUnLock.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Callers using the parameterless show always get this position. Calls with other arguments go
     * to the base class unchanged.
     */
    @Override
    public void showPopupWindow() {
        // Shows at the point given by ScreenUtils.getScreenWidth() / 2 and ScreenUtils.getScreenHeight() rather than at the default position.
        showPopupWindow(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight());
    }
}
