/*
 * Pairs a task with its result values inside handler messages.
 */
package org.renlabex.wenba.task;

final class TaskResult<Data> {
	final CustomAsyncTask task;
    final Data[] data;

    TaskResult(CustomAsyncTask task, Data... data) {
        this.task = task;
        this.data = data;
    }
}
