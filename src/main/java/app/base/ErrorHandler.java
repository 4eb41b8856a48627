/*
 * Lets a presenter close its screen through the View2 it holds.
 */
package app.base;

import app.mvp.View2;

/**
 * A screen that can close itself.
 */
public interface ErrorHandler extends View2 {
    void close();
}
