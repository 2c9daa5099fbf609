/*
 * Dispatches TaskFuture's messages on the Looper thread. A result message passes data[0], or null
 * once cancelled, to onPostExecute and only then marks the task FINISHED; progress and cancel
 * messages call the static hooks.
 */
package org.renlabex.wenba.task;

import android.os.Handler;
import android.os.Message;

final class InternalHandler extends Handler {
    InternalHandler() {}

    @Override
    public final void handleMessage(Message msg) {
        TaskResult result = (TaskResult) msg.obj;
        switch (msg.what) {
            case CustomAsyncTask.MESSAGE_POST_RESULT:
                // There is only one result
            	result.task.onPostExecute(result.task.isCancelled() ? null : result.data[0]);
            	result.task.status = CustomAsyncTask.Status.FINISHED;
                break;
            case CustomAsyncTask.MESSAGE_POST_PROGRESS:
            	CustomAsyncTask.onProgressUpdate();
                break;
            case CustomAsyncTask.MESSAGE_POST_CANCEL:
                CustomAsyncTask.onCancelled();
                break;
        }
    }
}
