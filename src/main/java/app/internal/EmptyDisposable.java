/*
 * Singleton Disposable whose dispose does nothing and whose isDisposed is always true.
 */
package app.internal;

import app.disposable.Disposable;

public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }
}
