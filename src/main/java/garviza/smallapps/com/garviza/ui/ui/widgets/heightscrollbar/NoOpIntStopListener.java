/*
 * A stateless shared Function1 that takes a Number, ignores its int value and returns Unit. It is
 * the widget's default onControlStoppedMovement callback.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.heightscrollbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpIntStopListener extends Lambda implements Function1 {
    public static final NoOpIntStopListener INSTANCE = new NoOpIntStopListener();

    NoOpIntStopListener() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        this.acceptValue(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public final void acceptValue(int it) {
    }
}
