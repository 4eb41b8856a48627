/*
 * Lifecycle of the overlay drawing: start, redraw on a configuration change, stop.
 */
package app.notch;

public interface NotchHelper {
    void start();

    void onConfigChanged();

    void stop();
}
