/*
 * Wraps a Completable so its terminal signal reaches the downstream observer on a chosen scheduler
 * instead of the thread the source used. Subscription happens right away on the caller's thread,
 * and only onComplete or onError is moved. The inner observer serves as downstream's disposable,
 * as the upstream observer and as the scheduled task. Its own reference holds whichever is
 * current: the upstream subscription or the pending delivery.
 */
package app.rx.operators;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes on the source's completion or error, but delivers it on the given scheduler.
 */
public final class CompletableObserveOn extends Completable {
  /**
   * Subscribed to once per subscribeActual call, each time with a new inner observer.
   */
  final CompletableSource source;

  final Scheduler scheduler;

  public CompletableObserveOn(CompletableSource source, Scheduler scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }

  @Override
  protected void subscribeActual(CompletableObserver observer) {
    // Each subscriber gets its own inner observer, so error state is never shared between
    // subscriptions.
    source.subscribe(new ObserveOnCompletableObserver(observer, scheduler));
  }

  // Re-delivers the terminal event of the source on the given scheduler.
  static final class ObserveOnCompletableObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {

    final CompletableObserver downstream;

    final Scheduler scheduler;

    /**
     * Written on the source's thread and read in run() on the scheduler's thread.
     */
    Throwable error;

    ObserveOnCompletableObserver(CompletableObserver downstream, Scheduler scheduler) {
      this.downstream = downstream;
      this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
      // setOnce accepts only the first upstream disposable. Downstream gets this object, so
      // disposing cancels the upstream or the pending delivery.
      if (DisposableHelper.setOnce(this, d)) {
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onError(Throwable e) {
      // The error is stored before scheduling because run() uses a null error to mean completion.
      error = e;
      // The scheduled task replaces the upstream disposable without disposing it. A later
      // dispose() then cancels the pending delivery.
      DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
      Throwable e = error;
      if (e != null) {
        // The error is cleared before it is delivered so a repeated run() would report completion
        // rather than the same error twice.
        error = null;
        downstream.onError(e);
      } else {
        downstream.onComplete();
      }
    }

    @Override
    public void onComplete() {
      // Completion leaves error null, so run() calls onComplete.
      DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void dispose() {
      DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }
  }
}
