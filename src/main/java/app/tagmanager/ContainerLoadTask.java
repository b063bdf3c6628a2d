/*
 * Runs one of three background jobs, chosen by kind: asking a remote service to load a container
 * for a ContainerHolder, reading a saved resource file into a ContainerLoader, or writing bytes to
 * that file. The first constructor always gives kind 0 with a String payload. The second takes the
 * kind and a ResourceStore, with data being a ContainerLoader for kind 1 or a byte array for any
 * other kind. Failures are logged, and for loads they are reported through the callback as
 * unsuccessful rather than thrown.
 */
package app.tagmanager;

import android.os.RemoteException;

import app.theme.parcel.ArrayUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ContainerLoadTask implements Runnable {
    /**
     * Kind 0 loads through the service, 1 reads from disk and anything else writes to disk; it
     * also fixes how data and target are cast in run.
     */
    public final int kind;
    public final Object data;
    public final String containerId;
    public final Object target;

    public ContainerLoadTask(ContainerHolder holder, String containerId, String data) {
        this.kind = 0;
        this.target = holder;
        this.containerId = containerId;
        this.data = data;
    }

    public ContainerLoadTask(ResourceStore resourceStore, String containerId, Object data, int kind) {
        this.kind = kind;
        this.target = resourceStore;
        this.containerId = containerId;
        this.data = data;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object data = this.data;
        String containerId = this.containerId;
        Object target = this.target;
        switch (kind) {
            case 0:
                Logger2.logInfo("Starting to load container " + containerId + ".");
                ContainerHolder holder = (ContainerHolder) target;
                // State 1 is the only one that may start a load; setting 2 before the call means a
                // second run for the same holder reports an error instead of loading twice.
                if (holder.state != 1) {
                    ArrayUtils.reportError(holder.context, "Unexpected state - container loading already initiated.");
                    return;
                }
                holder.state = 2;
                String str = (String) data;
                LoadContainerCallbackStub stub = new LoadContainerCallbackStub(holder);
                ServiceClient serviceClient = holder.client;
                // When the client is disconnected or the remote call fails, the same stub is
                // called locally with false, so the holder still learns that the load did not
                // succeed.
                if (serviceClient.isConnected()) {
                    try {
                        serviceClient.service.loadContainer(containerId, str, null, stub);
                        return;
                    } catch (RemoteException e) {
                        Logger2.logWarning("Error calling service to load container", e);
                        try {
                            stub.onContainerLoaded(containerId, false);
                            return;
                        } catch (RemoteException e2) {
                            Logger2.logException("Error - local callback should not throw RemoteException", e2);
                            return;
                        }
                    }
                }
                try {
                    stub.onContainerLoaded(containerId, false);
                    return;
                } catch (RemoteException e) {
                    Logger2.logException("Error - local callback should not throw RemoteException", e);
                    return;
                }
            case 1:
                ResourceStore resourceStore2 = (ResourceStore) target;
                ContainerLoader dataCallback2 = (ContainerLoader) data;
                resourceStore2.getClass();
                Logger2.logInfo("Starting to load a saved resource file from Disk.");
                try {
                    // The whole file is parsed by ResourceStore.readResource and handed to the
                    // loader; only a missing file is caught here, and it is reported as
                    // onFailure(0, 1).
                    dataCallback2.onDataReceived(ResourceStore.readResource(new FileInputStream(resourceStore2.getResourceFile(containerId))));
                    return;
                } catch (FileNotFoundException e3) {
                    Logger2.logError("Saved resource not found: ".concat("resource_".concat(String.valueOf(containerId))));
                    dataCallback2.onFailure(0, 1);
                    return;
                }
            default:
                ResourceStore resourceStore = (ResourceStore) target;
                // The write overwrites the resource file for this container id, the same file that
                // kind 1 reads.
                File resourceFile = resourceStore.getResourceFile(containerId);
                byte[] bytes = (byte[]) data;
                FileOutputStream fos;
                try {
                    fos = new FileOutputStream(resourceFile);
                } catch (FileNotFoundException e4) {
                    Logger2.logError("Error opening resource file for writing");
                    return;
                }
                try {
                    try {
                        fos.write(bytes);
                    } catch (IOException e5) {
                        Logger2.logError("Error writing resource to disk. Removing resource from disk");
                        // A failed write deletes the file so that a partial resource is not read
                        // back later.
                        resourceFile.delete();
                    }
                } catch (Throwable th) {
                    try {
                        fos.close();
                        Logger2.logInfo("Resource " + containerId + " saved on Disk.");
                    } catch (IOException e7) {
                        Logger2.logError("Error closing stream for writing resource to disk");
                    }
                    throw th;
                }
                // The stream is closed on both the normal and the exceptional path; a failure to
                // close is logged, not thrown.
                try {
                    fos.close();
                    Logger2.logInfo("Resource " + containerId + " saved on Disk.");
                } catch (IOException e6) {
                    Logger2.logError("Error closing stream for writing resource to disk");
                }
                return;
        }
    }
}
