package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import app.rx.scheduler.SchedulerPlugins;
import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

public final class MainThreadSchedulers {
	private static final Scheduler mainThreadScheduler = SchedulerPlugins.createScheduler(
			new Callable<Scheduler>() {
				@Override
				public Scheduler call() {
					return MainThreadHolder.instance;
				}
			});

	/**
	 * The holder class builds the main-looper Handler on first access to instance. JVM class
	 * initialization makes that one-time creation thread-safe.
	 */
	private static final class MainThreadHolder {
		static final Scheduler instance = new HandlerScheduler(new Handler(Looper.getMainLooper()));
	}

	/**
	 * Every call passes the stored scheduler through SchedulerPlugins.wrapScheduler, and the result is not cached here.
	 */
	public static Scheduler mainThread() {
		return SchedulerPlugins.wrapScheduler(mainThreadScheduler);
	}
}
