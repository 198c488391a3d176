/*
 * Turns ViewPager's horizontal page motion into vertical motion, and is used together with
 * VerticalViewPager.
 */
package cn.aldevia.vatti.widget.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager的垂直滑动,需要配合VerticalViewPager
 */
public class VerticalPageTransformer
        implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        // On a 1080x1920 page, position 0.5 gives translationX -540, which cancels the sideways
        // shift, and translationY 960. Pages outside -1..1 are left untouched.
        if (position >= -1 && position <= 1) {
            // 抵消默认的横向滑动
            view.setTranslationX(view.getWidth() * -position);
            // 设置y position
            view.setTranslationY(position * view.getHeight());
        }
    }


}
