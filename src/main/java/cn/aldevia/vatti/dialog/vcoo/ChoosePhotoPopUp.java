/*
 * Shows a full-width popup with take-photo, choose-from-album and cancel options. Cancel only
 * dismisses it, and callers attach their own handlers to the two public text views.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.aldevia.vatti.R;

import cn.belreren.base.util.SysUtils;

import razerdp.basepopup.BasePopupWindow;

public class ChoosePhotoPopUp extends BasePopupWindow {
    /**
     * Public and without listeners, so the caller decides what each option does.
     */
    public TextView tvTakePhoto;
    public TextView tvChooseAlbum;

    public ChoosePhotoPopUp(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setWidth(SysUtils.getScreenWidth());

        tvTakePhoto = findViewById(R.id.tv_take_photo);
        tvChooseAlbum = findViewById(R.id.tv_choose_from_album);

        // Cancel is the only option handled inside the popup.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_choose_photo);
    }
}
