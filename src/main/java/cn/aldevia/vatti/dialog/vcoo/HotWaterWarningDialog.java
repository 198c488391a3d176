package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import com.blankj.utilcode.util.C_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centered warning dialog at 92% of screen width; tapping the unlock row only dismisses it.
 */
public class HotWaterWarningDialog extends BasePopupWindow {
    public LinearLayout llUnLock;
    public TextView tvTitle;
    public TextView tvContent;

    public HotWaterWarningDialog(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.layout_hot_water_warning));
        setWidth((int) (SysUtils.getScreenWidth() * 0.92));
        setPopupGravity(Gravity.CENTER);
        llUnLock = (LinearLayout) findViewById(R.id.llUnLock);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvContent = (TextView) findViewById(R.id.tvContent);
        llUnLock.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void showPopupWindow() {
        // Shows at the point given by C_2.d() / 2 and C_2.c() rather than at the default position.
        showPopupWindow(C_2.d() / 2, C_2.c());
    }
}
