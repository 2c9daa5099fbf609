/*
 * Called on the pool thread when the task completes or is cancelled, done reads the outcome and
 * posts either a result or a cancel message to the shared handler.
 */
package org.renlabex.wenba.task;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

final class TaskFuture extends FutureTask {
   final CustomAsyncTask task;

   TaskFuture(CustomAsyncTask task, Callable callable) {
      super(callable);
      this.task = task;
   }

   @Override
   protected final void done() {
	   Object result = null;
		try {
			result = get();
		} catch (InterruptedException e) {
			Log.w(LOG_TAG, e);
		} catch (ExecutionException e) {
			// A failure in doInBackground is rethrown here and no message is posted, so
			// onPostExecute never runs and status stays RUNNING.
			throw new RuntimeException(
					"An error occured while executing doInBackground()",
					e.getCause());
		} catch (CancellationException e) {
			CustomAsyncTask.handler.obtainMessage(CustomAsyncTask.MESSAGE_POST_CANCEL,new TaskResult(task, (Object[])null)).sendToTarget();
			return;
		} catch (Throwable t) {
			throw new RuntimeException(
					"An error occured while executing doInBackground()", t);
		}
		CustomAsyncTask.handler.obtainMessage(CustomAsyncTask.MESSAGE_POST_RESULT,
				new TaskResult(task, result)).sendToTarget();
   }
   private final static String LOG_TAG = "AsyncTask";
}
