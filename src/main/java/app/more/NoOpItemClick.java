/*
 * Default tap handler for the adapter; it checks that the item is non-null and does nothing else.
 */
package app.more;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpItemClick extends Lambda implements Function1 {
    public static final NoOpItemClick instance = new NoOpItemClick();

    NoOpItemClick() {
        super(1);
    }

    /**
     * Casts the argument, so anything other than a MoreItemPresentModel throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((MoreItemPresentModel) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(MoreItemPresentModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
