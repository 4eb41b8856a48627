/*
 * Base type for list rows; the adapter branches on its subclass to pick a layout.
 */
package app.more;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MoreItem {
    private MoreItem() {
    }

    public MoreItem(DefaultConstructorMarker marker) {
        this();
    }
}
