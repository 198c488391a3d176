/*
 * Popup that inflates layout_family_popup as its content, made through a protected constructor
 * that passes a null Dialog.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.app.Dialog;
import android.view.View;

import cn.aldevia.vatti.R;
import razerdp.basepopup.BasePopupWindow;

public class FamilyPopup extends BasePopupWindow {

    protected FamilyPopup() {
        super((Dialog) null);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.layout_family_popup);
    }

}
