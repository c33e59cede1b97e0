/*
 * Server side of a binder callback: a remote service calls into this process, and onTransact reads
 * the marshalled arguments and dispatches them to the subclass's onNoResult or onResult. A
 * subclass implements both methods and passes an instance as its callback binder. Calls from
 * another process arrive on a binder thread, not the main thread.
 */
package oaidremote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback binder of the Honor OAID service (com.hihonor.id), written out as its AIDL compiler
 * would. Transaction 1 is onNoResult, transaction 2 is onResult with the result code and bundle.
 */
public interface OaidCallback extends IInterface {

    void onNoResult(int i, long j, boolean z, float f, double d, String s) throws RemoteException;

    void onResult(int code, Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements OaidCallback {
        /**
         * enforceInterface rejects a transaction whose token differs, so this must equal the
         * remote interface name exactly.
         */
        private static final String DESCRIPTOR = "com.hihonor.cloudservice.oaid.IOAIDCallBack";
        static final int TRANSACTION_onNoResult = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Lets queryLocalInterface return this object to a caller in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Interface queries get the descriptor back.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onNoResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order the caller wrote them; a boolean travels as
                    // an int, nonzero meaning true.
                    int i = data.readInt();
                    long j = data.readLong();
                    boolean z = data.readInt() != 0;
                    float f = data.readFloat();
                    double d = data.readDouble();
                    String s = data.readString();
                    onNoResult(i, j, z, f, d, s);
                    // reply is null for one-way calls, so no status is written then.
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    return true;
                }
                case TRANSACTION_onResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int resultCode = data.readInt();
                    // A leading int flags whether a Bundle follows; 0 gives null.
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    onResult(resultCode, bundle);
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    return true;
                }
                default:
                    // Other codes, such as the standard ping or dump transactions, fall to
                    // Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
