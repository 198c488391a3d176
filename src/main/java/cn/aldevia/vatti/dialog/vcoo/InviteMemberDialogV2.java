/*
 * Popup that inflates layout_invite_member_dialog and empties etInput every time it is shown, so
 * text from an earlier showing never carries over.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import cn.aldevia.vatti.R;
import razerdp.basepopup.BasePopupWindow;

public class InviteMemberDialogV2 extends BasePopupWindow {

    /**
     * Must be assigned before either show method runs, since both call setText on it.
     */
    public EditText etInput;

    protected InviteMemberDialogV2() {
        super((Dialog) null);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.layout_invite_member_dialog);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        etInput.setText("");
    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
        etInput.setText("");
    }
}
