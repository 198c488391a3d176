/*
 * Success dialog on dialog_recipe_recording_success with close, confirm and cancel controls, where
 * only the close icon dismisses it.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.BaseDialog;

public class RecipeRecordingSuccessDialog extends BaseDialog {

    public RecipeRecordingSuccessDialog() {
        setLayoutId(R.layout.dialog_recipe_recording_success);
    }

    // the listener is not kept
    public void setListener(RecordingSuccessListener listener) {
    }

    @Override
    protected void initView() {
        super.initView();
        mViewHolder.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // no listener is ever attached, so these clicks do nothing
        mViewHolder.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mViewHolder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public interface RecordingSuccessListener {

    }
}
