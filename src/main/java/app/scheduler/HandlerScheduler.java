package app.scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

/**
 * This scheduler runs every task on the thread of the Looper that backs the given Handler.
 */
final class HandlerScheduler extends Scheduler {
	private final Handler handler;

	HandlerScheduler(Handler handler) {
		this.handler = handler;
	}

	// Posts the task directly on the handler after the given delay.
	@Override
	public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
		if (run == null) throw new NullPointerException("run == null");
		if (unit == null) throw new NullPointerException("unit == null");

		// The wrapped runnable is what gets posted. The returned handle also removes that same
		// instance.
		run = RxJavaPlugins.onSchedule(run);

		HandlerRunnable handlerRunnable = new HandlerRunnable(handler, run);

		// toMillis truncates, so delays under one millisecond post with 0. For example, 999
		// microseconds becomes 0 ms.
		handler.postDelayed(handlerRunnable, unit.toMillis(delay));

		return handlerRunnable;
	}

	// Creates a worker bound to the same handler.
	@Override
	public Scheduler.Worker createWorker() {
		return new HandlerWorker(handler);
	}

	private static final class HandlerRunnable implements Runnable, Disposable {
		private final Handler handler;
		private final Runnable runnable;

		/**
		 * This is volatile so that disposal from one thread is seen by the other threads that read
		 * isDisposed().
		 */
		private volatile boolean disposed;

		HandlerRunnable(Handler handler, Runnable runnable) {
			this.handler = handler;
			this.runnable = runnable;
		}

		// Marks the task as disposed and removes it from the handler queue.
		@Override
		public void dispose() {
			disposed = true;
			// run never reads disposed. Disposal only stops a post that has not started running
			// yet.
			handler.removeCallbacks(this);
		}

		@Override
		public void run() {
			// Throwables go to RxJavaPlugins.onError instead of propagating out of the handler callback.
			try {
				runnable.run();
			} catch (Throwable t) {
				RxJavaPlugins.onError(t);
			}
		}

		// Whether the task has been disposed.
		@Override
		public boolean isDisposed() {
			return disposed;
		}
	}

	private static final class HandlerWorker extends Scheduler.Worker {
		private final Handler handler;

		/**
		 * This is volatile because dispose() and schedule() may run on different threads.
		 */
		private volatile boolean disposed;

		HandlerWorker(Handler handler) {
			this.handler = handler;
		}

		// Disposes the worker and drops every message it posted.
		@Override
		public void dispose() {
			disposed = true;
			// This removes only the messages whose obj is this worker. That works because every
			// message is tagged at the point where obj is set below.
			handler.removeCallbacksAndMessages(this);
		}

		@Override
		public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
			if (run == null) throw new NullPointerException("run == null");
			if (unit == null) throw new NullPointerException("unit == null");
			// A disposed worker posts nothing and returns Disposables.disposed().
			if (disposed) {
				return Disposables.disposed();
			}

			run = RxJavaPlugins.onSchedule(run);

			HandlerRunnable handlerRunnable = new HandlerRunnable(handler, run);

			Message message = Message.obtain(handler, handlerRunnable);
			// The worker itself is the token, so dispose() can drop all of its pending messages in one
			// call.
			message.obj = this;

			handler.sendMessageDelayed(message, unit.toMillis(delay));

			// Re-check the disposed flag in case disposal raced with scheduling.
			if (disposed) {
				handler.removeCallbacks(handlerRunnable);
				return Disposables.disposed();
			}

			return handlerRunnable;
		}

		// Whether the worker has been disposed.
		@Override
		public boolean isDisposed() {
			return disposed;
		}
	}
}
