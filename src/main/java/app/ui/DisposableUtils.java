package app.ui;

public final class DisposableUtils {
    /**
     * Null input is ignored, and dispose() runs only while isDisposed() returns false.
     */
    public static final void disposeSafely(io.reactivex.disposables.Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
