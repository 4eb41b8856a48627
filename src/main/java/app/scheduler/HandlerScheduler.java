package app.scheduler;

import android.os.Handler;
import android.os.Message;

import c0.d_2;

import java.util.concurrent.TimeUnit;

/**
 * This scheduler runs every task on the thread of the Looper that backs the given Handler.
 */
final class HandlerScheduler extends d_2 {
	private final Handler handler;

	HandlerScheduler(Handler handler) {
		this.handler = handler;
	}

	// Posts the task directly on the handler after the given delay.
	@Override
	public f0.b_2 c(Runnable run, long delay, TimeUnit unit) {
		if (run == null) throw new NullPointerException("run == null");
		if (unit == null) throw new NullPointerException("unit == null");

		// The wrapped runnable is what gets posted. The returned handle also removes that same
		// instance.
		run = o0.a_2.m(run);

		HandlerRunnable handlerRunnable = new HandlerRunnable(handler, run);

		// toMillis truncates, so delays under one millisecond post with 0. For example, 999
		// microseconds becomes 0 ms.
		handler.postDelayed(handlerRunnable, unit.toMillis(delay));

		return handlerRunnable;
	}

	// Creates a worker bound to the same handler.
	@Override
	public d_2.b_2 a() {
		return new HandlerWorker(handler);
	}

	private static final class HandlerRunnable implements Runnable, f0.b_2 {
		private final Handler handler;
		private final Runnable runnable;

		/**
		 * This is volatile so that disposal from one thread is seen by the other threads that read
		 * e().
		 */
		private volatile boolean disposed;

		HandlerRunnable(Handler handler, Runnable runnable) {
			this.handler = handler;
			this.runnable = runnable;
		}

		// Marks the task as disposed and removes it from the handler queue.
		@Override
		public void b() {
			disposed = true;
			// run never reads disposed. Disposal only stops a post that has not started running
			// yet.
			handler.removeCallbacks(this);
		}

		@Override
		public void run() {
			// Throwables go to o0.a_2.k instead of propagating out of the handler callback.
			try {
				runnable.run();
			} catch (Throwable t) {
				o0.a_2.k(t);
			}
		}

		// Whether the task has been disposed.
		@Override
		public boolean e() {
			return disposed;
		}
	}

	private static final class HandlerWorker extends d_2.b_2 {
		private final Handler handler;

		/**
		 * This is volatile because b() and c() may run on different threads.
		 */
		private volatile boolean disposed;

		HandlerWorker(Handler handler) {
			this.handler = handler;
		}

		// Disposes the worker and drops every message it posted.
		@Override
		public void b() {
			disposed = true;
			// This removes only the messages whose obj is this worker. That works because every
			// message is tagged at the point where obj is set below.
			handler.removeCallbacksAndMessages(this);
		}

		@Override
		public f0.b_2 c(Runnable run, long delay, TimeUnit unit) {
			if (run == null) throw new NullPointerException("run == null");
			if (unit == null) throw new NullPointerException("unit == null");
			// A disposed worker posts nothing and returns f0.c_2.a().
			if (disposed) {
				return f0.c_2.a();
			}

			run = o0.a_2.m(run);

			HandlerRunnable handlerRunnable = new HandlerRunnable(handler, run);

			Message message = Message.obtain(handler, handlerRunnable);
			// The worker itself is the token, so b() can drop all of its pending messages in one
			// call.
			message.obj = this;

			handler.sendMessageDelayed(message, unit.toMillis(delay));

			// Re-check the disposed flag in case disposal raced with scheduling.
			if (disposed) {
				handler.removeCallbacks(handlerRunnable);
				return f0.c_2.a();
			}

			return handlerRunnable;
		}

		// Whether the worker has been disposed.
		@Override
		public boolean e() {
			return disposed;
		}
	}
}
