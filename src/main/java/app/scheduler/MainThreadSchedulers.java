package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import c0.d_2;

import java.util.concurrent.Callable;

public final class MainThreadSchedulers {
	private static final d_2 mainThreadScheduler = d0.a_2.d(
			new Callable<d_2>() {
				@Override
				public d_2 call() {
					return MainThreadHolder.instance;
				}
			});

	/**
	 * The holder class builds the main-looper Handler on first access to instance. JVM class
	 * initialization makes that one-time creation thread-safe.
	 */
	private static final class MainThreadHolder {
		static final d_2 instance = new HandlerScheduler(new Handler(Looper.getMainLooper()));
	}

	/**
	 * Every call passes the stored scheduler through d0.a_2.e, and the result is not cached here.
	 */
	public static d_2 mainThread() {
		return d0.a_2.e(mainThreadScheduler);
	}
}
