/*
 * Supplies a store address as a string through one getter.
 */
package app.settings;

public interface StoreSettings {

    String getUrl();

}
