/*
 * Popup whose content comes from layout_pop_up_hood_message_default; its protected constructor
 * sets that content straight away and adds no views or listeners.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.View;

import cn.aldevia.vatti.R;
import razerdp.basepopup.BasePopupWindow;

public class PopUpHoodMessageDefault extends BasePopupWindow {

    protected PopUpHoodMessageDefault(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.layout_pop_up_hood_message_default);
    }

}
