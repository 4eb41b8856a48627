package app.settings;

/**
 * An interface for resolving store URLs.
 */
public interface StoreUrlResolver {

    /**
     * Resolves the URL of a store.
     *
     * @param applicationId The flavor name to resolve the URL for
     * @return The URL of the store
     */
    String resolveUrl(String applicationId);

}
