package org.seldenor.framework.img.task;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs {@link #doInBackground} on a shared thread pool and reports the outcome
 * through a handler. A task can be executed only once.
 *
 * @param <Params>   the type of the parameters sent to the task upon execution
 * @param <Progress> the type of the progress values
 * @param <Result>   the type of the result of the background computation
 */
@SuppressWarnings("UnusedDeclaration")
public abstract class AsyncTaskEx<Params, Progress, Result> {

    /**
     * Message codes that ResultHandler switches on. Only MESSAGE_POST_RESULT moves a task to
     * FINISHED.
     */
    static final int MESSAGE_POST_RESULT = 1;
    static final int MESSAGE_POST_PROGRESS = 2;
    static final int MESSAGE_POST_CANCEL = 3;

    /**
     * Unbounded queue, so the pool never starts threads beyond the five core ones. At most five
     * tasks run at once and the rest wait here.
     */
    private static final LinkedBlockingQueue<Runnable> workQueue =
            new LinkedBlockingQueue<Runnable>();
    private static final ThreadFactory threadFactory = new TaskThreadFactory();
    /**
     * Static, so one pool is shared by every task in the process. It has 5 core threads, a maximum
     * of 10, and a 10-second idle timeout for non-core threads.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 10, 10,
            TimeUnit.SECONDS, workQueue, threadFactory);

    /**
     * Created when the class initializes. The no-argument Handler binds to the Looper of the
     * thread that first loads this class.
     */
    static final ResultHandler mainHandler = new ResultHandler();

    /**
     * Indicates the current status of the task. Each status will be set only once
     * during the lifetime of a task.
     */
    volatile Status status = Status.PENDING;

    /**
     * Each instance gets its own worker and future. Running the future calls doInBackground
     * through the worker.
     */
    private final BaseWorkerCallable<Params, Result> worker =
            new WorkerCallable(this);

    private final FutureTask<Result> future = new TaskFuture(this, worker);

    /**
     * Drops queued tasks that have not started. Their futures never run, so done() is not called,
     * their status stays RUNNING, and get() on them blocks unless they are cancelled.
     */
    public static void clearQueue() {
        workQueue.clear();
    }

    protected abstract Result doInBackground(Params... params);

    /**
     * Invoked by ResultHandler on the handler's thread when a progress message arrives.
     */
    protected static void onProgressUpdate() {
    }

    /**
     * Invoked by ResultHandler on the handler's thread after a cancelled future completes.
     */
    protected static void onCancelled() {
    }

    /**
     * Attempts to cancel execution of this task.  This attempt will
     * fail if the task has already completed, already been cancelled,
     * or could not be cancelled for some other reason. If successful,
     * and this task has not started when <tt>cancel</tt> is called,
     * this task should never run.  If the task has already started,
     * then the <tt>mayInterruptIfRunning</tt> parameter determines
     * whether the thread executing this task should be interrupted in
     * an attempt to stop the task.
     *
     * @param mayInterruptIfRunning <tt>true</tt> if the thread executing this
     *                              task should be interrupted; otherwise, in-progress tasks are allowed
     *                              to complete.
     * @return <tt>false</tt> if the task could not be cancelled,
     *         typically because it has already completed normally;
     *         <tt>true</tt> otherwise
     * @see java.util.concurrent.Future#cancel(boolean)
     */
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // On success, TaskFuture.done() posts MESSAGE_POST_CANCEL. The status is not set to
        // FINISHED.
        return future.cancel(mayInterruptIfRunning);
    }

    /**
     * <p>Executes the task with the specified parameters. The task returns
     * itself (this) so that the caller can keep a reference to it.</p>
     *
     * @param params The parameters of the task.
     * @return This instance of AsyncTaskEx.
     * @throws IllegalStateException If {@link #getStatus()} returns either
     *                               {@link Status#RUNNING}
     *                               or {@link Status#FINISHED}.
     */
    public final AsyncTaskEx<Params, Progress, Result> execute(Params... params) {
        // Only a PENDING task may start. A cancelled task stays RUNNING, so it can never be
        // executed again.
        if (status != Status.PENDING) {
            switch (status) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task has already been executed "
                            + "(a task can be executed only once)");
            }
        }

        // Set before submitting, so a second execute() from this thread throws instead of queuing
        // the same future twice.
        status = Status.RUNNING;

        // Written before execute(future). The executor's hand-off makes this write visible to the
        // pool thread that reads it in call().
        worker.params = params;

        executor.execute(future);

        return this;
    }

    /**
     * Waits if necessary for the computation to complete, and then
     * retrieves its result.
     *
     * @return The computed result.
     * @throws java.util.concurrent.CancellationException
     *                               If the computation was cancelled.
     * @throws java.util.concurrent.ExecutionException
     *                               If the computation threw an
     *                               exception.
     * @throws InterruptedException  If the current thread was interrupted
     *                               while waiting.
     */
    public final Result get()
            throws InterruptedException, ExecutionException {
        return future.get();
    }

    /**
     * Waits if necessary for at most the given time for the computation
     * to complete, and then retrieves its result, if available.
     *
     * @param timeout the maximum time to wait
     * @param unit    the time unit of the timeout argument
     * @return The computed result.
     * @throws java.util.concurrent.CancellationException
     *                               If the computation was cancelled.
     * @throws java.util.concurrent.ExecutionException
     *                               If the computation threw an
     *                               exception.
     * @throws InterruptedException  If the current thread was interrupted
     *                               while waiting.
     * @throws TimeoutException      If the wait timed out.
     */
    public final Result get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }

    /**
     * Returns the current status of this task.
     *
     * @return The current status.
     */
    public final Status getStatus() {
        // FINISHED is set only when the handler processes the result message. It can still read
        // RUNNING after get() has returned.
        return status;
    }

    /**
     * Returns <tt>true</tt> if this task was cancelled before it completed
     * normally.
     *
     * @return <tt>true</tt> if task was cancelled before it completed
     * @see #cancel
     */
    public final boolean isCancelled() {
        return future.isCancelled();
    }

    /**
     * Indicates the current status of the task. Each status will be set only once
     * during the lifetime of a task.
     */
    public enum Status {
        /**
         * Indicates that the task has not been executed yet.
         */
        PENDING,
        /**
         * Indicates that the task is running.
         */
        RUNNING,
        /**
         * Indicates that the task has finished.
         */
        FINISHED,
    }

}
