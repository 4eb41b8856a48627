/*
 * Maps a value of type F to a value of type T in one call.
 */
package app.model;

public interface Converter<F, T> {
  T convert(F from);
}
