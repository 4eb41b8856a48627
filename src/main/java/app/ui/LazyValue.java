package app.ui;

import w0.i_2;

final class LazyValue<T, V> implements x0.a_2<T, V> {
    private final v0.p_2<T, z0.f_2<?>, V> initializer;
    /**
     * Holds the private sentinel until the first read stores the initializer's result.
     */
    private Object value;

    public LazyValue(v0.p_2<? super T, ? super z0.f_2<?>, ? extends V> function2) {
        i_2.d(function2, "initializer");
        this.initializer = (v0.p_2<T, z0.f_2<?>, V>) (v0.p_2) function2;
        this.value = UNINITIALIZED.INSTANCE;
    }

    @Override
    public V a(T t, z0.f_2<?> kProperty) {
        i_2.d(kProperty, "property");
        if (i_2.a(this.value, UNINITIALIZED.INSTANCE)) {
            this.value = this.initializer.b(t, kProperty);
        }
        return (V) this.value;
    }

    private static final class UNINITIALIZED {
        public static final UNINITIALIZED INSTANCE = new UNINITIALIZED();

        private UNINITIALIZED() {
        }
    }
}
