/*
 * A screen-wide, bottom-anchored popup that slides in and out vertically to show an icon, a title
 * and a description. The caller fills these through the public views. tvCancel dismisses it.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

public class FunctionDescPopUp extends BasePopupWindow {
    public ImageView ivIcon;
    public TextView tvTitle;
    public TextView tvDesc,tvCancel;
    View view1;

    public FunctionDescPopUp(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_function_desc));
        // Runs before the listener is attached, since tvCancel is null until initView assigns it.
        initView();
        setWidth(SysUtils.getScreenWidth());
        // Show and dismiss pass mirrored arguments, so the popup slides out the way it came in.
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1,0,300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0,1,300));

        setPopupGravity(Gravity.BOTTOM);

        tvCancel.setOnClickListener(v->{
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initView(){
        ivIcon = findViewById(R.id.ivIcon);
        tvTitle = findViewById(R.id.tvTitle);
        tvDesc = findViewById(R.id.tvDesc);
        view1 = findViewById(R.id.view1);
        tvCancel = findViewById(R.id.tvCancel);
    }
}
