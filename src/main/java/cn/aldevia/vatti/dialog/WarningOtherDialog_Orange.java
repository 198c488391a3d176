/*
 * A warning dialog with a default title and an empty message. Close and cancel both dismiss it.
 * Call opens the phone dialer with a fixed number and then dismisses.
 */
package cn.aldevia.vatti.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.BaseDialog;

public class WarningOtherDialog_Orange extends BaseDialog {
    private String message;
    /**
     * Public so callers can reach the cancel view, which is null until initView runs.
     */
    public TextView cancelButton;
    private String title;
    public WarningOtherDialog_Orange() {
        setLayoutId(R.layout.dialog_warning_other_orange);
        message = "";
        title = "故障报警";
    }
    @Override
    protected void initView() {
        super.initView();
        mViewHolder.getView(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        cancelButton = mViewHolder.getView(R.id.cancel);

        mViewHolder.getView(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mViewHolder.getView(R.id.call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only fills the number into the dialer and needs no call permission,
                // so the user still places the call.
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400\u2013000\u20130000"));
                startActivity(phoneIntent);
                dismiss();
            }
        });
        // Title and message are written last, from the values set in the constructor.
        mViewHolder.setText(R.id.title, title).setText(R.id.message, message);
    }
}
