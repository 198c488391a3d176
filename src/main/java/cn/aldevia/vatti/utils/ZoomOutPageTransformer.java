/*
 * Shrinks pages by their distance from the centre, down to 0.85, and maps that scale linearly onto
 * alpha from 0.5 to 1; pages farther than one page away are hidden.
 */
package cn.aldevia.vatti.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page transformer that shrinks and fades the pages beside the current one as they slide away.
 */
public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        // Pages more than one width away are made fully transparent and otherwise left as they
        // are.
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
            return;
        }
        // E.g. position 0.1 gives scale 0.9 and alpha 0.5 + 0.05/0.15 × 0.5 ≈ 0.67; from 0.15 on,
        // scale stays 0.85 and alpha 0.5.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float vertMargin = pageHeight * (1 - scale) / 2;
        float horzMargin = pageWidth * (1 - scale) / 2;
        // Pulls the shrunken page back toward the centre by part of the gap its shrinking opened.
        page.setTranslationX(position < 0 ? horzMargin - vertMargin / 2 : -horzMargin + vertMargin / 2);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
