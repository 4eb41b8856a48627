/*
 * A no-op FlagSet listener that UpgradePickerFragment installs as its default schema callback.
 * invoke casts the argument to FlagSet, and accept only rejects null before Unit is returned.
 */
package app.upgrade2;

import app.schema.presenter.FlagSet;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreSchema extends Lambda implements Function1 {

    public static final IgnoreSchema INSTANCE;

    public final void accept(FlagSet it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    IgnoreSchema() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        final Unit ret;
        ret = Unit.INSTANCE;
        this.accept((FlagSet) p1);
        return ret;
    }

    static {
        IgnoreSchema instance = new IgnoreSchema();
        INSTANCE = instance;
    }

}
