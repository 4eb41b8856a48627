package app.picker

import app.pro.ProFeatures
import app.ui.ContextProvider
import app.ui.randomElement
import app.corners.CornerCatalog
import app.corners.DefaultFeatureConfigs
import app.corners.FeatureConfigs
import app.corners.PlayStoreUrlProvider
import app.corners.StoreUrlProvider
import h2.BasePresenter
import k1.UpgradePickerRepository
import k1.UpgradePickerRepositoryImpl
import app.model.Converter
import app.model.PromoPresentModel
import app.model.UpgradePresentModel
import app.model.UpgradeState
import o1.CornerUpgradeMapper
import o1.CornerUpgradeModel
import p1.NavBarUpgradeMapper
import p1.NavBarUpgradeModel
import app.topics.TopicUpgrades
import r1.RemoverUpgradeMapper
import r1.RemoverUpgradeModel

/**
 * type picks the topic list: 0 remover, 1 corner, 2 nav bar. Any other value throws in
 * loadUpgrades.
 */
class UpgradePickerPresenter(
    view: UpgradePickerView,
    private val type: Int,
    private val topicId: Int,
    private val cd: ContextProvider,
    private val configProvider: FeatureConfigs = DefaultFeatureConfigs(),
    private val upgradePickerRepository: UpgradePickerRepository = UpgradePickerRepositoryImpl(),
    private val googlePlayApps: StoreUrlProvider = PlayStoreUrlProvider(),
    private val removerUpgradeMapper: Converter<RemoverUpgradeModel, UpgradePresentModel<RemoverUpgradeModel>> = RemoverUpgradeMapper(),
    private val cornerUpgradeMapper: Converter<CornerUpgradeModel, UpgradePresentModel<CornerUpgradeModel>> = CornerUpgradeMapper(),
    private val navBarUpgradeMapper: Converter<NavBarUpgradeModel, UpgradePresentModel<NavBarUpgradeModel>> = NavBarUpgradeMapper()
) : BasePresenter<UpgradePickerView>(view) {

    var onUpgradeSelected: (UpgradePresentModel<*>) -> Unit = {}
    var onUpgradeDismissed: (UpgradePresentModel<*>) -> Unit = {}

    override fun start() {
        loadUpgrades(type)
    }

    fun dismissUpgrade(upgrade: UpgradePresentModel<*>) {
        onUpgradeDismissed(upgrade)
    }

    fun selectUpgrade(upgrade: UpgradePresentModel<*>) {
        onUpgradeSelected(upgrade)
        // Rebuilds the list so states are recomputed from the repository's current ids after the
        // selection.
        loadUpgrades(type)
    }

    fun showGooglePlayApps() {
        view.openUrl(googlePlayApps.storeUrl)
    }

    private fun loadUpgrades(type: Int) {
        val ids = upgradePickerRepository.getUpgradeIds()

        val upgrades = when (type) {
            0 -> {
                (removerUpgradeMapper as RemoverUpgradeMapper).setUpgradeIds(ids)

                // An unknown topicId yields an empty list rather than an error.
                model.removerTopics
                    .firstOrNull { it.id == topicId }
                    ?.upgrades
                    ?.map { removerUpgradeMapper.convert(it as RemoverUpgradeModel) }
                    ?.sortedWith(UpgradeLockComparatorAlt<RemoverUpgradeModel>())
                    ?: emptyList()
            }

            1 -> {
                (cornerUpgradeMapper as CornerUpgradeMapper).setUpgradeIds(ids)

                var tempUpgrades: List<UpgradePresentModel<*>> = model.cornerTopics
                    .firstOrNull { it.id == topicId }
                    ?.upgrades
                    ?.map { cornerUpgradeMapper.convert(it as CornerUpgradeModel) }
                    ?.sortedWith(UpgradeLockComparator<CornerUpgradeModel>())
                    ?: emptyList()

                // Adding promo item at the end of the screen
                tempUpgrades = ArrayList(tempUpgrades).apply {
                    // Appended after sorting, so the promo is always last. It is shown only when
                    // the config is not rounded corners and pro is off.
                    if (!configProvider.isRoundedCorners && !ProFeatures.isProEnabled()) {
                        add(PromoPresentModel(model.diff, pickCornerUpgrades()))
                    }
                }

                tempUpgrades
            }

            2 -> {
                (navBarUpgradeMapper as NavBarUpgradeMapper).setUpgradeIds(ids)

                model.navBarTopics
                    .firstOrNull { it.id == topicId }
                    ?.upgrades
                    ?.map { navBarUpgradeMapper.convert(it as NavBarUpgradeModel) }
                    ?.sortedWith(UpgradeLockComparatorSecond<NavBarUpgradeModel>())
                    ?: emptyList()
            }

            else -> throw IllegalArgumentException("REWRITE THIS CLASS PLS")
        }

        view.showUpgrades(upgrades)
    }

    private fun pickCornerUpgrades(): List<CornerUpgradeModel> {
        // A null context gives no candidates, so the promo carries an empty list.
        val upgrades = cd.context
            ?.let { CornerCatalog.getFullCategories(it) }
            ?.let { TopicUpgrades.flattenCornerUpgrades(it) }
            ?.filter { it.id !in 100 until 117 }
            ?.toMutableList()
            ?: mutableListOf()

        val pickedUpgrades = mutableListOf<CornerUpgradeModel>()

        // Up to 6 picks. Each pick is removed from the pool, so there are no duplicates. Fewer
        // than 6 candidates means fewer picks.
        repeat(6) {
            // A null pick adds nothing.
            upgrades.randomElement()?.also {
                pickedUpgrades.add(it)
                upgrades.remove(it)
            }
        }

        return pickedUpgrades
    }

    /**
     * false sorts before true, so unlocked upgrades precede locked ones. The type parameter T is
     * unused by compare.
     */
    class UpgradeLockComparator<T> : Comparator<UpgradePresentModel<*>> {
        override fun compare(o1: UpgradePresentModel<*>, o2: UpgradePresentModel<*>): Int {
            return compareValues(
                o1.state == UpgradeState.LOCKED,
                o2.state == UpgradeState.LOCKED
            )
        }
    }

    class UpgradeLockComparatorSecond<T> : Comparator<UpgradePresentModel<*>> {
        override fun compare(o1: UpgradePresentModel<*>, o2: UpgradePresentModel<*>): Int {
            return compareValues(
                o1.state == UpgradeState.LOCKED,
                o2.state == UpgradeState.LOCKED
            )
        }
    }

    class UpgradeLockComparatorAlt<T> : Comparator<UpgradePresentModel<*>> {
        override fun compare(o1: UpgradePresentModel<*>, o2: UpgradePresentModel<*>): Int {
            return compareValues(
                o1.state == UpgradeState.LOCKED,
                o2.state == UpgradeState.LOCKED
            )
        }
    }
}
