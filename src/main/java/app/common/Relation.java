/*
 * Generic interface over two type parameters that declares no members.
 */
package app.common;

public interface Relation<T, U> {
}
