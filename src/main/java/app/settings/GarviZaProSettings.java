/*
 * StoreSettings whose getUrl returns one fixed market-scheme URL. The Companion has no members,
 * and its private constructor limits it to the single instance created here.
 */
package app.settings;

/**
 * 专注于处理应用程序的store  settings，将URL映射到指定的应用程序。
 */
public final class GarviZaProSettings implements StoreSettings {

    public static final GarviZaProSettings.Companion instance = new GarviZaProSettings.Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public String getUrl() {
        return "market://details?id=com.example.garviza_pro";
    }

}
