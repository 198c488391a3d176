/*
 * A bottom sheet that shares one image through the Umeng social SDK to one of five targets, each
 * button mapping to a SHARE_MEDIA constant. The caller supplies the image through setImage. Each
 * button then passes its platform to share2, which builds and starts the share, and closes the
 * dialog. The shared state is the single image field, read by every button.
 */
package cn.aldevia.vatti.dialog;

import android.graphics.Bitmap;
import android.view.View;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.BaseDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareSelectDialog extends BaseDialog {

    /**
     * Set by setImage and read by share2 on every tap.
     */
    UMImage image;

    public ShareSelectDialog() {
        setLayoutId(R.layout.dialog_share_select);
        setShowBottom( true);
    }

    /**
     * Builds a fresh ShareAction from the hosting activity on each tap, attaches the stored image
     * and the chosen platform, and starts the share.
     */
    private void share2(SHARE_MEDIA shareMedia) {
        new ShareAction(getActivity())
                .withMedia(image)
                .setPlatform(shareMedia)
                .share();
    }

    /**
     * Wraps the bitmap with the dialog's current activity as context, and returns this so the call
     * can be chained.
     */
    public ShareSelectDialog setImage(Bitmap bitmap) {
        image = new UMImage(getActivity(), bitmap);
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        mViewHolder.getView(R.id.wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share is built before dismiss, while getActivity() still returns the host
                // activity.
                share2(SHARE_MEDIA.WEIXIN);
                dismiss();
            }
        });
        mViewHolder.getView(R.id.friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share2(SHARE_MEDIA.WEIXIN_CIRCLE);
                dismiss();
            }
        });
        mViewHolder.getView(R.id.weibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share2(SHARE_MEDIA.SINA);
                dismiss();
            }
        });
        mViewHolder.getView(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share2(SHARE_MEDIA.QQ);
                dismiss();
            }
        });
        mViewHolder.getView(R.id.qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share2(SHARE_MEDIA.QZONE);
                dismiss();
            }
        });
    }
}
