/*
 * Supplies one rating text string through getRatingText.
 */
package app.rating;

public interface RatingRepo {
    String getRatingText();
}
