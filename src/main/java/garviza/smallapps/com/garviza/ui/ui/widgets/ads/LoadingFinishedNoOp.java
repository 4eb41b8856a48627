/*
 * A shared do-nothing Function1 that AdMobWidget holds as its loading-finished callback until
 * setOnAdLoadingFinished replaces it.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.ads;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Default no-op callback for when ad loading finishes.
final class LoadingFinishedNoOp extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final LoadingFinishedNoOp INSTANCE = new LoadingFinishedNoOp();

    LoadingFinishedNoOp() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxes the argument, so a null Boolean throws NullPointerException before the empty
        // body runs.
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean it) {
    }
}
