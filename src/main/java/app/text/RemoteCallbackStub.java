/*
 * Binder base class that attaches itself as its own local interface and routes incoming
 * transactions to handleTransaction, which subclasses override. The default handleTransaction
 * handles nothing and returns false. Both kinds dispatch in the same way, so kind only decides
 * which descriptor the constructor attaches.
 */
package app.text;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteCallbackStub extends Binder implements IInterface {
    public final int kind;

    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (kind) {
            case 0:
                // Codes above the last user transaction are offered to Binder first
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // Ordinary codes must carry this interface's descriptor token;
                    // enforceInterface throws SecurityException on a mismatch before any handler
                    // sees the data.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, data, reply);
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, data, reply);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Kind 1 ignores str and attaches a fixed callback descriptor; every other kind attaches str.
     */
    public RemoteCallbackStub(String str, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
                return;
            default:
                attachInterface(this, str);
                return;
        }
    }
}
