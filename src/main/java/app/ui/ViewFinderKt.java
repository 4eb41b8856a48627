package app.ui;

import android.view.View;

import w0.i_2;

public final class ViewFinderKt {
    /**
     * Both finders ignore their argument and return a shared singleton.
     */
    private static final v0.p_2<android.support.v4.app.l_2, Integer, View> activityFinder(android.support.v4.app.l_2 fragment) {
        return ActivityViewFinder.INSTANCE;
    }

    public static final Void missingView(int i, z0.f_2<?> kProperty) {
        return viewNotFound(i, kProperty);
    }

    private static final v0.p_2<View, Integer, View> viewFinder(View view) {
        return ViewChildFinder.INSTANCE;
    }

    /**
     * Always throws, and the message names both the id and the property.
     */
    private static final Void viewNotFound(int i, z0.f_2<?> kProperty) {
        throw new IllegalStateException("View ID " + i + " for '" + kProperty.getName() + "' not found.");
    }

    public static final <V extends View> x0.a_2<android.support.v4.app.l_2, V> bindActivityView(android.support.v4.app.l_2 fragment, int i) {
        i_2.d(fragment, "<this>");
        return findView(i, activityFinder(fragment));
    }

    public static final <V extends View> x0.a_2<View, V> bindView(View view, int i) {
        i_2.d(view, "<this>");
        return findView(i, viewFinder(view));
    }

    /**
     * Lookup runs on first read, not at bind time, and LazyValue then keeps the first view found.
     */
    private static final <T, V extends View> LazyValue<T, V> findView(int id, v0.p_2<? super T, ? super Integer, ? extends View> finder) {
        return new LazyValue<>((T thisRef, z0.f_2<?> property) -> {
            i_2.d(property, "desc");
            View view = (View) finder.b(thisRef, Integer.valueOf(id));
            if (view != null) {
                return (V) view;
            }
            // missingView always throws, so the throw below only satisfies the return type.
            missingView(id, property);
            throw new q0.a_2();
        });
    }
}
