package app.disposable;

/**
 * A releasable resource. isDisposed reports whether dispose has already taken effect.
 */
public interface Disposable {

    /**
     * Dispose the resource.
     */
    void dispose();

    /**
     * Returns true if this resource has been disposed.
     * @return true if this resource has been disposed
     */
    boolean isDisposed();

}
