/*
 * A stateless shared Function1 that unboxes a Boolean, ignores it and returns Unit. It is
 * CheckboxWidget's default onItemClick.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.checkbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpBooleanListener extends Lambda implements Function1 {
    public static final NoOpBooleanListener INSTANCE = new NoOpBooleanListener();

    NoOpBooleanListener() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // A non-Boolean argument throws ClassCastException, and a null argument fails on unboxing.
        this.acceptValue((Boolean) value);
        return Unit.INSTANCE;
    }

    public final void acceptValue(boolean it) {
    }
}
