/*
 * A no-op height listener that UpgradePickerFragment uses as its default: invoke unboxes the
 * argument through Number, calls the empty accept and returns Unit.
 */
package app.upgrade2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class IgnoreHeight extends Lambda implements Function1 {

    public static final IgnoreHeight INSTANCE;

    public final void accept(int it) {
    }

    IgnoreHeight() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        final Unit ret;
        ret = Unit.INSTANCE;
        this.accept(((Number) p1).intValue());
        return ret;
    }

    static {
        IgnoreHeight instance = new IgnoreHeight();
        INSTANCE = instance;
    }

}
