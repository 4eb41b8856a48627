/*
 * The default no-op transparent-nav callback for UpgradePickerFragment. invoke unboxes the
 * argument with booleanValue, so a null argument throws, then calls the empty accept and returns
 * Unit.
 */
package app.upgrade2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class IgnoreTransparentNav extends Lambda implements Function1 {

    public static final IgnoreTransparentNav INSTANCE;

    public final void accept(boolean it) {
    }

    IgnoreTransparentNav() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        final Unit ret;
        ret = Unit.INSTANCE;
        this.accept(((Boolean) p1).booleanValue());
        return ret;
    }

    static {
        IgnoreTransparentNav instance = new IgnoreTransparentNav();
        INSTANCE = instance;
    }

}
