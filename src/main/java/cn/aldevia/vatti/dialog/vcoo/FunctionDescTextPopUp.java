/*
 * A bottom-anchored, screen-wide popup that slides vertically and shows only a title and a
 * description. The caller sets both through public fields. tvCancel dismisses it.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

public class FunctionDescTextPopUp extends BasePopupWindow {
    public TextView tvTitle;
    public TextView tvDesc,tvCancel;
    View view1;

    public FunctionDescTextPopUp(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_function_desc_text));
        // tvCancel is null until initView runs, so this call must come before the listener is set.
        initView();
        setWidth(SysUtils.getScreenWidth());
        // The show and dismiss animations take reversed arguments, so the popup enters and leaves
        // along the same path.
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1,0,300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0,1,300));

        setPopupGravity(Gravity.BOTTOM);

        tvCancel.setOnClickListener(v->{
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initView(){
        tvTitle = findViewById(R.id.tvTitle);
        tvDesc = findViewById(R.id.tvDesc);
        view1 = findViewById(R.id.view1);
        tvCancel = findViewById(R.id.tvCancel);
    }



}
