/*
 * Exposes an Android Message through XMessageable, reading its fields directly. An XBundle is
 * stored in the message data as a string under a single key, written by toBundle and parsed back
 * by toXBundle the first time getValue needs it, then cached in bundle.
 */
package handler;

import android.os.Bundle;
import android.os.Message;

import cn.aldevia.sdk.common.handler.XBundle;
import cn.aldevia.sdk.common.handler.XMessageable;

public class MessageWrapper implements XMessageable
{
    public XBundle bundle;

    public Message message;

    public MessageWrapper(Message msg)
    {
        this.message = msg;
    }

    public static XBundle toXBundle(Bundle bundle)
    {
        if (bundle != null)
        {
            return XBundle.fromString(bundle.getString("key_xlink_xbundle"));
        }
        else
        {
            return null;
        }
    }

    // The XBundle travels inside the Message data as its string form.
    public static Bundle toBundle(XBundle xBundle)
    {
        if (xBundle != null)
        {
            String xbMessage = xBundle.toString();
            Bundle bundle = new Bundle();
            bundle.putString("key_xlink_xbundle", xbMessage);
            return bundle;
        }
        else
        {
            return null;
        }
    }

    public Message getMessage()
    {
        return message;
    }

    @Override
    public int getArg1()
    {
        return message.arg1;
    }

    @Override
    public int getArg2()
    {
        return message.arg2;
    }

    @Override
    public int getMsgId()
    {
        return message.what;
    }

    @Override
    public Object getObj()
    {
        return message.obj;
    }

    @Override
    public Runnable getRunnable()
    {
        return message.getCallback();
    }

    @Override
    public Object getValue(String key)
    {
        // The parse runs once and is cached, but a parse that yields null is attempted again on
        // every later call.
        if (key == null || message.getData() == null)
        {
            return null;
        }
        if (bundle == null)
        {
            bundle = toXBundle(message.getData());
        }
        if (bundle != null)
        {
            return bundle.get(key);
        }
        else
        {
            return null;
        }
    }

    @Override
    public Object getValue(Class cls, String key, Object defValue)
    {
        Object value = getValue(key);
        // Matches the exact runtime class, so a subclass value, or an Integer requested as
        // int.class, returns defValue.
        if (value != null && value.getClass() == cls)
        {
            return value;
        }
        else
        {
            return defValue;
        }
    }

    @Override
    public void release()
    {
        // The message goes back to the pool and a fresh empty one replaces it, so later getters
        // read zeros and nulls rather than a reused message.
        message.recycle();
        message = Message.obtain();
    }
}
