/*
 * Types a Kotlin property as a function from a receiver T to V, read through get, with an Accessor
 * that is also callable.
 */
package app.model.property;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;

public interface Property<T, V> extends KProperty<V>, Function1<T, V> {
    public interface Accessor<T, V> extends KFunction<V>, Function1<T, V> {
    }

    V get(T t);

    Accessor<T, V> getAccessor();
}
