/*
 * A shared one-argument Kotlin function that does nothing: invoke casts its argument, ignores it
 * and returns Unit.INSTANCE. UpgradePresenter uses INSTANCE as its starting listener.
 */
package app.upgrade;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.model.UpgradePresentModel;

final class IgnoreUpgradeListener extends Lambda implements Function1 {
    public static final IgnoreUpgradeListener INSTANCE;
    static {
        INSTANCE = new IgnoreUpgradeListener();
    }

    IgnoreUpgradeListener() {
        super(1);

    }
    public final void ignoreUpgrade(UpgradePresentModel<?> it) {
    }
    @Override
    public Object invoke(Object arg1) {
        // An argument that is neither null nor an UpgradePresentModel fails this cast with
        // ClassCastException.
        UpgradePresentModel<?> localIgnoreUpgrade = (UpgradePresentModel<?>) arg1;
        this.ignoreUpgrade(localIgnoreUpgrade);
        return Unit.INSTANCE;
    }
}
