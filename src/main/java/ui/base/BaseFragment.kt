package ui.base

import activities.BackPressHandler
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import error.ErrorHandler
import ui.showToast

open class BaseFragment : Fragment(), FragmentTransactionAllowable, BackPressable, ErrorHandler {
    private var host: FragmentTransactionAllowable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the activity is null or does not implement FragmentTransactionAllowable.
        host = activity as FragmentTransactionAllowable
    }

    /**
     * Does nothing when there is no fragment manager or either guard fails.
     */
    fun removeSelf() {
        val manager = fragmentManager
        if (manager != null && H0() && !manager.g()) {
            manager.beginTransaction()
                    .l(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .j(this)
                    .f()
        }
    }

    override fun onBackPressed() {
        val manager = activity ?: return

        // Such an activity handles back through z0 instead of its default back handling.
        if (manager is BackPressHandler) {
            manager.z0()
            return
        }

        manager.onBackPressed()
    }

    /**
     * Delegates to onBackPressed, so subclasses overriding that change close as well.
     */
    override fun close() {
        onBackPressed()
    }

    open fun showErrorMessage() {
        context.showToast("Something went wrong")
    }
}
