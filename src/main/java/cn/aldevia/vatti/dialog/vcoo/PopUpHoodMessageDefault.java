package cn.aldevia.vatti.dialog.vcoo;

import android.app.Dialog;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;

public class PopUpHoodMessageDefault extends BasePopupWindow {

    protected PopUpHoodMessageDefault() {
        // The cast selects the Dialog overload; a bare null would be ambiguous.
        super((Dialog) null);
    }

    public View onCreateContentView() {
        return createPopupById(2131493577);
    }

}
