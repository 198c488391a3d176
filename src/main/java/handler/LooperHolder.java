/*
 * Wraps either a HandlerThread or a bare Looper behind XLooperable, with the thread taking
 * precedence in every query. Keeping the thread rather than its looper lets getLooper wait until
 * the thread has prepared one, since HandlerThread.getLooper blocks until then. Matching against
 * the current thread or another holder is done by looper identity.
 */
package handler;

import android.os.HandlerThread;
import android.os.Looper;

import cn.aldevia.sdk.common.handler.XLooperable;

public class LooperHolder implements XLooperable
{
    public HandlerThread thread;
    public Looper looper;

    public LooperHolder(HandlerThread thread)
    {
        this.thread = thread;
    }

    public LooperHolder(Looper looper)
    {
        this.looper = looper;
    }

    public Looper getLooper()
    {
        if (thread != null)
        {
            return thread.getLooper();
        }
        else if (looper != null)
        {
            return looper;
        }
        else
        {
            return null;
        }
    }

    @Override
    public Thread getXThread()
    {
        if (thread != null)
        {
            return thread;
        }
        else if (looper != null)
        {
            return looper.getThread();
        }
        else
        {
            return null;
        }
    }

    @Override
    public boolean isCurrentXThread()
    {
        if (thread != null)
        {
            // Compares loopers rather than threads, so this is true only when called from the
            // looper's own thread.
            return thread.getLooper() == Looper.myLooper();
        }
        else
        {
            return looper == Looper.myLooper();
        }
    }

    @Override
    public boolean isSameXLooperable(XLooperable target)
    {
        // Two holders match when they resolve to the same Looper, even if one holds a thread and
        // the other holds that thread's looper directly.
        return target != null && target instanceof LooperHolder && ((LooperHolder)target).getLooper() == getLooper();
    }

    @Override
    public void quitXLooper()
    {
        if (thread != null)
        {
            thread.quit();
        }
        else if (looper != null)
        {
            looper.quit();
        }
    }

}
