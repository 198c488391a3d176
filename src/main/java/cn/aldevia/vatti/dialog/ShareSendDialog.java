/*
 * Shows the share dialog with two actions: the share button only closes the dialog, while the
 * finish button closes the hosting activity and then the dialog.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.BaseDialog;

/**
 * 设备分享弹窗
 */

public class ShareSendDialog extends BaseDialog {

    public ShareSendDialog() {
        setLayoutId(R.layout.dialog_share_send);
    }

    @Override
    public void initView() {
        super.initView();
        mViewHolder.getView(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mViewHolder.getView(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the screen behind the dialog before the dialog itself is dismissed.
                getActivity().finish();
                dismiss();
            }
        });
    }
}
