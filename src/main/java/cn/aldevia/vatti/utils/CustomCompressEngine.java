/*
 * Compresses images for the picture library's compress callback. Each source Uri is turned into a
 * file path, and the image is decoded with power-of-two subsampling. It is then scaled so width
 * times height lands near 640,000 pixels with the aspect ratio kept, and written as a JPEG into
 * the app cache directory. Each result is reported to the listener, keyed by its source path.
 */
package cn.aldevia.vatti.utils;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import com.luck.picture.lib.engine.CompressFileEngine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Compresses each source image to about TARGET_PIXELS pixels and passes each result to the
 * listener, keyed by its source path.
 */
public class CustomCompressEngine implements CompressFileEngine {
    
    // 压缩配置
    private static final int TARGET_PIXELS = 640_000; // 目标像素总数
    
    /**
     * 按像素数量压缩（保持宽高比）
     */
    public static File compressToTargetPixels(Context context, String originalPath) {
        try {
            // 解码原始图片尺寸（使用inJustDecodeBounds避免内存溢出）
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // A bounds-only decode fills outWidth and outHeight without allocating pixel memory.
            BitmapFactory.decodeFile(originalPath, options);
            
            int originalWidth = options.outWidth;
            int originalHeight = options.outHeight;
            
            // 计算缩放比例（保持宽高比）
            double scale = Math.sqrt(TARGET_PIXELS / (double)(originalWidth * originalHeight));
            // Scale is the square root of the pixel ratio, so both sides shrink equally: 4000x3000
            // gives sqrt(640000/12000000) ≈ 0.2309 and a 923x692 target, while images under
            // 640,000 pixels get a scale above 1 and are enlarged.
            int targetWidth = (int)(originalWidth * scale);
            int targetHeight = (int)(originalHeight * scale);
            
            // 设置采样率减少内存消耗
            options.inJustDecodeBounds = false;
            // For 4000x3000 to 923x692 this yields 4, so about 1000x750 is decoded before the
            // exact scaling.
            options.inSampleSize = calculateInSampleSize(originalWidth, originalHeight, 
                    targetWidth, targetHeight);
            
            // 解码并压缩图片
            Bitmap originalBitmap = BitmapFactory.decodeFile(originalPath, options);
            
            // 进行最终精确缩放
            Bitmap resizedBitmap;
            // The subsampled bitmap rarely matches the target exactly, so it is rescaled with
            // filtering and the intermediate bitmap is recycled.
            if (originalBitmap.getWidth() != targetWidth || originalBitmap.getHeight() != targetHeight) {
                resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, 
                        targetWidth, targetHeight, true);
                originalBitmap.recycle();
            } else {
                resizedBitmap = originalBitmap;
            }
            
            // 保存到新文件
            File compressedFile = createTempImageFile(context);
            try (FileOutputStream out = new FileOutputStream(compressedFile)) {
                // 设置较高的JPEG质量
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            
            resizedBitmap.recycle();
            return compressedFile;
            
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in decoding, scaling or writing falls back to the untouched source file.
            return new File(originalPath); // 失败时返回原始文件
        }
    }
    
    /**
     * 计算最优采样率
     */
    private static int calculateInSampleSize(int width, int height, 
                                             int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        
        if (height > reqHeight || width > reqWidth) {
            // Doubles the factor while one more halving still keeps both sides at or above the
            // requested size, so the decoded bitmap is never smaller than the target.
            while ((height / (2 * inSampleSize)) >= reqHeight 
                  && (width / (2 * inSampleSize)) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    
    /**
     * 创建临时图片文件
     */
    private static File createTempImageFile(Context context) {
        // The name is built from the current millisecond and placed in the app's cache directory.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String imageFileName = "PS_COMP_" + timeStamp + ".jpg";
        return new File(context.getCacheDir(), imageFileName);
    }
    
    /**
     * Returns the first file's absolute path, or an empty string for an empty list.
     */
    private String getCompressPaths(ArrayList<File> files) {
        for (File file : files) {
            return file.getAbsolutePath();
        }
        return "";
    }
    
    /**
     * 开始压缩图片
     */
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener compressListener) {
        ArrayList<File> compressResult = new ArrayList<>();
        String originalPath = "";
        
        for (Uri uri : source) {
            // 1. 将Uri转换为文件绝对路径
            originalPath = UriUtils.getFileAbsolutePath(context, uri);
            
            // 2. 按像素数量压缩
            File compressedFile = compressToTargetPixels(context, originalPath);
            // Each result is also collected in a list, which the shown code reads only for the log
            // line below.
            if (compressedFile != null) {
                compressResult.add(compressedFile);
                compressListener.onCallback(originalPath, compressedFile.getAbsolutePath());
            }
        }
        
        // Logs the last source path and the first compressed path.
        LogUtils.i("takePhotoCompress sourcePath=====" + originalPath);
        LogUtils.i("takePhotoCompress compressFilepath=====" + compressResult.get(0).getAbsolutePath());
    }
}
