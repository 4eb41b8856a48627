/*
 * Maps three feature flags to one of six fixed package-style identifier strings. The
 * rounded-corners flag is checked first, then the iphonize flag, and in each branch the pro flag
 * chooses between the pro and free identifier. The builder holds no state, and INSTANCE is the one
 * shared object.
 */
package app.store;

import app.corners.FeatureConfigs;

import kotlin.jvm.internal.Intrinsics;

public final class StoreUrlBuilder {

    public static final StoreUrlBuilder INSTANCE = new StoreUrlBuilder();

    public final String storeUrlFor(FeatureConfigs configProvider) {
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        String app_url;
        // Rounded corners takes priority: when it is true, the iphonize flag is never read, even
        // if it is also set.
        boolean roundedCorners = configProvider.isRoundedCorners();
        if (roundedCorners) {
            boolean roundedCornersPro = configProvider.isPro();
            if (roundedCornersPro) {
                app_url = "garviza.smallapps.com.roundedcorners_pro";
            } else {
                app_url = "garviza.smallapps.com.roundedcorners";
            }
        } else {
            boolean iphonize = configProvider.isIphonize();
            if (iphonize) {
                boolean iphonizePro = configProvider.isPro();
                if (iphonizePro) {
                    app_url = "garviza.smallapps.com.notches_pro";
                } else {
                    app_url = "com.developr.smallapps.iphonizerx";
                }
            } else {
                // Neither variant flag is set, so the general pair of identifiers is used.
                boolean garviZaPro = configProvider.isPro();
                if (garviZaPro) {
                    app_url = "garviza.smallapps.com.garviza_pro";
                } else {
                    app_url = "garviza.smallapps.com.garviza";
                }
            }
        }
        return app_url;
    }

    private StoreUrlBuilder() {
    }

}
