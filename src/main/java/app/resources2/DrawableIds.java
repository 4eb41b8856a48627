/*
 * Holds two int constants, first and second, and nothing else.
 */
package app.resources2;

public final class DrawableIds {
    public static final int first = 2131231208;
    public static final int second = 2131231346;
}
