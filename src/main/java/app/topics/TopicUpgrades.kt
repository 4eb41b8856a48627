/*
 * Flattens a list of categories into one list of their upgrades, keeping category order and then
 * each category's own order, with one function per upgrade type.
 */
package app.topics

import app.upgrades.CornerUpgradeModel
import p1.NavBarUpgradeModel
import upgrademodel.RemoverUpgradeModel

object TopicUpgrades {

    @JvmStatic
    fun flattenCornerUpgrades(topics: List<Category>): List<CornerUpgradeModel> {
        val result = mutableListOf<CornerUpgradeModel>()
        // Each element is cast, so any category holding a different upgrade type throws
        // ClassCastException; an empty input gives an empty list.
        topics.forEach { result.addAll(it.upgrades.map { upgrade -> upgrade as CornerUpgradeModel }) }
        return result
    }

    @JvmStatic
    fun flattenRemoverUpgrades(topics: List<Category>): List<RemoverUpgradeModel> {
        val result = mutableListOf<RemoverUpgradeModel>()
        topics.forEach { result.addAll(it.upgrades.map { upgrade -> upgrade as RemoverUpgradeModel }) }
        return result
    }

    @JvmStatic
    fun flattenNavBarUpgrades(topics: List<Category>): List<NavBarUpgradeModel> {
        val result = mutableListOf<NavBarUpgradeModel>()
        topics.forEach { result.addAll(it.upgrades.map { upgrade -> upgrade as NavBarUpgradeModel }) }
        return result
    }
}
