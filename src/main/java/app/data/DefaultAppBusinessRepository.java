/*
 * Repository that forwards each getApps call to its source without caching. The synthetic
 * constructor uses a new LocalAppBusinessSource when mask bit 0 is set.
 */
package app.data;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultAppBusinessRepository implements AppBusinessRepository {

    private final AppBusinessSource localDataSource;

    public DefaultAppBusinessRepository(AppBusinessSource appBusinessSource) {
        Intrinsics.checkNotNullParameter(appBusinessSource, "localDataSource");
        this.localDataSource = appBusinessSource;
    }

    // Default-argument constructor: bit 0 of the mask selects the local source.
    public DefaultAppBusinessRepository(AppBusinessSource appBusinessSource, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new LocalAppBusinessSource() : appBusinessSource);
    }

    @Override
    public List<AppBusiness> getApps() {
        // Delegates on every call, so the result is whatever the source builds that time.
        return this.localDataSource.getApps();
    }
}
