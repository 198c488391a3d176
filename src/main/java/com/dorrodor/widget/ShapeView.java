/*
 * Turns styled attributes into a GradientDrawable background for a text view, and optionally into
 * per-state backgrounds and text colors. The constructor reads all fifteen attributes once into
 * fields, and apply() rebuilds everything from those fields. Each setter changes one field and
 * calls apply() again. createShape() builds one drawable per fill color with the same shape,
 * stroke and corners, and apply() combines them into a StateListDrawable when a pressed or
 * disabled fill color is set. For the pressed and disabled colors, a value of 0 means "not set".
 */
package com.dorrodor.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorrodor.R;

import java.util.Arrays;

/**
 * 带形状背景的文字控件：填充色、描边（可虚线）、圆角（可分别设置四角），
 * 按下与不可用时可换填充色和文字颜色
 */
public class ShapeView extends AppCompatTextView {

    /**
     * The TypedArray returned by obtainStyledAttributes is indexed by position in this same array,
     * not by attribute id.
     */
    private static final int[] ATTRS = {R.attr.bottomLeftRadius, R.attr.bottomRightRadius, R.attr.cornesRadius,
            R.attr.enableColor, R.attr.enableTextColor, R.attr.shapeType, R.attr.solidColor,
            R.attr.strokeDashGap, R.attr.strokeDashWidth, R.attr.stroke_Color, R.attr.svStrokeWidth,
            R.attr.topLeftRadius, R.attr.topRightRadius, R.attr.touchSolidColor, R.attr.touchTextColor};

    static {
        // Sorting lets index() find each id by binary search. It runs once at class load, before
        // any constructor passes the array, so TypedArray positions and index() agree.
        Arrays.sort(ATTRS);
    }

    /** 0 矩形，1 椭圆 */
    private int shapeType;
    private int solidColor;
    private int strokeColor;
    private float strokeWidth;
    private float strokeDashWidth;
    private float strokeDashGap;
    private float radius;
    private float topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;
    private int touchSolidColor;
    private int touchTextColor;
    private int enableColor;
    private int enableTextColor;

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Uses no default style resource. Dimensions below come back in pixels, and any attribute
        // that is not set reads as 0.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        shapeType = a.getInt(index(R.attr.shapeType), 0);
        solidColor = a.getColor(index(R.attr.solidColor), 0);
        strokeColor = a.getColor(index(R.attr.stroke_Color), 0);
        strokeWidth = a.getDimension(index(R.attr.svStrokeWidth), 0);
        strokeDashWidth = a.getDimension(index(R.attr.strokeDashWidth), 0);
        strokeDashGap = a.getDimension(index(R.attr.strokeDashGap), 0);
        radius = a.getDimension(index(R.attr.cornesRadius), 0);
        topLeftRadius = a.getDimension(index(R.attr.topLeftRadius), 0);
        topRightRadius = a.getDimension(index(R.attr.topRightRadius), 0);
        bottomLeftRadius = a.getDimension(index(R.attr.bottomLeftRadius), 0);
        bottomRightRadius = a.getDimension(index(R.attr.bottomRightRadius), 0);
        touchSolidColor = a.getColor(index(R.attr.touchSolidColor), 0);
        touchTextColor = a.getColor(index(R.attr.touchTextColor), 0);
        enableColor = a.getColor(index(R.attr.enableColor), 0);
        enableTextColor = a.getColor(index(R.attr.enableTextColor), 0);
        a.recycle();
        apply();
    }

    private static int index(int attr) {
        return Arrays.binarySearch(ATTRS, attr);
    }

    public void setSolidColor(int color) {
        solidColor = color;
        apply();
    }

    /**
     * 四角圆角半径（像素）
     */
    public void setRadius(int radius) {
        this.radius = radius;
        apply();
    }

    /**
     * 按当前属性重建背景与文字颜色
     */
    public void apply() {
        // The plain fill is also the fallback entry when other states are added.
        Drawable normal = createShape(solidColor);
        // A StateListDrawable picks the first state set that matches, in the order added. So
        // disabled wins over pressed, and the empty set, which matches everything, has to go last.
        // Example: a disabled view that is being pressed shows enableColor.
        if (touchSolidColor != 0 || enableColor != 0) {
            StateListDrawable states = new StateListDrawable();
            if (enableColor != 0) states.addState(new int[]{-android.R.attr.state_enabled}, createShape(enableColor));
            if (touchSolidColor != 0) states.addState(new int[]{android.R.attr.state_pressed}, createShape(touchSolidColor));
            states.addState(new int[]{}, normal);
            setBackground(states);
        } else {
            setBackground(normal);
        }
        if (touchTextColor != 0 || enableTextColor != 0) {
            // Taken from whatever color the view shows at this moment, so states without their own
            // color keep it.
            int normalText = getCurrentTextColor();
            // Uses the same first-match order as the background: disabled, then pressed, then
            // default. A state whose color is 0 falls back to normalText.
            setTextColor(new ColorStateList(
                    new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}},
                    new int[]{enableTextColor != 0 ? enableTextColor : normalText,
                            touchTextColor != 0 ? touchTextColor : normalText, normalText}));
        }
    }

    private GradientDrawable createShape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        // Any shapeType other than 1 gives a rectangle.
        drawable.setShape(shapeType == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        // The width is truncated to whole pixels, and no stroke is drawn unless it is above 0. A
        // dash width of 0 gives a solid line.
        if (strokeWidth > 0) drawable.setStroke((int) strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
        // Any per-corner radius above 0 overrides the uniform radius, and corners left at 0 stay
        // square. Example: topLeftRadius 8 with the rest 0 rounds only the top-left corner and
        // ignores radius.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            // The array holds an x,y pair per corner, in the order top-left, top-right,
            // bottom-right, bottom-left.
            drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        } else {
            drawable.setCornerRadius(radius);
        }
        return drawable;
    }
}
