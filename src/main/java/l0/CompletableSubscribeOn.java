/*
 * Moves the act of subscribing to a Completable onto a scheduler and leaves the terminal signals
 * on whatever thread the source emits them. Downstream gets its handle first, then a task is
 * scheduled that subscribes to the source. Disposal runs through two slots on one inner object:
 * its own reference for the upstream disposable and a SequentialDisposable for the scheduled task.
 */
package l0;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source from a task on the scheduler. Terminal events are passed straight
 * through.
 */
public final class CompletableSubscribeOn extends Completable {
  final CompletableSource source;

  final Scheduler scheduler;

  public CompletableSubscribeOn(CompletableSource source, Scheduler scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }

  // Subscribes to the source from a task run on the scheduler.
  @Override protected void subscribeActual(CompletableObserver downstream) {
    SubscribeOnObserver parent = new SubscribeOnObserver(downstream, source);
    // Downstream receives its handle before scheduling, so it can dispose early.
    downstream.onSubscribe(parent);

    Disposable disp = scheduler.scheduleDirect(parent);

    // If downstream has already disposed, SequentialDisposable.replace disposes the scheduled task
    // at once.
    parent.disposables.replace(disp);
  }

  /**
   * Acts as downstream's handle, the source's observer and the scheduled task at once.
   */
  static final class SubscribeOnObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {

    final CompletableObserver downstream;

    final CompletableSource source;

    /**
     * Holds the scheduled subscribe task, kept apart from the upstream slot held in this object's
     * own reference.
     */
    final SequentialDisposable disposables;

    SubscribeOnObserver(CompletableObserver downstream, CompletableSource source) {
      this.downstream = downstream;
      this.source = source;
      this.disposables = new SequentialDisposable();
    }

    @Override
    public void dispose() {
      // Cancels both the upstream subscription and the scheduled subscribe task.
      DisposableHelper.dispose(this);
      disposables.dispose();
    }

    @Override
    public void onError(Throwable e) {
      // Signals pass straight through on the source's thread, with no scheduler hop.
      downstream.onError(e);
    }

    @Override
    public void onComplete() {
      downstream.onComplete();
    }

    @Override
    public void onSubscribe(Disposable d) {
      // setOnce keeps the first upstream disposable and rejects any later one.
      DisposableHelper.setOnce(this, d);
    }

    @Override
    public void run() {
      // Runs on the scheduler's thread, so the subscription happens there.
      source.subscribe(this);
    }

    @Override
    public boolean isDisposed() {
      // Checks only the upstream slot, which dispose() always sets to disposed.
      return DisposableHelper.isDisposed(get());
    }
  }
}
