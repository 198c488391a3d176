/*
 * Confirmation dialog with a close icon and a confirm button; confirm runs the optional caller
 * listener and then dismisses, while close only dismisses.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.BaseDialog;

public class ClearCacheDialog extends BaseDialog {
    private View.OnClickListener confirmListener;

    public ClearCacheDialog() {
        setLayoutId(R.layout.dialog_clear_cache);
    }

    /**
     * Returns this for chaining; the field is read at click time, so setting it after the dialog
     * is shown still takes effect.
     */
    public ClearCacheDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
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

        mViewHolder.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override 
            public void onClick(View v) {
                if (null != confirmListener) {
                    confirmListener.onClick(v);
                }
                dismiss();
            }
        });
    }
}
