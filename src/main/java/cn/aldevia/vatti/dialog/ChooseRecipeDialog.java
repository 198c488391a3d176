/*
 * Full-screen photo picker on the shared choose-photo layout with height 500; initView and show
 * only defer to ChoosePhotoDialog.
 */
package cn.aldevia.vatti.dialog;

import androidx.fragment.app.FragmentActivity;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.ChoosePhotoDialog;
import com.dorrodor.utils.ChoosePhotoUtils;

import java.io.File;

public class ChooseRecipeDialog extends ChoosePhotoDialog {
    public ChooseRecipeDialog() {
        super();
        setLayoutId(R.layout.dialog_choose_photo);
        setFullScreen(true);
        setHeight(500);
    }

    /**
     * Registers a ChoosePhotoUtils.OnChooseListener with the parent; its onChoose receives the
     * picked file and a result file.
     */
    public void setOnChooseListener(final OnRecipeChooseListener listener) {
        super.setOnChooseListener(new ChoosePhotoUtils.OnChooseListener() {
            @Override
            public void onChoose(File file, File resultFile) {
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    public void show(FragmentActivity activity) {
        super.show(activity);

    }

    public interface OnRecipeChooseListener {
    }
}
