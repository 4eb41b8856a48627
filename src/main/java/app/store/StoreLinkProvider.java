/*
 * Supplies the store identifier for the configured app variant by passing its FeatureConfigs to
 * the shared StoreUrlBuilder, which picks the string from the variant flags. The config is fixed
 * at construction, and the mask constructor substitutes a DefaultFeatureConfigs when bit 0 is set.
 */
package app.store;

import app.corners.DefaultFeatureConfigs;
import app.corners.FeatureConfigs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoreLinkProvider implements StoreLinkRepo {

    private final FeatureConfigs configProvider;

    @Override
    public String storeUrl() {
        // Nothing is cached, so the flags are read again on every call.
        return StoreUrlBuilder.INSTANCE.storeUrlFor(this.configProvider);
    }

    public StoreLinkProvider(FeatureConfigs configProvider) {
        super();
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        this.configProvider = configProvider;
    }

    // Default-argument constructor: bit 0 of the mask selects the default config provider.
    public StoreLinkProvider(FeatureConfigs configProvider, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new DefaultFeatureConfigs() : configProvider);
    }

}
