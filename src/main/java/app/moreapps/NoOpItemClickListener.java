/*
 * One-argument function used as the adapter's default click handler; invoke calls an empty
 * handleClick and returns Unit, so clicks are ignored until a real handler is set.
 */
package app.moreapps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpItemClickListener extends Lambda<Unit> implements Function1<AppPresentModel, Unit> {

    /**
     * Single shared instance; it holds no state, so every adapter can use the same one.
     */
    public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

    NoOpItemClickListener() {
        super(1);
    }

    @Override
    public Unit invoke(AppPresentModel p0) {
        handleClick(p0);
        return Unit.INSTANCE;
    }

    // Default click handler: ignores the click
    public final void handleClick(AppPresentModel it) {
    }
}
