/*
 * Holds one string resource id, assigned in a static initializer.
 */
package app.resources;

/**
 * 资源ID常量
 */
public final class StringIds {

    public static final int stringId;

    static {
        stringId = 2131624319;
    }

}
