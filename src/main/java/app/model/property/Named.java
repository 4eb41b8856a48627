/*
 * Exposes only getName; the type parameter R is not used by any of its members.
 */
package app.model.property;

public interface Named<R> {
    String getName();
}
