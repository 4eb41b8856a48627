/*
 * Lets a fragment take a back press through onBackPressed.
 */
package ui.base

/**
 * A fragment that handles back presses itself.
 */
interface BackPressable {
    fun onBackPressed()
}
