/*
 * Builds the upgrade list for a picker screen. By type code (0 remover, 1 corner, 2 navigation-bar
 * upgrades) it finds the topic with topicId in the interactor's matching list, gives the mapper
 * the repository's upgrade ids, converts the topic's upgrades, sorts locked ones last and hands
 * the list to the view. start and selectUpgrade both run loadUpgrades, so each selection rebuilds
 * the list after notifying the listener. For corner upgrades a promo item holding up to six random
 * other corner upgrades may be appended; dismissal only forwards to its callback.
 */
package app.picker

import app.pro.ProFeatures
import app.ui.ContextProvider
import app.ui.RandomKt
import app.corners.CornerCatalog
import app.corners.DefaultFeatureConfigs
import app.corners.FeatureConfigs
import app.corners.PlayStoreUrlProvider
import app.corners.StoreUrlProvider
import app.mvp.BasePresenter
import app.repository.DefaultUpgradePickerRepository
import app.repository.UpgradePickerRepository
import app.model.Converter
import app.model.PresentModel
import app.model.PromoPresentModel
import app.model.UpgradePresentModel
import app.model.UpgradeState
import app.upgrades.CornerUpgradeMapper
import app.upgrades.CornerUpgradeModel
import p1.NavBarUpgradeMapper
import p1.NavBarUpgradeModel
import app.topics.TopicUpgrades
import r1.RemoverUpgradeMapper
import upgrademodel.RemoverUpgradeModel

class UpgradePickerPresenter(
    view: UpgradePickerView,
    private val type: Int,
    private val topicId: Int,
    private val cd: ContextProvider,
    private val configProvider: FeatureConfigs = DefaultFeatureConfigs(),
    private val upgradePickerRepository: UpgradePickerRepository = DefaultUpgradePickerRepository(),
    private val googlePlayApps: StoreUrlProvider = PlayStoreUrlProvider(),
    private val removerUpgradeMapper: Converter<RemoverUpgradeModel, UpgradePresentModel<RemoverUpgradeModel>> = RemoverUpgradeMapper(),
    private val cornerUpgradeMapper: Converter<CornerUpgradeModel, UpgradePresentModel<CornerUpgradeModel>> = CornerUpgradeMapper(),
    private val navBarUpgradeMapper: Converter<NavBarUpgradeModel, UpgradePresentModel<NavBarUpgradeModel>> = NavBarUpgradeMapper()
) : BasePresenter<UpgradePickerView>(view) {

    /**
     * Set by the owner; both default to no-ops.
     */
    var onUpgradeSelected: (UpgradePresentModel<*>) -> Unit = {}
    var onUpgradeDismissed: (UpgradePresentModel<*>) -> Unit = {}

    override fun start() {
        loadUpgrades(type)
    }

    fun dismissUpgrade(upgrade: UpgradePresentModel<*>) {
        onUpgradeDismissed(upgrade)
    }

    fun selectUpgrade(upgrade: UpgradePresentModel<*>) {
        // Listener first, then reload, so the list is rebuilt only after the listener has run.
        onUpgradeSelected(upgrade)
        loadUpgrades(type)
    }

    fun showGooglePlayApps() {
        view.openUrl(googlePlayApps.storeUrl)
    }

    private fun loadUpgrades(type: Int) {
        val ids = upgradePickerRepository.getUpgradeIds()

        val upgrades = when (type) {
            // The injected converter must be a RemoverUpgradeMapper, since the cast is how it
            // receives the ids; a missing topic yields an empty list, and each upgrade must be a
            // RemoverUpgradeModel or the cast throws.
            0 -> {
                (removerUpgradeMapper as RemoverUpgradeMapper).setUpgradeIds(ids)

                interactor.backgrounds
                    .firstOrNull { it.id == topicId }
                    ?.upgrades
                    ?.map { removerUpgradeMapper.convert(it as RemoverUpgradeModel) }
                    ?.sortedWith(UpgradeLockComparatorAlt<RemoverUpgradeModel>())
                    ?: emptyList()
            }

            // Same steps as type 0 for the interactor's overlays, with a CornerUpgradeMapper and
            // CornerUpgradeModel items.
            1 -> {
                (cornerUpgradeMapper as CornerUpgradeMapper).setUpgradeIds(ids)

                var tempUpgrades: List<PresentModel> = interactor.overlays
                    .firstOrNull { it.id == topicId }
                    ?.upgrades
                    ?.map { cornerUpgradeMapper.convert(it as CornerUpgradeModel) }
                    ?.sortedWith(UpgradeLockComparator<CornerUpgradeModel>())
                    ?: emptyList()

                // Adding promo item at the end of the screen
                tempUpgrades = ArrayList<PresentModel>(tempUpgrades).apply {
                    // The promo is added only when rounded corners are off and pro is disabled;
                    // the copy into ArrayList is needed because sortedWith returns a read-only
                    // List. For example, five sorted upgrades become six items with the promo
                    // last.
                    if (!configProvider.isRoundedCorners && !ProFeatures.isProEnabled()) {
                        add(PromoPresentModel(interactor.statusBarHeight, pickCornerUpgrades()))
                    }
                }

                tempUpgrades
            }

            // Same as type 1 without the promo, for the interactor's decorations and
            // NavBarUpgradeModel items.
            2 -> {
                (navBarUpgradeMapper as NavBarUpgradeMapper).setUpgradeIds(ids)

                interactor.decorations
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

    /**
     * Gathers every corner upgrade from the full catalog when a context is available and drops ids
     * 100 through 116, since until excludes 117. It then draws up to six at random, removing each
     * pick from the pool so none repeats; with four candidates at most four distinct upgrades can
     * be picked. With no context the pool is empty.
     */
    private fun pickCornerUpgrades(): List<CornerUpgradeModel> {
        val upgrades = cd.context
            ?.let { CornerCatalog.instance.fullCategories(it) }
            ?.let { TopicUpgrades.flattenCornerUpgrades(it) }
            ?.filter { it.id !in 100 until 117 }
            ?.toMutableList()
            ?: mutableListOf()

        val pickedUpgrades = mutableListOf<CornerUpgradeModel>()

        repeat(6) {
            RandomKt.randomElement(upgrades)?.also {
                pickedUpgrades.add(it)
                upgrades.remove(it)
            }
        }

        return pickedUpgrades
    }

    /**
     * Booleans compare false before true, so unlocked upgrades come first and locked ones last;
     * sortedWith is stable, so [locked a, unlocked b, locked c] becomes [b, a, c]. T is not used.
     */
    class UpgradeLockComparator<T> : Comparator<UpgradePresentModel<*>> {
        override fun compare(o1: UpgradePresentModel<*>, o2: UpgradePresentModel<*>): Int {
            return compareValues(
                o1.state == UpgradeState.LOCKED,
                o2.state == UpgradeState.LOCKED
            )
        }
    }

    /**
     * Same ordering as UpgradeLockComparator; used for type 2.
     */
    class UpgradeLockComparatorSecond<T> : Comparator<UpgradePresentModel<*>> {
        override fun compare(o1: UpgradePresentModel<*>, o2: UpgradePresentModel<*>): Int {
            return compareValues(
                o1.state == UpgradeState.LOCKED,
                o2.state == UpgradeState.LOCKED
            )
        }
    }

    /**
     * Same ordering again; used for type 0.
     */
    class UpgradeLockComparatorAlt<T> : Comparator<UpgradePresentModel<*>> {
        override fun compare(o1: UpgradePresentModel<*>, o2: UpgradePresentModel<*>): Int {
            return compareValues(
                o1.state == UpgradeState.LOCKED,
                o2.state == UpgradeState.LOCKED
            )
        }
    }
}
