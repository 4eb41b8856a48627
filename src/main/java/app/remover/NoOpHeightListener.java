/*
 * Shared do-nothing int callback: invoke turns any Number into an int with intValue, passes it to
 * an empty accept and returns Unit. RemoverPresenter starts with it as its height listener.
 */
package app.remover;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpHeightListener extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        this.accept(((Number)o).intValue());
        return Unit.INSTANCE;
    }

    public final void accept(int px) {
    }

    public static final NoOpHeightListener instance;

    NoOpHeightListener() {
        super(1);
    }

    static {
        NoOpHeightListener listener = new NoOpHeightListener();
        instance = listener;
    }
}
