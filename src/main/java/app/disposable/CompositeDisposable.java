/*
 * Collects Disposables so they can be released together; once it is disposed, it disposes anything
 * added later instead of keeping it. A volatile flag gives a lock-free fast check, and every
 * change to the set happens under this instance's monitor, with the flag read again inside. The
 * set is created on the first add and detached under the lock on dispose, so its members are
 * disposed without the monitor held.
 */
package app.disposable;

import io.reactivex.internal.util.ExceptionHelper;
import app.collections.ObjectHashSet;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import app.internal.DisposableContainer;
import app.util.Comparisons;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Only ever changes from false to true, and only under the lock; it is read outside the lock
     * as a shortcut.
     */
    volatile boolean disposed;

    /**
     * Null until the first add and null again after dispose; guarded by this.
     */
    ObjectHashSet<Disposable> disposables;

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        // temporary storage for disposables
        ObjectHashSet<Disposable> old = null;
        // The second check inside the lock ensures that only one caller takes the set, even when
        // several race past the first check.
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            old = disposables;
            disposables = null;
        }
        // Runs outside synchronized, so members' dispose code never executes while this monitor is
        // held.
        disposeAll(old);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public boolean delete(Disposable disposable) {
        Comparisons.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            // True means it was present and is no longer tracked. It is not disposed here.
            if (disposables != null && disposables.remove(disposable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean add(Disposable disposable) {
        Comparisons.requireNonNull(disposable, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ObjectHashSet<Disposable> set = disposables;
                    if (set == null) {
                        set = new ObjectHashSet<>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed: the item is released immediately,
        // and false tells the caller it was not kept.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // delete has already taken the item out of the set, so it is disposed exactly once here.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Disposes every member even if some throw. Fatal throwables are rethrown at once by
     * throwIfFatal, and others are collected; a single error is rethrown through wrapOrThrow, and
     * two or more as one CompositeException.
     */
    void disposeAll(ObjectHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Object o : set.getTable()) {
            // The table can contain empty slots; the instanceof test skips them.
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
