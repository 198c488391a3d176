/*
 * Binder stub for a callback whose one method, getData, hands a string back to a remote caller.
 * Stub registers itself under the interface descriptor, and onTransact decodes each incoming code,
 * running getData for code 1 and writing its result into the reply.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface EnhancedDataCallback extends IInterface {
    public abstract String getData();

    static abstract class Stub extends Binder implements EnhancedDataCallback {
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            // attachInterface lets queryLocalInterface with this descriptor return the stub itself
            // when caller and stub share a process.
            attachInterface(this, "com.mcs.aidl.IEnhancedDataCallback");
        }

        /**
         * 重写onTransact将远程方法逻辑分发给相关的实现方法
         * */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.mcs.aidl.IEnhancedDataCallback");
                    return true;
                }
                // getData
                case 1: {
                    // Throws SecurityException unless the caller wrote this same descriptor token
                    // first.
                    data.enforceInterface("com.mcs.aidl.IEnhancedDataCallback");
                    String _result = this.getData();
                    // The exception header goes before the string, and the caller must read them
                    // in that order.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
