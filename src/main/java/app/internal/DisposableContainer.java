/*
 * Collection contract for Disposables; add, remove and delete each return a boolean.
 */
package app.internal;

import app.disposable.Disposable;

public interface DisposableContainer {

    boolean add(Disposable d);

    boolean remove(Disposable d);

    boolean delete(Disposable d);
}
