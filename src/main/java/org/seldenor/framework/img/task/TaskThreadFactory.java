package org.seldenor.framework.img.task;

import java.util.concurrent.ThreadFactory;

/**
 * Creates the worker threads of the task pool.
 */
public final class TaskThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(final Runnable r) {
        // Plain thread that inherits daemon status and group from its creator. Priority is lowered
        // later, in WorkerCallable.call().
        return new Thread(r);
    }

}
