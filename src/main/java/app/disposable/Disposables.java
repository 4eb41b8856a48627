package app.disposable;

import app.internal.EmptyDisposable;
import app.util.Comparisons;

public final class Disposables {

    /**
     * Returns the shared EmptyDisposable.INSTANCE, the same object on every call.
     */
    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }

    /**
     * Constructs a Disposable instance from a Runnable instance.
     *
     * @param run the Runnable instance to wrap, not null
     * @return the new Disposable instance
     */
    public static Disposable fromRunnable(Runnable run) {
        // A null Runnable is rejected here, at creation, rather than later at dispose time.
        Comparisons.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }
}
