/*
 * Shows a short snackbar on the fragment's view, hiding its text and padding and inserting the
 * no_internet_snackbar layout as its first child. Nothing is shown when the fragment has no view.
 */
package ui.snackbar

import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView
import garviza.smallapps.com.roundedcorners.R
import app.ui.ViewVisibilityKt

fun Fragment.showNoInternetSnackbar() {
    val view = view ?: return
    val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
    val snackbarLayout = (snackbar.view as Snackbar.SnackbarLayout)
    ViewVisibilityKt.setInvisible(snackbarLayout.findViewById<View>(R.id.snackbar_text) as TextView)
    val inflater = layoutInflater
    val additionalView = inflater.inflate(R.layout.no_internet_snackbar, null)
    snackbarLayout.setPadding(0, 0, 0, 0)
    snackbarLayout.addView(additionalView, 0)
    snackbar.show()
}
