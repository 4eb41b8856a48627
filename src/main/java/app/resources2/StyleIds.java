/*
 * Two int constants equal to the two values of AttrIds.attrsM, in order.
 */
package app.resources2;

public final class StyleIds {
    public static final int first = 2130968930;
    public static final int second = 2130968931;
}
