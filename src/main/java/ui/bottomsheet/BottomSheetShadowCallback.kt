/*
 * The behavior calls onSlide at each step of movement and onStateChanged on each new state. Only
 * STATE_HIDDEN acts, by calling removeSelf on the fragment.
 */
package ui.bottomsheet

import android.support.design.widget.BottomSheetBehavior
import android.view.View

/**
 * Fades the shadow with the sheet's slide and removes the fragment once the sheet is hidden.
 */
class BottomSheetShadowCallback(private val fragment: BottomSheetFragment, private val shadow: View) :
    BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Alpha is 1 plus the offset, capped at 1: -1 gives 0, -0.5 gives 0.5, and any offset from 0
     * up gives 1.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // The offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded).
        shadow.alpha = Math.min(1f, 1f + slideOffset)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.removeSelf()
        }
    }
}
