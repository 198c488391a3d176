/*
 * Popup whose content is inflated from pop_select_address; its only constructor is protected and
 * passes a null Dialog to the base class.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.app.Dialog;
import android.view.View;

import cn.aldevia.vatti.R;

import razerdp.basepopup.BasePopupWindow;

public class SelectAddressPopup extends BasePopupWindow {
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_select_address);
    }

    protected SelectAddressPopup() {
        super((Dialog) null);

    }
}
