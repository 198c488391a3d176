/*
 * Cancel-confirmation dialog: confirm calls the optional listener from setListener and then
 * dismisses, while the close icon and cancel button only dismiss.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.BaseDialog;

public class RecipeRecordingCancelDialog extends BaseDialog {
    private View.OnClickListener confirmListener;

    public RecipeRecordingCancelDialog() {
        setLayoutId(R.layout.dialog_recipe_recording_cancel);
    }

    /**
     * Can be called before or after show, since the confirm handler reads the field at click time;
     * null makes confirm just dismiss.
     */
    public void setListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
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
                // The listener runs before dismiss is requested.
                if (null != confirmListener) {
                    confirmListener.onClick(v);
                }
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
}
