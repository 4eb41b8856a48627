package app.model.property;

import v0.l_2;
import app.model.property.d_2;
import app.model.property.f_2;

/**
 * A property of V values that can be read from a receiver of type T.
 */
public interface Property<T, V> extends f_2<V>, l_2<T, V> {
    public interface Accessor<T, V> extends d_2, l_2<T, V> {
    }

    /**
     * Returns the value this property holds for t.
     */
    V get(T t);

    Accessor<T, V> getAccessor();
}
