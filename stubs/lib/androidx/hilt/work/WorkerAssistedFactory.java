/*
 * Stand-in for androidx.hilt:hilt-work's WorkerAssistedFactory, which no registry here serves:
 * builds one worker class from its context and parameters.
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters parameters);
}
