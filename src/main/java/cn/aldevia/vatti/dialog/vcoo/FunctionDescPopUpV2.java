/*
 * The same bottom-anchored, sliding, screen-wide description popup as the icon-and-text variant,
 * but with two close controls. tvCancel and tvBack each dismiss it in the same way. Icon, title
 * and description are public so the caller can fill them in.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

public class FunctionDescPopUpV2 extends BasePopupWindow {
    public ImageView ivIcon;
    public TextView tvTitle,tvCancel;
    public TextView tvBack,tvDesc;

    public FunctionDescPopUpV2(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_function_desc_v2));
        // Must run first, because both click listeners below use views that initView assigns.
        initView();
        setWidth(SysUtils.getScreenWidth());
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1,0,300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0,1,300));

        setPopupGravity(Gravity.BOTTOM);

        tvCancel.setOnClickListener(v->{
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Does exactly what tvCancel does. Neither control reports which one was tapped.
        tvBack.setOnClickListener(v->{
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initView(){
        ivIcon = findViewById(R.id.ivIcon);
        tvTitle = findViewById(R.id.tvTitle);
        tvDesc = findViewById(R.id.tvDesc);
        tvCancel = findViewById(R.id.tvCancel);
        tvBack = findViewById(R.id.tvBack);
    }
}
