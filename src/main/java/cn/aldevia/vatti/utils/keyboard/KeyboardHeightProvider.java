/*
 * Measures the soft keyboard height with a zero-width, full-height popup whose window resizes when
 * the input method appears. Each global layout of the popup compares the screen height with the
 * bottom of its visible frame and reports a changed value to the observer. The expected order is
 * to construct the provider, set the observer, call start once the activity's content view is
 * attached, and end with close or recycle. recycle clears parentView and popupView, so start must
 * not be called after it.
 */
package cn.aldevia.vatti.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.aldevia.vatti.R;

public class KeyboardHeightProvider extends PopupWindow {

    /**
     * 通过观察者模式来观察键盘变化
     */
    private KeyboardHeightObserver observer;

    /**
     * 当键盘是竖屏时候的高度
     */
    private int keyboardPortraitHeight;

    /**
     * 当键盘是横屏时候的高度
     */
    private int keyboardLandscapeHeight;

    private static final String TAG = "sample_KeyboardHeightProvider";

    /**
     * PopupWindow 布局对象
     */
    private View popupView;

    /**
     * 父级 View
     */
    private View parentView;

    /**
     * Activity 上下文
     */
    private Activity activity;

    /**
     * 创建键盘高度的构造函数
     *
     * @param activity 宿主 Activity
     */
    public KeyboardHeightProvider(Activity activity) {
        super(activity);

        this.activity = activity;

        LayoutInflater inflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.popupView = inflator.inflate(R.layout.popupwindow, null, false);

        setContentView(popupView);

        // 使 Poppwindow 不会遮盖输入键
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Together with the ADJUST_RESIZE mode set just above, this lets the popup's window be
        // resized by the keyboard, which is what makes its visible frame track the keyboard.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        parentView = activity.findViewById(android.R.id.content);

        // A width of zero keeps the popup from covering content, while a MATCH_PARENT height lets
        // its visible bottom follow the top of the keyboard.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        popupView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    /**
     * PopupWindow 监听器全局布局监听
     */
    ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            // The null check covers layouts that arrive after recycle has cleared popupView.
            if (popupView != null) {
                handleOnGlobalLayout();
            }
        }
    };

    /**
     * 获取屏幕方向
     */
    private int getScreenOrientation() {
        return activity.getResources().getConfiguration().orientation;
    }


    private int lasTimekeyboardHeight = 0;

    /**
     * 真正可见区域变化会回调此函数
     */
    private void handleOnGlobalLayout() {
        //屏幕尺寸
        Point screenSize = new Point();
        // With a screen height of 1920 and a visible bottom of 1100, the keyboard height is 820.
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        //新建一个Rect
        Rect rect = new Rect();

        //获取窗口可见区域
        popupView.getWindowVisibleDisplayFrame(rect);
        //获取屏幕的方向
        int orientation = getScreenOrientation();
        //屏幕高度减去可见区域底部即键盘高度
        int keyboardHeight = screenSize.y - rect.bottom;

        // Only changes are reported; since the last height starts at 0, an initial layout with no
        // keyboard produces no callback.
        if (lasTimekeyboardHeight == keyboardHeight) {
            return;
        }

        //键盘的上一个时间的高度 = 键盘的高度
        lasTimekeyboardHeight = keyboardHeight;

        // A height of 0 means the keyboard is hidden and is reported without overwriting either
        // stored height.
        if (keyboardHeight == 0) {
            notifyKeyboardHeightChanged(0, orientation);
        } else {
            // Any orientation other than portrait is stored as the landscape height.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //键盘的竖屏高度 = 键盘的高度
                keyboardPortraitHeight = keyboardHeight;
                notifyKeyboardHeightChanged(keyboardPortraitHeight, orientation);
            } else {
                keyboardLandscapeHeight = keyboardHeight;
                notifyKeyboardHeightChanged(keyboardLandscapeHeight, orientation);
            }
        }
    }

    private void notifyKeyboardHeightChanged(int height, int orientation) {
        if (observer != null) {
            observer.onKeyboardHeightChanged(height, orientation);
        }
    }

    /**
     * 关闭对键盘更改的观察
     */
    public void close() {
        // Clearing the observer before dismissing keeps layouts during dismissal from being
        // reported; the layout listener stays attached.
        this.observer = null;
        dismiss();
    }

    /**
     * 取消并清空引用。
     */
    public void recycle() {
        dismiss();
        // The listener is removed before popupView is set to null, since the removal goes through
        // that view.
        popupView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);

        this.observer = null;
        this.activity = null;
        this.parentView = null;
        this.popupView = null;
    }

    /**
     * 设置键盘高度观察者
     */
    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    /**
     * 开始监听变化
     */
    public void start() {
        // Does nothing if the popup is already showing or the content view has no window token
        // yet.
        if (!isShowing() && parentView.getWindowToken() != null) {
            // A transparent background keeps the measuring popup invisible.
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }
}
