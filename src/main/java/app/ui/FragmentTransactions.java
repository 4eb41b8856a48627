package app.ui;

import w0.i_2;

public final class FragmentTransactions {
    /**
     * A null activity means there is no manager, and the call then does nothing.
     */
    public static final void replaceFragment(android.support.v4.app.l_2 fragment, android.support.v4.app.m_2 activity, int i, String tag, int transit) {
        android.support.v4.app.q_2 manager;
        i_2.d(fragment, "<this>");
        i_2.d(tag, "tag");
        if (activity == null) {
            manager = null;
        } else {
            manager = activity.g0();
        }
        replaceFragmentInTransaction(fragment, manager, i, tag, transit);
    }

    public static final void replaceFragmentInTransaction(android.support.v4.app.l_2 fragment, android.support.v4.app.q_2 fragmentManager, int i, String tag, int transit) {
        android.support.v4.app.w_2 transaction;
        android.support.v4.app.w_2 withTransit;
        android.support.v4.app.w_2 added;
        android.support.v4.app.w_2 withBackStack;
        i_2.d(fragment, "<this>");
        i_2.d(tag, "tag");
        // Every step is null-checked. A null anywhere skips the rest of the chain, including f().
        // The tag goes to both b and d.
        if (!(fragmentManager == null || (transaction = fragmentManager.a()) == null || (withTransit = transaction.l(transit)) == null || (added = withTransit.b(i, fragment, tag)) == null || (withBackStack = added.d(tag)) == null)) {
            withBackStack.f();
        }
    }

    /**
     * Bit 8 of the mask sets transit to 4097, the same default as the method below.
     */
    public static void replaceFragment$default(android.support.v4.app.l_2 fragment, android.support.v4.app.m_2 activity, int i, String tag, int j, int j2, Object obj) {
        if ((j2 & 8) != 0) {
            j = 4097;
        }
        replaceFragment(fragment, activity, i, tag, j);
    }

    public static void replaceFragmentInTransaction$default(android.support.v4.app.l_2 fragment, android.support.v4.app.q_2 fragmentManager, int i, String tag, int j, int j2, Object obj) {
        if ((j2 & 8) != 0) {
            j = 4097;
        }
        replaceFragmentInTransaction(fragment, fragmentManager, i, tag, j);
    }
}
