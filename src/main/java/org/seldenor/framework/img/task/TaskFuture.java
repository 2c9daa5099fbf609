/*
 * Wraps a task's worker and, once the computation ends, reports the outcome to the shared handler.
 * Normal completion posts a result message, and cancellation posts a cancel message with null
 * data. A failure inside doInBackground is rethrown on the pool thread as a RuntimeException.
 */
package org.seldenor.framework.img.task;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

final class TaskFuture extends FutureTask {

    final AsyncTaskEx owner;

    TaskFuture(final AsyncTaskEx o, final Callable callable) {
        super(callable);
        owner = o;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final void done() {
        Object result = null;
        try {
            // done runs only after completion, so get returns at once here.
            result = get();
        } catch (final InterruptedException e) {
            // In this case the result stays null and is still posted as a result message.
            Log.w("AsyncTaskEx", e);
        } catch (final ExecutionException e) {
            throw new RuntimeException(
                    "An error occured while executing doInBackground()",
                    e.getCause());
        } catch (final CancellationException e) {
            AsyncTaskEx.mainHandler.obtainMessage(AsyncTaskEx.MESSAGE_POST_CANCEL,
                    new TaskMessage(owner, (Object[]) null)).sendToTarget();
            return;
        } catch (final Throwable e) {
            throw new RuntimeException(
                    "An error occured while executing doInBackground()", e);
        }

        AsyncTaskEx.mainHandler.obtainMessage(AsyncTaskEx.MESSAGE_POST_RESULT,
                new TaskMessage(owner, result)).sendToTarget();
    }

}
