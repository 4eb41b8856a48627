/*
 * Subclasses BottomSheetBehavior without overriding anything, so it acts exactly as the base; only
 * a no-argument constructor is declared.
 */
package garviza.smallapps.com.garviza.ui.utils;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

/**
 * The bottom-sheet behavior of the upgrade picker, attached from code (UpgradeFragment), which sets
 * it hideable and skipping the collapsed state.
 */
public final class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public LockableBottomSheetBehavior() {
        super();
    }
}
