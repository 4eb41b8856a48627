package app.ui;

import android.content.Context;

import java.lang.ref.WeakReference;

import w0.i_2;

public final class WeakContextProvider implements ContextProvider {
    /**
     * Weak, so the provider never keeps the fragment in memory. Once it is collected, getContext
     * returns null.
     */
    private final WeakReference<android.support.v4.app.l_2> fragmentRef;

    public WeakContextProvider(android.support.v4.app.l_2 fragment) {
        i_2.d(fragment, "fragment");
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public Context getContext() {
        android.support.v4.app.l_2 fragment = this.fragmentRef.get();
        if (fragment == null) {
            return null;
        }
        return fragment.e0();
    }
}
