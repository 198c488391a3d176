/*
 * A plain Dialog built from a layout resource ID, with the same steps as BaseDialog. When the
 * dialog is first shown, onCreate inflates the layout, makes it the content view, removes the
 * decor view's padding and gives the window a transparent background. findViewById searches only
 * that inflated root and getContentView returns it, so both need onCreate to have run. The setters
 * for alpha, size, x/y offset and gravity get the window on demand and change its attributes in
 * place, so they work before or after show().
 */
package cn.belreren.base.wedget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class BaseDialogV2 extends Dialog {

    protected Context mContext;//上下文
    private Window mWindow;//Dialog的Window对象
    private int layoutResID;//dialog的布局文件ID
    private View parentView;//dialog布局文件的最外层控件
    public BaseDialogV2(@NonNull Context context, int resLayout) {
        super(context);
        mContext=context;
        this.layoutResID=resLayout;
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // parentView is assigned in onCreate; calling this first throws NullPointerException.
        return parentView.findViewById(id);
    }

    public View getContentView(){
        return parentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating without a parent drops the root's layout width and height, so the window size
        // comes from setDialogWH or the theme.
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
            // Offsets are taken relative to the current window gravity.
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
    public BaseDialogV2(@NonNull Context mContext, int layoutResID, int themeResId) {
        super(mContext,themeResId);
        this.mContext=mContext;
        this.layoutResID=layoutResID;
    }
}
