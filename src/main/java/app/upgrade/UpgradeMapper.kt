package app.upgrade

import cornerupgrade.CornerUpgradeModel
import app.model.Converter
import navbarupgrade.NavBarUpgradeModel
import app.picker.UpgradeState
import app.topics.Category
import topupgrade.RemoverUpgradeModel

class UpgradeMapper(private val typeOfUpgrade: Int, private val upgradePrice: Int) : Converter<Category, UpgradeState> {
    override fun convert(from: Category): UpgradeState {
        val categoryId = from.id
        val categoryName = from.name
        val products = from.products
        // Unlocked when some product of the given upgrade type matches the price
        val unlocked = products.firstOrNull {
            // A product of a different model type fails its cast with ClassCastException.
            upgradePrice == when (typeOfUpgrade) {
                // 0: top remover, 1: corners, 2: navigation bar
                0 -> (it as RemoverUpgradeModel).price
                1 -> (it as CornerUpgradeModel).price
                2 -> (it as NavBarUpgradeModel).price
                else -> {
                    throw IllegalArgumentException("REWRITE")
                }
            }
        } != null
        return UpgradeState(categoryId, categoryName, unlocked)
    }
}
