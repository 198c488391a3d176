/*
 * Photo picker on the shared choose-photo layout with height 50; once the parent's initView has
 * run, it fixes the crop to a square 1:1 ratio and goes full screen.
 */
package cn.aldevia.vatti.dialog;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.ChoosePhotoDialog;

public class ChooseAvatarDialog extends ChoosePhotoDialog {
    public ChooseAvatarDialog() {
        super();
        setLayoutId(R.layout.dialog_choose_photo);
        setHeight(50);
    }

    @Override
    protected void initView() {
        super.initView();

        choosePhotoUtils.setCropRatio(1, 1);

        setFullScreen(true);
    }
}
