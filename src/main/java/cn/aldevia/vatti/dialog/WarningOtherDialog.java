/*
 * A fault dialog showing a message, with two buttons that only dismiss it and a third that opens
 * the phone dialer with a fixed number before dismissing. The message starts as a built-in default
 * until setWarningMessage replaces it.
 */
package cn.aldevia.vatti.dialog;

import android.content.Intent;
import android.net.Uri;

import com.dorrodor.dialog.BaseDialog;

import cn.aldevia.vatti.R;

/**
 * 故障弹框
 *
 */

public class WarningOtherDialog extends BaseDialog {
    private String mWarningMessage = "E3温度传感器故障暂无法使用";

    public WarningOtherDialog() {
        setLayoutId(R.layout.dialog_common_warnig_other_fault);
    }

    @Override
    public void initView() {
        super.initView();
        mViewHolder.getView(R.id.tv_iknow).setOnClickListener(v -> dismiss());
        mViewHolder.getView(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        mViewHolder.getView(R.id.tv_call_phone).setOnClickListener(v -> {
            // ACTION_DIAL prefills the dialer without placing the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0100"));
            startActivity(intent);
            dismiss();
        });
        // The message is written here, so the stored value determines what appears each time
        // initView runs.
        mViewHolder.setText(R.id.iv_warning_message, mWarningMessage);
    }

    public void setWarningMessage(String warningMessage) {
        // Stores the text that initView writes into the message view.
        mWarningMessage = warningMessage;
        updateView();
    }

}
