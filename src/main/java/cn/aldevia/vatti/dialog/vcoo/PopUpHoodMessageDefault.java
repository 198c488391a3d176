package cn.aldevia.vatti.dialog.vcoo;

import android.app.Dialog;
import android.view.View;

import cn.aldevia.vatti.R;
import razerdp.basepopup.BasePopupWindow;

public class PopUpHoodMessageDefault extends BasePopupWindow {

    protected PopUpHoodMessageDefault() {
        // The cast selects the Dialog overload; a bare null would be ambiguous.
        super((Dialog) null);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.layout_pop_up_hood_message_default);
    }

}
