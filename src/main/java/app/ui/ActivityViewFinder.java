/*
 * Stateless Function2 singleton that takes a fragment and a view id and searches the fragment's
 * root view for that id. ViewFinderKt hands it to its lazy binding when a property is bound
 * through a fragment.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivityViewFinder extends Lambda<View> implements kotlin.jvm.functions.Function2<android.support.v4.app.Fragment, Integer, View> {
    public static final ActivityViewFinder INSTANCE = new ActivityViewFinder();

    /**
     * Returns null when no descendant has the id, and the binding that called it decides how to
     * report that.
     */
    public final View invoke(android.support.v4.app.Fragment fragment, int i) {
        Intrinsics.checkNotNullParameter(fragment, "$this$null");
        // The search runs under the view from fragment.getView(), which is passed through Intrinsics.checkNotNull first.
        View view = fragment.getView();
        Intrinsics.checkNotNull(view);
        return view.findViewById(i);
    }

    ActivityViewFinder() {
        // The 2 passed to the Kotlin Lambda base is the function's arity.
        super(2);
    }

    /**
     * Boxed bridge reached through the Function2 interface. It unboxes the id, so a null Integer
     * fails before any search runs.
     */
    @Override
    public View invoke(android.support.v4.app.Fragment fragment, Integer i) {
        return invoke(fragment, i.intValue());
    }
}
