/*
 * Returns a store URL by matching substrings in a flavor name and choosing one of three injected
 * StoreSettings. A second constructor replaces selected arguments with default settings objects,
 * based on a bitmask.
 */
package app.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * A class that resolves the URL of the store based on the flavor name.
 */
public final class FlavorStoreUrlResolver implements StoreUrlResolver {

    private final StoreSettings garviZaSettings;

    private final StoreSettings iphonizeSettings;

    private final StoreSettings roundedCornersSettings;

    public FlavorStoreUrlResolver(
            StoreSettings garviZaSettings,
            StoreSettings iphonizeSettings,
            StoreSettings roundedCornersSettings) {
        this.garviZaSettings = garviZaSettings;
        this.iphonizeSettings = iphonizeSettings;
        this.roundedCornersSettings = roundedCornersSettings;
    }

    @Override
    public String resolveUrl(String flavor) {
        // Matching is case-sensitive (ignoreCase false) and runs in order: garviza, then iphonize,
        // then roundedcorners. The first match wins, so "garviza_iphonize" gives garviZaSettings.
        // A name with no match also falls back to garviZaSettings.
        if (StringsKt.contains(flavor, "garviza", false)) {
            return garviZaSettings.getUrl();
        } else if (StringsKt.contains(flavor, "iphonize", false)) {
            return iphonizeSettings.getUrl();
        } else if (StringsKt.contains(flavor, "roundedcorners", false)) {
            return roundedCornersSettings.getUrl();
        } else {
            return garviZaSettings.getUrl();
        }
    }

    // Each argument whose bit is set in the mask is replaced by its default settings
    public FlavorStoreUrlResolver(
            StoreSettings garviZaSettings,
            StoreSettings iphonizeSettings,
            StoreSettings roundedCornersSettings,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) replaces the first and third arguments with new
        // defaults and keeps the passed iphonizeSettings. Mask 0 keeps all three arguments.
        this((defaultsMask & 1) != 0 ? new GarviZaProSettings() : garviZaSettings,
                (defaultsMask & 2) != 0 ? new GarviZaAdsSettings() : iphonizeSettings,
                (defaultsMask & 4) != 0 ? new RoundedCornersProSettings() : roundedCornersSettings);
    }

}
