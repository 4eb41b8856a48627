/*
 * Shows content in a bottom sheet whose BottomSheetBehavior is built in onViewCreated from the
 * vContent container, set hidden and given a shadow callback. Subclasses insert content with
 * attachContent and call observeLayout. Its global-layout listener sets the peek height to the
 * content's measured height and posts a collapse, which reveals the sheet. dismissSheet hides the
 * sheet and sets hidePending so later layouts stop reopening it. Back presses close the sheet
 * first and reach the activity only once it is hidden.
 */
package ui.bottomsheet

import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import ui.base.BaseFragment
import garviza.smallapps.com.roundedcorners.R
import app.ui.ViewFinderKt

open class BottomSheetFragment : BaseFragment() {
    private var behavior: BottomSheetBehavior<*>? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Nothing here resets this flag. After one dismissal, layout passes still update the peek
     * height but never collapse the sheet back into view.
     */
    private var hidePending: Boolean = false
    private val rootContainer: View by ViewFinderKt.bindActivityView(this, R.id.vRoot)
    private val contentContainer: FrameLayout by ViewFinderKt.bindActivityView(this, R.id.vContent)
    protected val vShadow: View by ViewFinderKt.bindActivityView(this, R.id.vShadow)
    private var cancelable: Boolean = true

    fun dismissSheet() {
        behavior?.let {
            // A sheet that is not hideable ignores dismissal, including taps on the shadow.
            if (it.isHideable) {
                hidePending = true
                behavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    protected fun initBottomSheet() {
        behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        behavior?.setBottomSheetCallback(createBottomSheetCallback())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bottom, container, false)
    }

    override fun onDestroyView() {
        removeLayoutListener()
        super.onDestroyView()
    }

    protected fun attachContent(mainView: View, content: View): View {
        (mainView.findViewById<View>(R.id.vContent) as ViewGroup).addView(content)
        return mainView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vShadow.setOnClickListener {
            if (cancelable) {
                dismissSheet()
            }
        }
        // The behavior must exist before initBottomSheet runs; otherwise its null-safe calls would
        // leave the sheet uninitialised.
        behavior = createBottomSheetBehavior()
        initBottomSheet()
    }

    override fun onBackPressed() {
        if (behavior?.state == BottomSheetBehavior.STATE_HIDDEN) {
            super.onBackPressed()
            return
        }
        dismissSheet()
    }

    protected fun collapseAfterLayout() {
        // Posting defers the state change until the current layout pass has finished.
        rootContainer.post {
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    protected open fun createBottomSheetBehavior(): BottomSheetBehavior<*> {
        return BottomSheetBehavior.from(bottomSheetContainer)
    }

    protected open fun createBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return BottomSheetShadowCallback(this, vShadow)
    }

    fun observeLayout(allowCollapsing: Boolean) {
        // Removing first keeps at most one listener registered when observeLayout is called
        // repeatedly.
        removeLayoutListener()
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayout(allowCollapsing) }
        sheetView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    private fun removeLayoutListener() {
        sheetView?.let {
            layoutListener?.let { listener ->
                it.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                layoutListener = null
            }
        }
    }

    private fun onGlobalLayout(allowCollapsing: Boolean) {
        sheetView?.let {
            behavior?.peekHeight = it.measuredHeight
            // With allowCollapsing false, the listener runs for one layout only. With true, it
            // keeps matching the peek height to the content on every layout, for example as
            // content grows.
            if (!allowCollapsing) {
                removeLayoutListener()
            }
            if (!hidePending) {
                collapseAfterLayout()
            }
        }
    }

    protected val bottomSheetContainer: View
        get() = contentContainer

    private val contentView: View
        get() = contentContainer

    private val sheetView: View?
        get() = contentView

}
