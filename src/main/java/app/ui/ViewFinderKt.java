/*
 * Creates lazy view bindings: bindView searches below a view, and bindActivityView searches below
 * a fragment's root view. Both go through findView, which wraps a finder and an id in a LazyValue.
 * The lookup therefore runs on the first property read and is then cached. A lookup that finds
 * nothing throws an IllegalStateException that names the id and the property.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewFinderKt {
    private static final kotlin.jvm.functions.Function2<android.support.v4.app.Fragment, Integer, View> activityFinder(android.support.v4.app.Fragment fragment) {
        return ActivityViewFinder.INSTANCE;
    }

    public static final Void missingView(int i, kotlin.reflect.KProperty<?> kProperty) {
        return viewNotFound(i, kProperty);
    }

    private static final kotlin.jvm.functions.Function2<View, Integer, View> viewFinder(View view) {
        return ViewChildFinder.INSTANCE;
    }

    private static final Void viewNotFound(int i, kotlin.reflect.KProperty<?> kProperty) {
        // For example, id 12 for property title gives "View ID 12 for 'title' not found."
        throw new IllegalStateException("View ID " + i + " for '" + kProperty.getName() + "' not found.");
    }

    /**
     * The fragment must already have a view at the first read, because the finder searches its
     * root view.
     */
    public static final <V extends View> kotlin.properties.ReadOnlyProperty<android.support.v4.app.Fragment, V> bindActivityView(android.support.v4.app.Fragment fragment, int i) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findView(i, activityFinder(fragment));
    }

    public static final <V extends View> kotlin.properties.ReadOnlyProperty<View, V> bindView(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return findView(i, viewFinder(view));
    }

    private static final <T, V extends View> LazyValue<T, V> findView(int id, kotlin.jvm.functions.Function2<? super T, ? super Integer, ? extends View> finder) {
        // The finder receives the delegate's thisRef, the object that owns the property, not the
        // receiver that was passed to bindView or bindActivityView.
        return new LazyValue<>((T thisRef, kotlin.reflect.KProperty<?> property) -> {
            Intrinsics.checkNotNullParameter(property, "desc");
            View view = (View) finder.invoke(thisRef, Integer.valueOf(id));
            if (view != null) {
                return (V) view;
            }
            missingView(id, property);
            throw new kotlin.KotlinNothingValueException();
        });
    }
}
