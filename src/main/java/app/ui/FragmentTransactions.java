/*
 * Adds a fragment to a container view through a support FragmentManager transaction. The activity
 * variant looks up the activity's support fragment manager and delegates to the manager variant.
 * The manager variant sets the transition, adds the fragment with the tag, pushes the transaction
 * on the back stack and commits. The $default variants put in transition 4097 when mask bit 8
 * marks the fifth argument as left out.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTransactions {
    public static final void replaceFragment(android.support.v4.app.Fragment fragment, android.support.v4.app.FragmentActivity activity, int containerViewId, String tag, int transit) {
        android.support.v4.app.FragmentManager manager;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // A null activity gives a null manager, and the transaction method then does nothing.
        if (activity == null) {
            manager = null;
        } else {
            manager = activity.getSupportFragmentManager();
        }
        replaceFragmentInTransaction(fragment, manager, containerViewId, tag, transit);
    }

    /**
     * Uses add rather than replace, so fragments already in the container stay attached under the
     * new one.
     */
    public static final void replaceFragmentInTransaction(android.support.v4.app.Fragment fragment, android.support.v4.app.FragmentManager fragmentManager, int containerViewId, String tag, int transit) {
        android.support.v4.app.FragmentTransaction transaction;
        android.support.v4.app.FragmentTransaction withTransit;
        android.support.v4.app.FragmentTransaction added;
        android.support.v4.app.FragmentTransaction withBackStack;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Every step is null-checked. A null anywhere skips the rest of the chain, including commit().
        // The tag goes to both add and addToBackStack.
        if (!(fragmentManager == null || (transaction = fragmentManager.beginTransaction()) == null || (withTransit = transaction.setTransition(transit)) == null || (added = withTransit.add(containerViewId, fragment, tag)) == null || (withBackStack = added.addToBackStack(tag)) == null)) {
            // commit() only schedules the transaction, and it runs later on the main thread, not
            // before this method returns.
            withBackStack.commit();
        }
    }

    public static void replaceFragment$default(android.support.v4.app.Fragment fragment, android.support.v4.app.FragmentActivity activity, int i, String tag, int j, int j2, Object obj) {
        // Mask bit 8 marks the transit as left out. Mask 8 turns any passed j into 4097, and mask
        // 0 keeps the caller's value. The obj argument is never read.
        if ((j2 & 8) != 0) {
            j = 4097;
        }
        replaceFragment(fragment, activity, i, tag, j);
    }

    public static void replaceFragmentInTransaction$default(android.support.v4.app.Fragment fragment, android.support.v4.app.FragmentManager fragmentManager, int i, String tag, int j, int j2, Object obj) {
        // Same masking as replaceFragment$default, with the manager passed straight through.
        if ((j2 & 8) != 0) {
            j = 4097;
        }
        replaceFragmentInTransaction(fragment, fragmentManager, i, tag, j);
    }
}
