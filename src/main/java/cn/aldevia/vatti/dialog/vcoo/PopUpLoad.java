/*
 * Popup whose content comes from popup_load, with ivLoad looked up in the constructor right after
 * setContentView so that the search has content to look in.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.aldevia.vatti.R;
import razerdp.basepopup.BasePopupWindow;

public class PopUpLoad extends BasePopupWindow {

    public ImageView ivLoad;

    public PopUpLoad(Context context) {
        super(context);
        setContentView(onCreateContentView());
        ivLoad = (ImageView) findViewById(R.id.ivLoad);

    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_load);
    }

}
