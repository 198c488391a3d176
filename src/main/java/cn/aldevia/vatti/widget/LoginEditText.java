/*
 * Turns the edit text into a borderless field with a thin line along its bottom. The line is gray
 * while the field is unfocused and uses the color_d3a44b colour while focused. init sets the
 * padding, a transparent background and the line paint. A focus listener recolours the paint and
 * redraws, and onDraw draws the line after the text.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.SizeUtils;

import cn.aldevia.vatti.R;

/**
 * 登录页面自定义输入框
 */
public class LoginEditText extends androidx.appcompat.widget.AppCompatEditText {
    public LoginEditText(Context context) {
        super(context);
        init();
    }

    public LoginEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoginEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Adds 12dp above and below the text so the line does not touch it.
        setPadding(0, SizeUtils.dp2px(12.0f), 0, SizeUtils.dp2px(12.0f));
        // A transparent background removes the default underline, leaving onDraw's line as the
        // only one.
        setBackgroundColor(0x00000000);
        mPaint = new Paint();
        mPaint.setStrokeWidth(1.3f);
        mPaint.setColor(0xffd2d2d2);
        mPaint.setAntiAlias(true);
        // A later setOnFocusChangeListener call replaces this listener, and the line then stops
        // changing colour.
        this.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                mPaint.setColor(b ? getResources().getColor(R.color.color_d3a44b) : 0xffd2d2d2);
                invalidate();
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a height of 100 puts the line at y = 99, just inside the bottom edge.
        int y = (int) (getHeight() * 0.99f);
        canvas.drawLine(0, y, getWidth(), y, mPaint);
    }

    private Paint mPaint;
}
