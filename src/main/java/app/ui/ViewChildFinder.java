/*
 * Stateless Function2 singleton that looks up a view id below a given view, and ViewFinderKt uses
 * it for bindings on views.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewChildFinder extends Lambda<View> implements kotlin.jvm.functions.Function2<View, Integer, View> {
    public static final ViewChildFinder INSTANCE = new ViewChildFinder();

    public final View invoke(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "$this$null");
        // Returns null when the id is absent, and the lazy binding turns that null into an
        // IllegalStateException.
        return view.findViewById(i);
    }

    ViewChildFinder() {
        super(2);
    }

    /**
     * Boxed bridge that unboxes the id before the search.
     */
    @Override
    public View invoke(View view, Integer i) {
        return invoke(view, i.intValue());
    }
}
