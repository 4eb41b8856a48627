package app.pro;

import b1.d_2;

public final class RoundedCornersHash {
    public static final RoundedCornersHash INSTANCE = new RoundedCornersHash();

    private RoundedCornersHash() {
    }

    /**
     * Gives 0 when the d_2.h check holds and 37 otherwise.
     */
    public final int cornerHash() {
        return !d_2.h("roundedcorners", "roundedcorners", false, 2, (Object) null) ? 37 : 0;
    }
}
