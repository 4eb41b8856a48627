package app.pro;

import kotlin.text.StringsKt;

public final class ProFeatures {

    /**
     * Calls StringsKt.contains with constant arguments on every call. Nothing is cached.
     */
    public static final boolean isProEnabled() {

        return StringsKt.contains("roundedcorners", "pro", false);
    }
}
