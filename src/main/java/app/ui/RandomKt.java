/*
 * Picks a random element from a list or from an array.
 */
package app.ui;

import java.util.List;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RandomKt {
    public static final <E> E randomElement(List<? extends E> list) {
        E e = null;
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list gives null, which callers cannot tell apart from a stored null element. A
        // new Random is built on each call.
        if (list.size() > 0) {
            e = list.get(new Random().nextInt(list.size()));
        }
        return e;
    }

    public static final <E> E randomArrayElement(E[] eArr) {
        E e = null;
        Intrinsics.checkNotNullParameter(eArr, "<this>");
        // An empty array also gives null.
        if (!(eArr.length == 0)) {
            e = eArr[new Random().nextInt(eArr.length)];
        }
        return e;
    }
}
