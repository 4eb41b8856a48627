/*
 * Returns a store address string from a single method.
 */
package app.store;

public interface StoreLinkRepo {

    String storeUrl();

}
