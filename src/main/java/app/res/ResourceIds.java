/*
 * Holds two integer constants, set once in the static initializer.
 */
package app.res;

public final class ResourceIds {
	public static final int marginSmall;
	public static final int marginLarge;

	static {
		marginSmall = 2131165259;
		marginLarge = 2131165260;
	}
}
