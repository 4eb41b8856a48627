/*
 * Base fragment for this app's screens. The host activity is captured in onCreate, and removeSelf
 * drops the fragment with a close transition. Back presses go to the activity, close reuses that
 * same back path, and errors show a short toast.
 */
package ui.base

import app.base.BackPressHandler
import app.base.ErrorHandler
import app.ui.ToastUtils
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import android.widget.Toast

open class BaseFragment : Fragment(), FragmentTransactionAllowable, BackPressable, ErrorHandler {
    private var host: FragmentTransactionAllowable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the activity is null or does not implement
        // FragmentTransactionAllowable, so every host activity must implement it.
        host = activity as FragmentTransactionAllowable
    }

    fun removeSelf() {
        val manager = fragmentManager
        // Committing after state is saved throws in the support library. Removal is therefore
        // silently skipped when there is no manager, the fragment is not added, or state is
        // already saved.
        if (manager != null && isAdded && !manager.isStateSaved) {
            manager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .remove(this)
                    .commit()
        }
    }

    override fun onBackPressed() {
        val hostActivity = activity ?: return

        // Such an activity handles back through onDefaultBackPressed instead of offering it to
        // its fragments again.
        if (hostActivity is BackPressHandler) {
            hostActivity.onDefaultBackPressed()
            return
        }

        hostActivity.onBackPressed()
    }

    override fun close() {
        onBackPressed()
    }

    open fun showErrorMessage() {
        ToastUtils.showToast(context, "Something went wrong", Toast.LENGTH_SHORT)
    }
}
