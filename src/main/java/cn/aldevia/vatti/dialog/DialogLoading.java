/*
 * Loading dialog on dialog_loading that back press, an outside touch or cancel can all dismiss.
 */
package cn.aldevia.vatti.dialog;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.BaseDialog;

public class DialogLoading extends BaseDialog {
    public DialogLoading() {
        super();
        layoutId = R.layout.dialog_loading;
        setBackPressCancelable(true);
        setTouchOutsideCancelable(true);
        setCancelable(true);
    }
}
