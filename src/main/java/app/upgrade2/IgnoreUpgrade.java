/*
 * A no-op upgrade-selection listener, used by UpgradePickerFragment until setOnUpgradeSelected
 * replaces it. invoke casts the argument to UpgradePresentModel, accept only checks that it is
 * non-null, and Unit is returned; every fragment shares the single INSTANCE.
 */
package app.upgrade2;

import app.model.UpgradePresentModel;
import app.upgrades.CornerUpgradeModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreUpgrade extends Lambda implements Function1 {

    public static final IgnoreUpgrade INSTANCE;

    public final void accept(UpgradePresentModel<CornerUpgradeModel> it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    IgnoreUpgrade() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        final Unit ret;
        ret = Unit.INSTANCE;
        this.accept((UpgradePresentModel) p1);
        return ret;
    }

    static {
        IgnoreUpgrade instance = new IgnoreUpgrade();
        INSTANCE = instance;
    }

}
