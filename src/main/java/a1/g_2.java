package a1;

import java.util.Iterator;

import w0.i_2;

class g_2 extends f_2 {
    /**
     * Each iterator() call asks iterableSource for a fresh iterator. Nothing is cached.
     */
    public static <T> Iterable<T> a(final a_2<? extends T> iterableSource) {
        i_2.d(iterableSource, "<this>");
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) iterableSource.iterator();
            }
        };
    }
}
