/*
 * A one-argument Kotlin function that ignores its Boolean and returns Unit.INSTANCE. Its shared
 * instance is SponsoredDialog's default checked callback.
 */
package app.ui.sponsored;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * 一个空操作布尔回调函数。
 */
final class NoOpBooleanCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public static final NoOpBooleanCallback instance = new NoOpBooleanCallback();

    NoOpBooleanCallback() {
        // Arity 1 matches Function1.
        super(1);
    }

    /**
     * 处理布尔值。
     *
     * @param flag 要处理的布尔值。
     */
    public final void handleBoolean(boolean flag) {

    }

    @Override
    public Unit invoke(Boolean aBoolean) {
        // The Boolean is unboxed to call handleBoolean.
        handleBoolean(aBoolean);
        return Unit.INSTANCE;
    }

}
