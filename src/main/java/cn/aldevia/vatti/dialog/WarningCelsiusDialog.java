/*
 * A fault dialog whose layout is set in the constructor, before initView wires its two buttons.
 * The acknowledge button calls the optional listener and then dismisses the dialog, while the
 * other button only dismisses it.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;

import com.dorrodor.dialog.BaseDialog;

import cn.aldevia.vatti.R;

/**
 * 故障弹框
 */

public class WarningCelsiusDialog extends BaseDialog {
    /**
     * Stays null until setListener is called.
     */
    private onCheckListener mListener;

    public WarningCelsiusDialog() {
        setLayoutId(R.layout.dialog_common_warnig_celsius);
    }

    @Override
    public void initView() {
        super.initView();
        mViewHolder.getView(R.id.tv_iknow_celsius).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, and the dialog still closes when no listener
                // is set.
                if (mListener != null) {
                    mListener.onCheck();
                }
                dismiss();
            }
        });
        mViewHolder.getView(R.id.tv_cancel_other).setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setListener(onCheckListener listener) {
        mListener = listener;
    }

    public interface onCheckListener {
        void onCheck();
    }
}
