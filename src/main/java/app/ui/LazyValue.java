/*
 * Read-only property delegate that computes its value on the first read and returns the cached
 * value afterward. A private sentinel marks the unset state, so a null from the initializer is
 * cached like any other value and is not computed again.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

final class LazyValue<T, V> implements kotlin.properties.ReadOnlyProperty<T, V> {
    private final kotlin.jvm.functions.Function2<T, kotlin.reflect.KProperty<?>, V> initializer;
    private Object value;

    public LazyValue(kotlin.jvm.functions.Function2<? super T, ? super kotlin.reflect.KProperty<?>, ? extends V> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = (kotlin.jvm.functions.Function2<T, kotlin.reflect.KProperty<?>, V>) initializer;
        this.value = UNINITIALIZED.INSTANCE;
    }

    @Override
    public V getValue(T thisRef, kotlin.reflect.KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Only the first read runs the initializer. Later reads return the stored value, even when
        // they pass a different thisRef.
        if (Intrinsics.areEqual(this.value, UNINITIALIZED.INSTANCE)) {
            this.value = this.initializer.invoke(thisRef, property);
        }
        return (V) this.value;
    }

    private static final class UNINITIALIZED {
        public static final UNINITIALIZED INSTANCE = new UNINITIALIZED();

        private UNINITIALIZED() {
        }
    }
}
