/*
 * Callable carrying the parameters execute assigns before submitting the task.
 */
package org.renlabex.wenba.task;

import java.util.concurrent.Callable;

abstract class TaskCallable<Params, Result> implements Callable<Result> {
   Params[] params;
}
