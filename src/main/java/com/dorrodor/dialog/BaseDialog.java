/*
 * A DialogFragment configured by chained setters before show. onCreateView inflates layoutId,
 * wraps the view in a ViewHolder, and calls the initView hook where subclasses bind their views.
 * onStart applies the stored options to the dialog and window each time the dialog starts:
 * outside-touch and back-key cancelling, transparent background, top or bottom gravity, slide
 * animation, full width, height in dp, and dim amount. show skips finishing activities and
 * already-added instances, and onDismiss clears isShowing before calling the listener.
 */
package com.dorrodor.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 对话框基类：设置布局后 show，布局加载完成后调用 initView；
 * 可设置底部/顶部显示、全屏、高度、透明背景、点击外部与返回键是否关闭
 */
public class BaseDialog extends DialogFragment {
    /**
     * Must be set before onCreateView runs, because it is inflated there.
     */
    protected int layoutId;
    /**
     * Null until onCreateView; updateView checks for this.
     */
    protected ViewHolder mViewHolder;
    /** 是否正在显示 */
    public boolean isShowing;

    private boolean showBottom;
    private boolean bottomUp;
    private boolean topUp;
    private boolean fullScreen;
    private boolean transparentForDialog;
    private boolean transparentForWindow;
    private boolean touchOutsideCancelable = true;
    private boolean backPressCancelable = true;
    private boolean dimEnabled = true;
    /**
     * Measured in dp; 0 or less leaves the window's default height.
     */
    private int height;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Returns this so options can be chained before show.
     */
    public BaseDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** 对话框内容背景透明 */
    public BaseDialog hasTransparentForDialog(boolean transparent) {
        transparentForDialog = transparent;
        return this;
    }

    /** 对话框外的窗口背景不变暗 */
    public BaseDialog hasTransparentForWindow(boolean transparent) {
        transparentForWindow = transparent;
        return this;
    }

    /**
     * Only moves the window to the bottom, while hasBottomUP also adds the slide-in animation.
     */
    public BaseDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    /** 从底部弹出 */
    public BaseDialog hasBottomUP(boolean bottomUp) {
        this.bottomUp = bottomUp;
        return this;
    }

    /** 从顶部弹出 */
    public BaseDialog hasTopUP(boolean topUp) {
        this.topUp = topUp;
        return this;
    }

    /** 宽度铺满屏幕 */
    public BaseDialog setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /** 高度，单位 dp */
    public BaseDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseDialog setTouchOutsideCancelable(boolean cancelable) {
        touchOutsideCancelable = cancelable;
        return this;
    }

    public BaseDialog setBackPressCancelable(boolean cancelable) {
        backPressCancelable = cancelable;
        return this;
    }

    public BaseDialog setDimEnabled(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
        return this;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        mViewHolder = new ViewHolder(view);
        // initView runs before onCreateView returns, and Fragment.getView is still null at that
        // point. Subclasses must reach their views through mViewHolder.
        initView();
        return view;
    }

    /**
     * 布局加载完成后调用，子类在此查找控件、设置内容
     */
    protected void initView() {
    }

    /**
     * 已显示时按最新数据重新设置内容
     */
    protected void updateView() {
        // Running initView again reapplies text and listeners from the current fields, but only
        // once the view exists.
        if (mViewHolder != null) initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) return;
        getDialog().setCanceledOnTouchOutside(touchOutsideCancelable);
        // Returning true consumes the back key when backPressCancelable is false. Any other key,
        // or back when cancelling is allowed, returns false and gets the default handling.
        getDialog().setOnKeyListener((dialog, keyCode, event) ->
                keyCode == KeyEvent.KEYCODE_BACK && !backPressCancelable);
        Window window = getDialog().getWindow();
        if (window == null) return;
        if (transparentForDialog) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom wins when both top and bottom are set.
        if (showBottom || bottomUp) lp.gravity = Gravity.BOTTOM;
        else if (topUp) lp.gravity = Gravity.TOP;
        // Only bottomUp gets the input-method slide animation, and hasTopUP has none.
        if (bottomUp) lp.windowAnimations = android.R.style.Animation_InputMethod;
        if (fullScreen) lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (height > 0) {
            // Converts dp to pixels: 300dp at density 3 gives 900px.
            lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics());
        }
        // The dim is 0.5 only when dimming is on and the window is not marked transparent; either
        // switch alone sets it to 0.
        lp.dimAmount = (dimEnabled && !transparentForWindow) ? 0.5f : 0f;
        window.setAttributes(lp);
    }

    public void show(FragmentActivity activity) {
        // The isAdded check keeps the same fragment from being added twice, which FragmentManager
        // would reject.
        if (activity == null || activity.isFinishing() || isAdded()) return;
        // Set before the fragment transaction runs, so isShowing reads true at once.
        isShowing = true;
        // The tag is the subclass's simple name.
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
        // The listener runs after isShowing is already false.
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
    }

    /**
     * 对话框布局的控件缓存
     */
    public static class ViewHolder {
        /**
         * Keyed by view id, so findViewById runs only the first time an id that exists is
         * requested.
         */
        private final SparseArray<View> views = new SparseArray<>();
        private final View convertView;

        public ViewHolder(View convertView) {
            this.convertView = convertView;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.put(viewId, view);
            }
            // The unchecked cast means a wrong target type fails with ClassCastException at the
            // caller.
            return (T) view;
        }

        public ViewHolder setText(int viewId, CharSequence text) {
            // The id must be a TextView in the layout; a missing id leaves a null and setText
            // throws.
            TextView textView = getView(viewId);
            textView.setText(text);
            return this;
        }

        public ViewHolder setText(int viewId, int textRes) {
            TextView textView = getView(viewId);
            textView.setText(textRes);
            return this;
        }

        /** 显示或隐藏（占位） */
        public ViewHolder setVisible(int viewId, boolean visible) {
            getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            return this;
        }

        /** 显示或隐藏（不占位） */
        public ViewHolder setGone(int viewId, boolean visible) {
            getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }
    }
}
