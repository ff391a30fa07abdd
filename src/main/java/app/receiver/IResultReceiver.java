/*
 * Receives a result code and an optional Bundle over Binder and hands them to a support
 * ResultReceiver. Stub registers itself under the descriptor string. asInterface returns that
 * local object when the binder lives in this process, and wraps the binder in a Proxy otherwise.
 * onTransact unpacks incoming calls and delivers them on the receiver's handler or on the calling
 * thread.
 */
package app.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public interface IResultReceiver extends IInterface {

    public static abstract class Stub extends Binder implements IResultReceiver {
        public Stub() {
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        /**
         * A null binder yields null. A binder whose local interface is missing or of another type
         * is wrapped in a Proxy.
         */
        public static IResultReceiver asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IResultReceiver)) {
                return new Proxy(iBinder);
            }
            return (IResultReceiver) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Code 1 carries a result. The other code checked here only replies with the
            // descriptor string, and anything else falls through to Binder's default handling.
            if (i != 1) {
                if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                parcel2.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
            parcel.enforceInterface("android.support.v4.os.IResultReceiver");
            // The parcel holds the result code, then an int flag, then a Bundle only when the flag
            // is nonzero. A flag of 0 gives a null Bundle.
            int readInt = parcel.readInt();
            Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
            ResultReceiver receiver = ((ResultReceiver.b) this).this$0;
            // Deliver on the receiver's handler when it has one, otherwise directly.
            Handler handler = receiver.a_4;
            if (handler != null) {
                handler.post(receiver.new c(readInt, bundle));
            } else {
                receiver.a(readInt, bundle);
            }
            return true;
        }

        public static class Proxy implements IResultReceiver {
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}
