/*
 * Wraps a MoreAppsPresenter as a one-argument Kotlin function for the adapter's click callback;
 * invoke casts its argument to AppPresentModel and passes it to the presenter's onItemClick.
 */
package app.moreapps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ItemClickReference extends FunctionReferenceImpl implements Function1 {
    ItemClickReference(Object receiver) {
        super(1, receiver, MoreAppsPresenter.class, "onItemClick", "onItemClick(Lnotchremover/smallapps/com/garviza/ui/ui/fragments/more/moreapps/AppPresentModel;)V", 0);
    }

    @Override
    public Unit invoke(Object p0) {
        ((MoreAppsPresenter) receiver).onItemClick((AppPresentModel) p0);

        return Unit.INSTANCE;
    }
}
