package app.pro;

import b1.d_2;

public final class ProFeatures {

    /**
     * Calls d_2.h with constant arguments on every call. Nothing is cached.
     */
    public static final boolean isProEnabled() {

        return d_2.h("roundedcorners", "pro", false, 2, (Object) null);
    }
}
