package cn.aldevia.vatti.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * The names under which older screens load pictures; each one loads through {@link GlideUtils}.
 */
public class ImageLoader {

    /**
     * Every name below loads with the default placeholder and error picture unless it says
     * otherwise.
     */
    public static void load(Context context, Object model, ImageView imageView) {
        GlideUtils.loadUrl(context, model, imageView);
    }

    public static void load(Context context, Object model, ImageView imageView, boolean centerCrop) {
        GlideUtils.loadUrl(context, model, imageView, centerCrop);
    }

    /**
     * These calls are the same load as load() under other names. Changing GlideUtils.loadUrl
     * changes them all.
     */
    public static void loadImage(Context context, Object model, ImageView imageView) {
        GlideUtils.loadUrl(context, model, imageView);
    }

    public static void loadImage(Context context, Object model, ImageView imageView, boolean centerCrop) {
        GlideUtils.loadUrl(context, model, imageView, centerCrop);
    }

    public static void loadUrl(Context context, Object model, ImageView imageView) {
        GlideUtils.loadUrl(context, model, imageView);
    }

    public static void display(Context context, Object model, ImageView imageView) {
        GlideUtils.loadUrl(context, model, imageView);
    }

    public static void loadResource(Context context, Object model, ImageView imageView) {
        GlideUtils.loadUrl(context, model, imageView);
    }

    public static void loadDrawable(Context context, Object model, ImageView imageView) {
        GlideUtils.loadUrl(context, model, imageView);
    }

    public static void loadImageRes(Context context, Object model, ImageView imageView) {
        GlideUtils.loadUrl(context, model, imageView);
    }

    /** Recipe cover picture. */
    public static void loadCover(Context context, Object model, ImageView imageView) {
        GlideUtils.loadRecipeUrl(context, model, imageView);
    }
}
