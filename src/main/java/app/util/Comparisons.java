/*
 * Static helpers: three-way int and long comparisons that return -1, 0 or 1, and a null check that
 * returns its argument or throws NullPointerException with the given message.
 */
package app.util;

import app.common.Relation;

public final class Comparisons {

    static final Relation<Object, Object> NATURAL_ORDER = new NaturalOrder();

    public static int compare(int left, int right) {
        // For example, compare(3, 7) gives -1 and compare(7, 7) gives 0.
        return (left < right) ? -1 : ((left > right) ? 1 : 0);
    }

    public static int compare(long left, long right) {
        return (left < right) ? -1 : ((left > right) ? 1 : 0);
    }

    public static <T> T requireNonNull(T object, String message) {
        if (object != null) {
            return object;
        }
        throw new NullPointerException(message);
    }

    static final class NaturalOrder implements Relation<Object, Object> {
    }

}
