/*
 * Extensions that set or test a view's visibility with the View constants 0 VISIBLE, 4 INVISIBLE
 * and 8 GONE.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityKt {
    public static final void setGone(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(8);
    }

    public static final void setGoneIf(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // true hides the view and gives up its layout space, and setVisibleIf does exactly the
        // reverse.
        view.setVisibility(z ? 8 : 0);
    }

    public static final void setInvisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(4);
    }

    public static final boolean isGone(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A view that is INVISIBLE does not count as gone.
        return view.getVisibility() == 8;
    }

    public static final void setVisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(0);
    }

    public static final void setVisibleIf(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(z ? 0 : 8);
    }
}
