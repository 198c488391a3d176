/*
 * Full-screen menu with add-picture, add-step and add-description entries plus confirm and cancel
 * buttons; any tapped entry or button closes the dialog.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;
import android.widget.TextView;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.BaseDialog;

public class RecipeRecordingStepAddListDialog extends BaseDialog {
    /**
     * Private and assigned only in the constructor, so it stays false and initView draws the
     * confirm button disabled.
     */
    private boolean confirmEnabled;

    public RecipeRecordingStepAddListDialog() {
        setLayoutId(R.layout.dialog_recipe_recording_step_add_list);
        setFullScreen(true);
        confirmEnabled = false;
    }

    // the listener is not kept
    public void setOnClickListener(StepAddListListener listener) {
    }

    @Override
    protected void initView() {
        super.initView();
        mViewHolder.getView(R.id.ll_add_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mViewHolder.getView(R.id.ll_add_step).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView btnConfirm = (TextView) mViewHolder.getView(R.id.tv_confirm);
        // ARGB colours: opaque black when enabled, opaque light grey when disabled; with
        // confirmEnabled false the grey applies, and setEnabled(false) keeps the click handler
        // below from firing on taps.
        btnConfirm.setTextColor(confirmEnabled ? 0xFF000000 : 0xFFCCCCCC);
        btnConfirm.setEnabled(confirmEnabled);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mViewHolder.getView(R.id.ll_add_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mViewHolder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface StepAddListListener {
    }
}
