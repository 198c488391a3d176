/*
 * Headless fragment that gets an image from the system camera or the gallery, optionally runs it
 * through the system crop activity, and leaves the result at a prepared URI. Nothing here assigns
 * context, activity, fragment, useCamera or the aspect values, so they must be set before
 * checkAndStart. checkAndStart attaches the fragment to its host and requests any missing
 * permissions, re-entering once all are granted. It then creates the output URIs and launches the
 * camera or picker. onActivityResult then either starts a crop toward cropUri or copies the image
 * into the cache file at tempUri, depending on the aspect values.
 */
package com.dorrodor.utils;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.Activity.RESULT_OK;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureSelectUtil$PictureSelectFragment extends Fragment {
    /**
     * Every permission check, content-resolver call and cache-dir lookup goes through this, so it
     * must be non-null before checkAndStart runs.
     */
    public Context context;
    /**
     * Host that checkAndStart attaches this fragment to when non-null; otherwise fragment is used,
     * so one of the two must be set while this fragment is not yet added.
     */
    public AppCompatActivity activity;
    public Fragment fragment;
    /**
     * MediaStore row created by prepareOutputUris; the camera writes into it, and on API 30 and
     * above it is also the crop output.
     */
    public Uri cameraUri;
    public Uri cropUri;
    /**
     * File URI in the app's external cache dir; it is the crop output below API 30 and the copy
     * target when cropping is skipped.
     */
    public Uri tempUri;
    public boolean useCamera;
    /**
     * A negative value in either one skips cropping; otherwise both feed the crop aspect in
     * cropImage.
     */
    public int aspectRatioWidth, aspectRatioHeight;

    private void openCamera() {
        Intent intent = new Intent();
        // 指定开启系统相机的Action
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // 设置系统相机拍摄照片完成后图片文件的存放地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 1001);
    }

    public final boolean hasStoragePermissions() {
        return ContextCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public final void prepareOutputUris() {
        // The two names come from separate currentTimeMillis calls, so the camera file and the
        // cache file may get different numbers.
        File cameraFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(), System.currentTimeMillis() + ".jpg");
        File tempFile = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");

        cameraUri = insertImageToMediaStore(cameraFile);
        tempUri = Uri.fromFile(tempFile);
    }

    public final void copyUriToFile(Uri srcUri, Uri dstUri) {
        try {
            InputStream in = context.getContentResolver().openInputStream(srcUri);
            // Returns quietly when the resolver gives no stream; nothing is written or deleted
            // then.
            if (in == null) return;
            OutputStream out = null;
            // Only the path of dstUri is used to build the File, so it must be a file URI such as
            // tempUri.
            File file = new File(dstUri.getPath());
            if (file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
            //noinspection ResultOfMethodCallIgnored
            file.createNewFile();

            // Below API 30 the whole image is buffered in memory and written only when it has at
            // least one byte, so an empty source leaves an empty new file; from API 30 on,
            // FileUtils.copy streams it directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                //api <30
                byte[] buffer = new byte[10240];
                int len = 0;
                while ((len = in.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                baos.close();
                byte[] uriBytes = baos.toByteArray();
                if (uriBytes.length > 0) {
                    out = new FileOutputStream(file);
                    out.write(uriBytes);
                }
            } else {
                out = new FileOutputStream(file);
                FileUtils.copy(in, out);
            }
            if (out != null) {
                out.close();
            }

            // The cameraUri row is deleted whatever srcUri was, including a picked gallery image;
            // an IOException earlier skips these remaining steps.
            in.close();
            //删除拍摄时候增加的记录
            context.getContentResolver().delete(cameraUri, null, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final Uri insertImageToMediaStore(File cameraFile) {

        ContentValues values = new ContentValues();
        // The DATA column gets the absolute path, so the new row points at cameraFile; the
        // returned content URI identifies that row.
        values.put(MediaStore.Images.Media.DATA, cameraFile.getAbsolutePath());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, cameraFile.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }


    public final void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1002);
    }

    public final boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(context, CAMERA) == PackageManager.PERMISSION_GRANTED;

    }

    public final void requestCameraPermissions() {
        String[] permissions = new String[]{CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        // Camera and both storage permissions are asked for together, matching the pair of checks
        // in checkAndStart; code 1000 routes the reply to onRequestPermissionsResult.
        requestPermissions(permissions, 1000);
    }

    public final void requestStoragePermissions() {
        String[] permissions = new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        requestPermissions(permissions, 1000);
    }

    public void checkAndStart() {
        if (!isAdded()) {
            if (activity != null) {
                // Container id 0 adds the fragment without a view; executing the pending
                // transactions right away attaches it before permissions are requested or
                // activities are started below.
                activity.getSupportFragmentManager().beginTransaction().add(0, this).commitAllowingStateLoss();
                activity.getSupportFragmentManager().executePendingTransactions();
            } else {
                fragment.getChildFragmentManager().beginTransaction().add(0, this).commitAllowingStateLoss();
                fragment.getChildFragmentManager().executePendingTransactions();
            }
        }
        // Each branch either requests permissions and stops, leaving onRequestPermissionsResult to
        // call back in, or prepares the output URIs and then launches the camera or picker.
        if (useCamera) {
            if (!hasCameraPermission() || !hasStoragePermissions()) {
                requestCameraPermissions();
            } else {
                prepareOutputUris();
                openCamera();
            }
        } else {
            if (!hasStoragePermissions()) {
                requestStoragePermissions();
            } else {
                prepareOutputUris();
                pickImage();
            }
        }
    }


    public final void cropImage(Uri sourceUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String scheme = sourceUri.getScheme();
            String path = sourceUri.getPath();
            if (path != null && path.endsWith(".jpg")) {
                //拍摄不用转换
            } else {
                if (scheme != null && scheme.equals("content")) {
                    //通过_id重新拼接媒体库Uri
                    ContentResolver contentResolver = context.getContentResolver();
                    Cursor cursor = contentResolver.query(sourceUri, null, null, null, null);
                    // A null cursor ends the method without starting the crop; an empty cursor
                    // keeps the original sourceUri.
                    if (cursor == null) return;
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                        sourceUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    }
                    cursor.close();
                }
            }
        }
        //需要在代码里面设置输出
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above the crop result overwrites the camera's MediaStore entry; below
            // that it goes to the cache file at tempUri.
            cropUri = cameraUri;
        } else {
            cropUri = tempUri;
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.setDataAndType(sourceUri, "image/*");
        intent.putExtra("crop", "true");
        //控制是否可缩放
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);

        //宽高的比例
        intent.putExtra("aspectX", 9998);
        // aspectY scales 9999 by height over width; with 16 and 9 it is (int)(9999f / 16 * 9) =
        // 5624, and 9998:5624 is close to 16:9.
        intent.putExtra("aspectY", (int) (9999f / aspectRatioWidth * aspectRatioHeight));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);
        // If no activity handles the crop action, the ActivityNotFoundException is caught and
        // printed and the flow ends; a crop result returns with code 1003, which onActivityResult
        // has no case for.
        try {
            startActivityForResult(intent, 1003);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results of any request are dropped without notice.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            //拍照
            case 1001:
                // Zero passes this check, so only a negative width or height leads to the plain
                // copy into tempUri.
                if (aspectRatioWidth >= 0 && aspectRatioHeight >= 0) {
                    cropImage(cameraUri);
                } else {
                    copyUriToFile(cameraUri, tempUri);
                }
                break;
            //选择照片
            case 1002:
                if (data != null) {
                    Uri uri = data.getData();

                    // A picked image is cropped; with a negative ratio it is copied straight into
                    // tempUri.
                    if (aspectRatioWidth >= 0 && aspectRatioHeight >= 0) {
                        cropImage(uri);
                    } else if (uri != null) {
                        copyUriToFile(uri, tempUri);
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-runs checkAndStart only when every requested permission was granted.
        if (requestCode == 1000 && grantResults.length > 0) {
            // A single denied permission ends the flow silently.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            checkAndStart();
        }
    }

    /**
     * Each lifecycle override below calls super first and then reports the same event through the
     * Sensors Data FragmentTrackHelper.
     */
    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
