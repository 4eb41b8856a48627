/*
 * Supplies a Context on demand, and WeakContextProvider returns null once its fragment is gone.
 */
package app.ui;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
