/*
 * Dialog with a name text field over an undimmed background; the field is exposed as nameInput
 * once initView has run.
 */
package cn.aldevia.vatti.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.BaseDialog;

public class FamilyCreateDialog extends BaseDialog {
    /**
     * Null until initView binds it to et_name, so read it only after the dialog view is built.
     */
    public EditText nameInput;

    public FamilyCreateDialog() {
        setLayoutId(R.layout.dialog_family_create);

        setDimEnabled(false);
    }

    /**
     * Passes the listener straight to BaseDialog with no extra handling.
     */
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        super.setOnDismissListener(dismissListener);
    }

    @Override
    protected void initView() {
        super.initView();
        nameInput = (EditText) mViewHolder.getView(R.id.et_name);

        // no listener is ever attached, so these clicks do nothing
        mViewHolder.getView(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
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

    public interface FamilyCreateListener {
    }
}
