/*
 * Shows a delete confirmation dialog anchored at the bottom, with delete and cancel buttons; both
 * buttons close the dialog, and delete then passes its click on to a listener the caller supplies.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.BaseDialog;

public class RecipeUserDeleteDialog extends BaseDialog {
    /**
     * Optional; while it is null, delete only closes the dialog.
     */
    private View.OnClickListener confirmListener;

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public RecipeUserDeleteDialog() {
        setLayoutId(R.layout.dialog_recipe_user_delete);
        setShowBottom( true);
    }

    @Override
    protected void initView() {
        super.initView();
        mViewHolder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener is called, so the listener runs
                // after the dialog has been asked to close.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(view);
                }
            }
        });
        mViewHolder.getView(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
