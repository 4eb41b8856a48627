/*
 * Single-method source of a store URL string, returned by getStoreUrl.
 */
package app.corners;

public interface StoreUrlProvider {
    String getStoreUrl();
}
