/*
 * Adapts Android Looper, Handler and Message objects to the X* handler abstractions through a
 * lazily created singleton. Loopers are wrapped in LooperHolder, handlers built for them are
 * MessageHandler instances, and messages are taken from Android's pool and wrapped in
 * MessageWrapper, with any XBundle carried as a string in the message data. A handler made for a
 * LooperHolder runs on that holder's looper; any other looperable, including null, gets a handler
 * on the calling thread's looper through Handler's no-argument constructor.
 */
package handler;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import cn.aldevia.sdk.common.handler.XBundle;
import cn.aldevia.sdk.common.handler.XHMLHelperable;
import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XLooperable;
import cn.aldevia.sdk.common.handler.XMessageable;

public class HandlerHelper implements XHMLHelperable
{
    public static HandlerHelper instance;
    public LooperHolder mainLooperable;

    /**
     * Synchronized so that two threads making the first call together cannot each create an
     * instance.
     */
    public synchronized static HandlerHelper getInstance()
    {
        if (instance == null)
        {
            instance = new HandlerHelper();
        }
        return instance;
    }

    @Override
    public XLooperable getCurrentThreadLooper()
    {
        // Returns null on threads without a prepared looper, such as a plain worker thread that
        // never called Looper.prepare.
        Looper looper = Looper.myLooper();
        if (looper != null)
        {
            return new LooperHolder(looper);
        }
        else
        {
            return null;
        }
    }

    @Override
    public XHandlerable getHandlerable(XLooperable looper)
    {
        // Only LooperHolder instances can be unwrapped into a Looper; other XLooperable types and
        // null fall through to a handler on the caller's looper.
        if (looper != null && looper instanceof LooperHolder)
        {
            return new MessageHandler(((LooperHolder)looper).getLooper());
        }
        else
        {
            return new MessageHandler();
        }
    }

    @Override
    public XLooperable getMainLooperable()
    {
        // Created on first use and then cached, since the main looper is the same for the whole
        // process.
        if (mainLooperable == null)
        {
            mainLooperable = new LooperHolder(Looper.getMainLooper());
        }
        return mainLooperable;
    }

    @Override
    public XMessageable getMessageable(int msgWhat)
    {
        // The shorter overloads all delegate to the six-argument form, filling zeros and nulls for
        // the values they omit.
        return getMessageable(msgWhat, null, 0, 0, null, null);
    }

    @Override
    public XMessageable getMessageable(int msgWhat, Object object)
    {
        return getMessageable(msgWhat, object, 0, 0, null, null);
    }

    @Override
    public XMessageable getMessageable(int msgWhat, Object object, int arg1, int arg2)
    {
        return getMessageable(msgWhat, object, arg1, arg2, null, null);
    }

    @Override
    public XMessageable getMessageable(int msgWhat, Object object, Runnable delayTask, XBundle xBundle)
    {
        return getMessageable(msgWhat, object, 0, 0, delayTask, xBundle);
    }

    @Override
    public XMessageable getMessageable(int msgWhat, Object object, int arg1, int arg2, Runnable
            delayTask, XBundle xBundle)
    {
        // Obtaining with a null target gives a pooled message whose callback is delayTask; the
        // target handler is attached when a handler sends it.
        Message msg = Message.obtain(null, delayTask);
        msg.what = msgWhat;
        msg.obj = object;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.setData(MessageWrapper.toBundle(xBundle));
        return new MessageWrapper(msg);
    }

    @Override
    public XLooperable newIndependentLooperable()
    {
        // Each call starts a new HandlerThread; the holder keeps the thread itself so its looper
        // is read only once the thread has prepared it.
        HandlerThread thread = new HandlerThread("independent thread");
        thread.start();
        return new LooperHolder(thread);
    }

    @Override
    public XLooperable newThreadLooperable()
    {
        Looper looper = Looper.myLooper();
        // Three cases: a non-main thread that already has a looper reuses it, a thread without one
        // prepares a looper on itself, and the main thread gets a new HandlerThread.
        if (looper == null || looper == Looper.getMainLooper())
        {
        	if (looper == null) {
            	// Prepare binds a new looper to the calling thread but does not start it; messages
            	// run only after Looper.loop is called on this thread.
            	Looper.prepare();
            	Looper finalLooper = Looper.myLooper();
                return new LooperHolder(finalLooper);
        	}else{
        		// The main thread's looper is not reused; a new looper thread is started instead.
        		HandlerThread thread = new HandlerThread("looper");
                thread.start();
                return new LooperHolder(thread);
        	}
        }
        else
        {
            return new LooperHolder(looper);    
        }
    }

    @Override
    public Object prepareLooperable(XHandlerable handlerable, XLooperable looperable) {
        return null;
    }

}
