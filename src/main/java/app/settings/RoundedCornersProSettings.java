/*
 * StoreSettings whose getUrl returns one fixed store-listing URL. The Companion has no members,
 * and its private constructor limits it to the single instance created here, for this settings
 * class.
 */
package app.settings;

/**
 * 专注于处理应用程序的store settings，将URL映射到指定的应用程序。
 */
public final class RoundedCornersProSettings implements StoreSettings {

    public static final RoundedCornersProSettings.Companion instance = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public String getUrl() {
        return "https://play.google.com/store/apps/details?id=com.example.roundedcorners_pro";
    }

}
