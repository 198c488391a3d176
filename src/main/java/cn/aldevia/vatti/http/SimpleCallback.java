/*
 * Wraps a REST callback so that an optional view shows a loading dialog from construction until
 * any outcome. Success goes to the subclass's _onSuccess. API and HTTP errors are wrapped,
 * together with tag, in an entityClass instance built by reflection and posted on the default
 * EventBus.
 */
package cn.aldevia.vatti.http;

import org.greenrobot.eventbus.EventBus;

import cn.aldevia.restful.XLinkCallback;
import cn.aldevia.restful.XLinkRestfulError;

import com.dorrodor.mvp.IContract;

import java.lang.reflect.InvocationTargetException;

public abstract class SimpleCallback<T> extends XLinkCallback<T> {
    IContract.IView view;
    String tag;
    Class<?> entityClass;

    public SimpleCallback(IContract.IView view, String tag, Class<?> entityClass) {
        this.view = view;
        this.tag = tag;
        this.entityClass = entityClass;
        if (view != null)
            view.showLoadDialog();
    }

    /**
     * API请求出错
     *
     * @param error 错误信息
     */
    @Override
    public void onApiError(XLinkRestfulError.ErrorWrapper.Error error) {
        if (view != null)
            view.dismissLoadDialog();
        sendEvent(error);
    }

    /**
     * 请求出现异常
     *
     * @param throwable 异常信息
     */
    @Override
    public void onHttpError(Throwable throwable) {
        if (view != null)
            view.dismissLoadDialog();
        // Rebuilding the error as a plain Throwable makes its runtime class exactly Throwable, so
        // the event class needs only a (Throwable, String) constructor, whatever exception type
        // arrived.
        sendEvent(new Throwable(throwable.getMessage(), throwable.getCause()));
    }

    @Override
    public void onSuccess(T t) {
        if (view != null)
            view.dismissLoadDialog();
        _onSuccess(t);
    }

    public abstract void _onSuccess(T t);

    public void sendEvent(Object obj) {
        try {
            Class<?>[] cs = {obj.getClass(), String.class};
            // getDeclaredConstructor matches parameter types exactly, so a constructor declared
            // for a supertype of obj's class is not found; any reflection failure is only printed
            // and no event is posted.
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
