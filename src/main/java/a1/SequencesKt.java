/*
 * Adapts a Kotlin Sequence for Java code that expects an Iterable, such as a for-each loop, by
 * wrapping it in an anonymous Iterable.
 */
package a1;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

class SequencesKt {
    /**
     * Each iterator() call asks iterableSource for a fresh iterator. Nothing is cached.
     */
    public static <T> Iterable<T> asIterable(final Sequence<? extends T> iterableSource) {
        Intrinsics.checkNotNullParameter(iterableSource, "<this>");
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                // The cast is unchecked, but every element of a Sequence of ? extends T is a T, so
                // reading through Iterator<T> holds.
                return (Iterator<T>) iterableSource.iterator();
            }
        };
    }
}
