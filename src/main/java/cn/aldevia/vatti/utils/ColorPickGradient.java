package cn.aldevia.vatti.utils;

import android.graphics.Color;

/**
 * Picks the colour at a position of a gradient given as colours and their stop positions, as a
 * SweepGradient or LinearGradient with the same arrays draws it.
 */
public class ColorPickGradient {

    private final int[] colors;
    private final float[] positions;

    /**
     * The arrays must be equally long, non-empty, with positions ascending.
     */
    public ColorPickGradient(int[] colors, float[] positions) {
        this.colors = colors;
        this.positions = positions;
    }

    /** The colour at the position; before the first stop the first colour, after the last the last. */
    public int getColor(float position) {
        if (position <= positions[0]) {
            return colors[0];
        }
        int last = positions.length - 1;
        if (position >= positions[last]) {
            return colors[last];
        }
        for (int i = 0; i < last; i++) {
            if (position >= positions[i] && position <= positions[i + 1]) {
                // For red to blue over 0..1 at 0.25, the fraction is 0.25 and red is 255 - 255 *
                // 0.25 = 191.25, truncated to 191.
                float fraction = (position - positions[i]) / (positions[i + 1] - positions[i]);
                return blend(colors[i], colors[i + 1], fraction);
            }
        }
        // Reached only when no pair of stops encloses the position, for example with NaN or
        // unsorted stops.
        return colors[last];
    }

    private static int blend(int from, int to, float fraction) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }
}
