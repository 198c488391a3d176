/*
 * Confirmation popup that reuses the dish-wash finish layout and is retitled to ask about
 * resetting an order. The check button calls onReset, and the cancel button (text from
 * string_continue_order_title) calls onCancel; each does so before dismissing. The close icon
 * dismisses without any callback.
 */
package cn.aldevia.vatti.dialog;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.BaseDialog;

public class DishWashResetOrderDialog extends BaseDialog {

    public DishWashResetOrderDialog() {
        setLayoutId(R.layout.dialog_dishwash_finish);
    }

    private OnResetListener mListener;

    @Override
    public void initView() {
        super.initView();
        // Closing through the icon reports nothing, unlike the cancel button.
        mViewHolder.getView(R.id.iv_close).setOnClickListener(v -> dismiss());
        mViewHolder.getView(R.id.btn_cancel).setOnClickListener(v -> {
            if(mListener != null)
                mListener.onCancel();
            dismiss();
        });
        mViewHolder.getView(R.id.btn_check).setOnClickListener(v -> {
            if(mListener != null)
                mListener.onReset();
            dismiss();
        });
        mViewHolder.setText(R.id.tv_title, getString(R.string.string_order_reset_title)).setText(R.id.btn_check, getString(R.string.string_order_reset)).setText(R.id.btn_cancel, getString(R.string.string_continue_order_title));
    }

    public void setListener(OnResetListener mListener) {
        this.mListener = mListener;
    }

    public interface OnResetListener {

        void onReset();

        void onCancel();
    }

}
