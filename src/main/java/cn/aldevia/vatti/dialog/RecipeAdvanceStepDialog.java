/*
 * Dialog with close, confirm and advance buttons on dialog_recipe_advance_step; each of the three
 * only dismisses it.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.BaseDialog;

public class RecipeAdvanceStepDialog extends BaseDialog {

    public RecipeAdvanceStepDialog() {
        setLayoutId(R.layout.dialog_recipe_advance_step);
    }

    // the listener is not kept
    public void setListener(AdvanceStepListener listener) {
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
        // Confirm and advance act just like close, so a caller cannot tell which button ended the
        // dialog.
        mViewHolder.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mViewHolder.getView(R.id.btn_advance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface AdvanceStepListener {
    }
}
