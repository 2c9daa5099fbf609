/*
 * Runs on a pool thread. It lowers the thread's priority to background, then calls the owner's
 * doInBackground with the params set by execute.
 */
package org.seldenor.framework.img.task;

import android.os.Process;

final class WorkerCallable extends BaseWorkerCallable {

    final AsyncTaskEx owner;

    WorkerCallable(final AsyncTaskEx o) {
        super();
        owner = o;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object call() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        return owner.doInBackground(params);
    }

}
