/*
 * ContextProvider that holds its fragment only through a WeakReference, so the provider never
 * keeps a destroyed fragment reachable.
 */
package app.ui;

import android.content.Context;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class WeakContextProvider implements ContextProvider {
    private final WeakReference<android.support.v4.app.Fragment> fragmentRef;

    public WeakContextProvider(android.support.v4.app.Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public Context getContext() {
        // Gives null once the fragment has been collected. A live fragment that is not attached to
        // an activity also gives null, from getActivity().
        android.support.v4.app.Fragment fragment = this.fragmentRef.get();
        if (fragment == null) {
            return null;
        }
        return fragment.getActivity();
    }
}
