/*
 * Holds one layout resource id, assigned in a static initializer.
 */
package app.resources;

/**
 * 资源ID常量
 **/
public final class LayoutIds {

    public static final int layoutId;

    static {
        layoutId = 2130968705;
    }

}
