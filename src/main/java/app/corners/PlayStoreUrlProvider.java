/*
 * Returns a fixed store listing address for the app's store page.
 */
package app.corners;

public final class PlayStoreUrlProvider implements StoreUrlProvider {

    @Override
    public String getStoreUrl() {
        return "https://play.google.com/store/apps/details?id=com.example.app";
    }
}
