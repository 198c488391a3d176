/*
 * Loads images into ImageViews through Glide, using request options that the static block builds
 * once and every display call then shares. URL helpers add an x-oss-process query suffix so the
 * server returns a resized or webp copy, then pass the result through displayImage or straight to
 * initGlide, which ties the request to the view. CornerTransform is a custom bitmap
 * transformation: it center-crops the source to the target's aspect ratio and rounds its corners,
 * leaving any corner chosen in setExceptCorner square. displyCompression combines it with a target
 * that resizes the view's height to match the loaded bitmap. The download helpers block the
 * calling thread until Glide finishes.
 */
package cn.belreren.base.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belreren.base.R;
import cn.belreren.base.util.SysUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.MessageDigest;
import java.util.concurrent.ExecutionException;

public class ImageUtils {

    /**
     * 默认的图片加载器，不应该直接使用，而是应该通过调用displayImage函数来加载
     */
    private static RequestOptions normalOptions;
    /**
     * Used by display256RadiusImage; the 4dp radius is turned into pixels once, in the static
     * block.
     */
    private static RequestOptions radiusOptions;
    /**
     * Used by display256RadiusImage5 and displayWebpImageRadios5.
     */
    private static RequestOptions radiusOptions5;
    /**
     * Used only by displayDrawable, so a Drawable keeps its own size instead of being scaled to a
     * measured view.
     */
    private static RequestOptions normalOptions1;
    private static RequestOptions cropOptions;
    /**
     * Used by displayCircleImage; like normalIconOptions it uses img_tx_nor rather than
     * ic_placeholder for loading and failure.
     */
    private static RequestOptions circleOptions;//圆形加载器
    private static RequestOptions rgb565Options;

    /**
     * 大图（主要是网络长图）加载器，按原始尺寸加载
     */
    private static RequestOptions bigImageOptions;

    /**
     * 小图标加载器，被loadIconImage和displayImageTo256Icon函数使用
     */
    private static RequestOptions normalIconOptions;

    /**
     * 加载GIF和资源图片的加载器
     */
    private static RequestOptions gifOption;

    /**
     * Used by displayNormalImage; it sets no placeholder or error drawable, so neither
     * ic_placeholder nor img_tx_nor is shown.
     */
    private static RequestOptions notBackground;

    static {
        // The static block runs when the class is first loaded, so SysUtils.dp2px is called at
        // that moment, and every later call reuses these instances.
        normalOptions = new RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        //带圆角的加载器4dp
        radiusOptions = new RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(SysUtils.dp2px(4))));

        //带圆角的加载器5dp
        radiusOptions5 = new RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(SysUtils.dp2px(5))));

        /**
         * 当ImageView为wrap_content时，glide不能对wrap_content大小进行测量
         * override后glide将对显示大小不关心，加载实际图片大小
         * */
        normalOptions1 = new RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

        cropOptions = new RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();

        circleOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.img_tx_nor)
                .error(R.drawable.img_tx_nor)
                .circleCrop();

        rgb565Options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .format(DecodeFormat.PREFER_RGB_565);

        bigImageOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

        normalIconOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.img_tx_nor)
                .error(R.drawable.img_tx_nor);

        // Forces full ARGB_8888 decoding; shared by displayGif and displayResourceImage.
        gifOption = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL
                )
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .format(DecodeFormat.PREFER_ARGB_8888);
        //无默认展位图
        notBackground = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 使用Base64编码将bitmap转换成字符串
     *
     * @param bitmap bitmap
     * @return 图片字符串
     */
    public static String bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // JPEG at quality 100 keeps detail but drops any transparency in the bitmap.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bytes = bos.toByteArray();
        // Base64.DEFAULT inserts line breaks into long output, so the string is not a single line.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28 instead of 27. Negative values only truncate
        // toward zero.
        return (int) (dpValue * scale + (float) 0.5);
    }

    /**
     * 图片处理参数：webp格式、512*512 webp、128*128 webp
     */
    public static String IMAGE_WEBP = "?x-oss-process=image/format,webp";
    /**
     * The name says 256 but the suffix asks for 512x512. These strings are public and not final,
     * so reassigning one changes the URL of every helper that appends it.
     */
    public static String IMAGE_256 = "?x-oss-process=image/resize,w_512,h_512/format,webp";
    public static String IMAGE_128 = "?x-oss-process=image/resize,w_128,h_128/format,webp";

    /**
     * 加载128*128 webp的图片
     */
    public static void display128Image(ImageView imageView, String string) {
        // The suffix begins with '?', so it forms a well-formed query only when the URL has no
        // query string yet.
        displayImage(imageView, string + IMAGE_128, normalOptions);
    }


    /**
     * 加载512*512 webp的图片
     */
    public static void display256Image(ImageView imageView, String string) {
        displayImage(imageView, string + IMAGE_256, normalOptions);
    }

    /**
     * 加载512*512的圆角 webp
     */
    public static void display256RadiusImage(ImageView imageView, String string) {
        displayImage(imageView, string + IMAGE_256, radiusOptions);
    }

    /**
     * 加载512*512的圆角 webp
     */
    public static void display256RadiusImage5(ImageView imageView, String string) {
        displayImage(imageView, string + IMAGE_256, radiusOptions5);
    }

    /**
     * 加载圆型图片
     */
    public static void displayCircleImage(ImageView imageView, Object drawable) {
        // Taking Object lets callers pass anything Glide's load accepts, such as a URL string, a
        // resource id or a File.
        displayImage(imageView, drawable, circleOptions);
    }

    /**
     * 加载一张webp的图片
     */
    public static void displayWebpImage(ImageView imageView, String string) {
        // A null URL returns before any request starts, so the view keeps whatever it showed
        // before.
        if (string == null) {
            return;
        }
        displayImage(imageView, string + IMAGE_WEBP, normalOptions);
    }

    public static void displayWebpImageRadios5(ImageView imageView, String string) {
        if (string == null) {
            return;
        }
        displayImage(imageView, string + IMAGE_WEBP, radiusOptions5);
    }

    public static void displayImageToWebp(ImageView imageView, String drawable) {
        if (drawable == null) {
            return;
        }
        // Builds the same URL as displayWebpImage but from a literal, so reassigning IMAGE_WEBP
        // does not affect this method.
        initGlide(imageView).load(drawable + "?x-oss-process=image/format,webp").apply(normalOptions).into(imageView);
    }

    public static void displayImageTo512Webp(ImageView imageView, String drawable) {
        if (drawable == null) {
            return;
        }
        // Same 512x512 webp suffix as IMAGE_256, written as a literal.
        initGlide(imageView).load(drawable + "?x-oss-process=image/resize,w_512,h_512/format,webp").apply(normalOptions).into(imageView);
    }


    /**
     * 加载1080*1080 的webp 图片
     */
    public static void displayImageTo1080Webp(ImageView imageView, String drawable) {
        if (drawable == null) {
            return;
        }
        initGlide(imageView).load(drawable + "?x-oss-process=image/resize,w_1080,h_1080/format,webp").apply(normalOptions).into(imageView);
    }

    /**
     * 加载256*256 的webp 图标
     */
    public static void displayImageTo256Icon(ImageView imageView, String drawable) {
        if (drawable == null) {
            return;
        }
        // The only helper that asks for 256x256; it uses the icon options, so img_tx_nor shows
        // while loading or on failure.
        initGlide(imageView).load(drawable + "?x-oss-process=image/resize,w_256,h_256/format,webp").apply(normalIconOptions).into(imageView);
    }

    /**
     * 加载无图片格式限制的图片
     */
    public static void displayNormalImage(ImageView imageView, String string) {
        displayImage(imageView, string, notBackground);
    }

    /**
     * 加载资源图片
     */
    public static void displayResourceImage(ImageView imageView, int res) {
        // The int is boxed to an Integer, which Glide treats as a drawable resource id.
        displayImage(imageView, res, gifOption);
    }


    /*
    加载ImageView
     */
    private static void displayImage(ImageView imageView, Object str, RequestOptions normalOptions) {
        // The parameter shadows the static normalOptions field, so the options the caller passes
        // are applied, not the default loader.
        initGlide(imageView).load(str).apply(normalOptions).into(imageView);
    }

    /**
     * 加载Gif 图片
     */
    public static void displayGif(ImageView imageView, Object obj) {
        // asGif makes Glide decode only animated GIFs; a source that is not a GIF fails and shows
        // the gifOption error drawable.
        initGlide(imageView).asGif().load(obj).apply(gifOption).into(imageView);
    }

    /**
     * 请求框架管理
     */
    private static RequestManager initGlide(ImageView imageView) {
        // Glide.with(view) binds the request to the lifecycle of the view's Fragment or Activity,
        // and into(imageView) cancels any earlier request on the same view.
        return Glide.with(imageView);
    }


    /**
     * 加载 Drawable图片
     */
    public static void displayDrawable(ImageView imageView, Drawable drawable) {
        if (drawable == null) {
            return;
        }
        // normalOptions1 requests the original size, so the Drawable is not scaled to the view's
        // measured size.
        initGlide(imageView).load(drawable).apply(normalOptions1).into(imageView);
    }

    /**
     * 加载icon 图片
     */
    public static void loadIconImage(ImageView imageView, File file) {
        initGlide(imageView).load(file).apply(normalIconOptions).into(imageView);
    }

    //压缩图片
    public static void displyCompression(ImageView mOnShowImage, String url, Context context) {
        // The radius is 10dp converted to view pixels.
        CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
        //只是绘制左上角和右上角圆角
        transformation.setExceptCorner(false, false, true, true);
        // The options are built on each call because the transformation depends on the context and
        // on a radius of 10dp converted with dip2px. The flags passed above make only the two
        // bottom corners square.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .transform(transformation);
        // asBitmap is needed both for the SimpleTarget<Bitmap> below and because CornerTransform
        // casts the resource to Bitmap.
        Glide.with(mOnShowImage)
                .asBitmap().load(url)
                .dontAnimate().apply(options)
                //设置原始尺寸绕过第一次测量，实际测量在onResourceReady中
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        mOnShowImage.setImageBitmap(bitmap);
                        // The 0.1 factors cancel, so this is view width divided by bitmap width: a
                        // 540px view and a 1080px bitmap give 0.5, and an 800px-high bitmap then
                        // gets 400px. If the view has not been laid out, its width is 0 and the
                        // height becomes 0.
                        float percent = (float) (mOnShowImage.getWidth() * 0.1) / (float) (bitmap.getWidth() * 0.1);
                        int imgHeight = (int) (bitmap.getHeight() * percent);
                        ViewGroup.LayoutParams lps = mOnShowImage.getLayoutParams();
                        lps.height = imgHeight;
                        mOnShowImage.setLayoutParams(lps);
                    }
                });


    }


    /**
     * With the target size and the source's aspect ratio, transform works out the largest centered
     * crop, draws it as a rounded rectangle into a pooled bitmap, then paints square patches over
     * the excepted corners.
     */
    public static class CornerTransform implements Transformation {
        /**
         * Taken from Glide once in the constructor; it supplies the output bitmap and takes it
         * back through BitmapResource.obtain when Glide releases the result.
         */
        private BitmapPool mBitmapPool;
        /**
         * Radius in pixels for an image of the target size; transform scales it to the cropped
         * bitmap's size.
         */
        private float radius;
        /**
         * The four flags default to false, so all corners are round until setExceptCorner marks
         * some as square.
         */
        private boolean exceptLeftTop;
        private boolean exceptRightTop;
        private boolean exceptLeftBottom;
        private boolean exceptRightBotoom;

        /**
         * 四个角是否是矩形
         */
        public void setExceptCorner(boolean exceptLeftTop, boolean exceptRightTop, boolean exceptLeftBottom, boolean exceptRightBotoom) {
            // Must be called before Glide runs transform; the flags are read only while drawing.
            this.exceptLeftTop = exceptLeftTop;
            this.exceptRightTop = exceptRightTop;
            this.exceptLeftBottom = exceptLeftBottom;
            this.exceptRightBotoom = exceptRightBotoom;
        }

        public CornerTransform(Context context, float radius) {
            this.mBitmapPool = Glide.get(context).getBitmapPool();
            this.radius = radius;
        }


        @Override
        public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
            // Works only with Bitmap resources, which is why callers load with asBitmap.
            Bitmap source = (Bitmap) resource.get();
            // Target.SIZE_ORIGINAL asks for the source's own size.
            outWidth = outWidth == Target.SIZE_ORIGINAL ? source.getWidth() : outWidth;
            outHeight = outHeight == Target.SIZE_ORIGINAL ? source.getHeight() : outHeight;
            int finalWidth, finalHeight;
            // Wider target: keep the full source width and take the height that matches the ratio.
            // Source 1000x800 with target 300x200 gives 1000x666. If that height is too tall, as
            // with a 1000x500 source, it switches to the full height and 500*300/200 = 750 width.
            if (outWidth > outHeight) {
                //width:height=source.width:finalHeight
                finalHeight = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
                finalWidth = source.getWidth();
                if (finalHeight > source.getHeight()) {
                    //width:height=finalWidth:source.height
                    finalWidth = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
                    finalHeight = source.getHeight();
                }
            } else if (outWidth < outHeight) {
                //width:height=finalWidth:source.height
                finalWidth = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
                finalHeight = source.getHeight();
                if (finalWidth > source.getWidth()) {
                    //width:height=source.width:finalHeight
                    finalHeight = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
                    finalWidth = source.getWidth();
                }
            } else {
                // Square target: the side is taken from the source height.
                finalWidth = source.getHeight();
                finalHeight = finalWidth;
            }
            //算出View放大后的src与原始src的大小比例，因为Glide会把加载的图片根据View的大小压缩，所以虽然看着view不大，但
            //Glide加载的图片可能是很大的，所以这里放大同样的比例，来设置view的圆角。
            float radius = this.radius * (float) finalHeight / (float) outHeight;
            // Reuses a pooled bitmap of the exact size when one exists; the null check falls back
            // to a new bitmap.
            Bitmap bitmap = mBitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
            Bitmap result = bitmap;
            if (result == null) {
                result = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            //将原图居中裁剪
            int dx = (source.getWidth() - finalWidth) / 2;
            int dy = (source.getHeight() - finalHeight) / 2;
            // The matrix shifts the shader so source pixel (dx, dy) lands at canvas (0, 0); with
            // no offset, the default identity matrix already fits.
            if (dx != 0 || dy != 0) {
                Matrix matrix = new Matrix();
                matrix.setTranslate(-dx, -dy);
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            paint.setAntiAlias(true);
            // The rectangle spans the whole output, so the rounded shape covers the crop.
            RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            // Each square patch uses the same shaded paint, so it refills a corner square of size
            // radius with the matching image pixels, covering the curve there.
            if (exceptLeftTop) {
                canvas.drawRect(0, 0, radius, radius, paint);
            }
            if (exceptRightTop) {
                canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
            }
            if (exceptLeftBottom) {
                canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
            }
            if (exceptRightBotoom) {
                canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
            }
            // Wrapping with the pool lets Glide return the result bitmap to the pool when the
            // resource is released.
            return BitmapResource.obtain(result, mBitmapPool);
        }

        /**
         * Used only by hashCode.
         */
        private String getId() {
            return this.getClass().getName();
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }

        @Override
        public int hashCode() {
            // The hash combines the class name and the radius only; the corner flags do not enter
            // it.
            int hash = Util.hashCode(getId().hashCode(), Util.hashCode(radius));
            return hash;
        }
    }

    /**
     * 下载图片
     */
    @SuppressWarnings("Deprecation")
    public static File downloadImage(Context context, String imageUrl) throws ExecutionException, InterruptedException {
        // get() blocks until the file is cached, so this must run off the main thread; Glide
        // rejects such a wait on the main thread.
        FutureTarget<File> future = Glide.with(context).download(imageUrl).submit();
        return future.get();
    }

    /**
     * 获取图片的Bitmap
     */
    @SuppressWarnings("Deprecation")
    public static Bitmap getBitmap(Context context, String imageUrl) throws ExecutionException, InterruptedException {
        // submit() with no size loads at the original size, and get() blocks the same way as
        // downloadImage.
        FutureTarget<Bitmap> futureTarget = Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .submit();
        return futureTarget.get();
    }


}
