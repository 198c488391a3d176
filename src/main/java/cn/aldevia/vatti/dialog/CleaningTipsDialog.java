/*
 * Shows a tips dialog from a fixed layout whose two buttons both just close it. BaseDialog
 * supplies the view holder used in initView. Each click is passed to the Sensors Data analytics
 * helper after the dialog is dismissed, and nothing is reported back to the caller.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;

import cn.aldevia.vatti.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.dialog.BaseDialog;

public class CleaningTipsDialog extends BaseDialog {

    public CleaningTipsDialog() {
        setLayoutId(R.layout.dialog_cleaning_tips);
    }


    @Override
    public void initView() {
        super.initView();
        // Cancel and confirm behave identically here, and neither notifies any listener.
        mViewHolder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mViewHolder.getView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
