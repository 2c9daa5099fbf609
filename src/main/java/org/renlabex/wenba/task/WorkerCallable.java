/*
 * Runs the task's doInBackground on a pool thread with the params execute stored.
 */
package org.renlabex.wenba.task;

import android.os.Process;

final class WorkerCallable extends TaskCallable {
   final CustomAsyncTask task;

   WorkerCallable(CustomAsyncTask task) {
      this.task = task;
   }

   @Override
   public final Object call() {
      Process.setThreadPriority(10);
      return this.task.doInBackground(this.params);
   }
}
