/*
 * Receives container-load results either as binder transactions or as direct local calls, and in
 * both cases hands them to the holder's executor rather than handling them on the calling thread.
 */
package app.tagmanager;

import android.os.Parcel;
import android.os.RemoteException;

public final class LoadContainerCallbackStub extends BinderStub implements LoadContainerCallback {
    public final ContainerHolder container;

    public LoadContainerCallbackStub(ContainerHolder containerHolder) {
        super("com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback");
        this.container = containerHolder;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcelIn, Parcel parcelOut) throws RemoteException {
        // Only transaction code 1 is handled; the flag int and the id string must be read in that
        // order, and checkFullyRead runs before the callback.
        if (code != 1) {
            return false;
        }
        ClassLoader loader = ParcelHelper.CLASS_LOADER;
        boolean loaded = parcelIn.readInt() != 0;
        String str = parcelIn.readString();
        ParcelHelper.checkFullyRead(parcelIn);
        onContainerLoaded(str, loaded);
        return true;
    }

    @Override
    public final void onContainerLoaded(String string, boolean bl) throws RemoteException {
        this.container.executor.execute(new androidx.lifecycle.n1_2(this, bl, string));
    }
}
