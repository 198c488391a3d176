/*
 * A BaseDialog preset to the choose-photo layout. initView wires the camera, album and cancel
 * rows. Camera and album first dismiss the dialog, then call ChoosePhotoUtils, which holds the
 * listener given through setOnChooseListener.
 */
package com.dorrodor.dialog;

import com.dorrodor.R;
import com.dorrodor.utils.ChoosePhotoUtils;

/**
 * 选择图片对话框：拍照、相册、取消
 */
public class ChoosePhotoDialog extends BaseDialog {
    protected ChoosePhotoUtils choosePhotoUtils = new ChoosePhotoUtils();

    public ChoosePhotoDialog() {
        setLayoutId(R.layout.dialog_choose_photo_default);
    }

    public void setOnChooseListener(ChoosePhotoUtils.OnChooseListener listener) {
        choosePhotoUtils.setOnChooseListener(listener);
    }

    @Override
    protected void initView() {
        super.initView();
        mViewHolder.getView(R.id.tv_camera).setOnClickListener(v -> {
            // The dialog is closed before the camera opens; the album row below keeps the same
            // order.
            dismiss();
            choosePhotoUtils.openCamera();
        });
        mViewHolder.getView(R.id.tv_album).setOnClickListener(v -> {
            dismiss();
            choosePhotoUtils.openAlbum();
        });
        mViewHolder.getView(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
