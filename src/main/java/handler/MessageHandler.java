/*
 * Android Handler that implements XHandlerable by passing most calls straight to the matching
 * Handler methods. Incoming messages are wrapped in MessageWrapper and handed to the action set by
 * setXHandleMsgAction; with no action set they are dropped. releaseXHandler clears the action and
 * the cached looper wrapper, so later deliveries are ignored, while messages already queued stay
 * in the queue.
 */
package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XLooperable;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.common.handler.XMsgHandleAction;

public class MessageHandler extends Handler implements XHandlerable
{
    public LooperHolder looperable;
    public XMsgHandleAction handleAction;

    public MessageHandler()
    {
        super();
    }

    public MessageHandler(Looper looper)
    {
        super(looper);
    }

    @Override
    public XLooperable getXLooper()
    {
        // Creates the wrapper on the first call and again after releaseXHandler; if the public
        // looper field of the cached holder was changed, it is reset to this handler's looper.
        if (looperable == null && getLooper() != null)
        {
            looperable = new LooperHolder(getLooper());
        }
        else if (looperable != null && looperable.looper != getLooper())
        {
            looperable.looper = getLooper();
        }
        return looperable;
    }

    @Override
    public void handleMessage(Message msg)
    {
        if (handleAction != null)
        {
            handleAction.handleMessage(this, new MessageWrapper(msg));
        }
    }

    @Override
    public boolean hasXMessage(int what)
    {
        return hasMessages(what);
    }

    @Override
    public void postXRunnable(Runnable r)
    {
        post(r);
    }

    @Override
    public void postXRunnableDelayed(Runnable r, long delayMillis)
    {
        postDelayed(r, delayMillis);
    }

    @Override
    public void postXRunnableDelayed(Runnable r, Object token, long delayMillis)
    {
        // The token goes into obj so that removeCallbacksAndXMessages with the same token can
        // later remove this runnable along with other messages carrying it.
        Message msg = Message.obtain(this, r);
        msg.obj = token;
        sendMessageDelayed(msg, delayMillis);
    }

    @Override
    public void releaseXHandler()
    {
        looperable = null;
        handleAction = null;
    }

    @Override
    public void removeCallbacksAndXMessages(Object token)
    {
        removeCallbacksAndMessages(token);
    }

    @Override
    public void removeXMessages(int what)
    {
        removeMessages(what);
    }

    @Override
    public void sendEmptyXMessage(int what)
    {
        sendEmptyMessage(what);
    }

    @Override
    public void sendXMessage(XMessageable msgAware)
    {
        sendXMessageDelayed(msgAware, 0);
    }

    @Override
    public void sendXMessageDelayed(XMessageable msgAware, long delayMillis)
    {
        // Messageables of any other type are ignored silently; the wrapped Message is sent as is,
        // and Android rejects a message that is already queued or in use.
        if (msgAware instanceof MessageWrapper)
        {
            sendMessageDelayed(((MessageWrapper)msgAware).getMessage(), delayMillis);
        }
    }

    @Override
    public void setXHandleMsgAction(XMsgHandleAction action)
    {
        this.handleAction = action;
    }

}
