/*
 * An AlertDialog whose content is a layout resource given to the constructor. onCreate inflates
 * that layout, sets it as the content, clears the decor view's padding and makes the window
 * background transparent, so only the layout's own drawing shows. findViewById and getContentView
 * both read the inflated root, which exists only after onCreate, and onCreate runs when the dialog
 * is first shown. The alpha, size, position and gravity setters fetch the window lazily and write
 * its attributes directly, so they can be called before or after showing.
 */
package cn.belreren.base.wedget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public class BaseDialog extends AlertDialog {

    /**
     * Kept so that callers in this package, such as ConsumerDialog, can reach the context the
     * dialog was built with.
     */
    protected Context mContext;//上下文
    private Window mWindow;//Dialog的Window对象
    private int layoutResID;//dialog的布局文件ID
    private View parentView;//dialog布局文件的最外层控件
    public BaseDialog(@NonNull Context context, int resLayout) {
        super(context);
        mContext=context;
        this.layoutResID=resLayout;
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // Looks only inside the inflated layout; before onCreate parentView is still null, so an
        // earlier call throws NullPointerException.
        return parentView.findViewById(id);
    }

    public View getContentView(){
        return parentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent the root's layout width and height are not applied, so setDialogWH is
        // the way to size the window.
        parentView= getLayoutInflater().inflate(layoutResID,null);
        setContentView(parentView);
        mWindow=getWindow();
        getWindow().getDecorView().setPadding(0,0,0,0);//设置padding为0
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);//设置dialog背景为透明色
    }

    /**
     * 设置dialog透明度
     *
     * @param alpha 取值0-1，1代表不透明
     */
    public void setAlpha(float alpha) {
        if (mWindow == null) mWindow=getWindow();
        WindowManager.LayoutParams wl = mWindow.getAttributes();
        wl.alpha = alpha;
        mWindow.setAttributes(wl);
    }

    /**
     * 配置dialog宽高
     *
     * @param w 宽
     * @param h 高
     */
    public void setDialogWH(int w, int h) {
        if (mWindow == null) mWindow=getWindow();
        mWindow.setLayout(w, h);
    }

    /**
     * 设置dialog坐标
     */
    public void setDialogXY(int x, int y) {
        if (mWindow == null) mWindow=getWindow();
        if (mWindow != null) {
            WindowManager.LayoutParams wl = mWindow.getAttributes();
            // These offsets are measured relative to the gravity set through setGravity.
            wl.x = x;
            wl.y = y;
            mWindow.setAttributes(wl);
        }
    }

    /**
     * 设置dialog的对齐方式
     */
    public void setGravity(int gravity) {
        if (mWindow == null) mWindow=getWindow();
        mWindow.setGravity(gravity);
    }

    /**
     * 构造方法
     * @param mContext 布局的上下文
     * @param layoutResID 布局xml文件ID
     * @param themeResId 主题ID
     */
    public BaseDialog(@NonNull Context mContext, int layoutResID, int themeResId) {
        super(mContext,themeResId);
        this.mContext=mContext;
        this.layoutResID=layoutResID;
    }

}
