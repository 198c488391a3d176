package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import razerdp.basepopup.BasePopupWindow;

public class PopUpLoad extends BasePopupWindow {

    public ImageView ivLoad;

    public PopUpLoad(Context context) {
        super(context);
        setContentView(onCreateContentView());
        // Looked up once here; needs the content from onCreateContentView to exist already.
        ivLoad = (ImageView) findViewById(2131297001);

    }

    public View onCreateContentView() {
        return createPopupById(2131493444);
    }

}
