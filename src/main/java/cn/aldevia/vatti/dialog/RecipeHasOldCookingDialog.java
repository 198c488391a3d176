/*
 * Popup that offers to restart or to continue an earlier cooking session. The restart button calls
 * onRestart, the cancel button calls onCooking, and the close icon only dismisses.
 */
package cn.aldevia.vatti.dialog;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.BaseDialog;

public class RecipeHasOldCookingDialog extends BaseDialog {

    public RecipeHasOldCookingDialog() {
        setLayoutId(R.layout.dialog_recipe_hasold);
    }

    private OnClickListener mListener;

    @Override
    public void initView() {
        super.initView();
        mViewHolder.getView(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

        mViewHolder.getView(R.id.btn_restart).setOnClickListener(v -> {
            // This dialog dismisses before the listener runs, the reverse of the order used in the
            // dish-wash dialogs.
            dismiss();
            if (mListener != null) {
                mListener.onRestart();
            }
        });

        mViewHolder.getView(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onCooking();
            }
        });
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    public interface OnClickListener {
        void onRestart();

        void onCooking();
    }

}
