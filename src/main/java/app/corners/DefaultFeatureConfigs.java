/*
 * Reports the fixed flavor "roundedcorners" and derives each flag by a case-sensitive substring
 * test on it, so only isRoundedCorners returns true.
 */
package app.corners;

import kotlin.text.StringsKt;

public final class DefaultFeatureConfigs implements FeatureConfigs {

    @Override
    public String getFlavor() {
        return "roundedcorners";
    }

    @Override
    public boolean isIphonize() {
        return StringsKt.contains(this.getFlavor(), "iphonize", false);
    }

    @Override
    public boolean isRoundedCorners() {
        return StringsKt.contains(this.getFlavor(), "roundedcorners", false);
    }

    @Override
    public boolean isPro() {
        return StringsKt.contains(this.getFlavor(), "pro", false);
    }
}
