/*
 * Adapts an XLink task listener to an optional view: the loading dialog appears in onStart and is
 * dismissed on completion or error. Results go to the subclass's _onSuccess; errors are wrapped
 * with tag in an entityClass instance built by reflection and posted on the default EventBus.
 */
package cn.aldevia.vatti.http;

import org.greenrobot.eventbus.EventBus;

import android.util.Log;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.v5.listener.XLinkTaskListener;

import com.dorrodor.mvp.IContract;

import java.lang.reflect.InvocationTargetException;

public abstract class SimpleXLinkTaskListener<T> extends XLinkTaskListener<T> {
    IContract.IView view;
    String tag;
    Class<?> entityClass;

    public SimpleXLinkTaskListener(IContract.IView view, String tag, Class<?> entityClass) {
        this.view = view;
        this.tag = tag;
        this.entityClass = entityClass;
    }

    @Override
    public void onComplete(T t) {
        if (view != null)
            view.dismissLoadDialog();
        _onSuccess(t);
    }

    public abstract void _onSuccess(T t);

    @Override
    public void onError(XLinkCoreException e) {
        if (view != null)
            view.dismissLoadDialog();
        // The exception is passed unchanged, so entityClass needs a constructor whose first
        // parameter is exactly the runtime class of e, not a superclass.
        sendEvent(e);
    }

    @Override
    public void onStart() {
        if (view != null)
            view.showLoadDialog();
    }

    public void sendEvent(Object obj) {
        try {
            Class<?>[] cs = {obj.getClass(), String.class};
            // Logs the runtime class name that the constructor lookup below depends on.
            Log.e("minifyEnable",obj.getClass().getName());
            Object eventObj = entityClass.getDeclaredConstructor(cs).newInstance(obj, tag);
            EventBus.getDefault().post(eventObj);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
