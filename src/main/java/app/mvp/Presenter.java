/*
 * Minimal presenter contract; start is the only method an implementation must provide.
 */
package app.mvp;

/**
 * A presenter of view V; start loads what the view shows.
 */
public interface Presenter<V extends View2> {
    void start();
}
