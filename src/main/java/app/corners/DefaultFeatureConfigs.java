package app.corners;

import app.text.StringsKt;

public final class DefaultFeatureConfigs implements FeatureConfigs {

    @Override
    public String getFlavor() {
        // With this fixed flavor, isRoundedCorners is true and isIphonize and isPro are false.
        return "roundedcorners";
    }

    @Override
    public boolean isIphonize() {
        // Case-sensitive substring match, since ignoreCase is passed as false.
        return StringsKt.contains$default(this.getFlavor(), "iphonize", false, 2, null);
    }

    @Override
    public boolean isRoundedCorners() {
        return StringsKt.contains$default(this.getFlavor(), "roundedcorners", false, 2, null);
    }

    @Override
    public boolean isPro() {
        return StringsKt.contains$default(this.getFlavor(), "pro", false, 2, null);
    }
}
