package app.settings;

import app.pro.ProFeatures;

/**
 * A class with codes for premium features.
 */
public final class PremiumCodes {

    public static int premiumCode() {
        // Evaluated on every call, so the code follows the current pro state.
        return ProFeatures.isProEnabled() ? 100 : 101;
    }

}
