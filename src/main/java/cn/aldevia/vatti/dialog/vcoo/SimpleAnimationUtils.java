package cn.aldevia.vatti.dialog.vcoo;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Show and dismiss animations of the popups.
 */
public class SimpleAnimationUtils {

    /**
     * Moves the view vertically from fromY to toY, both in multiples of its own height (1 = one
     * height below its place, 0 = at its place), over duration milliseconds.
     */
    public static Animation getTranslateVerticalAnimation(float fromY, float toY, int duration) {
        // X stays at 0 at both ends, so only the vertical position moves; fromY 1f starts the view
        // one full own height lower.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }
}
