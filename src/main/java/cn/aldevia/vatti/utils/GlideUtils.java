package cn.aldevia.vatti.utils;

import android.content.Context;
import android.widget.ImageView;

import cn.aldevia.vatti.R;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Glide loads used by the app's screens. The model may be a url, a resource id, a file or a
 * drawable, as Glide takes it.
 */
public class GlideUtils {

    /** Corner radius of recipe pictures, in dp. */
    private static final int RECIPE_RADIUS = 8;

    private static RequestOptions defaultOptions() {
        // Built anew on each call, so centerCrop or override added by one load does not carry over
        // to others.
        return new RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static void loadUrl(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).apply(defaultOptions()).into(imageView);
    }

    /**
     * @param centerCrop crop the picture to fill the view
     */
    public static void loadUrl(Context context, Object model, ImageView imageView, boolean centerCrop) {
        RequestOptions options = defaultOptions();
        if (centerCrop) {
            options = options.centerCrop();
        }
        Glide.with(context).load(model).apply(options).into(imageView);
    }

    /** Loads without a placeholder or error picture. */
    public static void loadUrlNoDefImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /** Loads at the picture's own size, not scaled down to the view. */
    public static void loadNotCompress(Context context, Object model, ImageView imageView) {
        // Full-size decoding of large pictures costs memory.
        Glide.with(context).load(model).apply(defaultOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)).into(imageView);
    }

    /** Recipe picture: cropped to the view with rounded corners, the recipe placeholder while loading. */
    public static void loadRecipeUrl(Context context, Object model, ImageView imageView) {
        loadRecipeUrl(context, model, imageView, RECIPE_RADIUS);
    }

    /**
     * @param radius corner radius in dp, 0 for square corners
     */
    public static void loadRecipeUrl(Context context, Object model, ImageView imageView, int radius) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_recipe_pl_image)
                .error(R.drawable.ic_default_recipe_pl_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The crop comes before rounding so the corners are cut on the view-shaped picture. A
        // radius of 0 or less gives a plain centre crop. For example, 8 dp at density 3 is 24 px.
        options = radius > 0 ? options.transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radius))) : options.centerCrop();
        Glide.with(context).load(model).apply(options).into(imageView);
    }

    /** Recipe picture with corners of 25 px (kitchen list cards). */
    public static void loadRecipeUrlDef25(Context context, Object model, ImageView imageView) {
        // The size goes to whole dp and back, so at density 3 it is 25 → 8 dp → 24 px.
        loadRecipeUrl(context, model, imageView, SizeUtils.px2dp(25));
    }

    /** Recipe picture with corners of 45 px (kitchen large cards). */
    public static void loadRecipeUrlDef45(Context context, Object model, ImageView imageView) {
        // At density 3 this is 45 → 15 dp → 45 px.
        loadRecipeUrl(context, model, imageView, SizeUtils.px2dp(45));
    }

    /**
     * @param rounded round the corners; otherwise the picture is only cropped to the view
     */
    public static void loadRecipeUrl(Context context, Object model, ImageView imageView, boolean rounded) {
        loadRecipeUrl(context, model, imageView, rounded ? RECIPE_RADIUS : 0);
    }

    /** User head picture, cut to a circle. */
    public static void loadHeadUrl(Context context, Object model, ImageView imageView) {
        // No disk cache strategy is set, so Glide's default applies.
        Glide.with(context).load(model).apply(new RequestOptions()
                .placeholder(R.mipmap.img_user_default)
                .error(R.mipmap.img_user_default)
                .circleCrop()).into(imageView);
    }

    public static void loadGif(Context context, Object model, ImageView imageView) {
        Glide.with(context).asGif().load(model).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /** GIF cut to a circle. */
    public static void loadCircleGif(Context context, Object model, ImageView imageView) {
        Glide.with(context).asGif().load(model).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().into(imageView);
    }

    /** Clears Glide's memory cache now and its disk cache on a background thread. */
    public static void clearImageAllCache(Context context) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it.
        Glide.get(context).clearMemory();
        // The thread holds the application context rather than an activity.
        Context appContext = context.getApplicationContext();
        new Thread(() -> Glide.get(appContext).clearDiskCache()).start();
    }
}
