/*
 * A Disposable whose live state is a non-null reference. Disposing swaps in null atomically, so
 * onDispose runs at most once per instance and receives the removed value.
 */
package app.disposable;

import app.util.Comparisons;

import java.util.concurrent.atomic.AtomicReference;

abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    ReferenceDisposable(T value) {
        // Null is rejected because a null reference already means disposed.
        super(Comparisons.requireNonNull(value, "value is null"));
    }

    @Override
    public final void dispose() {
        // Reading first avoids an atomic write when the object is already disposed.
        if (get() != null) {
            // take the current reference and clear it
            T value = getAndSet(null);
            if (value != null) {
                onDispose(value);
            }
        }
    }

    protected abstract void onDispose(T value);

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
