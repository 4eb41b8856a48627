/*
 * Emits only completion, after a fixed delay, with no source to subscribe to. The observer gets
 * its handle before the delayed task is scheduled. The task is then stored in that handle, so
 * disposing the handle cancels the timer.
 */
package l0;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Has no upstream; completes after delay in unit on scheduler.
 */
public final class CompletableTimer extends Completable {

  final long delay;

  final TimeUnit unit;

  /**
   * Decides the thread and clock for the delayed completion.
   */
  final Scheduler scheduler;

  public CompletableTimer(long delay, TimeUnit unit, Scheduler scheduler) {
    this.delay = delay;
    this.unit = unit;
    this.scheduler = scheduler;
  }

  // Completes the observer once the delay has elapsed on the scheduler.
  @Override protected void subscribeActual(CompletableObserver downstream) {
    DelayObserver delayThen = new DelayObserver(downstream);
    // The handle is given out before scheduling so downstream can cancel the timer.
    downstream.onSubscribe(delayThen);

    // With delay 500 and MILLISECONDS, run() is scheduled about half a second after subscription.
    Disposable disp = scheduler.scheduleDirect(delayThen, delay, unit);

    // replace installs the timer. If the observer was already disposed, the timer is disposed
    // immediately.
    delayThen.setFuture(disp);
  }

  /**
   * Its own reference holds the scheduled task, the only thing there is to cancel.
   */
  static final class DelayObserver extends AtomicReference<Disposable> implements Disposable, Runnable {

    final CompletableObserver downstream;

    DelayObserver(CompletableObserver downstream) {
      this.downstream = downstream;
    }

    void setFuture(Disposable disp) {
      DisposableHelper.replace(this, disp);
    }

    @Override public void dispose() {
      DisposableHelper.dispose(this);
    }

    @Override public boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }

    @Override public void run() {
      // Runs on the scheduler's thread, so onComplete arrives there.
      downstream.onComplete();
    }
  }
}
