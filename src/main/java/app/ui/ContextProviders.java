/*
 * Factory for ContextProvider instances that are tied to a fragment.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ContextProviders {
    public static final ContextProviders INSTANCE = new ContextProviders();

    private ContextProviders() {
    }

    /**
     * The fragment is held weakly, so the provider never keeps it alive, and the context is read
     * from the fragment's activity on each call.
     */
    public static final ContextProvider contextOf(android.support.v4.app.Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return new WeakContextProvider(fragment);
    }
}
