/*
 * Base callable that holds the parameter array the worker passes on.
 */
package org.seldenor.framework.img.task;

import java.util.concurrent.Callable;

abstract class BaseWorkerCallable<Params, Result> implements Callable<Result> {
    Params[] params;
}
