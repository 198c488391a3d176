package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;

import cn.aldevia.vatti.R;
import razerdp.basepopup.BasePopupWindow;

/**
 * Two-button message dialog with a picture above the text, 92% of the screen wide. The left
 * button closes it unless the caller replaces that; with isShowBottom it opens at the bottom
 * centre of the screen.
 */
public class NormalMsgImgDialog extends BasePopupWindow {

    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvLeft;
    public TextView tvRight;
    public ImageView ivIcon;
    /**
     * Not set by the constructor, so it starts false. Callers set it before showing to get the
     * bottom position.
     */
    public boolean isShowBottom;

    public NormalMsgImgDialog(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_normal_msg_img));
        // 92% of the screen width, truncated; 1080 px gives 993.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.92));
        setPopupGravity(Gravity.CENTER);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        ivIcon = findViewById(R.id.iv_icon);
        tvLeft.setOnClickListener(v -> dismiss());
    }

    @Override
    public void showPopupWindow() {
        if (isShowBottom) {
            // Opens at the bottom centre point of the screen rather than in the middle.
            showPopupWindow(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight());
        } else {
            super.showPopupWindow();
        }
    }
}
