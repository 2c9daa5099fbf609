/*
 * Applies messages about a task to the task that owns them: a result message marks the task
 * finished, and progress and cancel messages call its hooks.
 */
package org.seldenor.framework.img.task;

import android.os.Handler;
import android.os.Message;

final class ResultHandler extends Handler {
    @SuppressWarnings("unchecked")
    @Override
    public final void handleMessage(final Message msg) {
        // Every message posted to this handler carries a TaskMessage that names the task it
        // belongs to.
        final TaskMessage result = (TaskMessage) msg.obj;
        switch (msg.what) {
            case AsyncTaskEx.MESSAGE_POST_RESULT:
                result.owner.status = AsyncTaskEx.Status.FINISHED;
                break;
            case AsyncTaskEx.MESSAGE_POST_PROGRESS:
                result.owner.onProgressUpdate();
                break;
            case AsyncTaskEx.MESSAGE_POST_CANCEL:
                result.owner.onCancelled();
                break;
        }
    }
}
