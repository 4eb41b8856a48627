/*
 * Shared do-nothing callback for a Boolean argument: invoke unboxes the value, hands it to an
 * empty accept and returns Unit. RemoverFragment holds it in onCoverStatusBarChanged until a real
 * listener is set.
 */
package app.remover;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpCoverStatusBarListener extends Lambda implements Function1 {
    public static final NoOpCoverStatusBarListener instance;

    @Override
    public Object invoke(Object o) {
        this.accept((Boolean) o);
        return Unit.INSTANCE;
    }

    public final void accept(final boolean isChecked) {
    }

    NoOpCoverStatusBarListener() {
        super(1);
    }

    static {
        NoOpCoverStatusBarListener listener = new NoOpCoverStatusBarListener();
        instance = listener;
    }
}
