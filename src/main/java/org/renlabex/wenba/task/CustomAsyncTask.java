/*
 * Runs a subclass's doInBackground on a thread pool shared by every task and hands the result to
 * onPostExecute through a shared Handler. execute stores the parameters in the WorkerCallable and
 * submits the TaskFuture that wraps it. When that future completes, TaskFuture.done posts a
 * message to InternalHandler, which calls onPostExecute and then sets status to FINISHED. Each
 * instance may be executed once, and get, cancel and isCancelled all delegate to the same future.
 */
package org.renlabex.wenba.task;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.seldenor.framework.img.task.TaskThreadFactory;

/**
 * AsyncTask enables proper and easy use of the UI thread. This class allows to
 * perform background operations and publish results on the UI thread without
 * having to manipulate threads and/or handlers.
 * <p>
 * An asynchronous task is defined by a computation that runs on a background
 * thread and whose result is published on the UI thread. An asynchronous task
 * is defined by 3 generic types, Params, Progress, and Result.
 */
public abstract class CustomAsyncTask<Params, Progress, Result> {
	/**
	 * The queue's capacity is Integer.MAX_VALUE, so offers never fail. ThreadPoolExecutor adds
	 * threads past the core size only when an offer fails, so the pool keeps at most 5 threads and
	 * further tasks wait here in order.
	 */
	private static final BlockingQueue<Runnable> workQueue = 
		new LinkedBlockingQueue<Runnable>(Integer.MAX_VALUE);
	private static final ThreadFactory threadFactory = new TaskThreadFactory();
	/**
	 * Five core threads; any thread above the core count is retired after 10 idle seconds.
	 */
	private static final ThreadPoolExecutor executor = 
		new ThreadPoolExecutor(5, 128, 10L, TimeUnit.SECONDS, workQueue, threadFactory);

	// Message codes handled by InternalHandler
	static final int MESSAGE_POST_RESULT = 1;
	static final int MESSAGE_POST_PROGRESS = 2;
	static final int MESSAGE_POST_CANCEL = 3;

	/**
	 * Handler's no-argument constructor binds to the Looper of the thread that runs this static
	 * initializer. The class must therefore first be loaded on a thread with a Looper, and
	 * onPostExecute runs on that thread.
	 */
	final static InternalHandler handler = new InternalHandler();

	/**
	 * Indicates the current status of the task. Each status will be set only
	 * once during the lifetime of a task.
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
		 * Indicates that {@link CustomAsyncTask#onPostExecute} has finished.
		 */
		FINISHED,
	}
	
	/**
	 * Volatile because execute writes it on the caller's thread and InternalHandler writes
	 * FINISHED on the Looper thread. It stays RUNNING if the task is cancelled or fails, since
	 * only a result message sets FINISHED.
	 */
	volatile Status status = Status.PENDING;

	// Final fields
	private final FutureTask<Result> future;
	private final TaskCallable<Params, Result> worker;

	/**
	 * Creates a new asynchronous task.
	 */
	public CustomAsyncTask() {
		// The future wraps this worker, so running the future calls doInBackground once on a pool
		// thread.
		this.worker = new WorkerCallable(this);
		this.future = new TaskFuture(this, worker);
	}

	/**
	 * Returns the current status of this task.
	 * @return The current status.
	 */
	public final Status getStatus() {
		return status;
	}

	/**
	 * Override this method to perform a computation on a background thread. The
	 * specified parameters are the parameters passed to {@link #execute}. The
	 * result of this method is passed to {@link #onPostExecute} upon success.
	 * 
	 * @param params The parameters of the task.
	 * @return A result, defined by the subclass of this task.
	 * @see #onPostExecute
	 */
	protected abstract Result doInBackground(Params... params);
	/**
	 * <p>Runs on the UI thread after {@link #doInBackground}. The
	 * specified result is the value returned by {@link #doInBackground} or null if the task was cancelled.</p>
	 * @param result The result of the operation computed by {@link #doInBackground}.
	 * @see #doInBackground
	 */
	protected void onPostExecute(Result result) {}

	protected static void onProgressUpdate() {}

	protected static void onCancelled() {}

	/**
	 * Attempts to cancel execution of this task. This attempt will fail if the
	 * task has already completed, already been cancelled, or could not be
	 * cancelled for some other reason. If successful, and this task has not
	 * started when {@code cancel} is called, this task should never run. If the
	 * task has already started, then the {@code mayInterruptIfRunning} parameter
	 * determines whether the thread executing this task should be interrupted
	 * in an attempt to stop the task.
	 * 
	 * @param mayInterruptIfRunning <tt>true</tt> if the thread executing this
	 *  task should be interrupted; otherwise, in-progress tasks are allowed
	 *  to complete.
	 * @return <tt>false</tt> if the task could not be cancelled,
	 *  typically because it has already completed normally; <tt>true</tt> otherwise
	 */
	public final boolean cancel(boolean mayInterruptIfRunning) {
		// If the future has not started, call is never made; either way done runs and posts the
		// cancel message instead of a result.
		return future.cancel(mayInterruptIfRunning);
	}

	/**
	 * Executes the task with the specified parameters.
	 * @param params The parameters of the task.
	 * @return This instance of AsyncTask.
	 */
	public final CustomAsyncTask<Params, Progress, Result> execute(Params... params) {

		// Only PENDING passes; RUNNING and FINISHED throw, so a second execute fails even after a
		// cancel.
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

		status = Status.RUNNING;

		// Assigned before submission; submitting to the executor makes this write visible to the
		// pool thread that runs call.
		worker.params = params;

		executor.execute(future);
		return this;
	}

	/**
	 * Waits if necessary for the computation to complete, and then
	 * retrieves its result.
	 * @return The computed result.
	 * @throws CancellationException If the computation was cancelled.
	 * @throws ExecutionException If the computation threw an exception.
	 * @throws InterruptedException If the current thread was interrupted
	 * while waiting.
	 */
	public final Result get()
	throws InterruptedException, ExecutionException {
		return future.get();
	}

	/**
	 * Waits, if necessary, for at most the given time for the computation
	 * to complete, and then retrieves its result, if available.
	 * @param timeout The maximum time to wait.
	 * @param unit The time unit for the timeout.
	 * @return The computed result.
	 * @throws CancellationException If the computation was cancelled.
	 * @throws ExecutionException If the computation threw an exception.
	 * @throws InterruptedException If the current thread was interrupted
	 * while waiting.
	 * @throws TimeoutException If the wait timed out.
	 */
	public final Result get(long timeout, TimeUnit unit)
	throws InterruptedException,
	ExecutionException,
	TimeoutException {
		return future.get(timeout, unit);
	}

	/**
	 * Returns <tt>true</tt> if this task was cancelled before it completed
	 * normally. 
	 * @return <tt>true</tt> if task was cancelled before it completed.
	 */
	public final boolean isCancelled() {
		return future.isCancelled();
	}
}
