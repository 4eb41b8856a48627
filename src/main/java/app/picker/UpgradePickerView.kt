/*
 * Implemented by UpgradePageFragment so its presenter can fill the list and open links.
 */
package app.picker

import app.model.PresentModel
import app.mvp.View2

/**
 * One page of the picker: the upgrades of one topic, promo rows included.
 */
interface UpgradePickerView : View2 {
    fun showUpgrades(upgrades: List<PresentModel>)

    fun openUrl(url: String)
}
