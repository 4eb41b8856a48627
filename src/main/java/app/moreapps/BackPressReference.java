/*
 * Wraps a MoreAppsPresenter as a Kotlin function that takes no arguments, so the toolbar can call
 * it back; invoke forwards to the presenter's onBackPressed and returns Unit.
 */
package app.moreapps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BackPressReference extends FunctionReferenceImpl implements Function0 {
    BackPressReference(Object receiver) {
        // The arguments give arity 0, the receiver, the owner class, and the name and JVM
        // signature of the method this reference stands for.
        super(0, receiver, MoreAppsPresenter.class, "onBackPressed", "onBackPressed()V", 0);
    }

    @Override
    public Unit invoke() {
        onBackPressed();
        return Unit.INSTANCE;
    }

    public final void onBackPressed() {
        ((MoreAppsPresenter) receiver).onBackPressed();
    }
}
