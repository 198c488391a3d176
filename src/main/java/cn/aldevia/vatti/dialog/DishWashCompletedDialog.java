/*
 * Shows a dish-wash-completed notice with two buttons. Cancel only closes it, while confirm first
 * calls the listener set through setListener, if any, with the clicked view, and then closes it.
 * Each click is then passed to the Sensors Data analytics helper.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;

import cn.aldevia.vatti.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.dialog.BaseDialog;

public class DishWashCompletedDialog extends BaseDialog {

    /**
     * Optional confirm callback, null until setListener is called.
     */
    private View.OnClickListener mListener;

    public DishWashCompletedDialog() {
        setLayoutId(R.layout.dialog_machine_dishwash_completed);
    }

    @Override
    public void initView() {
        super.initView();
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
                // With no listener set, confirm behaves exactly like cancel.
                if (mListener != null) {
                    mListener.onClick(v);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setListener(View.OnClickListener listener) {
        mListener = listener;
    }
}
