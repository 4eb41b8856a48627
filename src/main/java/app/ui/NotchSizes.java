package app.ui;

import b1.d_2;

public final class NotchSizes {
    /**
     * Returns 20 only when the first d_2.h check holds, otherwise 25.
     */
    public static final byte getNotchSize() {
        if (d_2.h("roundedcorners", "garviza", false, 2, (Object) null)) {
            return 20;
        }
        if (d_2.h("roundedcorners", "iphonize", false, 2, (Object) null)) {
            return 25;
        }
        return 25;
    }
}
