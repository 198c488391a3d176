/*
 * Lets a caller take a photo or pick one from the album and get the resulting file through
 * OnChooseListener. Each open call builds a new ChooseFragment on the current top
 * AppCompatActivity, copies the crop ratio and listener into it and calls checkAndStart; the
 * fragment handles the result and removes itself. Changing the settings after an open call does
 * not affect a flow already started.
 */
package com.dorrodor.utils;

import static android.app.Activity.RESULT_OK;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;

import java.io.File;

/**
 * 拍照或从相册选择图片（可按比例裁剪），结果文件通过 OnChooseListener 返回。
 * 在当前栈顶的 Activity 上运行。
 */
public class ChoosePhotoUtils {
    /**
     * -1 means no crop; setCropRatio with two values of zero or more turns cropping on.
     */
    private int aspectRatioWidth = -1;
    private int aspectRatioHeight = -1;
    private OnChooseListener onChooseListener;

    public interface OnChooseListener {
        /**
         * @param file       拍摄或选择的图片
         * @param resultFile 处理（裁剪）后的图片
         */
        void onChoose(File file, File resultFile);
    }

    public void setOnChooseListener(OnChooseListener listener) {
        onChooseListener = listener;
    }

    /**
     * 裁剪宽高比，不设置时不裁剪
     */
    public void setCropRatio(int width, int height) {
        aspectRatioWidth = width;
        aspectRatioHeight = height;
    }

    public void openCamera() {
        start(true);
    }

    public void openAlbum() {
        start(false);
    }

    private void start(boolean useCamera) {
        Activity top = ActivityUtils.getTopActivity();
        // Does nothing when there is no top activity or it is not an AppCompatActivity, so the
        // listener is never called in that case.
        if (!(top instanceof AppCompatActivity)) return;
        ChooseFragment fragment = new ChooseFragment();
        fragment.activity = (AppCompatActivity) top;
        fragment.context = top;
        fragment.useCamera = useCamera;
        fragment.aspectRatioWidth = aspectRatioWidth;
        fragment.aspectRatioHeight = aspectRatioHeight;
        fragment.listener = onChooseListener;
        fragment.checkAndStart();
    }

    /**
     * 申请权限、拍照/选图、裁剪，完成后回调并移除自身
     */
    public static class ChooseFragment extends PictureSelectUtil$PictureSelectFragment {
        OnChooseListener listener;

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // A cancelled or failed step ends the flow without calling the listener.
            if (resultCode != RESULT_OK) {
                finish();
                return;
            }
            // Cropping is on only when both ratio parts are zero or more, matching the -1
            // defaults.
            boolean crop = aspectRatioWidth >= 0 && aspectRatioHeight >= 0;
            // 拍照或选图不裁剪时已复制到 tempUri；裁剪完成时 API 30 起结果写在 cameraUri
            if (((requestCode == 1001 || requestCode == 1002) && !crop) || requestCode == 1003) {
                if (requestCode == 1003 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The cropped output is copied into tempUri so the listener always reads the
                    // result from the same file.
                    copyUriToFile(cropUri, tempUri);
                }
                File file = new File(tempUri.getPath());
                // The same file is passed as both original and result; nothing is reported when
                // the file does not exist.
                if (listener != null && file.exists()) listener.onChoose(file, file);
                finish();
            }
        }

        private void finish() {
            // commitAllowingStateLoss lets removal run after the activity has saved its state;
            // isAdded skips removal when the fragment is not attached.
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
