/*
 * An RxJava Consumer that shows a full-screen loading dialog when it is handed a Subscription. The
 * dialog is built from the loading layout with the full-screen style. The context is cast to
 * Activity when showing and dismissing, so it must be an Activity. Showing is skipped while that
 * Activity is finishing, and dismissing is skipped once it is destroyed. The cancelable choice is
 * kept in mCancelable and applied again on every show.
 */
package cn.belreren.base.wedget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import cn.belreren.base.Resources2;

import org.reactivestreams.Subscription;
import io.reactivex.functions.Consumer;

/**
 * @Description 收到事件时显示加载对话框的消费者
 */

public class ConsumerDialog implements Consumer {

    private BaseDialog dialog;
    private Context mContext;
    private boolean mCancelable = true;

    public ConsumerDialog(Context context) {
        mContext=context;
        dialog= new BaseDialog(context,Resources2.layout.layout_loading,Resources2.style.Dialog_FullScreen);
    }

    /**
     * 是否显示
     */
    public boolean isShowing(){
        Dialog dialog = this.dialog;
        if (dialog!=null)
            return dialog.isShowing();
        else
            return false;
    }

    /**
     * 显示对话框
     */
    public void showDialog(){
        if (dialog!=null&&!((Activity)dialog.mContext).isFinishing()){
            dialog.show();
            // Runs after show() and reapplies the last cancelable setting on each show.
            dialog.setCancelable(mCancelable);
        }
    }

    /**
     * 关闭对话框
     */
    public void dismiss(){
        if (dialog!=null){
            // The empty branch leaves the dialog of a destroyed Activity untouched.
            if (mContext!=null&&((Activity)mContext).isDestroyed()){
            }else
                dialog.dismiss();
        }
    }

    /**
     * 设置对话框是否可取消
     * @param flag 是否可取消
     */
    public void setCancelDialog(boolean flag){
        mCancelable = flag;
        dialog.setCancelable(flag);
    }

    /**
     * 设置对话框是否可取消，点击外部不关闭
     */
    public void setCancelable(boolean cancel){
        mCancelable = cancel;
        if (dialog!=null){
            dialog.setCancelable(cancel);
            // Unlike setCancelDialog, this also stops a tap outside the dialog from cancelling it.
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void accept(Object o) throws Exception {
        // Any object that is not a Subscription throws ClassCastException here.
        accept((Subscription) o);
    }

    public void accept(Subscription event) throws Exception {
        showDialog();
    }
}
