/*
 * Binder stub for a two-outcome callback: code 1 runs onSuccess, and code 2 runs onFailure with an
 * error code and message read from the parcel. Subclasses supply both methods, and unknown codes
 * fall through to Binder's default handling.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotifiPermissionCallback extends IInterface {

    void onSuccess();
    void onFailure(int errorCode, String errorMessage);

    static abstract class  Stub extends Binder implements NotifiPermissionCallback{
        @Override
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            attachInterface(this, "com.mcs.aidl.INotifiPermissionCallback");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers descriptor queries with the same string passed to attachInterface and
                // checked by enforceInterface.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.mcs.aidl.INotifiPermissionCallback");
                    return true;
                }
                // onSuccess
                case 1: {
                    data.enforceInterface("com.mcs.aidl.INotifiPermissionCallback");
                    this.onSuccess();
                    // onSuccess returns nothing, so the reply carries only the no-exception
                    // header.
                    reply.writeNoException();
                    return true;
                }
                // onFailure
                case 2: {
                    data.enforceInterface("com.mcs.aidl.INotifiPermissionCallback");
                    // The int is read before the string, so the sender must write errorCode and
                    // then errorMessage, or both values come out wrong.
                    int errorCode = data.readInt();
                    String errorMessage = data.readString();
                    this.onFailure(errorCode, errorMessage);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
