package app.ui;

import w0.i_2;

public final class ContextProviders {
    public static final ContextProviders INSTANCE = new ContextProviders();

    private ContextProviders() {
    }

    /**
     * The returned provider holds the fragment only weakly, so it never keeps it alive.
     */
    public static final ContextProvider contextOf(android.support.v4.app.l_2 fragment) {
        i_2.d(fragment, "fragment");
        return new WeakContextProvider(fragment);
    }
}
