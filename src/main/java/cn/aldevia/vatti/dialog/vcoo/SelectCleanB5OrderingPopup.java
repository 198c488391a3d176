/*
 * Popup whose content is inflated from pop_clean_b5_ordering; its only constructor is protected
 * and hands a null Dialog to the base class.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.app.Dialog;
import android.view.View;

import cn.aldevia.vatti.R;

import razerdp.basepopup.BasePopupWindow;

public class SelectCleanB5OrderingPopup extends BasePopupWindow {
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_clean_b5_ordering);
    }

    protected SelectCleanB5OrderingPopup() {
        super((Dialog) null);

    }
}
