package app.pro;

import kotlin.text.StringsKt;

public final class RoundedCornersHash {
    public static final RoundedCornersHash INSTANCE = new RoundedCornersHash();

    private RoundedCornersHash() {
    }

    /**
     * Gives 0 when the StringsKt.contains check holds and 37 otherwise.
     */
    public final int cornerHash() {
        return !StringsKt.contains("roundedcorners", "roundedcorners", false) ? 37 : 0;
    }
}
