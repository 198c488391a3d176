/*
 * IView lists what a screen offers its presenters: context, toasts, the loading dialog, the status
 * view, errors and closing. IModel and IPersenter declare no methods and only mark the roles.
 */
package com.dorrodor.mvp;

import android.content.Context;

/**
 * MVP 契约：视图、模型、Persenter
 */
public interface IContract {

    interface IView {
        Context getContext();

        void showShortToast(int stringsId);

        void showShortToast(CharSequence text);

        void showLoadDialog();

        void dismissLoadDialog();

        /**
         * 请求完成后显示对应的状态布局
         */
        void showHttpStatusView(int status);

        /**
         * ListPersenter passes -1 here when the request throws; the message can then be null.
         */
        void onError(int errCode, String msg);

        void close();
    }

    interface IModel {
    }

    interface IPersenter {
    }
}
