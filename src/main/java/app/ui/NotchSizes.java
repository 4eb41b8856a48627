package app.ui;

import kotlin.text.StringsKt;

public final class NotchSizes {
    /**
     * Returns 20 only when the first StringsKt.contains check holds, otherwise 25.
     */
    public static final byte defaultChance() {
        if (StringsKt.contains("roundedcorners", "garviza", false)) {
            return 20;
        }
        if (StringsKt.contains("roundedcorners", "iphonize", false)) {
            return 25;
        }
        return 25;
    }
}
