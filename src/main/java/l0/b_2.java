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
public final class b_2 extends Completable {
  final CompletableSource source;

  final Scheduler mapper;

  public b_2(CompletableSource source, Scheduler mapper) {
    this.source = source;
    this.mapper = mapper;
  }

  // Subscribes to the source from a task run on the scheduler.
  @Override protected void subscribeActual(CompletableObserver downstream) {
    FlatMapObserver flatSubscriber = new FlatMapObserver(downstream, source);
    // Downstream receives its handle before scheduling, so it can dispose early.
    downstream.onSubscribe(flatSubscriber);

    Disposable disp = mapper.scheduleDirect(flatSubscriber);

    // If downstream has already disposed, SequentialDisposable.replace disposes the scheduled task
    // at once.
    flatSubscriber.disposables.replace(disp);
  }

  static final class FlatMapObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {

    final CompletableObserver downstream;

    final CompletableSource scheduler;

    final SequentialDisposable disposables;

    FlatMapObserver(CompletableObserver downstream, CompletableSource scheduler) {
      this.downstream = downstream;
      this.scheduler = scheduler;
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
      // The field named scheduler holds the source, so the subscription happens on the scheduler's
      // thread.
      scheduler.subscribe(this);
    }

    @Override
    public boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }
  }
}
