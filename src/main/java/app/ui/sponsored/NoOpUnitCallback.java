/*
 * A one-argument Kotlin function that ignores its Unit argument and returns Unit.INSTANCE. Its
 * shared instance is SponsoredDialog's default action callback.
 */
package app.ui.sponsored;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * 空操作的单元回调类。
 */
final class NoOpUnitCallback extends Lambda<Unit> implements Function1<Unit, Unit> {

    public static final NoOpUnitCallback instance = new NoOpUnitCallback();

    NoOpUnitCallback() {
        super(1);
    }

    public final void handleUnit(Unit it) {
    }

    @Override
    public Unit invoke(Unit unit) {
        handleUnit(unit);
        return Unit.INSTANCE;
    }

}
