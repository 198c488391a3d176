/*
 * Centered popup that shows one fixed image from the app's mipmap resources. Tapping the image
 * dismisses it. The image is loaded with Glide each time the popup is shown, not when it is built.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import cn.aldevia.vatti.R;
import com.bumptech.glide.Glide;

import razerdp.basepopup.BasePopupWindow;

public class NormalBigPicDialog extends BasePopupWindow {

    public ImageView ivBigPic;

    public NormalBigPicDialog(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.CENTER);
        ivBigPic = (ImageView) findViewById(R.id.ivBigPic);
        // The image is the only dismiss control set up here.
        ivBigPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.layout_normal_big_pic_dialog);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Runs after super.showPopupWindow() on every showing and loads the same resource again,
        // using the ImageView's own context.
        Glide.with(ivBigPic.getContext())
                .load(R.mipmap.ic_normal_big_pic_dialog)
                .into(ivBigPic);

    }

}
