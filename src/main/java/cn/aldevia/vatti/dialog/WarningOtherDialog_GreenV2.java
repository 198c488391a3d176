/*
 * The same fault dialog flow, using its own layout: the title and message are stored by the
 * setters and written by initView. Two buttons close the dialog, and the call button opens the
 * dialer with the public phone field before closing it. The cancel view is kept in tvCancel so its
 * label can be changed later.
 */
package cn.aldevia.vatti.dialog;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.dorrodor.dialog.BaseDialog;

import cn.aldevia.vatti.R;

/**
 * 故障弹框
 */

public class WarningOtherDialog_GreenV2 extends BaseDialog {
    public TextView tvCancel;
    /**
     * Concatenated into a tel: URI at click time, so a value set after initView is still used.
     */
    public String phone = "400–555–0100";
    public WarningOtherDialog_GreenV2() {
        setLayoutId(R.layout.dialog_common_warnig_other_fault_gv2);
    }
    private String mWarningMessage="";
    private String mWarningTitle="故障报警";

    @Override
    public void initView() {
        super.initView();
        mViewHolder.getView(R.id.tv_iknow).setOnClickListener(v -> dismiss());
        // tvCancel stays null until this line runs.
        tvCancel = mViewHolder.getView(R.id.tv_cancel);
        mViewHolder.getView(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        mViewHolder.getView(R.id.tv_call_phone).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
            startActivity(intent);
            dismiss();
        });
        mViewHolder.setText(R.id.tv_dialog_title, mWarningTitle);
        mViewHolder.setText(R.id.iv_warning_message, mWarningMessage);
    }
    public void setWarningMessage(String warningMessage)
    {
        mWarningMessage = warningMessage;
        updateView();
    }
    public void setWarningMessage(String title, String warningMessage)
    {
        // TextUtils.isEmpty treats both null and "" as empty, and in either case the default or
        // earlier title remains.
        if (!TextUtils.isEmpty(title)) {
            mWarningTitle = title;
        }
        mWarningMessage = warningMessage;
        updateView();
    }

    public void setButtonMessage(String warningBtn){
        // Changes the view directly, so it needs initView to have run first.
        tvCancel.setText(warningBtn);
        updateView();
    }

}
