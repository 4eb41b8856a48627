/*
 * Maps a Category to an UpgradeState with its id, name and a selected flag. The flag is set when
 * any upgrade, cast to the model class picked by the constructor's type, has the selected id.
 */
package app.upgrade

import app.upgrades.CornerUpgradeModel
import app.model.Converter
import p1.NavBarUpgradeModel
import app.picker.UpgradeState
import app.topics.Category
import upgrademodel.RemoverUpgradeModel

class UpgradeMapper(private val typeOfUpgrade: Int, private val selectedId: Int) : Converter<Category, UpgradeState> {
    override fun convert(from: Category): UpgradeState {
        val categoryId = from.id
        val categoryName = from.name
        val products = from.upgrades
        // Selected when some product of the given upgrade type has the selected id
        val selected = products.firstOrNull {
            selectedId == when (typeOfUpgrade) {
                // 0: top remover, 1: corners, 2: navigation bar
                0 -> (it as RemoverUpgradeModel).id
                1 -> (it as CornerUpgradeModel).id
                2 -> (it as NavBarUpgradeModel).id
                else -> {
                    // An unknown type only throws when the list has an element. An empty list
                    // yields false without the type ever being checked.
                    throw IllegalArgumentException("REWRITE")
                }
            }
        } != null
        return UpgradeState(categoryId, categoryName, selected)
    }
}
