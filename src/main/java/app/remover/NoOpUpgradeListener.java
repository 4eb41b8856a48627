/*
 * Shared placeholder for upgrade selection: invoke casts its argument to UpgradePresentModel and
 * returns Unit, doing nothing else. RemoverFragment keeps it in onUpgradeSelected until
 * setOnUpgradeSelected replaces it.
 */
package app.remover;

import app.model.UpgradePresentModel;

import upgrademodel.RemoverUpgradeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpUpgradeListener extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        accept((UpgradePresentModel)o);
        return Unit.INSTANCE;
    }

    public final void accept(UpgradePresentModel<RemoverUpgradeModel> upgradePresentModel) {
        // Unlike the other placeholders this one still rejects null, so invoking it with null
        // throws instead of silently doing nothing.
        Intrinsics.checkParameterIsNotNull(upgradePresentModel, "it");
    }

    public static final NoOpUpgradeListener instance;

    NoOpUpgradeListener() {
        super(1);
    }

    static {
        NoOpUpgradeListener listener = new NoOpUpgradeListener();
        instance = listener;
    }
}
