package app.ui;

public final class DisposableUtils {
    /**
     * Null input is ignored, and b() runs only while e() returns false.
     */
    public static final void disposeSafely(f0.b_2 disposable) {
        if (disposable != null && !disposable.e()) {
            disposable.b();
        }
    }
}
